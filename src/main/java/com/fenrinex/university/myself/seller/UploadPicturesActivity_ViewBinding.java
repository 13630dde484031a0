/*
 * Connects UploadPicturesActivity's @BindView fields to views in its layout and routes clicks on
 * the video view, delete icon, confirm button and back button to onViewClicked. Each of these four
 * views is kept in a field so unbind can detach its listener. After unbind, the activity's bound
 * fields are null.
 */
package com.fenrinex.university.myself.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class UploadPicturesActivity_ViewBinding implements Unbinder {
  private UploadPicturesActivity target;

  private View view2131231929;

  private View view2131231001;

  private View view2131230937;

  private View view2131230835;

  @UiThread
  public UploadPicturesActivity_ViewBinding(UploadPicturesActivity target) {
    // Uses the window's decor view as the root in which every view is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPicturesActivity_ViewBinding(final UploadPicturesActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the view is absent, and the message names the field or method that
    // needed it.
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", GridLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.video_view, "field 'videoView' and method 'onViewClicked'");
    target.videoView = Utils.castView(view, R.id.video_view, "field 'videoView'", ImageView.class);
    view2131231929 = view;
    // The debouncing listener ignores taps that follow each other too closely, so the dialogs and
    // the result are not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_image, "field 'deleteImage' and method 'onViewClicked'");
    target.deleteImage = view;
    view2131231001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.tvPro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tvPro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view2131230937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears target first, so a second call reaches the check and throws instead of clearing
    // again.
    UploadPicturesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLayout = null;
    target.parent = null;
    target.videoView = null;
    target.deleteImage = null;
    target.progressBar = null;
    target.tvPro = null;

    view2131231929.setOnClickListener(null);
    view2131231929 = null;
    view2131231001.setOnClickListener(null);
    view2131231001 = null;
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
    view2131230835.setOnClickListener(null);
    view2131230835 = null;
  }
}
