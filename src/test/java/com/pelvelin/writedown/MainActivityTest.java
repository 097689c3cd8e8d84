package com.pelvelin.writedown;

import android.view.View;

import com.pelvelin.writedown.utils.AdConstants;
import com.pelvelin.writedown.utils.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

import static com.pelvelin.writedown.TestApp.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        AdConstants.adCount = 0;
        new File(root(), "Work").mkdirs();
        write(new File(root(), "Work/plan.txt"), "Plan");
        write(new File(root(), "notes.txt"), "Some notes");
        write(new File(root(), "image.png"), "not text");
    }

    @Test
    public void startListsFoldersAndTextFilesInTheirSections() {
        AppPref.setIsGridView(org.robolectric.RuntimeEnvironment.getApplication(), false);
        MainActivity main = startApp();
        assertEquals("Notes", main.binding.toolbarText.getText().toString());
        assertEquals(Arrays.asList("Folders", "Files"), sections(main));
        assertEquals(Arrays.asList("Work", "notes.txt"), names(main));
        assertEquals(View.VISIBLE, item(main, "notes.txt").findViewById(R.id.lastmodified).getVisibility());
    }

    @Test
    public void aFolderOpensAndBackGoesToItsParentThenLeaves() {
        MainActivity main = startApp();
        item(main, "Work").performClick();
        assertEquals("Work", main.binding.toolbarText.getText().toString());
        assertEquals(Arrays.asList("plan.txt"), names(main));
        main.onBackPressed();
        assertEquals(Arrays.asList("Work", "notes.txt"), names(main));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
