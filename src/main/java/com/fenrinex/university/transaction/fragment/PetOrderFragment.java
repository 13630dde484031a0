/*
 * Shows one tab of the pet order list for a given order type and role, and routes each order's
 * actions: cancel, confirm receipt, ship, express photos, evaluation and payment. The list is
 * built lazily: loadData runs only once the view exists and the tab is visible, then wires the
 * adapter to the recycler view and asks the presenter for orders. Later resumes refresh through
 * the presenter. Payment starts in a type dialog that records payType and asks the presenter for
 * pay data. submitDataSuccess then runs Alipay on a worker thread, whose result comes back through
 * mHandler, or WeChat, whose result comes back as an EventBus event to wxPaySuccess; payType and
 * model are shared across these steps.
 */
package com.fenrinex.university.transaction.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.fenrinex.university.R;
import com.fenrinex.university.myself.EvaluateActivity;
import com.fenrinex.university.pet.PaySuccessActivity;
import com.fenrinex.university.transaction.ConfirmReceiveActivity;
import com.fenrinex.university.transaction.OrderDetailActivity;
import com.fenrinex.university.transaction.PetOrderActivity;
import com.fenrinex.university.transaction.ReceiveImageDetailActivity;
import com.fenrinex.university.transaction.adapter.PetOrderAdapter;
import com.fenrinex.university.transaction.presenter.PetOrderPresenter;
import com.fenrinex.university.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.domain.myself.PayResult;
import com.welrara.applibrary.domain.pet.ExpressTo;
import com.welrara.applibrary.domain.pet.OrderPetTo;
import com.welrara.applibrary.domain.pet.PayInfo;
import com.welrara.applibrary.util.CommonDialog;
import com.welrara.applibrary.util.Event;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The lint check is silenced because of the two-argument constructor; when Android re-creates the
 * fragment it uses the empty one, and type and role then come from the arguments bundle.
 */
@SuppressLint("ValidFragment")
public class PetOrderFragment extends BaseFragment {
    private PetOrderPresenter presenter;
    /**
     * Pay data from the last payOrder reply, kept so the success screen can receive it as the
     * "mode" extra once Alipay or WeChat reports back.
     */
    PayInfo model;
    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;

    Unbinder unbinder;
    /**
     * Both this flag and isViewCreate must be true for loadData to build the list.
     */
    private boolean isUiVisible;
    private boolean isViewCreate;
    PetOrderAdapter adapter;
    private int type;
    private String role;
    /**
     * Reused for each express lookup and cleared before it is refilled.
     */
    private ArrayList<String> paths = new ArrayList<>();
    /**
     * Stays true until loadData first runs, so onResume has nothing to refresh before a list
     * exists.
     */
    private boolean isFirst = true;

    public PetOrderFragment() {
    }

