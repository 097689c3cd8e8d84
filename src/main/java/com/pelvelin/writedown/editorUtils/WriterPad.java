/*
 * An EditText that forwards highlight ranges to its DrawPaint and lets it paint on each onDraw
 * before the text. Ranges come as pairs of integers: a list in one colour through setPair, or a
 * single pair through setSinglePair.
 */
package com.pelvelin.writedown.editorUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;

/**
 * The editor's text field; DrawPaint marks the search matches behind its text.
 */
public class WriterPad extends AppCompatEditText {

    /**
     * Created with this view as its argument and kept for the view's whole life.
     */
    private final DrawPaint drawPaint = new DrawPaint(this);

    public WriterPad(Context context) {
        super(context);
    }

    public WriterPad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WriterPad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPair(ArrayList<Pair<Integer, Integer>> list, int color) {
        // Only hands the list and colour to DrawPaint.
        drawPaint.drawPaint(list, color);
    }

    public void setSinglePair(Pair<Integer, Integer> pair, int color) {
        drawPaint.drawPaint(pair, color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Painting before super.onDraw puts whatever drawType draws underneath the text, so it
        // cannot cover the letters.
        drawPaint.drawType(canvas);
        super.onDraw(canvas);
    }
}
