/*
 * Base list screen for courses: onCreate sets the layout, binds recyclerView and calls initView,
 * which subclasses override to choose what to load. The default reads the "title" extra and passes
 * it to showCategory. showCategory sets the title, wires a MasterClassAdapter and
 * CommonListCoursePresenter to the list, and asks for the category code that CATEGORY holds for
 * that title. A tapped course opens the player screen with its id.
 */
package com.fenrinex.university.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;
import com.fenrinex.university.home.adapter.MasterClassAdapter;
import com.fenrinex.university.home.presenter.CommonListCoursePresenter;
import com.fenrinex.university.play.PolyvPlayerActivity;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.main.CourseTo;

import java.util.HashMap;
import java.util.Map;

/**
 * 分类课程列表：按 "title" 找到课程分类，可下拉刷新、上拉加载，点击课程进入播放页
 */
public class CourseListCommonActivity extends BaseActivity {
    /**
     * 学堂名对应的课程分类
     */
    static final Map<String, String> CATEGORY = new HashMap<>();

    static {
        // Keys must match the titles passed to showCategory exactly; for example "健康课堂" looks up
        // "2000-2002-2010-".
        CATEGORY.put("行为矫正", "2000-2002-2009-");
        CATEGORY.put("健康课堂", "2000-2002-2010-");
        CATEGORY.put("美容护理", "2000-2002-2011-");
        CATEGORY.put("训犬学堂", "2000-2004-2012-");
        CATEGORY.put("营养学堂", "2000-2004-2013-");
        CATEGORY.put("医疗学堂", "2000-2004-2014-");
        CATEGORY.put("美容学堂", "2000-2004-2015-");
        CATEGORY.put("店长学堂", "2000-2004-2016-");
    }

    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_recycle_view);
        // Must run before initView, since initView and its overrides use recyclerView.
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        showCategory(getIntent().getStringExtra("title"));
    }

    protected void showCategory(String title) {
        setTitleName(title);
        CommonListCoursePresenter presenter = new CommonListCoursePresenter(this);
        setRecycleView(new MasterClassAdapter(this), recyclerView, presenter, true, true);
        // A title missing from CATEGORY, or a null title, passes null to getData.
        presenter.getData(CATEGORY.get(title));
    }

    @Override
    public void recycleItemClick(View view, int position, Object object) {
        CourseTo to = (CourseTo) object;
        Intent intent = new Intent(this, PolyvPlayerActivity.class);
        // Concatenating with "" sends the id as a String extra.
        intent.putExtra("courseId", "" + to.getCourseId());
        startActivity(intent);
        goToAnimation(1);
    }
}
