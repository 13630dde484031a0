/*
 * Callbacks typed to the address wheel subclass, which adapts them onto the base wheel's scroll
 * listener.
 */
package com.welrara.applibrary.util.wheelview;

/**
 * 滚轮开始、结束滚动
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
