/*
 * Runs the app once under Robolectric and writes its visible screen to standard output. start()
 * can first fill the app's root folder with copy(), then starts the app through
 * TestApp.startApp(), then walks the window's view tree with print(). print() skips a view that is
 * not VISIBLE together with everything inside it. It prints the trimmed text of each non-empty
 * TextView and indents a level further only inside a RecyclerView, so sections and their items
 * show as nested levels.
 */
package com.pelvelin.writedown;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Starts the app as Android would, from the manifest's launcher, and prints the main screen:
 * the toolbar title, each section's title and each item's name. With -Dstart.files=DIR, the
 * folders and files in DIR are copied into the app's root folder first.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.files=DIR]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // With no property the root folder is used as it is; the copy runs before startApp so that
        // the first listing already includes the copied files.
        String files = System.getProperty("start.files");
        if (files != null) {
            copy(new File(files), TestApp.root());
        }
        Activity activity = TestApp.startApp();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            // Each RecyclerView adds two spaces: section titles in the outer list print one step
            // in, and item names in each section's inner list print two steps in.
            String inner = view instanceof RecyclerView ? indent + "  " : indent;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), inner);
            }
        }
    }

    private static void copy(File from, File to) throws Exception {
        // Each folder is made under the target before its contents are copied into it, and files
        // already there are replaced; nothing already in the target is removed.
        for (File file : from.listFiles()) {
            File target = new File(to, file.getName());
            if (file.isDirectory()) {
                target.mkdirs();
                copy(file, target);
            } else {
                Files.copy(file.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
