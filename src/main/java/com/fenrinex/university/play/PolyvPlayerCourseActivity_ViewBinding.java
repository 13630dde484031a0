/*
 * Fills PolyvPlayerCourseActivity's videoView and playPause fields from the activity's view and
 * sends debounced taps on playPause to onViewClicked. unbind clears both fields and the listener,
 * and it throws if called a second time.
 */
package com.fenrinex.university.play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.fenrinex.university.R;

/**
 * Binds the video view and the play/pause button of PolyvPlayerCourseActivity.
 */
public class PolyvPlayerCourseActivity_ViewBinding implements Unbinder {
    private PolyvPlayerCourseActivity target;

    private View viewPlayPause;

    @UiThread
    public PolyvPlayerCourseActivity_ViewBinding(PolyvPlayerCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PolyvPlayerCourseActivity_ViewBinding(final PolyvPlayerCourseActivity target, View source) {
        this.target = target;

        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", PolyvVideoView.class);
        // One lookup serves both the field and the click, which is why the failure description
        // names both.
        target.playPause = Utils.findRequiredViewAsType(source, R.id.play_pause, "field 'playPause' and method 'onViewClicked'", TextView.class);
        viewPlayPause = target.playPause;
        viewPlayPause.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PolyvPlayerCourseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoView = null;
        target.playPause = null;

        // The listener is removed through the private copy because target.playPause was already
        // nulled just above.
        viewPlayPause.setOnClickListener(null);
        viewPlayPause = null;
    }
}
