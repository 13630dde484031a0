/*
 * Bottom DialogFragment whose view is built in code: a colored bar with cancel, title and confirm,
 * and a row of three or five WheelViews for year, month, day and optionally hour and minute.
 * onCreateView clamps the start time between min and max and fills the per-field arrays, then
 * update(0) gives each wheel an adapter covering only allowed values. A wheel change stores its
 * value and re-ranges the wheels after it; confirm rebuilds a Calendar from the stored values and
 * passes its clamped millisecond time to the callback.
 */
package com.welrara.applibrary.util.TimePickerDialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrara.applibrary.util.TimePickerDialog.adapters.AbstractWheelTextAdapter;
import com.welrara.applibrary.util.TimePickerDialog.data.Type;
import com.welrara.applibrary.util.TimePickerDialog.listener.OnDateSetListenerNew;
import com.welrara.applibrary.util.TimePickerDialog.wheel.WheelView;

import java.util.Calendar;
import java.util.Locale;

/**
 * 底部弹出的时间选择：年、月、日（Type.ALL 时再加时、分）滚轮，范围限制在最小、最大时间之间，
 * 点确定把所选时间的毫秒值交给回调。
 */
public class TimePickerExpect extends DialogFragment {

    /**
     * Index i in values, mins, maxs, lows and adapters is wheel i and reads Calendar field
     * FIELDS[i]; month stays 0-based, as Calendar stores it.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private Builder config = new Builder();
    private WheelView[] wheels;
    private final int[] values = new int[5];
    private final int[] mins = new int[5];
    private final int[] maxs = new int[5];
    /**
     * lows[i] is the first value on wheel i, so a wheel index plus lows[i] gives the field value.
     */
    private final int[] lows = new int[5];
    private final NumberAdapter[] adapters = new NumberAdapter[5];
    /**
     * True while update() swaps adapters and items, so changing-listener calls made meanwhile are
     * ignored instead of re-entering update.
     */
    private boolean updating;

    public static class Builder {
        private Type type = Type.ALL;
        private OnDateSetListenerNew callBack;
        private String title = "";
        private String yearText = "";
        private String monthText = "";
        private String dayText = "";
        private int themeColor = Color.parseColor("#FF5A2E");
        private int selectorColor = Color.parseColor("#FF5A2E");
        private int textSize = 14;
        private boolean cyclic;
        private long minMillseconds = 0;
        /**
         * The upper bound defaults to about 100 years of 365 days after the Builder is created.
         */
        private long maxMillseconds = System.currentTimeMillis() + 100L * 365 * 24 * 3600 * 1000;
        private long currentMillseconds = System.currentTimeMillis();

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setCallBack(OnDateSetListenerNew callBack) {
            this.callBack = callBack;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        public Builder setYearText(String yearText) {
            this.yearText = yearText;
            return this;
        }

        public Builder setMonthText(String monthText) {
            this.monthText = monthText;
            return this;
        }

        public Builder setDayText(String dayText) {
            this.dayText = dayText;
            return this;
        }

        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            this.selectorColor = color;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            this.textSize = size;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            this.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            this.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            this.currentMillseconds = millseconds;
            return this;
        }

