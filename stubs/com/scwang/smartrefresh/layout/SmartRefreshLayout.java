// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), written here
// because no registry serves it. Usable in layouts around one content view: pulling the content down at
// its top starts a refresh, pulling it up at its end starts a load-more; finishRefresh, finishLoadMore and
// finishLoadMoreWithNoMoreData end them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final TextView header;
    private final TextView footer;
    private final int threshold;
    private final int touchSlop;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMoreData;
    private float downY;
    private int offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = edge(context, Gravity.TOP);
        footer = edge(context, Gravity.BOTTOM);
        setOffset(0);
    }

    private TextView edge(Context context, int gravity) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, threshold, gravity));
        return view;
    }

    /** The first child that is not the header or footer: the view that scrolls. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    @Override
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
        setOffset(0);
    }

    @Override
    public void finishLoadMore() {
        loadingMore = false;
        setOffset(0);
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        loadingMore = false;
        noMoreData = true;
        setOffset(0);
    }

    private boolean busy() {
        return refreshing || loadingMore;
    }

    private boolean canPullDown() {
        View content = content();
        return !busy() && onRefreshListener != null && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = content();
        return !busy() && enableLoadMore && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int pull = (int) ((ev.getY() - downY) / 2);
                if ((pull > 0 && canPullDown()) || (pull < 0 && canPullUp())) {
                    setOffset(pull);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!busy() && offset >= threshold) {
                    refreshing = true;
                    noMoreData = false;
                    // On release the content jumps straight to the edge's height, and
                    // finishRefresh, finishLoadMore and finishLoadMoreWithNoMoreData snap it back
                    // to 0, all through setOffset. SmartRefreshLayout instead animates both moves.
                    setOffset(threshold);
                    onRefreshListener.onRefresh(this);
                } else if (!busy() && offset <= -threshold && !noMoreData) {
                    loadingMore = true;
                    setOffset(-threshold);
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore(this);
                    }
                } else if (!busy()) {
                    setOffset(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** Moves the content by offset (down for refresh, up for load-more) and shows the edge's state. */
    private void setOffset(int offset) {
        this.offset = offset;
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        header.setTranslationY(Math.max(offset, 0) - threshold);
        footer.setTranslationY(threshold + Math.min(offset, 0));
        header.setText(refreshing ? "正在刷新..." : offset >= threshold ? "释放立即刷新" : "下拉刷新");
        footer.setText(noMoreData ? "没有更多数据了" : loadingMore ? "正在加载..."
                : offset <= -threshold ? "释放立即加载" : "上拉加载更多");
    }
}
