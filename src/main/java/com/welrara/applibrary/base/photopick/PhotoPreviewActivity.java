/*
 * Shows the image paths from the launching intent as swipeable pages, lets the user delete the
 * page on screen, and hands the remaining paths back as the result. The single paths list feeds
 * the adapter, the title and the result, so removing an entry from it updates all three. The back
 * button, system back and deleting the last photo all finish through onBackPressed, which sets the
 * result first.
 */
package com.welrara.applibrary.base.photopick;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenrinex.university.R;

import java.io.File;
import java.util.ArrayList;

/**
 * 预览已选图片，可删除当前一张；返回时以 preview_result 交回剩下的路径（RESULT_OK）
 */
public class PhotoPreviewActivity extends AppCompatActivity {

    private ArrayList<String> paths;
    private ViewPager pager;
    private TextView title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        // A missing extra becomes an empty list, so the later size, get and remove calls never see
        // null.
        paths = getIntent().getStringArrayListExtra("extra_photos");
        if (paths == null) {
            paths = new ArrayList<>();
        }
        title = findViewById(R.id.preview_title);
        pager = findViewById(R.id.preview_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                Glide.with(PhotoPreviewActivity.this).load(new File(paths.get(position))).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager drop and rebuild every page after
                // notifyDataSetChanged, so a view built for a deleted path is not kept at a
                // shifted index.
                return POSITION_NONE;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }
        });
        // Jumps without animation. For the default index 0, no page-selected callback fires, which
        // is why updateTitle is called explicitly on the next line.
        pager.setCurrentItem(getIntent().getIntExtra("extra_current_item", 0), false);
        updateTitle();
        findViewById(R.id.preview_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.preview_delete).setOnClickListener(v -> {
            if (paths.isEmpty()) {
                return;
            }
            // Removes the index on screen; with paths a,b,c showing b, the list becomes a,c.
            paths.remove(pager.getCurrentItem());
            pager.getAdapter().notifyDataSetChanged();
            // Deleting the last photo leaves nothing to show, so the screen closes and returns an
            // empty list.
            if (paths.isEmpty()) {
                onBackPressed();
            } else {
                updateTitle();
            }
        });
    }

    private void updateTitle() {
        // Shows the 1-based page over the total, e.g. index 2 of 5 gives "3/5".
        title.setText(paths.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + paths.size());
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set even when nothing was deleted.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("preview_result", paths));
        super.onBackPressed();
    }
}