        public TimePickerExpect buildNew() {
            TimePickerExpect picker = new TimePickerExpect();
            // The picker keeps this Builder itself rather than a copy, so later setter calls on it
            // still change the picker.
            picker.config = this;
            return picker;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(config.themeColor);
        TextView cancel = barText(context, "取消");
        TextView title = barText(context, config.title);
        TextView sure = barText(context, "确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);
        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> {
            if (config.callBack != null) {
                config.callBack.onDateSet(this, getSelectedMillseconds());
            }
            dismiss();
        });

        Calendar min = calendar(config.minMillseconds);
        Calendar max = calendar(config.maxMillseconds);
        // A start before min begins at min's fields, a start after max at max's.
        Calendar current = calendar(Math.max(config.minMillseconds, Math.min(config.maxMillseconds, config.currentMillseconds)));
        for (int i = 0; i < FIELDS.length; i++) {
            mins[i] = min.get(FIELDS[i]);
            maxs[i] = max.get(FIELDS[i]);
            values[i] = current.get(FIELDS[i]);
        }

        LinearLayout row = new LinearLayout(context);
        // Any type other than Type.ALL gets only year, month and day wheels.
        wheels = new WheelView[config.type == Type.ALL ? 5 : 3];
        for (int i = 0; i < wheels.length; i++) {
            final int level = i;
            wheels[i] = new WheelView(context);
            wheels[i].setCyclic(config.cyclic);
            wheels[i].addChangingListener((wheel, oldValue, newValue) -> {
                if (!updating) {
                    // newValue is an item index; later wheels are re-ranged because their bounds
                    // depend on this value.
                    values[level] = lows[level] + newValue;
                    update(level + 1);
                }
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        update(0);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, and window setup is then
        // skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 从 level 起重算各滚轮的范围：前面各项都等于最小（最大）时间时，本项不能小于（大于）最小（最大）时间的对应值
     */
    private void update(int level) {
        updating = true;
        // Runs in order of level, so year and month are already clamped when fieldMax derives the
        // day count from them.
        for (int i = level; i < wheels.length; i++) {
            boolean atMin = true;
            boolean atMax = true;
            // For the year wheel this loop is empty, so it always spans the min year to the max
            // year.
            for (int j = 0; j < i; j++) {
                atMin &= values[j] == mins[j];
                atMax &= values[j] == maxs[j];
            }
            // With min 2020-03-15 and year 2020, months start at 2 (March); if March is chosen,
            // days start at 15, otherwise at 1.
            int low = atMin ? mins[i] : (i == 2 ? 1 : 0);
            int high = atMax ? maxs[i] : fieldMax(i);
            // A previous choice outside the new range moves to the nearest bound, e.g. day 31
            // becomes 30 after switching to April.
            values[i] = Math.max(low, Math.min(high, values[i]));
            lows[i] = low;
            adapters[i] = new NumberAdapter(getContext(), i, low, high);
            wheels[i].setViewAdapter(adapters[i]);
            wheels[i].setCurrentItem(values[i] - low);
        }
        updating = false;
        // Repaints every wheel, not only from level, because the wheel just turned (level − 1) has
        // a new selected value too.
        for (int i = 0; i < wheels.length; i++) {
            paint(i);
        }
    }

    /**
     * Field upper bound used when the earlier fields do not sit at the max time; level 0 never
     * reaches it.
     */
    private int fieldMax(int level) {
        switch (level) {
            case 1:
                return 11;
            case 2:
                Calendar c = Calendar.getInstance();
                // clear() drops the current time so only the chosen year and month decide the
                // length: February 2024 gives 29, February 2023 gives 28.
                c.clear();
                c.set(values[0], values[1], 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /**
     * 当前项的文字用选中色，其余灰色
     */
    private void paint(int level) {
        String selected = label(level, values[level]);
        // Matching is by text: each view from the adapter's getTestViews is compared with the
        // selected value's label.
        for (View view : adapters[level].getTestViews()) {
            TextView text = (TextView) view;
            text.setTextColor(selected.contentEquals(text.getText()) ? config.selectorColor : Color.parseColor("#999999"));
        }
    }

    private String label(int level, int value) {
        switch (level) {
            case 0:
                return value + config.yearText;
            case 1:
                // Month is stored 0-based, so value 0 shows as "01" followed by monthText.
                return String.format(Locale.CHINA, "%02d", value + 1) + config.monthText;
            case 2:
                return String.format(Locale.CHINA, "%02d", value) + config.dayText;
            case 3:
                return String.format(Locale.CHINA, "%02d", value) + "时";
            default:
                return String.format(Locale.CHINA, "%02d", value) + "分";
        }
    }

    private class NumberAdapter extends AbstractWheelTextAdapter {
        private final int level;
        private final int low;
        private final int high;

        NumberAdapter(Context context, int level, int low, int high) {
            super(context);
            this.level = level;
            this.low = low;
            this.high = high;
        }

        @Override
        public int getItemsCount() {
            // Inclusive range: low 15 and high 31 give 17 items, index 0 being day 15.
            return high - low + 1;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return label(level, low + index);
        }

        @Override
        protected void configureTextView(TextView view, int index) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.textSize);
        }
    }

    private long getSelectedMillseconds() {
        // Starts from the unclamped start time so fields without a wheel, hour and minute with
        // three wheels, keep its values.
        Calendar c = calendar(config.currentMillseconds);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < wheels.length; i++) {
            // Calendar recomputes only on getTimeInMillis, so setting fields one by one cannot be
            // distorted by an intermediate date such as February 31.
            c.set(FIELDS[i], values[i]);
        }
        // Clamped again because kept hour and minute can fall outside the bounds, e.g. 09:00 on a
        // day whose min is 10:30 yields min.
        return Math.max(config.minMillseconds, Math.min(config.maxMillseconds, c.getTimeInMillis()));
    }

    private static Calendar calendar(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    private TextView barText(Context context, String text) {
        TextView view = new TextView(context);
        // 15 dp converted to pixels, e.g. 30 px at density 2.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setText(text);
        return view;
    }
}
