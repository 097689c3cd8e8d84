/*
 * Lets the user pick the editor's title font, body font, text alignment, line spacing and font
 * size, saving each choice to AppPref at once and showing it in a label on this screen. init loads
 * the two font lists, builds the font-size popup once and fills the labels from stored
 * preferences. onClick then opens a PopupMenu, or toggles that popup, depending on which row was
 * tapped. The title picker draws from the bold list and the body picker from the regular list, and
 * menu item ids double as list indexes. Leaving goes through MainActivity's back-press helper,
 * which finishes the activity through a callback.
 */
package com.pelvelin.writedown.activity;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.core.widget.PopupWindowCompat;
import androidx.databinding.DataBindingUtil;

import com.pelvelin.writedown.BaseActivity;
import com.pelvelin.writedown.MainActivity;
import com.pelvelin.writedown.R;
import com.pelvelin.writedown.databinding.ActivityAppearanceBinding;
import com.pelvelin.writedown.databinding.RowSeekbarBinding;
import com.pelvelin.writedown.editorUtils.FileDataGetter;
import com.pelvelin.writedown.editorUtils.FontUtils;
import com.pelvelin.writedown.model.FontModel;
import com.pelvelin.writedown.utils.AdConstants;
import com.pelvelin.writedown.utils.AppPref;
import com.pelvelin.writedown.utils.adBackScreenListener;

import java.util.ArrayList;

