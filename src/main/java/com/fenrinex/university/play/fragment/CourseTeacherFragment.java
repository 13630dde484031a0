/*
 * Shows a course's attachments as a vertical run of images, built once, after the view exists and
 * the fragment is visible, whichever happens last. onCreateView and setUserVisibleHint both call
 * loadData, which clears both flags before it builds. setGoodsLayout then inflates an item_image
 * row for each attachment, loads the image from the attachment's file URL, and appends the row to
 * the bound LinearLayout.
 */
package com.fenrinex.university.play.fragment;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemImageBinding;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.domain.main.CourseToDetailTo;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class CourseTeacherFragment extends BaseFragment {

    @BindView(R.id.grid_layout)
    LinearLayout grid;

    Unbinder unbinder;
    // 标志位，标志已经初始化完成。
    private boolean isViewCreate=false;

    private boolean isUiVisible;
    /**
     * Empty by default, so the no-argument constructor, which Android uses when it recreates a
     * fragment, adds no rows.
     */
    List<CourseToDetailTo.AttachmentsEntity> mode = new ArrayList<>();

    public CourseTeacherFragment() {
    }

    public CourseTeacherFragment(List<CourseToDetailTo.AttachmentsEntity> mode) {
        this.mode = mode;
        // Calls size() on the passed list, so this constructor needs a non-null list.
        Log.i("444", "CourseTeacherFragment: "+this.mode.size());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Takes its context from container, so this expects a non-null container; ButterKnife then
        // binds grid to this view.
        View view = View.inflate(container.getContext(), R.layout.fragment_course_teacher, null);
        unbinder = ButterKnife.bind(this, view);
        isViewCreate=true;
        // 如果setUserVisibleHint()在视图创建前调用，则在视图创建完成后再加载数据
        loadData();
        return view;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        //setUserVisibleHint()有可能在fragment的生命周期外被调用
        if (isVisibleToUser) {
            isUiVisible = true;
            loadData();
        } else {
            isUiVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }



    public void loadData() {
        if (!isViewCreate || !isUiVisible) {
            return;
        }else {
            // Both flags are cleared before building, so the rows are added only once per created
            // view, even if visibility toggles again.
            isUiVisible = false;
            isViewCreate = false;
            setGoodsLayout();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Needs grid to be bound, so it must run after onCreateView. Each call appends rows without
     * removing old ones, and an empty list adds nothing.
     */
    public void setGoodsLayout(){
        for(int i = 0; i< mode.size(); i++){
            View layout = View.inflate(getActivity(), R.layout.item_image, null);
            // The row is already inflated, so bind only attaches a binding to reach its image
            // view.
            ItemImageBinding binding = DataBindingUtil.bind(layout);
            displayImage(binding.image,mode.get(i).getFileUrl());
            grid.addView(layout);
        }
    }

}
