/*
 * Shows a four-page swipeable introduction and, from its last page, leads into MainActivity.
 * initDatas builds one ImageView per entry of imageIdArray. MyAdapter hands those same prebuilt
 * views to the ViewPager instead of creating new pages. Each page change reaches onPageSelected,
 * which shows the start button only on the final page and highlights the matching indicator view.
 * Tapping that button writes the isGuide flag, opens MainActivity and finishes this screen.
 */
package com.fenrinex.university.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenrinex.university.MainActivity;
import com.fenrinex.university.R;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.SpUtil;
import com.welrara.applibrary.util.StatueBarUtil;

public class GuidePageActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private ViewPager mViewPager;
    private LinearLayout mGroup;
    private ImageView tips[];
    private ImageView mImageViews[];
    private Button mStart;
    private View view1, view2, view3, view4;
    /**
     * Drives the page count and the views built in initDatas. Its length also decides which
     * position counts as last in onPageSelected, while the indicator branches there cover
     * positions 0 to 3 only.
     */
    int[] imageIdArray = {R.drawable.image_01, R.drawable.image_02, R.drawable.image_03, R.drawable.image_04};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatueBarUtil.setStatueBarTransparent(getWindow());
        setContentView(R.layout.activity_guide_page);
        initDatas();
    }

    @SuppressLint("ResourceType")
    private void initDatas() {
        tips = new ImageView[imageIdArray.length];
        // Both arrays are sized from imageIdArray, so four drawables give the adapter four views
        // at indexes 0 to 3.
        mImageViews = new ImageView[imageIdArray.length];
        for (int i = 0; i < mImageViews.length; i++) {
            ImageView imageView = new ImageView(this);
            mImageViews[i] = imageView;
            // The drawable is set as the view's background rather than its image source, so it is
            // drawn to the view's full bounds.
            imageView.setBackgroundResource(imageIdArray[i]);
        }
        mViewPager = findViewById(R.id.viewpager);
        mGroup = findViewById(R.id.group);
        mStart = findViewById(R.id.start);
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        view3 = findViewById(R.id.view3);
        view4 = findViewById(R.id.view4);
        mStart.setOnClickListener(this);
        // The start button stays hidden until onPageSelected reaches the last index.
        mStart.setVisibility(View.GONE);
        // The adapter and listener are attached only after every findViewById above, because
        // onPageSelected touches mStart and view1 to view4.
        mViewPager.setAdapter(new MyAdapter());
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.start) {
            // The flag is written before the next screen starts and this one finishes.
            SpUtil.put("isGuide", true);
            startActivity(new Intent(this, MainActivity.class));
            goToAnimation(1);
            finish();
        }
    }

    /**
     * Each page has exactly one view object, reused from mImageViews. destroyItem must therefore
     * remove a view before instantiateItem can add that same view again.
     */
    public class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageIdArray.length;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The modulo keeps the index inside the array. Since getCount returns the array
            // length, position is already 0 to 3 for four images, so 3 % 4 stays 3.
            container.removeView(mImageViews[position % mImageViews.length]);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inserts the view at child index 0 and returns the view itself as the page key, which
            // isViewFromObject then matches by identity.
            container.addView(mImageViews[position % mImageViews.length], 0);
            return mImageViews[position % mImageViews.length];
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {

    }

    @SuppressLint("ResourceType")
    @Override
    public void onPageSelected(int position) {
        // With four images the last index is 4 - 1 = 3. Only page 3 shows the start button, and
        // swiping back to any earlier page hides it again.
        if (position==imageIdArray.length - 1){
            mStart.setVisibility(View.VISIBLE);
        }else {
            mStart.setVisibility(View.GONE);
        }
        // Each handled position gives exactly one indicator the selected background. A position
        // outside 0 to 3 leaves all four indicators unchanged.
        if (position==0){
            view1.setBackground(getResources().getDrawable(R.drawable.bg_guide_select));
            view2.setBackground(getResources().getDrawable(R.drawable.bg_guide_unselect));
            view3.setBackground(getResources().getDrawable(R.drawable.bg_guide_unselect));
            view4.setBackground(getResources().getDrawable(R.drawable.bg_guide_unselect));
        }
        if (position==1){
            view1.setBackground(getResources().getDrawable(R.drawable.bg_guide_unselect));
            view2.setBackground(getResources().getDrawable(R.drawable.bg_guide_select));
            view3.setBackground(getResources().getDrawable(R.drawable.bg_guide_unselect));
            view4.setBackground(getResources().getDrawable(R.drawable.bg_guide_unselect));
        }
        if (position==2){
            view1.setBackground(getResources().getDrawable(R.drawable.bg_guide_unselect));
            view2.setBackground(getResources().getDrawable(R.drawable.bg_guide_unselect));
            view3.setBackground(getResources().getDrawable(R.drawable.bg_guide_select));
            view4.setBackground(getResources().getDrawable(R.drawable.bg_guide_unselect));
        }
        if (position==3){
            view1.setBackground(getResources().getDrawable(R.drawable.bg_guide_unselect));
            view2.setBackground(getResources().getDrawable(R.drawable.bg_guide_unselect));
            view3.setBackground(getResources().getDrawable(R.drawable.bg_guide_unselect));
            view4.setBackground(getResources().getDrawable(R.drawable.bg_guide_select));
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
