/*
 * Wires PolyvPlayerActivity to its course-page layout. The constructor looks up every view the
 * activity uses, storing twenty-five into its fields, and gives one shared debounced listener to
 * eight views, whose taps all reach onViewClicked. Several ids are looked up twice, once for a
 * field and once for the click. Four views are bound only for clicks. unbind first nulls the
 * activity's fields, then detaches each listener through the private references kept here. A
 * second unbind throws.
 */
package com.fenrinex.university.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ruffian.library.RTextView;
import com.fenrinex.university.R;
import com.welrara.applibrary.util.PingFangTextView;

/**
 * Binds the views of PolyvPlayerActivity and sends clicks on the tabs, play, watch, share and back
 * views to onViewClicked.
 */
public class PolyvPlayerActivity_ViewBinding implements Unbinder {
    private PolyvPlayerActivity target;
    private View viewBack;
    private View viewTvshare;
    private View viewTvwatch;
    private View viewPlay;
    private View viewTeacherdes;
    private View viewCourselist;
    private View viewCoursewith;
    private View viewShare;

    /**
     * The decor view is the lookup root, so every id below must exist in the activity's window.
     */
    @UiThread
    public PolyvPlayerActivity_ViewBinding(PolyvPlayerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PolyvPlayerActivity_ViewBinding(final PolyvPlayerActivity target, View source) {
        this.target = target;

        // One listener instance serves all eight clickable views, so onViewClicked must tell the
        // tapped view apart by its id.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
        // back and share are each looked up twice, here for the field and below for the click, and
        // both lookups return the same view.
        target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
        target.share = Utils.findRequiredView(source, R.id.share, "field 'share'");
        target.coverImage = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'coverImage'", ImageView.class);
        target.courseList = Utils.findRequiredViewAsType(source, R.id.course_list_tv, "field 'courseList'", TextView.class);
        target.courseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'courseName'", TextView.class);
        target.teacherDes = Utils.findRequiredViewAsType(source, R.id.teacher_des_tv, "field 'teacherDes'", TextView.class);
        // course_list is both the courseListLayout field and a click target, and tv_watch, stored
        // in watch, also gets the listener below.
        target.courseListLayout = Utils.findRequiredViewAsType(source, R.id.course_list, "field 'courseListLayout'", LinearLayout.class);
        target.course_With = Utils.findRequiredViewAsType(source, R.id.course_with_tv, "field 'course_With'", TextView.class);
        target.viewTimes = Utils.findRequiredViewAsType(source, R.id.view_times, "field 'viewTimes'", TextView.class);
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        target.courseDes = Utils.findRequiredViewAsType(source, R.id.course_des, "field 'courseDes'", TextView.class);
        target.grid = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'grid'", LinearLayout.class);
        target.watchPrice = Utils.findRequiredViewAsType(source, R.id.watch_price, "field 'watchPrice'", TextView.class);
        target.watch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'watch'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
        target.recyclerViewWith = Utils.findRequiredViewAsType(source, R.id.recycler_view_with, "field 'recyclerViewWith'", LRecyclerView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", PingFangTextView.class);
        target.originalPrice = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'originalPrice'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.priceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'priceLayout'", LinearLayout.class);
        target.free = Utils.findRequiredViewAsType(source, R.id.free, "field 'free'", RTextView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
        // Click targets are kept in private fields because unbind nulls the activity's fields
        // before it detaches the listeners.
        viewBack = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack.setOnClickListener(click);
        // tv_share, play, teacher_des and course_with are bound only for clicks and have no field
        // on the activity.
        viewTvshare = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        viewTvshare.setOnClickListener(click);
        viewTvwatch = Utils.findRequiredView(source, R.id.tv_watch, "method 'onViewClicked'");
        viewTvwatch.setOnClickListener(click);
        viewPlay = Utils.findRequiredView(source, R.id.play, "method 'onViewClicked'");
        viewPlay.setOnClickListener(click);
        viewTeacherdes = Utils.findRequiredView(source, R.id.teacher_des, "method 'onViewClicked'");
        viewTeacherdes.setOnClickListener(click);
        viewCourselist = Utils.findRequiredView(source, R.id.course_list, "method 'onViewClicked'");
        viewCourselist.setOnClickListener(click);
        viewCoursewith = Utils.findRequiredView(source, R.id.course_with, "method 'onViewClicked'");
        viewCoursewith.setOnClickListener(click);
        viewShare = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
        viewShare.setOnClickListener(click);
    }

    @Override
    @CallSuper
    public void unbind() {
        PolyvPlayerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.share = null;
        target.coverImage = null;
        target.courseList = null;
        target.courseName = null;
        target.teacherDes = null;
        target.courseListLayout = null;
        target.course_With = null;
        target.viewTimes = null;
        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
        target.courseDes = null;
        target.grid = null;
        target.watchPrice = null;
        target.watch = null;
        target.recyclerView = null;
        target.recyclerViewWith = null;
        target.bottomLayout = null;
        target.money = null;
        target.originalPrice = null;
        target.type = null;
        target.priceLayout = null;
        target.free = null;
        target.scrollview = null;

        // Listeners are removed through the private references, which still hold the views after
        // the matching activity fields were nulled above.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTvshare.setOnClickListener(null);
        viewTvshare = null;
        viewTvwatch.setOnClickListener(null);
        viewTvwatch = null;
        viewPlay.setOnClickListener(null);
        viewPlay = null;
        viewTeacherdes.setOnClickListener(null);
        viewTeacherdes = null;
        viewCourselist.setOnClickListener(null);
        viewCourselist = null;
        viewCoursewith.setOnClickListener(null);
        viewCoursewith = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
    }
}
