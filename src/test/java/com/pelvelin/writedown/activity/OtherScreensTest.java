package com.pelvelin.writedown.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.ads.AdView;
import com.pelvelin.writedown.MainActivity;
import com.pelvelin.writedown.R;
import com.pelvelin.writedown.TestApp;
import com.pelvelin.writedown.editorUtils.FileDataGetter;
import com.pelvelin.writedown.utils.AdConstants;
import com.pelvelin.writedown.utils.AppPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.pelvelin.writedown.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @After
    public void tearDown() {
        destroyAll();
    }

    @Before
    public void setUp() {
        // The back-press test counts presses from zero, so the static counter is reset before each
        // test; otherwise the counts left by earlier tests would change which press waits.
        AdConstants.adCount = 0;
    }

    /**
     * Starts the app, picks the menu item, and returns the screen of the given type that this
     * opens.
     */
    private static <T extends Activity> T fromMenu(int item, Class<T> type) {
        MainActivity main = startApp();
        mainMenu(main, item);
        return open(main, type);
    }

    /**
     * The row's click opens its chooser, and TestApp.choose picks from it; the calls below pass
     * either an index (title, body) or a view id (alignment, line spacing).
     */
    private static void choose(View row, int item) {
        row.performClick();
        TestApp.choose(item);
    }

    @Test
    public void appearanceStoresEachSettingAndTheEditorAppliesThem() {
        AppearanceActivity appearance = fromMenu(R.id.appearance, AppearanceActivity.class);
        // With nothing stored yet, this is the default title font.
        assertEquals("DejaVu Sans Bold", text(appearance.binding.titlefont));
        // Entry 1 for the title and entry 2 for the body read back below as DejaVu Serif Bold and
        // DejaVu Sans Mono.
        choose(appearance.binding.title, 1);
        choose(appearance.binding.body, 2);
        choose(appearance.binding.Alignment, R.id.center);
        choose(appearance.binding.lineSpacing, R.id.third);
        appearance.binding.fontsize.performClick();
        assertTrue(appearance.mypopupWindow.isShowing());
        SeekBar seekBar = appearance.mypopupWindow.getContentView().findViewById(R.id.seekbar);
        // The seek bar stores on each change. Progress 2 is stored as 4, but progress 20 reads
        // back as "20", so the stored size is not the raw progress at the low end.
        seekBar.setProgress(2);
        assertEquals(4, AppPref.getFontSize(appearance));
        seekBar.setProgress(20);
        // This is the first back press since adCount was reset, and as the last test shows, the
        // first press finishes at once.
        appearance.onBackPressed();
        assertTrue(appearance.isFinishing());

        // A second instance reads the stored choices back into its labels.
        AppearanceActivity again = fromMenu(R.id.appearance, AppearanceActivity.class);
        assertEquals("DejaVu Serif Bold", text(again.binding.titlefont));
        assertEquals("DejaVu Sans Mono", text(again.binding.bodyFont));
        assertEquals("Center", text(again.binding.textAling));
        assertEquals("x1.5", text(again.binding.txtlineSpacing));
        assertEquals("20", text(again.binding.textfont));

        EditorTextActivity editor = newDocument();
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, editor.binding.writerPad.getGravity());
        assertEquals(1.5f, editor.binding.writerPad.getLineSpacingMultiplier(), 0.001f);
        // The stored size is in sp, so the pixel size is 20 times scaledDensity.
        assertEquals(20 * editor.getResources().getDisplayMetrics().scaledDensity, editor.binding.writerPad.getTextSize(), 0.01f);
        assertEquals(FileDataGetter.GRAVITY_CENTER, AppPref.getAlignement(editor));
        assertEquals("fonts/DejaVuSansMono.ttf", AppPref.getBodyFont(editor));
    }

    @Test
    public void iconInfoShowsTheCreditsAndItsArrowCloses() {
        IconInfoActivity info = fromMenu(R.id.iconInfo, IconInfoActivity.class);
        assertEquals("Icon info", info.getSupportActionBar().getTitle().toString());
        // The credits text is the second child of the layout inflated into the content frame.
        ViewGroup screen = (ViewGroup) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(text(screen.getChildAt(1)).startsWith("The icons of this app are plain placeholder shapes"));
        info.findViewById(R.id.backarrow).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void proVersionStaysUnpaidWithoutAStoreUntilAPurchaseIsReported() {
        ProVersionPurchaseActivity pro = fromMenu(R.id.proVersion, ProVersionPurchaseActivity.class);
        // No billing store is reachable under Robolectric, so the service never connects.
        assertFalse(pro.isServiceConnected);
        assertFalse(AppPref.getIsAdfree(pro));
        // Buying while disconnected only shows the error toast and leaves the app unpaid.
        pro.findViewById(R.id.cardBuyPlan).performClick();
        assertEquals("Server Error try once again..", ShadowToast.getTextOfLatestToast());
        pro.findViewById(R.id.txtRestorePurchase).performClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Pro version charge you one-time only."));

        // A purchase is reported with ITEM_ALREADY_OWNED and a null purchase list. idle() runs the
        // posted work, after which the app is ad-free, the buy card is gone and a dialog is shown.
        pro.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED).build(), null);
        idle();
        assertTrue(AppPref.getIsAdfree(pro));
        AlertDialog restart = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(restart).getMessage().toString().startsWith("The item already purchased."));
        assertEquals(View.GONE, pro.findViewById(R.id.cardBuyPlan).getVisibility());
        pro.findViewById(R.id.close).performClick();
        assertTrue(pro.isFinishing());
    }

    @Test
    public void bannersHideWhenNoAdLoadsAndAreNotAskedForWhenAdFree() {
        AppearanceActivity appearance = fromMenu(R.id.appearance, AppearanceActivity.class);
        // An AdView is added to the container, but the banner frame is hidden, because a load
        // never fills.
        assertTrue(appearance.binding.bannerView.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, appearance.binding.frmMainBannerView.getVisibility());

        // Ad-free is stored in the application's preferences, so the editor opened next adds no
        // AdView and hides the shimmer and the banner frame.
        AppPref.setIsAdfree(RuntimeEnvironment.getApplication(), true);
        EditorTextActivity editor = newDocument();
        FrameLayout banner = editor.binding.bannerView;
        assertEquals(0, banner.getChildCount());
        assertEquals(View.GONE, editor.binding.frmShimmer.getVisibility());
        assertEquals(View.GONE, editor.binding.frmMainBannerView.getVisibility());
    }

    @Test
    public void everySecondBackWaitsForTheInterstitialUnlessAdFree() {
        AppearanceActivity first = fromMenu(R.id.appearance, AppearanceActivity.class);
        // The first back press finishes at once.
        first.onBackPressed();
        assertTrue(first.isFinishing());
        AppearanceActivity second = fromMenu(R.id.appearance, AppearanceActivity.class);
        second.onBackPressed();
        assertFalse(second.isFinishing());
        idle();
        assertTrue("the screen goes back once no ad has loaded", second.isFinishing());

        // With ad-free set, both presses finish at once, and the counter ends at 2 over the four
        // presses of this test.
        AppPref.setIsAdfree(RuntimeEnvironment.getApplication(), true);
        AppearanceActivity third = fromMenu(R.id.appearance, AppearanceActivity.class);
        third.onBackPressed();
        third = fromMenu(R.id.appearance, AppearanceActivity.class);
        third.onBackPressed();
        assertTrue(third.isFinishing());
        assertEquals(2, AdConstants.adCount);
    }
}
