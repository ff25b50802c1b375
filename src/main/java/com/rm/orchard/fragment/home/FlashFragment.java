/*
 * Shows the goods of one flash-sale time slot, with a countdown to the slot's start or end. The
 * constructor stores the start and end times (milliseconds, compared against Date.getTime) and the
 * slot id in the arguments, and init reads them back and builds the adapter.
 * onFragmentFirstVisible creates the presenter, requests the first page of the slot's goods and
 * picks the countdown state. returnData then swaps in the received list.
 */
package com.rm.orchard.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.rm.orchard.R;
import com.rm.orchard.activity.cart.GoodsDetailActivity;
import com.rm.orchard.base.BaseFragment;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.model.home.FlashRP;
import com.rm.orchard.presenter.activity.FlashP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.FlashHolder;
import com.rm.orchard.widget.CountTimerView;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class FlashFragment extends BaseFragment<FlashP> {
    Long startTime;//活动开始时间
    /**
     * End of the sale, on the same millisecond clock as startTime.
     */
    Long endTime;
    /**
     * Unassigned until returnData runs. The adapter receives the loaded list through setList, not
     * through later values of this field.
     */
    List<FlashRP.SkillgoodsListBean> list;
    String skillTimeId;
    private BaseRecycleAdapter adapter;
    @BindView(R.id.rcv_flash)
    RecyclerView rcvFlash;

    @BindView(R.id.ctv_djs)
    CountTimerView ctvDjs;
    private String token;

    /**
     * Both times must be non-null: they are unboxed into the arguments, and a null one would throw
     * NullPointerException here.
     */
    public FlashFragment(Long startTime, Long endTime, String skillTimeId) {
        Bundle bundle = new Bundle();
        bundle.putLong("startTime", startTime);
        bundle.putLong("endTime", endTime);
        bundle.putString("skillTimeId", skillTimeId);
        setArguments(bundle);
    }

    public FlashFragment() {
    }

    @BindView(R.id.tv_state)
    TextView tvState;

    @Override
    protected int getLayout() {
        return R.layout.fragment_flash;
    }

    @Override
    protected void init() {
        // Bundle.getLong yields 0 when the key is missing, so a fragment without arguments would
        // count from time 0.
        startTime = getArguments().getLong("startTime");
        endTime = getArguments().getLong("endTime");
        skillTimeId = getArguments().getString("skillTimeId");
        ctvDjs.setStopListener(new CountTimerView.stopListener() {
            @Override
            public void isStop() {

            }
        });
        // Read here and again in onFragmentFirstVisible. Add-to-cart sends whichever value was
        // read last, even when it is empty.
        token = PreferenceUtils.getPrefString(getActivity(), "token", "");

        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        rcvFlash.setLayoutManager(manager);
        adapter = new BaseRecycleAdapter<FlashHolder.ViewHolder, FlashRP.SkillgoodsListBean>(list) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return FlashHolder.getHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(FlashHolder.ViewHolder holder, final FlashRP.SkillgoodsListBean data) {
                Glide.with(mActivity).load("http://www.orchard-shop.example/" + data.getGoodsHead()).into(holder.rivPic);
                holder.tvName.setText(data.getGoodsName());
                holder.tvDescribe.setText(data.getGoodsDiscript());
                // The flash price is the main price. The original price is made visible beside it
                // for comparison.
                holder.tvPrice.setText("¥" + data.getSkillGoodsPrice());

                holder.tvOriginalPrice.setVisibility(View.VISIBLE);
                holder.tvOriginalPrice.setText("¥" + data.getOriginalPrice());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the sale window along with the good's id.
                        startActivity(new Intent(getActivity(), GoodsDetailActivity.class).putExtra("goodId", data.getGoodsId()).putExtra("startTime", startTime).putExtra("endTime", endTime));
                    }
                });

                holder.ivAddCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map map = new HashMap<>();

                        map.put("goodsId", data.getGoodsId());
                        map.put("count", "1");
                        presenter.AddShoppingCart(token, map);
                    }
                });

            }
        };
        rcvFlash.setAdapter(adapter);
    }

    @Override
    protected void onFragmentFirstVisible() {
        presenter = new FlashP(this, getActivity());
        token = PreferenceUtils.getPrefString(getActivity(), "token", "");

        Map map = new HashMap<>();
        map.put("skillTimeId", skillTimeId);
        // page is always "1" here, so only the first page of the slot is requested.
        map.put("page", "1");
        presenter.getSkillgoodsList(token, map);

        Long currentTime = new Date().getTime();

        // Example: with start at now + 60000, the countdown runs 60000 ms and the label reads
        // "until start". If the end has passed, only the "ended" label is set and no countdown
        // starts. Otherwise the countdown runs to the end.
        if (startTime > currentTime) {
            ctvDjs.setTime(startTime - currentTime);
            tvState.setText("距开始");
        } else if (endTime < currentTime) {

            tvState.setText("已经结束");

        } else {
            tvState.setText("距结束");
            ctvDjs.setTime(endTime - currentTime);

        }


    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    @Override
    public void returnData(int what, Object o) {
        super.returnData(what, o);
        switch (what) {
            case 0:
                // Replaces the list reference wholesale with the server's list instead of
                // appending.
                list = ((FlashRP) o).getSkillgoodsList();
                adapter.setList(list);
                break;
        }
    }
}