    /**
     * Stores the values in fields and in the arguments bundle, so onCreateView reads the same type
     * and role after a re-creation.
     */
    public PetOrderFragment(int type, String role) {
        this.type = type;
        this.role = role;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("role", role);
        setArguments(args);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fragment that Android re-creates gets its arguments back, not its fields.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            role = getArguments().getString("role");
        }
        View view = View.inflate(appContext, R.layout.common_data_recycler_view, null);
        unbinder = ButterKnife.bind(this, view);
        // The presenter must exist before loadData, which passes it to setRecycleView and calls
        // getOrder.
        presenter = new PetOrderPresenter(this, role, type);
        isViewCreate = true;
        Log.i("3333333", "onCreateView: ");
        // Loads here if the tab was already marked visible before the view existed; otherwise the
        // later setUserVisibleHint(true) call triggers the load.
        loadData();
        // Registration is needed for wxPaySuccess to receive the WeChat result event; onDestroyView
        // unregisters.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visibility is recorded before loading so loadData's check can pass; if the view is not
        // created yet, the load waits for onCreateView.
        if (isVisibleToUser) {
            isUiVisible = true;
            loadData();
        } else {
            isUiVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void selectTypeDialog(String orderSid) {
        // Full screen width, with a height of 40% of that width, for example 432 px on a 1080 px
        // wide screen.
        final CommonDialog dialog = new CommonDialog(getActivity(), getScreenWidth(),
                (int) (getScreenWidth() * 0.4), R.layout.dialog_select_pay_type,
                R.style.DialogDown);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.findViewById(R.id.ali_pay).setOnClickListener(v -> {
            dialog.dismiss();
            // payType is set before the request so submitDataSuccess, mHandler and wxPaySuccess
            // know which channel is pending; the matching code is sent to the presenter.
            payType = 1;
            presenter.payOrder(orderSid, "1");

        });
        dialog.findViewById(R.id.wechat_pay).setOnClickListener(v -> {
            dialog.dismiss();
            payType = 2;
            presenter.payOrder(orderSid, "2");
        });
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

    }

    /**
     * 0 until a channel is picked; payment replies that do not match this value are ignored.
     */
    private int payType;

    public void loadData() {
        if (!isViewCreate || !isUiVisible) {
            return;
        }
        // Clearing both flags makes the load run once per created view: later visibility changes
        // do nothing, and onResume does the refreshing.
        isUiVisible = false;
        isViewCreate = false;
        isFirst = false;
        // A fresh adapter is built on each load, and its listener turns row actions into dialogs,
        // screens or presenter calls.
        adapter = new PetOrderAdapter(getActivity(), role);
        adapter.setOrderClickListener(new PetOrderAdapter.OrderClickListener() {
            @Override
            public void cancelOrder(String orderSid) {
                //取消订单
                cancelOrderDialog(orderSid);
            }

            @Override
            public void itemClick(OrderPetTo.RecordsEntity order) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("orderId", order.getOrderNo());
                intent.putExtra("role", role);

                startActivity(intent);
                goToAnimation(1);
            }

            @Override
            public void payOrder(String orderSid) {
                selectTypeDialog(orderSid);
            }

            @Override
            public void confirmReceive(String orderSid) {

                confirmOrderDialog(orderSid);
            }

            @Override
            public void deliverGoods(String orderSid) {
                Intent intent = new Intent(getActivity(), ConfirmReceiveActivity.class);
                intent.putExtra("orderNo", orderSid);
                startActivity(intent);
                goToAnimation(1);
                //FaHuo
            }

            @Override
            public void seeExpress(String expressNo) {
                // The presenter's reply is handled in loadDataSuccess, which opens the express
                // photos.
                presenter.seeExpress(expressNo);
            }

            @Override
            public void toEvaluate(OrderPetTo.RecordsEntity order) {

                Intent intent = new Intent(getActivity(), EvaluateActivity.class);
                intent.putExtra("mode", order);
                startActivity(intent);
                goToAnimation(1);
            }

        });
        // The adapter and presenter are attached to the recycler view before getOrder so the first
        // page has a list to fill.
        setRecycleView(adapter, recyclerView, presenter, true, true);
        presenter.getOrder();
    }

    private void cancelOrderDialog(String id) {
        NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(getActivity());
        // Both confirmation dialogs reuse this layout and overwrite its texts.
        dialogBuilder.setContentView(R.layout.dialog_call_phone);
        dialogBuilder.show();
        TextView content = (TextView) dialogBuilder.findViewById(R.id.content);
        content.setText("取消订单?");
        TextView confirm = (TextView) dialogBuilder.findViewById(R.id.confirm);
        confirm.setText("确定");
        dialogBuilder.findViewById(R.id.cancel).setOnClickListener(view -> {
            dialogBuilder.dismiss();
        });
        dialogBuilder.findViewById(R.id.confirm).setOnClickListener(view -> {
            /**确认*/
            presenter.cancelOrder(id);
            dialogBuilder.dismiss();
        });
    }


    private void confirmOrderDialog(String id) {
        NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(getActivity());
        dialogBuilder.setContentView(R.layout.dialog_call_phone);
        dialogBuilder.show();
        TextView content = (TextView) dialogBuilder.findViewById(R.id.content);
        content.setText("确认收货?");
        TextView confirm = (TextView) dialogBuilder.findViewById(R.id.confirm);
        confirm.setText("确定");
        dialogBuilder.findViewById(R.id.cancel).setOnClickListener(view -> {
            dialogBuilder.dismiss();
        });
        dialogBuilder.findViewById(R.id.confirm).setOnClickListener(view -> {
            /**确认*/
            presenter.confirmReceive(id);
            dialogBuilder.dismiss();
        });
    }

