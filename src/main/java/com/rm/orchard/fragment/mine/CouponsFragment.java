/*
 * Shows one tab of the user's coupons in a vertical list and, when opened as a picker, hands the
 * chosen coupon back to the calling activity. The status and the picker flag travel in the
 * fragment arguments. init reads them and builds the presenter and the adapter.
 * onFragmentFirstVisible then asks the presenter for page 1 of that status, and returnData pushes
 * the response into the adapter. The first request uses the presenter and token that init sets, so
 * init has to run before it.
 */
package com.rm.orchard.fragment.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.google.gson.Gson;
import com.rm.orchard.R;
import com.rm.orchard.base.BaseFragment;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.model.mine.CouponsRP;
import com.rm.orchard.presenter.fragment.CouponsP;
import com.rm.orchard.utils.LogUtils;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.CouponsHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lint flags fragments with a constructor that takes arguments. The one below keeps its values in
 * the arguments, so a fragment the system recreates gets them back.
 */
@SuppressLint("ValidFragment")
public class CouponsFragment extends BaseFragment<CouponsP> {


    @BindView(R.id.rcv_coupons)
    RecyclerView rcvCoupons;
    /**
     * Created once in init over a list that is still null. Each returnData call later swaps in the
     * server's list.
     */
    private BaseRecycleAdapter adapter;
    private boolean isCheck;
    String mStatus;
    /**
     * Holds the last coupon list received. It is null until the first response arrives.
     */
    List<CouponsRP.CouponListBean> list;
    private String token;


    /**
     * When isCheck is false, taps on a coupon do nothing. When it is true, the list acts as a picker.
     */
    public CouponsFragment(String mStatus, boolean isCheck) {
        Bundle bundle = new Bundle();
        bundle.putString("status", mStatus);
        bundle.putBoolean("isCheck", isCheck);
        setArguments(bundle);
        LogUtils.e(isCheck + "");
    }

    public CouponsFragment() {
    }

    @Override
    protected void init() {
        mStatus = getArguments().getString("status");
        isCheck = getArguments().getBoolean("isCheck");
        presenter = new CouponsP(this, getActivity());
        // Falls back to an empty string when no token is stored, and getCoupons receives that
        // value as it is.
        token = PreferenceUtils.getPrefString(getActivity(), "token", "");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvCoupons.setLayoutManager(manager);
        // The anonymous adapter reads isCheck and mStatus at click time, so the values read from
        // the arguments above must already be set.
        adapter = new BaseRecycleAdapter<CouponsHolder.ViewHolder, CouponsRP.CouponListBean>(list) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return CouponsHolder.getHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(CouponsHolder.ViewHolder holder, CouponsRP.CouponListBean data) {
                // The amount is shown as a bare number and the coupon name goes into the limit
                // text view. The validity period is shown as "created-expires".
                holder.tvCouponsMoney.setText(data.getAmount() + "");
                holder.tvLimitMoney.setText(data.getCounonName());
                holder.tvLimitTime.setText(data.getCreateDate() + "-" + data.getExpireDate());
                // Statuses 1 and 2 draw the gray card background. Status 0 and any other value set
                // no background here.
                switch (data.getStatus()) {
                    case 0:
                        break;
                    case 1:
                        holder.llUsable.setBackgroundResource(R.mipmap.coupons_gray);
                        break;
                    case 2:
                        holder.llUsable.setBackgroundResource(R.mipmap.coupons_gray);
                        break;
                    default:
                        break;
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Outside picker mode the listener is still attached, but a tap returns at
                        // once.
                        if (!isCheck) {
                            return;
                        }
                        // Only the tab loaded with status "0" can return a coupon. Any other tab
                        // shows a toast saying the coupon cannot be used.
                        switch (mStatus) {
                            case "0":
                                // Gson serializes the whole coupon into the "data" extra.
                                // Finishing the host activity right away delivers RESULT_OK to its
                                // caller.
                                getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("data", new Gson().toJson(data)));
                                getActivity().finish();
                                break;
                            default:
                                showShortToast("此优惠券无法使用");
                                break;
                        }
                    }
                });
            }
        };

        rcvCoupons.setAdapter(adapter);


    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_coupons;
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Only page 1 is requested, and no code here asks for later pages.
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("status", mStatus);
        presenter.getCoupons(token, map);


    }


    @Override
    public void returnData(int type, Object result) {
        super.returnData(type, result);
        // The type is not checked. Every result is cast to CouponsRP, and its list replaces the
        // adapter's contents.
        CouponsRP response = (CouponsRP) result;
        list = response.getCouponList();
        adapter.setList(list);

    }
}
