/*
 * Shows a window of item views from an AbstractWheelTextAdapter as a vertical LinearLayout, and
 * rebuilds the whole window around currentItem on every change. Touch handling turns accumulated
 * drag distance into whole-item steps, and a tap into a jump to the tapped row. Both go through
 * setCurrentItem, which clamps or wraps the index and notifies change listeners. Scroll listeners
 * get one start per gesture, at its first step, and one finish on release or cancel. Two lines
 * drawn over the children frame the middle row.
 */
package com.welrara.applibrary.util.TimePickerDialog.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.welrara.applibrary.util.TimePickerDialog.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：竖排显示当前项及其上下各 visibleItems/2 项，当前项在中间两条线之间。
 * 上下拖动每过一项高度切换一项，点击上下的项直接选中它。
 */
public class WheelView extends LinearLayout {

    private AbstractWheelTextAdapter adapter;
    private int currentItem;
    /**
     * The window always holds 2*(visibleItems/2)+1 rows, so both 5 and 4 give 5 rows, with the
     * current item in the middle.
     */
    private int visibleItems = 5;
    private boolean cyclic;
    /**
     * 40dp in pixels, fixed at construction; a density of 2 gives 80px. Row layout, the divider
     * lines and the touch maths all use it.
     */
    private final int itemHeight;
    /**
     * Views keyed by adapter index, handed back to the adapter so each index's view is built only
     * once.
     */
    private final SparseArray<View> itemViews = new SparseArray<>();
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final Paint linePaint = new Paint();
    private float lastY;
    /**
     * Drag distance not yet turned into steps; it is positive when the finger moves up.
     */
    private float dragged;
    /**
     * True from a gesture's first step until release or cancel. On release it also tells a drag
     * apart from a tap.
     */
    private boolean scrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        this.adapter = adapter;
        // Cached views belong to the old adapter's indices, so they must be dropped before any
        // rebuild.
        itemViews.clear();
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // An index now out of range is clamped through setCurrentItem, which also rebuilds and
        // notifies; otherwise the window is only rebuilt.
        if (count > 0 && currentItem >= count) {
            setCurrentItem(count - 1);
        } else {
            rebuild();
        }
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    /**
     * 循环滚动：越过最后一项回到第一项
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 超出范围时取最近的一项（循环时取模），当前项变化时通知 changingListeners
     */
    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            // With no items, the index is left as it is and nothing is rebuilt.
            return;
        }
        // Example with 12 items: cyclic, -1 gives (-1%12+12)%12 = 11 and 13 gives 1; not cyclic,
        // -3 gives 0 and 20 gives 11.
        index = cyclic ? (index % count + count) % count : Math.max(0, Math.min(index, count - 1));
        int old = currentItem;
        currentItem = index;
        // Rebuilds even when the index is unchanged, so a clamped call after an adapter change
        // still refreshes the rows.
        rebuild();
        if (old != index) {
            // Iterates over a copy, so a listener that adds listeners during the callback doesn't
            // break the loop.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    /**
     * Example: with current 0 and visibleItems 5, rows run from -2 to 2. Rows -2 and -1 are blank
     * spacer views, so item 0 still sits in the middle row.
     */
    private void rebuild() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemsCount();
        int half = visibleItems / 2;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View view;
            if (i >= 0 && i < count) {
                view = adapter.getItem(i, itemViews.get(i), this);
                itemViews.put(i, view);
            } else {
                view = new View(getContext());
            }
            // Every row gets the fixed itemHeight, which the divider lines and the tap maths rely
            // on.
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, so the lines sit on top of them. With 5 visible rows, 80px
        // rows and no padding, the lines fall at 160 and 240.
        float top = getPaddingTop() + visibleItems / 2 * itemHeight;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when there are no items leaves the gesture unconsumed.
        if (adapter == null || adapter.getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over a vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // lastY minus y is positive when the finger moves up, so an upward drag moves to
                // later items.
                dragged += lastY - event.getY();
                lastY = event.getY();
                // The cast truncates toward zero. With 80px rows, 170 gives 2 steps and leaves 10,
                // and -170 gives -2 and leaves -10.
                int steps = (int) (dragged / itemHeight);
                if (steps != 0) {
                    // Started is sent before the change callbacks of the first step.
                    startScrolling();
                    dragged -= steps * itemHeight;
                    setCurrentItem(currentItem + steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A gesture with no whole step, even a short drag, counts as a tap on the row
                // under the release point.
                if (!scrolling) {
                    // Example with 80px rows and 5 visible: y 20 gives row 0-2 = -2, two items
                    // back; y 210 gives 2-2 = 0, the middle row, which changes nothing.
                    int row = (int) ((event.getY() - getPaddingTop()) / itemHeight) - visibleItems / 2;
                    if (row != 0) {
                        startScrolling();
                        setCurrentItem(currentItem + row);
                    }
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // Up reaches this through the fall-through too, so both up and cancel end the
                // gesture and send finished at most once.
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                        listener.onScrollingFinished(this);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Sends started only once per gesture; the flag is cleared on up or cancel.
     */
    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }
}