    @Override
    public void loadDataSuccess(Object entity) {
        // The cast assumes this callback only receives express results.
        ExpressTo to = (ExpressTo) entity;
        paths.clear();
        // One path per result entry; three photos give three paths, and the viewer opens on the
        // first.
        for (int i = 0; i < to.getResult().size(); i++) {
            paths.add(to.getResult().get(i).getFileUrl());
        }
        if (paths.isEmpty()) {
            return;
        }
        Intent intent = new Intent(getActivity(), ReceiveImageDetailActivity.class);
        intent.putStringArrayListExtra("mode", paths);
        // An empty result returns above, so get(0) always has an entry here.
        intent.putExtra("CurrentPath", paths.get(0));
        startActivity(intent);
        goToAnimation(1);
    }

    @Override
    public void onDestroyView() {
        Log.i("3333333", "onDestroyView: ");
        super.onDestroyView();
        // Registration must be undone here, because EventBus rejects registering the same
        // subscriber twice when the view is created again.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        Log.i("3333333", "isViewCreate:---- " + isViewCreate + "isUiVisible----" + isUiVisible + "isFirst---" + isFirst);
        super.onResume();
        // The first resume is skipped because loadData has already requested the list; later
        // resumes, such as returning from detail, delivery or evaluation screens, re-query the
        // orders from page 1.
        if (!isFirst) {
            Log.i("3333333", "onResume: 拿数据");
            presenter.recycleViewRefresh();
        }
    }

    protected void payMoney(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, so it runs off the main thread and
                // hands its result map to mHandler as message 1.
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                Bundle bundle = new Bundle();
                bundle.putString("OlderSid", orderInfo);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // If the user has since chosen WeChat, a late Alipay result is dropped.
                    if (payType != 1) break;
                    Bundle bundle = msg.getData();
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        Toast.makeText(appContext, "支付成功", Toast.LENGTH_SHORT).show();

                        getActivity().finish();
                        Intent intent = new Intent(getActivity(), PaySuccessActivity.class);
                        intent.putExtra("mode", model);
                        startActivity(intent);
                        goToAnimation(1);
                    } else if (TextUtils.equals(resultInfo, "8000")) {
                        Toast.makeText(appContext, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他值就可以判断为支付失败
                        getActivity().finish();
                        Toast.makeText(appContext, "支付失败", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getActivity(), PetOrderActivity.class);
                        intent.putExtra("index", 1);
                        intent.putExtra("role", "1");
                        startActivity(intent);
                        goToAnimation(1);
                    }
                    break;
                default:
                    break;
            }
        }

        ;
    };

    @Override
    protected void submitDataSuccess(Object entity) {
        model = (PayInfo) entity;
        // The reply is routed by the channel chosen in the dialog; with payType still 0, nothing
        // happens.
        if (payType == 1) {
            payMoney(model.getResult().getAlipayResult());
        }
        if (payType == 2) {
            PayInfo.ResultEntity.WxpayResultEntity data = model.getResult().getWxpayResult();
            // The WeChat API is created with the app id from the server reply, and payRequest
            // builds the request from the same data.
            IWXAPI wxapi = WXAPIFactory.createWXAPI(getActivity(), data.getAppId());
            wxapi.sendReq(WXPayEntryActivity.payRequest(data));
        }
    }

    @Subscribe
    public void wxPaySuccess(Event tEvent) {
        // Every page of the order screen listens; only the one that asked WeChat to pay answers.
        if ("PayResultDataWX".equals(tEvent.getType()) && payType == 2) {
            Intent intent;
            int resultCode = (int) tEvent.getData();
            // Code 10 takes the success path with the saved model; any other code goes back to the
            // order list at tab 1.
            if (resultCode == 10) {
                intent = new Intent(appContext, PaySuccessActivity.class);
                intent.putExtra("mode", model);
            } else {
                intent = new Intent(getActivity(), PetOrderActivity.class);
                intent.putExtra("index", 1);
                intent.putExtra("role", "1");
            }
            // CLEAR_TOP closes any screens above the target if it is already in the task, so this
            // screen is not left behind.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            goToAnimation(1);
            getActivity().finish();
        }
    }
}
