/*
 * Menu screen whose four entries each open their own activity: release_job opens
 * ReleaseJobActivity, job_manage JobManagementActivity, resume_manage ResumeManageActivity and
 * interview_manage InterviewManageActivity. ButterKnife.bind in onCreateView hooks the four views
 * to onViewClicked through MyFragment_ViewBinding. Every branch starts its activity and then calls
 * goToAnimation(1).
 */
package com.fenrinex.university.recruit.business.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenrinex.university.R;
import com.fenrinex.university.recruit.business.InterviewManageActivity;
import com.fenrinex.university.recruit.business.JobManagementActivity;
import com.fenrinex.university.recruit.business.ReleaseJobActivity;
import com.fenrinex.university.recruit.business.ResumeManageActivity;
import com.welrara.applibrary.base.BaseFragment;

/**
 * 我的界面
 */

public class MyFragment extends BaseFragment {

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(appContext, R.layout.fragment_my_recruit, null);
        // The Unbinder returned here is what detaches the four click listeners.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView() {

    }

    @OnClick({R.id.release_job, R.id.job_manage, R.id.resume_manage, R.id.interview_manage})
    public void onViewClicked(View view) {
        // Only the four ids named in @OnClick get this listener, so no other id reaches the
        // switch.
        switch (view.getId()) {
            case R.id.release_job://发布岗位
                startActivity(new Intent(getActivity(), ReleaseJobActivity.class));
                goToAnimation(1);
                break;
            case R.id.job_manage://岗位管理
                startActivity(new Intent(getActivity(), JobManagementActivity.class));
                goToAnimation(1);
                break;
            case R.id.resume_manage://简历管理
                startActivity(new Intent(getActivity(), ResumeManageActivity.class));
                goToAnimation(1);
                break;
            case R.id.interview_manage://面试管理
                startActivity(new Intent(getActivity(), InterviewManageActivity.class));
                goToAnimation(1);
                break;
        }
    }
}
