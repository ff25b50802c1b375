/*
 * Shows one refund request. init creates the presenter, reads the stored token, sets up an empty
 * goods list and asks for the detail by the orderBusChildId extra. returnData later fills in the
 * status, order number, amount, time, reason, goods rows and a row of proof thumbnails. init sends
 * only this one request, so returnData treats every response as a RefundAfterDetailRP without
 * checking requestCode.
 */
package com.rm.orchard.activity.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.model.mine.AfterSalesRP;
import com.rm.orchard.model.mine.RefundAfterDetailRP;
import com.rm.orchard.presenter.activity.RefundAfterDetailP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.OrderHolder;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 退款详情：extra orderBusChildId
 */
public class RefundAfterDetailActivity extends BaseActivity<RefundAfterDetailP> {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.rcv_view)
    RecyclerView rcvView;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_imgs)
    LinearLayout llImgs;
    private BaseRecycleAdapter adapter;

    @Override
    protected void initVariables() {

    }

    @Override
    protected void init() {
        titleBar.setTitleText(this, "退款详情");
        presenter = new RefundAfterDetailP(this, this);
        token = PreferenceUtils.getPrefString(this, "token", "");
        rcvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with a null list, which it reports as zero rows, until returnData
        // supplies the goods.
        rcvView.setAdapter(adapter = new BaseRecycleAdapter<OrderHolder.OrderDeatilViewHolder, AfterSalesRP.OrderRefundListBean.OrderDetailsListBean>(null) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return OrderHolder.getOrderDeatilViewHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(OrderHolder.OrderDeatilViewHolder holder, AfterSalesRP.OrderRefundListBean.OrderDetailsListBean data) {
                Glide.with(mActivity).load("http://www.shop.example/" + data.getGoodsHead()).into(holder.rivGoodsPic);
                holder.tvGoodsName.setText(data.getGoodsName());
                holder.tvGoodsPrice.setText("¥" + data.getAmount());
                holder.tvGoodsNumber.setText("x" + data.getCount());
            }
        });
        Map<String, String> map = new HashMap<>();
        // A missing extra puts null into the map; HashMap accepts null, so what is then sent
        // depends on the presenter.
        map.put("orderBusChildId", getIntent().getStringExtra("orderBusChildId"));
        presenter.getRefundAfterDetail(0, token, map);
    }

    @Override
    public void returnData(int requestCode, Object object) {
        super.returnData(requestCode, object);
        RefundAfterDetailRP rp = (RefundAfterDetailRP) object;
        // Only status 12 reads as refunded. Every other code, including codes other than 11 and
        // 12, shows pending review.
        tvState.setText(rp.getOrderStatus() == 12 ? "已退订" : "待审核");
        tvOrderNum.setText(rp.getOrderNo());
        tvPrice.setText("¥" + rp.getAmount());
        tvTime.setText(rp.getCreateDate());
        tvReason.setText("退款原因：" + rp.getReason());
        adapter.setList(rp.getOrderDetailsList());
        // Clearing first stops a repeated response from appending a second set of thumbnails.
        llImgs.removeAllViews();
        // This is 80dp converted to pixels. For example, density 2.0 gives 160 px per side and a
        // right padding of 16 px; the padding sits inside that box and narrows the image.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        for (String img : rp.getImgs().split(",")) {
            // split keeps leading and middle empty pieces, and an empty string splits into one
            // empty piece, so they are skipped here. "a,,b" yields two thumbnails and "" yields
            // none.
            if (img.isEmpty()) {
                continue;
            }
            ImageView iv = new ImageView(this);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setPadding(0, 0, size / 10, 0);
            llImgs.addView(iv, new LinearLayout.LayoutParams(size, size));
            Glide.with(mActivity).load("http://www.shop.example/" + img).into(iv);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_refund_after_detail;
    }
}
