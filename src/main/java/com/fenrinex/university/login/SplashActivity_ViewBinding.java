/*
 * Connects SplashActivity's skipBtn field to the R.id.skipBtn view and clears it again on unbind.
 * The one-argument constructor searches the activity window's decor view. unbind may run only
 * once, because it throws IllegalStateException when the target is already cleared.
 */
package com.fenrinex.university.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.fenrinex.university.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // Throws, naming "field 'skipBtn'", if the view is missing or is not an RTextView.
        target.skipBtn = Utils.findRequiredViewAsType(source, R.id.skipBtn, "field 'skipBtn'", RTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.skipBtn = null;
    }
}
