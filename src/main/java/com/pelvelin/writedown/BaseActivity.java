/*
 * Base for screens that runs theme, binding, setup, toolbar and click wiring in a fixed order
 * inside onCreate, so subclasses only fill in the four hooks.
 */
package com.pelvelin.writedown;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.pelvelin.writedown.utils.AppPref;
import com.pelvelin.writedown.utils.BetterActivityResult;
import com.pelvelin.writedown.utils.ThemeHelper;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the stored day/night setting is applied before the
        // activity is set up.
        ThemeHelper.applyTheme(AppPref.getDayNightTheme(this));
        super.onCreate(savedInstanceState);
        // Order matters to subclasses: init, setToolbar and setOnClicks run only after setBinding
        // has run.
        setBinding();
        init();
        setToolbar();
        setOnClicks();
    }

    public abstract void setBinding();
    public abstract void init();
    public abstract void setToolbar();
    public abstract void setOnClicks();
}
