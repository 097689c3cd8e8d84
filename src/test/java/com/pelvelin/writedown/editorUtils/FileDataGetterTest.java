/*
 * Robolectric tests that call the static helpers of FileDataGetter and Constant.fileIsCorrupted
 * directly. The inputs are strings or files written into a fresh temporary folder.
 */
package com.pelvelin.writedown.editorUtils;

import com.pelvelin.writedown.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static com.pelvelin.writedown.TestApp.write;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class FileDataGetterTest {

    @Test
    public void wordsCharactersAndParagraphsAreCounted() {
        assertEquals(0, FileDataGetter.getTotalWordFromString(" \n\t "));
        // Runs of spaces, tabs and newlines all separate words, so a string of only whitespace
        // counts 0.
        assertEquals(3, FileDataGetter.getTotalWordFromString(" one\ttwo\n\nthree "));
        // Spaces count but line breaks do not: "ab c" gives 4 and "d e" gives 3, for 7.
        assertEquals(7, FileDataGetter.getTotalCharFromString("ab c\r\nd e\n"));
        assertEquals(0, FileDataGetter.getTotalParegraphFromString("\n \n"));
        // The lines are a, b, " ", "" and c. The blank lines split them, so a and b form one
        // paragraph and c another, for 2.
        assertEquals(2, FileDataGetter.getTotalParegraphFromString("a\nb\n \n\nc\n"));
    }

    @Test
    public void readingTimeIsInMinutesAndSeconds() {
        // 125,400 ms is 125 s, shown as 2 min 5 sec; leftover milliseconds are dropped, so 999 ms
        // gives 0 sec.
        assertEquals("2 min 5 sec", FileDataGetter.getReadingTime(125_400));
        assertEquals("0 min 0 sec", FileDataGetter.getReadingTime(999));
    }

    @Test
    public void aTakenFileNameGetsTheNextFreeNumber() throws Exception {
        File folder = Files.createTempDirectory("names").toFile();
        assertEquals(new File(folder, "t.txt").getPath(), FileDataGetter.getPathOfFile(folder.getPath(), "t", ".txt"));
        write(new File(folder, "t.txt"), "");
        write(new File(folder, "t (1).txt"), "");
        // With t.txt and t (1).txt both taken, the first free number, 2, is used.
        assertEquals(new File(folder, "t (2).txt").getPath(), FileDataGetter.getPathOfFile(folder.getPath(), "t", ".txt"));
    }

    @Test
    public void onlyTheLastDotPartIsTheExtension() {
        assertEquals("a.b", FileDataGetter.getFileNameWithoutExt("a.b.txt"));
        assertEquals("README", FileDataGetter.getFileNameWithoutExt("README"));
        // A name whose only dot is its first character keeps that dot, as it has no extension.
        assertEquals(".hidden", FileDataGetter.getFileNameWithoutExt(".hidden"));
    }

    @Test
    public void aFileIsCorruptedWhenItCantBeReadOrIsNotText() throws Exception {
        File folder = Files.createTempDirectory("files").toFile();
        // A missing file and a file with a NUL byte both count as corrupted, while plain text and
        // an empty file do not.
        assertTrue(Constant.fileIsCorrupted(RuntimeEnvironment.getApplication(), new File(folder, "missing.txt").getPath()));
        assertTrue(Constant.fileIsCorrupted(RuntimeEnvironment.getApplication(), write(new File(folder, "b.txt"), "ab\0c").getPath()));
        assertFalse(Constant.fileIsCorrupted(RuntimeEnvironment.getApplication(), write(new File(folder, "t.txt"), "plain").getPath()));
        assertFalse(Constant.fileIsCorrupted(RuntimeEnvironment.getApplication(), write(new File(folder, "e.txt"), "").getPath()));
    }
}
