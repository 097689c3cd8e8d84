/*
 * Keeps an isScroll flag that each scroll step sets and a delayed runnable clears. Every
 * onScrollChanged cancels the pending clear and posts a new one 100 ms out, so the flag drops only
 * after the view has been still for 100 ms. Readers poll the flag through isScroll().
 */
package com.pelvelin.writedown.editorUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells whether it is scrolling: it counts as scrolling until 100 ms after its
 * last scroll step.
 */
public class EditorScrollView extends ScrollView {

    private boolean isScroll = false;
    /**
     * Held in one field so that removeCallbacks can find and cancel the same runnable that
     * postDelayed queued.
     */
    private final Runnable scrollEnded = () -> isScroll = false;

    public EditorScrollView(Context context) {
        super(context);
    }

    public EditorScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        isScroll = true;
        // Without the removal, a clear queued by an earlier step could reset the flag while
        // scrolling goes on.
        removeCallbacks(scrollEnded);
        postDelayed(scrollEnded, 100);
    }

    public boolean isScroll() {
        return isScroll;
    }
}
