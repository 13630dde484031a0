/*
 * Shows a teacher detail's attachments as a vertical run of images. The MasterDetailTo is stored
 * serialized in the arguments, so a re-created fragment reads it back in onCreateView. The same
 * two-flag gate as in the list fragments delays setGoodsLayout until the view exists and the page
 * is visible, then runs it once per view. setGoodsLayout inflates one image row per attachment and
 * appends it to grid.
 */
package com.fenrinex.university.home.fragment;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.welrara.applibrary.domain.main.MasterDetailTo;

@SuppressLint("ValidFragment")
public class TeacherDesFragment extends BaseFragment {

    @BindView(R.id.grid_layout)
    LinearLayout grid;
    Unbinder unbinder;
    private boolean isViewCreate;
    private boolean isUiVisible;

    /**
     * Starts as an empty object, so with no arguments setGoodsLayout can still call getResult on
     * it.
     */
    private MasterDetailTo mode = new MasterDetailTo();

    public TeacherDesFragment() {
    }

    public TeacherDesFragment(MasterDetailTo mode) {
        this.mode = mode;
        Bundle args = new Bundle();
        args.putSerializable("mode", mode);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fragment that Android re-creates gets its arguments back, not its fields.
        if (getArguments() != null) {
            mode = (MasterDetailTo) getArguments().getSerializable("mode");
        }
        View view = View.inflate(container.getContext(), R.layout.fragment_course_teacher, null);
        unbinder = ButterKnife.bind(this, view);
        isViewCreate = true;
        loadData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            isUiVisible = true;
            loadData();
        } else {
            isUiVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void loadData() {
        if (isViewCreate && isUiVisible) {
            isUiVisible = false;
            isViewCreate = false;
            // setGoodsLayout appends to grid without clearing it, so this gate is what stops a
            // second call from duplicating images.
            setGoodsLayout();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setGoodsLayout() {
        // No result means nothing to show, and the grid stays empty.
        if (mode.getResult() == null) {
            return;
        }
        // One row per attachment in list order; for example, three attachments give three image
        // rows.
        for (int i = 0; i < mode.getResult().getAttachments().size(); i++) {
            View view = View.inflate(getActivity(), R.layout.item_image, null);
            // item_image is a data-binding layout, so bind returns the generated ItemImageBinding
            // with its image view.
            ItemImageBinding binding = DataBindingUtil.bind(view);
            displayImage(binding.image, mode.getResult().getAttachments().get(i).getFileUrl());
            grid.addView(view);
        }
    }
}
