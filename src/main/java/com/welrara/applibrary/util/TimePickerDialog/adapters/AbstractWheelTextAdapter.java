/*
 * Supplies the item views that WheelView stacks in its rows. getItem builds a view once per index,
 * either a centred TextView made in code or an inflated layout, and on later calls only refreshes
 * the view's text. Subclasses give the item count and each item's text, and may style a text view
 * once, when it is created, through configureTextView. Every text view created is kept in one
 * list, which callers read to restyle the selected item.
 */
package com.welrara.applibrary.util.TimePickerDialog.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 滚轮的文字项：每项一个 View（itemResource 布局，或一个居中的 TextView），文字放在 itemTextResource 指定的 TextView。
 */
public abstract class AbstractWheelTextAdapter {

    protected Context context;
    private int itemResourceId;
    private int itemTextResourceId;
    /**
     * Only stored here; this class never reads it, but subclasses such as
     * AbstractWheelTextAdapter1 compare it with an index when a view is created.
     */
    protected int currentItem;
    /** 已创建的全部文字 View，调用方据此改变选中项的颜色、字号 */
    private final ArrayList<View> textViews = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context) {
        this(context, 0, 0, 0);
    }

    /**
     * A zero itemResource means a TextView built in code. A zero itemTextResource means the item
     * view itself must be the TextView.
     */
    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource, int currentItem) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentItem = currentItem;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    /**
     * Returns the live list, not a copy. It gains one entry per text view created and is never
     * cleared here.
     */
    public ArrayList<View> getTestViews() {
        return textViews;
    }

    /**
     * cachedView 为该项上次创建的 View，为 null 时新建
     */
    public View getItem(int index, View cachedView, ViewGroup parent) {
        View view = cachedView;
        if (view == null) {
            if (itemResourceId == 0) {
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                text.setTextColor(Color.parseColor("#333333"));
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                view = text;
            } else {
                // attachToRoot is false, so the parent only informs the layout params; WheelView
                // adds the view itself, with its own fixed row height.
                view = LayoutInflater.from(context).inflate(itemResourceId, parent, false);
            }
            TextView text = getTextView(view);
            // Registration and styling run only for a new view, so a cached view passed back in is
            // never added to the list twice.
            if (text != null) {
                textViews.add(text);
                configureTextView(text, index);
            }
        }
        // Text is set on every call, so a reused view shows the text of the index asked for now.
        TextView text = getTextView(view);
        if (text != null) {
            text.setText(getItemText(index));
        }
        return view;
    }

    /**
     * 新建的文字 View 的样式，子类按需设置
     */
    protected void configureTextView(TextView view, int index) {
    }

    private TextView getTextView(View view) {
        if (itemTextResourceId != 0) {
            // Gives null when the layout has no view with that id; the item then gets no text and
            // is not registered.
            return view.findViewById(itemTextResourceId);
        }
        return view instanceof TextView ? (TextView) view : null;
    }
}