public class AppearanceActivity extends BaseActivity {
    ActivityAppearanceBinding binding;
    /**
     * Regular font choices for the body picker; each menu entry's item id is its index in this
     * list.
     */
    ArrayList<FontModel> fontModelArrayList;
    /**
     * Bold font choices for the title picker, indexed the same way as the body list.
     */
    ArrayList<FontModel> boldList;
    /**
     * Font-size popup, built once in init and reused, so the fontsize row can toggle it open and
     * closed.
     */
    PopupWindow mypopupWindow;
    Context context;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appearance);
        // Banner loading is handed views from the binding just created, so it must come after
        // setContentView.
        AdConstants.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public void init() {
        context=this;
        fontModelArrayList = new ArrayList<>();
        boldList = new ArrayList<>();
        // The lists must be filled before setDefaultData and the pickers read them; the empty
        // lists created just above are replaced here.
        fontModelArrayList = FontUtils.getFontFamilyList();
        boldList = FontUtils.getFontFamilyListBold();
        // Built before any click can arrive, since the fontsize case in onClick dereferences
        // mypopupWindow.
        fontSizePopup();
        setDefaultData();
    }

    private void setDefaultData() {
        // Stored values are font paths; getFontName looks each one up in the matching list to show
        // a readable name.
        binding.titlefont.setText(FontUtils.getFontName(boldList, AppPref.getTitleFont(getApplicationContext())));
        binding.bodyFont.setText(FontUtils.getFontName(fontModelArrayList, AppPref.getBodyFont(getApplicationContext())));
        // Any stored alignment other than GRAVITY_NORMAL is shown as center.
        if (AppPref.getAlignement(getApplicationContext()) == FileDataGetter.GRAVITY_NORMAL) {
            binding.textAling.setText(getResources().getString(R.string.normal));
        } else {
            binding.textAling.setText(getResources().getString(R.string.center));
        }
        setLineSpacingText(AppPref.getLineSpacing(getApplicationContext()));
        setProgressOfMain(AppPref.getFontSize(getApplicationContext()));
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void setOnClicks() {
        binding.title.setOnClickListener(this);
        binding.body.setOnClickListener(this);
        binding.Alignment.setOnClickListener(this);
        binding.lineSpacing.setOnClickListener(this);
        binding.fontsize.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Alignment:
                alignementPopup();
                break;
            case R.id.body:
                titlePopupMenu(false);
                break;
            case R.id.fontsize:
                // Tapping the row while the popup is open closes it instead of opening it again.
                if (!mypopupWindow.isShowing())
                    mypopupWindow.showAsDropDown(binding.textfont);
                else
                    mypopupWindow.dismiss();
                break;
            case R.id.lineSpacing:
                lineSpacingPopup();
                break;
            case R.id.title:
                titlePopupMenu(true);
                break;
            default:
                break;
        }
    }

    private void fontSizePopup() {
        // This local binding shadows the activity's binding, so inside this method and its
        // listener, binding means the seek bar row.
        final RowSeekbarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_seekbar, null, false);
        mypopupWindow = new PopupWindow(context);
        mypopupWindow.setContentView(binding.getRoot());
        mypopupWindow.setWidth(getWidth());
        // Height is a fixed 200 pixels.
        mypopupWindow.setHeight(200);
        mypopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_drawable));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mypopupWindow.setElevation(5.0f);
        }
        mypopupWindow.setOutsideTouchable(true);
        PopupWindowCompat.setOverlapAnchor(mypopupWindow, true);
        // Range is 0 to 44, but anything below 4 is treated as 4, so usable sizes run from 4 to
        // 44.
        binding.seekbar.setMax(44);
        // A stored size below 4 puts the thumb at 0; otherwise the thumb sits on the stored size.
        if (AppPref.getFontSize(getApplicationContext()) < 4) {
            binding.seekbar.setProgress(0);
        } else {
            binding.seekbar.setProgress(AppPref.getFontSize(getApplicationContext()));
        }
        binding.progress.setText(String.valueOf(AppPref.getFontSize(getApplicationContext())));
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Clamp: dragging to 2 stores and shows 4 while the thumb stays at 2, so below 4
                // the label and the thumb differ.
                if (progress < 4) {
                    AppPref.setFontSize(getApplicationContext(), 4);
                    binding.progress.setText(String.valueOf(4));
                    setProgressOfMain(4);
                } else {
                    AppPref.setFontSize(getApplicationContext(), progress);
                    binding.progress.setText(String.valueOf(progress));
                    // Keeps the size label on the main screen in step with the popup.
                    setProgressOfMain(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private int getWidth() {
        // Scales 240 by horizontal dpi over the 160 baseline; with an xdpi of 320 that gives 320 /
        // 160 * 240 = 480 pixels.
        return (int) (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT * 240.0f);
    }

    public void setLineSpacingText(float spacing) {
        String text = "";
        // Exact float comparison matches only the four values the line-spacing menu stores; any
        // other stored value leaves the label empty.
        if (spacing == 1.0f) {
            text = "x1";
        } else if (spacing == 1.15f) {
            text = "x1.15";
        } else if (spacing == 1.5f) {
            text = "x1.5";
        } else if (spacing == 2.0f) {
            text = "x2";
        }
        binding.txtlineSpacing.setText(text);
    }

    private void setProgressOfMain(int fontSize) {
        binding.textfont.setText(String.valueOf(fontSize));
    }

    private void lineSpacingPopup() {
        PopupMenu popupMenu = new PopupMenu(context, binding.lineSpacing, Gravity.END);
        popupMenu.inflate(R.menu.line_spacing_menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    // Menu ids map to spacings as follows: one is 1.0, second is 1.15, third is
                    // 1.5 and four is 2.0. Each value is saved first and then shown.
                    case R.id.four:
                        AppPref.setLineSpacing(getApplicationContext(), 2.0f);
                        setLineSpacingText(2.0f);
                        return true;
                    case R.id.one:
                        AppPref.setLineSpacing(getApplicationContext(), 1.0f);
                        setLineSpacingText(1.0f);
                        return true;
                    case R.id.second:
                        AppPref.setLineSpacing(getApplicationContext(), 1.15f);
                        setLineSpacingText(1.15f);
                        return true;
                    case R.id.third:
                        AppPref.setLineSpacing(getApplicationContext(), 1.5f);
                        setLineSpacingText(1.5f);
                        return true;
                    default:
                        return false;
                }
            }
        });
        popupMenu.show();
    }

    private void alignementPopup() {
        PopupMenu popupMenu = new PopupMenu(context, binding.Alignment, Gravity.END);
        popupMenu.inflate(R.menu.alignment_menu);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.center:
                        // Saves the FileDataGetter gravity constant, then relabels the row; the
                        // normal case repeats the same two steps.
                        AppPref.setAlignement(getApplicationContext(), FileDataGetter.GRAVITY_CENTER);
                        binding.textAling.setText(getResources().getString(R.string.center));
                        return true;
                    case R.id.normal:
                        AppPref.setAlignement(getApplicationContext(), FileDataGetter.GRAVITY_NORMAL);
                        binding.textAling.setText(getResources().getString(R.string.normal));
                        return true;
                }
                return false;
            }
        });
        popupMenu.show();
    }

    private void titlePopupMenu(boolean isTitle) {
        // The popup is anchored to whichever row was tapped.
        LinearLayout anchor = isTitle ? binding.title : binding.body;

        PopupMenu popupMenu = new PopupMenu(getApplicationContext(), anchor, Gravity.END);
        if (!isTitle) {
            // Each item's id and order are its list index, which the click handler below uses to
            // pick the font back out.
            for (int i = 0; i < fontModelArrayList.size(); i++) {
                popupMenu.getMenu().add(Menu.NONE, i, i, fontModelArrayList.get(i).getFontName());
            }
        } else {
            for (int i = 0; i < boldList.size(); i++) {
                popupMenu.getMenu().add(Menu.NONE, i, i, boldList.get(i).getFontName());
            }
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (isTitle) {
                    // Saves the font path, not the name; setDefaultData turns it back into a name
                    // on the next visit.
                    AppPref.setTitleFont(getApplicationContext(), boldList.get(menuItem.getItemId()).getFontPath());
                    binding.titlefont.setText(boldList.get(menuItem.getItemId()).getFontName());
                } else {
                    AppPref.setBodyFont(getApplicationContext(), fontModelArrayList.get(menuItem.getItemId()).getFontPath());
                    binding.bodyFont.setText(fontModelArrayList.get(menuItem.getItemId()).getFontName());
                }
                return true;
            }
        });
        popupMenu.show();
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through the same back path that waits on the ad helper.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // The activity finishes only when the helper calls BackScreen, so leaving depends on that
        // callback.
        MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                finish();
            }
        });
    }
}
