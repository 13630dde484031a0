/*
 * Reuses the time picker's wheel unchanged and adds only an addScrollingListener overload for the
 * address listener type.
 */
package com.welrara.applibrary.util.wheelview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 地址选择用的滚轮，与时间选择器的滚轮相同，滚动监听收到的是本类的实例
 */
public class WheelView extends com.welrara.applibrary.util.TimePickerDialog.wheel.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Wraps the listener in one of the base type. Both callbacks pass this subclass instance, not
     * the base-typed argument, and the wrapper stays registered, since the base offers no removal.
     */
    public void addScrollingListener(OnWheelScrollListener listener) {
        addScrollingListener(new com.welrara.applibrary.util.TimePickerDialog.wheel.OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(com.welrara.applibrary.util.TimePickerDialog.wheel.WheelView wheel) {
                listener.onScrollingStarted(WheelView.this);
            }

            @Override
            public void onScrollingFinished(com.welrara.applibrary.util.TimePickerDialog.wheel.WheelView wheel) {
                listener.onScrollingFinished(WheelView.this);
            }
        });
    }
}
