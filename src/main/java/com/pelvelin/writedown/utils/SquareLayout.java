/*
 * LinearLayout whose height is measured from its width, so it is square whenever the parent gives
 * an exact width.
 */
package com.pelvelin.writedown.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLayout extends LinearLayout {


    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * this override onMeasure for make the width and height equals
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming heightMeasureSpec is discarded, so layout_height has no effect; an EXACTLY
        // 300 px width spec also measures the height as EXACTLY 300 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
