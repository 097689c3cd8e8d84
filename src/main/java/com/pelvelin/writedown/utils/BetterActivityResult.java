/*
 * Wraps one ActivityResultLauncher whose result callback forwards to whichever OnActivityResult
 * the latest launch stored. Construction registers with the caller, so it must happen while the
 * activity or fragment is being created, before it starts. launch may then be called any number of
 * times.
 */
package com.pelvelin.writedown.utils;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Registers one launcher while the activity is created and lets each launch name its own
 * callback, so one activity can start several activities for a result.
 */
public class BetterActivityResult<Input, Result> {

    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }

    private final ActivityResultLauncher<Input> launcher;
    /**
     * Holds only the latest callback: if a second launch comes before the first result, the first
     * result goes to the second callback.
     */
    private OnActivityResult<Result> onActivityResult;

    private BetterActivityResult(ActivityResultCaller caller, ActivityResultContract<Input, Result> contract) {
        launcher = caller.registerForActivityResult(contract, result -> {
            // A result that arrives with no callback stored, as before any launch, is dropped.
            if (onActivityResult != null) {
                onActivityResult.onActivityResult(result);
            }
        });
    }

    public static BetterActivityResult<Intent, ActivityResult> registerActivityForResult(ActivityResultCaller caller) {
        return new BetterActivityResult<>(caller, new ActivityResultContracts.StartActivityForResult());
    }

    public void launch(Input input, OnActivityResult<Result> onActivityResult) {
        // Stored before launching so the callback is in place when the result comes back.
        this.onActivityResult = onActivityResult;
        launcher.launch(input);
    }
}
