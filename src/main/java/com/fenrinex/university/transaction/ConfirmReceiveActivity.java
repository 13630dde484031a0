/*
 * Collects proof images for an order and submits them through DeliverGoodsPresenter. The order
 * number arrives as the "orderNo" intent extra, and the image grid comes from the base activity's
 * setPostImageLayout. Picker and preview results replace the inherited imagePaths list. The
 * confirm button sends orderNo with those paths to deliverGoods and refuses when none are chosen.
 */
package com.fenrinex.university.transaction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrinex.university.R;
import com.fenrinex.university.transaction.presenter.DeliverGoodsPresenter;
import com.welrara.applibrary.base.BaseActivity;

public class ConfirmReceiveActivity extends BaseActivity {


    @BindView(R.id.image_layout)
    GridLayout imageLayout;
    DeliverGoodsPresenter presenter;
    /**
     * Read once in initView; it is null if the starting intent lacks the extra.
     */
    private String orderNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_receive);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {

        orderNo = getIntent().getStringExtra("orderNo");
        presenter = new DeliverGoodsPresenter(this);
        setTitleName("上传凭证");

        setPostImageLayout(imageLayout, 3);

    }

    /**
     * Request code 10 carries the picker's "select_result" list, and 20 carries the preview's
     * "preview_result" list. In both cases the paths replace imagePaths, are stored as a tag on
     * pictureLayout, and the grid is rebuilt. Results other than RESULT_OK leave everything
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10) {
                imagePaths = data.getStringArrayListExtra("select_result");
                pictureLayout.setTag(R.id.select, imagePaths);
                if (pictureLayout != null) {
                    setPostImageLayout(imageLayout, 3);
                }
            } else if (requestCode == 20) {
                imagePaths = data.getStringArrayListExtra("preview_result");
                pictureLayout.setTag(R.id.select, imagePaths);
                if (pictureLayout != null) {
                    setPostImageLayout(imageLayout, 3);
                }
            }
        }
    }


    @OnClick(R.id.confirm)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.confirm) {

            // An empty selection stops here with a prompt asking the user to upload an image
            // proof.
            if (imagePaths.size() == 0) {
                showMessage("请上传图片凭证");
                return;
            }
            presenter.deliverGoods(orderNo, imagePaths);
        }

    }

    /**
     * Shows a success message, then closes the screen after 800 ms so the message appears before
     * the exit animation.
     */
    @Override
    protected void submitDataSuccess(Object object) {
        super.submitDataSuccess(object);
        showMessage("发货成功");
        new Handler().postDelayed(() -> {
            finish();
            goToAnimation(2);
        }, 800);
    }
}
