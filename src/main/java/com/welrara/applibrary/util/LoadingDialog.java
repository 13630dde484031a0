/*
 * Dialog showing an image and an optional message from the dialog_loading layout on a transparent
 * window, starting the image's frame animation each time it is shown.
 */
package com.welrara.applibrary.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrinex.university.R;

/**
 * 加载中对话框：一张（可为帧动画的）图片和一行可选文字
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String message, int imageRes) {
        super(context);
        // Must come before setContentView; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        Window window = getWindow();
        if (window != null) {
            // A transparent background leaves only the layout's own drawing visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ImageView image = findViewById(R.id.loading_image);
        image.setImageResource(imageRes);
        TextView text = findViewById(R.id.loading_text);
        text.setText(message);
        // TextUtils.isEmpty is true for null as well, so a null message also hides the text view.
        text.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void show() {
        super.show();
        // Read after super.show() so the window is showing when the animation starts; a drawable
        // that is not an AnimationDrawable stays static.
        Drawable drawable = ((ImageView) findViewById(R.id.loading_image)).getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }
}
