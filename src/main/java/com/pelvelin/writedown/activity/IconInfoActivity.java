/*
 * Shows a static info screen whose toolbar becomes the action bar and whose back arrow leaves
 * through onBackPressed; init has nothing to set up.
 */
package com.pelvelin.writedown.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pelvelin.writedown.BaseActivity;
import com.pelvelin.writedown.R;
import com.pelvelin.writedown.databinding.ActivityIconInfoBinding;

public class IconInfoActivity extends BaseActivity {
    ActivityIconInfoBinding binding;

    @Override
    public void setBinding() {
        binding= DataBindingUtil.setContentView(this,R.layout.activity_icon_info);
    }

    @Override
    public void init() {

    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
    }

    @Override
    public void setOnClicks() {
        // The activity is the listener, so the tap reaches onClick and is matched by view id.
        binding.backarrow.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.backarrow:
                onBackPressed();
                break;
        }
    }
}
