/*
 * Draws five stars as filled or grey paths sized from screen density, and maps touches on the row
 * to a rating from 0 to 5. setSelectedNumber is the one place the value changes, clamping it and
 * redrawing; the touch handler calls it and then the listener.
 */
package com.fenrinex.university.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a rating. Unless setCanTouch(false) is called, touching or dragging
 * across the row sets the rating and tells the OnStarChangeListener.
 */
public class RatingBar extends View {
    private static final int STAR_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int starSize;
    private final int starSpace;
    private int selectedNumber;
    private boolean canTouch = true;
    private OnStarChangeListener onStarChangeListener;

    public interface OnStarChangeListener {
        /**
         * @param star the number of stars now selected
         * @param pos  the index of the star that was touched, from 0
         */
        void onStarChange(float star, int pos);
    }

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Star edge and gap in pixels, fixed at 16dp and 4dp; with density 2 they are 32 and 8.
        starSize = (int) (16 * density);
        starSpace = (int) (4 * density);
    }

    public void setSelectedNumber(int number) {
        // Clamped to 0..5, so 7 becomes 5 and -1 becomes 0.
        selectedNumber = Math.max(0, Math.min(STAR_COUNT, number));
        invalidate();
    }

    public int getSelectedNumber() {
        return selectedNumber;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.onStarChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Natural width is five stars and four gaps plus padding. At density 2 that is 5*32 + 4*8
        // = 192 pixels, and resolveSize then fits it to the parent's limits.
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpace;
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture unclaimed, so a read-only bar takes no touches.
        if (!canTouch || !isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Each star and its trailing gap form one slot. At density 2 a slot is 40 pixels, so x
            // = 50 gives pos 1 and star 2, and x = 38, inside the first gap, still gives star 1.
            int pos = (int) (x / (starSize + starSpace));
            pos = Math.max(0, Math.min(STAR_COUNT - 1, pos));
            // Left of the padding counts as zero stars; past the last star pos is clamped to 4,
            // giving 5.
            int star = x < 0 ? 0 : pos + 1;
            // During a drag the listener hears only changes, but every press reports, even on the
            // current rating.
            if (star != selectedNumber || action == MotionEvent.ACTION_DOWN) {
                setSelectedNumber(star);
                if (onStarChangeListener != null) {
                    onStarChangeListener.onStarChange(star, pos);
                }
            }
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        return action == MotionEvent.ACTION_CANCEL;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starSpace);
            paint.setColor(i < selectedNumber ? 0xFFFFB400 : 0xFFDDDDDD);
            buildStar(left, top);
            canvas.drawPath(starPath, paint);
        }
    }

    private void buildStar(float left, float top) {
        // The single path is reset for each star and drawn at once, so it only ever holds the
        // current star.
        starPath.reset();
        float cx = left + starSize / 2f;
        float cy = top + starSize / 2f;
        float outer = starSize / 2f;
        float inner = outer * 0.4f;
        // Ten points 36 degrees apart, starting straight up, alternate between the outer radius
        // and 0.4 of it to form the five points and notches.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float px = cx + (float) (r * Math.cos(angle));
            float py = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(px, py);
            } else {
                starPath.lineTo(px, py);
            }
        }
        starPath.close();
    }
}
