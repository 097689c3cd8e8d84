/*
 * Callback pair for a two-button dialog: cancel, or confirm with a boolean.
 */
package com.pelvelin.writedown.utils;

public interface AdsTwoButtonDialogListener {
    void onCancel();
    void onOk(boolean isCheck);
}
