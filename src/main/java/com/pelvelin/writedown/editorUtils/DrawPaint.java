/*
 * Paints filled highlight rectangles behind ranges of text in a TextView. Callers hand over a list
 * of (start, end) character ranges with one color, and optionally a single range with its own
 * color; each call stores them and invalidates the view. drawType, given a Canvas, turns each
 * range into the bounding box of its selection path, shifts it by the view's padding and fills it.
 * The single range is drawn last, on top, and only while the list has entries. One Paint, Path and
 * RectF are created on first use and reused on every later draw.
 */
package com.pelvelin.writedown.editorUtils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Pair;
import android.widget.TextView;

import java.util.ArrayList;

public class DrawPaint {
    TextView editText;
    ArrayList<Pair<Integer, Integer>> list;
    Pair<Integer, Integer> pairSingle;
    boolean isHasFirst;
    int color;
    int singleColor;
    private Paint paint;
    private Path path;
    private RectF rect;


    public DrawPaint(TextView editText) {
        this.editText = editText;

    }

    /**
     * Keeps the list by reference, so later changes to it show up on the next draw.
     */
    public void drawPaint(ArrayList<Pair<Integer, Integer>> list, int color) {
        this.list = list;
        this.color = color;
        isHasFirst = true;
        editText.invalidate();

    }

    /**
     * A null pair turns the single highlight off. A non-null pair is drawn only while the list has
     * entries.
     */
    public void drawPaint(Pair<Integer, Integer> pairSingle, int color) {
        this.pairSingle = pairSingle;
        this.singleColor = color;
        editText.invalidate();
    }

    public void drawType(Canvas canvas) {
        try {
            if (paint == null) {
                paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
            }
            // The color is set again on every draw because the single-range branch below changes
            // it to singleColor.
            paint.setColor(color);
            if (list != null)
                for (Pair<Integer, Integer> pair : list) {
                    if (path == null) {
                        path = new Path();
                    } else {
                        path.reset();
                    }
                    // getLayout returns null before the view is laid out. The resulting exception
                    // is caught below and the rest of this draw is skipped.
                    editText.getLayout().getSelectionPath(pair.first, pair.second, path);
                    if (rect == null) {
                        rect = new RectF();
                    }
                    // Example: a range that covers two lines yields one rectangle spanning both
                    // lines' full bounding box, not one shape per line.
                    path.computeBounds(rect, true);
                    // selection bounds are in layout coordinates, shift them by the view padding
                    path.reset();
                    path.addRect(editText.getPaddingLeft() + rect.left,
                            editText.getPaddingTop() + rect.top,
                            editText.getPaddingLeft() + rect.right,
                            editText.getPaddingTop() + rect.bottom, Path.Direction.CW);
                    canvas.drawPath(path, paint);

                }
            // Drawn after the list so that it sits on top of any range it overlaps.
            if (pairSingle != null && list != null && list.size() > 0) {
                paint.setColor(singleColor);
                if (path == null) {
                    path = new Path();
                } else {
                    path.reset();
                }
                editText.getLayout().getSelectionPath(pairSingle.first, pairSingle.second, path);
                if (rect == null) {
                    rect = new RectF();
                }
                path.computeBounds(rect, true);
                path.reset();
                path.addRect(editText.getPaddingLeft() + rect.left,
                        editText.getPaddingTop() + rect.top,
                        editText.getPaddingLeft() + rect.right,
                        editText.getPaddingTop() + rect.bottom, Path.Direction.CW);
                canvas.drawPath(path, paint);

            }

            isHasFirst = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
