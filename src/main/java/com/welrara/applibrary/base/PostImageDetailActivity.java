/*
 * Shows images full screen in a ViewPager built in code and laid over the bound layout's root.
 * getPaths supplies the list, and the pager opens at CurrentPath's position in it. Each page is a
 * Glide-loaded ImageView that closes the screen when tapped.
 */
package com.welrara.applibrary.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenrinex.university.databinding.ActivityPostImageDetailBinding;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * 全屏查看评价图片：从 CurrentPath 那张开始，可左右滑到 PathList（";" 连接的地址）中的其他图片，点击图片关闭
 */
public class PostImageDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPostImageDetailBinding binding = ActivityPostImageDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String current = getIntent().getStringExtra("CurrentPath");
        List<String> paths = getPaths();

        // Added below to the binding root, which is cast to ViewGroup and so must be one.
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page object is the ImageView itself, as returned by instantiateItem.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setOnClickListener(v -> finish());
                Glide.with(PostImageDetailActivity.this).load(paths.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        ((ViewGroup) binding.getRoot()).addView(pager, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // indexOf gives -1 when CurrentPath is not in the list, so the pager falls back to the
        // first image; e.g. PathList "a.jpg;b.jpg" with CurrentPath "b.jpg" opens at 1.
        pager.setCurrentItem(Math.max(0, paths.indexOf(current)));
    }

    /** The images to page through: PathList, or CurrentPath alone. */
    protected List<String> getPaths() {
        // Any Serializable is read through toString and split on ";". If PathList and CurrentPath
        // are both absent, String.valueOf yields the single entry "null".
        Serializable pathList = getIntent().getSerializableExtra("PathList");
        return Arrays.asList((pathList != null ? pathList.toString()
                : String.valueOf(getIntent().getStringExtra("CurrentPath"))).split(";"));
    }
}
