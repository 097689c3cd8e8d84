/*
 * Builds one Dialog per instance from the dialog_progress layout, with no title and no way for the
 * user to cancel it, so only dismissDialog closes it. showDialog checks isShowing first as well,
 * so a second show while visible does nothing.
 */
package com.pelvelin.writedown.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.pelvelin.writedown.R;
import com.pelvelin.writedown.databinding.DialogProgressBinding;

/**
 * A "please wait" dialog that can't be cancelled; dismissing it twice does no harm.
 */
public class ProgressDialog {
    private final Dialog dialog;

    public ProgressDialog(Context context) {
        DialogProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_progress, null, false);
        dialog = new Dialog(context);
        // Must come before setContentView, because the window's features are fixed once content is
        // set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Back presses and outside touches leave it open.
        dialog.setCancelable(false);
    }

    public void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
