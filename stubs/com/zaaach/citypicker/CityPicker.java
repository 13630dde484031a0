// Stand-in for CityPicker (com.zaaach.citypicker.CityPicker), written here because no registry serves it:
// a dialog listing the located city and the hot cities it is given. Picking one calls onPick; with no
// located city it asks the listener to locate (onLocate) until locateComplete brings one.
package com.zaaach.citypicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    private static final String TAG = "CityPicker";
    private final FragmentManager fragmentManager;
    private boolean enableAnimation;
    private int animationStyle;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities;
    private OnPickListener onPickListener;

    private CityPicker(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity.getSupportFragmentManager());
    }

    public CityPicker enableAnimation(boolean enable) {
        enableAnimation = enable;
        return this;
    }

    /** A window animation style, used when enableAnimation(true). */
    public CityPicker setAnimationStyle(int style) {
        animationStyle = style;
        return this;
    }

    /** The city the app has located; null makes the picker ask the listener to locate. */
    public CityPicker setLocatedCity(LocatedCity city) {
        locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        hotCities = cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
        return this;
    }

    public void show() {
        PickerDialog dialog = new PickerDialog();
        dialog.animationStyle = enableAnimation ? animationStyle : 0;
        dialog.locatedCity = locatedCity;
        dialog.hotCities = hotCities == null ? new ArrayList<>() : hotCities;
        dialog.listener = onPickListener;
        dialog.show(fragmentManager, TAG);
    }

    /**
     * Gives the shown picker its located city. Only LocateState.SUCCESS with a named city makes it
     * pickable; otherwise the row stays "locating" and a tap asks the listener to locate again.
     */
    public void locateComplete(LocatedCity city, int state) {
        Fragment shown = fragmentManager.findFragmentByTag(TAG);
        if (shown instanceof PickerDialog) {
            boolean located = state == LocateState.SUCCESS && city != null && city.getName() != null;
            ((PickerDialog) shown).locateComplete(located ? city : null);
        }
    }

    /** The picker's dialog: row 0 is the located city, the hot cities follow. */
    public static class PickerDialog extends DialogFragment {
        int animationStyle;
        LocatedCity locatedCity;
        List<HotCity> hotCities = new ArrayList<>();
        OnPickListener listener;
        private ArrayAdapter<String> adapter;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = super.onCreateDialog(savedInstanceState);
            dialog.setTitle("选择城市");
            return dialog;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ListView list = new ListView(getActivity());
            adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows());
            list.setAdapter(adapter);
            list.setOnItemClickListener((parent, view, position, id) -> {
                if (position == 0 && locatedCity == null) {
                    locate();
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.onPick(position, position == 0 ? locatedCity : hotCities.get(position - 1));
                }
            });
            if (locatedCity == null) {
                locate();
            }
            return list;
        }

        @Override
        public void onStart() {
            super.onStart();
            if (animationStyle != 0 && getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().setWindowAnimations(animationStyle);
            }
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            if (listener != null) {
                listener.onCancel();
            }
        }

        private List<String> rows() {
            List<String> rows = new ArrayList<>();
            rows.add("定位城市：" + (locatedCity == null ? "正在定位..." : locatedCity.getName()));
            for (HotCity city : hotCities) {
                rows.add(city.getName());
            }
            return rows;
        }

        private void locate() {
            if (listener != null) {
                listener.onLocate();
            }
        }

        void locateComplete(LocatedCity city) {
            locatedCity = city;
            if (adapter != null) {
                adapter.clear();
                adapter.addAll(rows());
            }
        }
    }
}
