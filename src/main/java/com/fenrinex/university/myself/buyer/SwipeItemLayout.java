/*
 * Lays a row's children side by side: the first is sized to the row and the rest sit past its
 * right edge. It reveals them by moving the view's horizontal scroll offset between 0 and their
 * total width. The nested listener turns a horizontal drag in the RecyclerView into dragBy calls
 * on the row under the finger. On release, settle animates the row fully open or closed through
 * the Scroller and computeScroll. The listener remembers one open row and closes it when another
 * touch begins elsewhere.
 */
package com.fenrinex.university.myself.buyer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row whose first child is the content and whose other children (a delete button) lie to
 * its right. Swiping the row left, through OnSwipeItemTouchListener on the list, slides the
 * content away and shows them.
 */
public class SwipeItemLayout extends ViewGroup {
    private final Scroller scroller;
    /**
     * Where the last open() or close() is heading. It is set at once while the animation still
     * runs, so isOpen reports the target, not the current position.
     */
    private boolean openTarget;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    /**
     * The content's height sets the row's height, and each menu child gets that exact height but
     * any width it wants. With no children, the default ViewGroup measuring is used.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        // resolveSize keeps the content's width unless the parent's spec limits it: content 500
        // under an AT_MOST 400 spec gives 400.
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = content.getMeasuredHeight();
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), menuHeightSpec);
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are placed left to right from 0, so with a 400-wide content and a 150-wide
            // menu the menu spans 400 to 550, outside the row until it is scrolled.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    /**
     * Sum of the widths of every child after the first, which is the fully open scroll offset; 0
     * when only the content exists.
     */
    private int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    public boolean isOpen() {
        return openTarget;
    }

    public void open() {
        smoothScrollTo(getMenuWidth());
        openTarget = true;
    }

    public void close() {
        smoothScrollTo(0);
        openTarget = false;
    }

    private void dragBy(int dx) {
        // Adds dx to the scroll offset and clamps the result to 0..menu width: with a 200-wide
        // menu, offset 150 and dx 80 give 200.
        scrollTo(Math.max(0, Math.min(getMenuWidth(), getScrollX() + dx)), 0);
    }

    private void settle() {
        // More than half the menu width snaps open, otherwise closed: with a 200-wide menu, an
        // offset of 101 opens and 100 closes.
        if (getScrollX() > getMenuWidth() / 2) {
            open();
        } else {
            close();
        }
    }

    private void smoothScrollTo(int x) {
        // Aborting first makes the new animation start from the current offset.
        scroller.abortAnimation();
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // While the Scroller has frames left, each redraw moves the view and invalidates again,
        // which keeps the animation going.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * Add to a RecyclerView whose rows are SwipeItemLayouts: a horizontal drag on a row opens or
     * closes it, and a touch on any other row closes the open one.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int touchSlop;
        private SwipeItemLayout captured;
        /**
         * The row left open by the last settled drag, kept so a touch on another row can close it.
         */
        private SwipeItemLayout opened;
        private float downX;
        private float downY;
        private float lastX;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            float x = e.getX();
            float y = e.getY();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = x;
                    downY = y;
                    lastX = x;
                    dragging = false;
                    // findChildViewUnder returns the direct list child, so rows must themselves be
                    // SwipeItemLayouts to be captured.
                    View child = rv.findChildViewUnder(x, y);
                    captured = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (opened != null && opened != captured) {
                        // a touch outside the open row only closes it
                        opened.close();
                        opened = null;
                        captured = null;
                        // Returning true sends the rest of this gesture to onTouchEvent, which
                        // ignores it because captured is null and dragging is false, so the tap
                        // reaches no row.
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && captured != null) {
                        float dx = x - downX;
                        float dy = y - downY;
                        // A drag starts only once horizontal travel passes the slop and exceeds
                        // vertical travel, which leaves vertical moves to list scrolling.
                        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                            dragging = true;
                            // Resetting lastX here stops the slop distance from being applied as a
                            // sudden jump.
                            lastX = x;
                            rv.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    return dragging;
                default:
                    return dragging;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (!dragging || captured == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // lastX minus the current x is positive when the finger moves left, which
                    // raises the offset and reveals the menu: a move from 300 to 280 scrolls by
                    // 20.
                    captured.dragBy((int) (lastX - e.getX()));
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    captured.settle();
                    opened = captured.isOpen() ? captured : null;
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
