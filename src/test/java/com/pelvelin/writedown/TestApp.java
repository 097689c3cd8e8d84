/*
 * Helpers the Robolectric tests share for the app's files, its screens and its background work.
 * Every activity is built through start(), which keeps its controller in CONTROLLERS. This lets
 * pauseAndResume() drive the activity's lifecycle and destroyAll() end it after the test. open()
 * and returnResult() do the system's part in starting a child screen and returning its result.
 * Nearly every step ends in idle() so that posted work runs before the next check, and until()
 * repeats idle() with short sleeps for work on other threads. The list readers walk the main
 * screen's nested RecyclerViews: one row per section, each row holding its own RecyclerView of
 * items.
 */
package com.pelvelin.writedown;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.writedown.activity.EditorTextActivity;
import com.pelvelin.writedown.editorUtils.FileDataGetter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the app's start, its files, and waiting for its background work.
 */
public final class TestApp {

    /**
     * Maps each started activity to the controller that built it; entries stay until destroyAll
     * clears them.
     */
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    private TestApp() {
    }

    public static File root() {
        // The folder comes from the app's own FileDataGetter, so the tests read and write where
        // the app looks.
        return new File(FileDataGetter.getRootFolder(RuntimeEnvironment.getApplication()));
    }

    public static File write(File file, String text) throws Exception {
        // Missing parent folders are made first, so a file can be written into a folder that does
        // not exist yet, such as Work in setUp.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    public static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Runs the main looper's due work, and 300 ms of its delayed work.
     */
    public static void idle() {
        // Due tasks and tasks posted up to 300 ms ahead run; longer delays stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Idles the main looper until done holds, while background threads finish their work.
     */
    public static void until(BooleanSupplier done) throws InterruptedException {
        // 500 rounds, each an idle and a 10 ms sleep, give about five seconds of sleeping before
        // the test fails.
        for (int i = 0; i < 500; i++) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /**
     * The app as the launcher starts it: SplashActivity, then the main screen.
     */
    public static MainActivity startApp() {
        // The Intent comes from the manifest's launcher entry, so the splash screen gets the same
        // Intent Android would give it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // SplashActivity must itself start MainActivity, or open fails.
        return open(start(SplashActivity.class, launch), MainActivity.class);
    }

    /**
     * Picks the item from the main screen's menu sheet.
     */
    public static void mainMenu(MainActivity main, int item) {
        main.binding.menu.performClick();
        click(dialog(), item);
    }

    /**
     * Starts the app and opens a new document from its main screen.
     */
    public static EditorTextActivity newDocument() {
        MainActivity main = startApp();
        main.binding.newDocument.performClick();
        return open(main, EditorTextActivity.class);
    }

    /**
     * Starts the activity that from started last, as Android would.
     */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        // Takes the next started Intent off the queue, so each start is used once; a start of a
        // different class fails and names the class it started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent());
        }
        return start(type, intent);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the activity is fully shown
        // before the idle.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /**
     * Ends the activities a test started, so that none of them outlives it.
     */
    public static void destroyAll() {
        for (ActivityController<?> controller : CONTROLLERS.values()) {
            // Each activity goes through pause, stop and destroy, in the order Android uses.
            controller.pause().stop().destroy();
        }
        CONTROLLERS.clear();
    }

    /**
     * Takes the activity through onPause and onResume, as when another screen came and went.
     */
    public static void pauseAndResume(Activity activity) {
        // Only activities built through start have a controller here.
        CONTROLLERS.get(activity).pause().resume();
        idle();
    }

    /**
     * Hands the finished child's result to the activity that started it.
     */
    public static void returnResult(Activity parent, Activity child) {
        // The child's own starting Intent matches the request, and its result code and data are
        // what it set before finishing.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    public static <T extends View> T find(View view, Class<T> type) {
        // Depth first: returns the first match in child order, or null if there is none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static Dialog dialog() {
        // The last dialog shown, whether or not it is still open.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Picks the item from the popup menu shown last.
     */
    public static void choose(int item) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the menu item, as a tap on the shown popup would
        // call it.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    public static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * The main screen's items, in the order shown, as the card or row of each.
     */
    public static List<View> items(MainActivity activity) {
        // Idles first so pending list updates are laid out; only rows the RecyclerViews have laid
        // out are counted.
        idle();
        List<View> items = new ArrayList<>();
        RecyclerView sections = activity.binding.recyclerview;
        for (int i = 0; i < sections.getChildCount(); i++) {
            RecyclerView section = sections.getChildAt(i).findViewById(R.id.recyclerview);
            for (int j = 0; j < section.getChildCount(); j++) {
                items.add(section.getChildAt(j));
            }
        }
        return items;
    }

    public static List<String> names(MainActivity activity) {
        List<String> names = new ArrayList<>();
        for (View item : items(activity)) {
            names.add(text(item.findViewById(R.id.title)));
        }
        return names;
    }

    public static View item(MainActivity activity, String name) {
        for (View item : items(activity)) {
            if (name.equals(text(item.findViewById(R.id.title)))) {
                return item;
            }
        }
        throw new AssertionError(name + " is not shown");
    }

    /**
     * The texts of the visible section titles.
     */
    public static List<String> sections(MainActivity activity) {
        List<String> titles = new ArrayList<>();
        ViewGroup sections = activity.binding.recyclerview;
        for (int i = 0; i < sections.getChildCount(); i++) {
            TextView title = sections.getChildAt(i).findViewById(R.id.title);
            // A section with a hidden title is left out; the main screen hides the title of an
            // empty section.
            if (title.getVisibility() == View.VISIBLE) {
                titles.add(text(title));
            }
        }
        return titles;
    }
}
