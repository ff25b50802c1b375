/*
 * Lists the user's bank cards. init sets up the title bar and a RecyclerView adapter, and onResume
 * asks BankCardP for the list with the stored token. returnData then hands the card list from
 * request code 1 to the adapter. Because the reload happens in onResume rather than init, a card
 * added in AddBankCardActivity shows up on return.
 */
package com.rm.orchard.activity.mine;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.model.mine.BankCardRP;
import com.rm.orchard.presenter.activity.BankCardP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.BankCardHolder;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的银行卡
 */
public class BankCardActivity extends BaseActivity<BankCardP> {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rcv_view)
    RecyclerView rcvView;
    private BaseRecycleAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected void initVariables() {
        presenter = new BankCardP(this, this);
    }

    @Override
    protected void init() {
        // The token is read from preferences under "token" and sent with every list request.
        token = PreferenceUtils.getPrefString(this, "token", "");
        titleBar.setTitleText(this, "我的银行卡");
        titleBar.setRightText("添加");
        // The position argument is ignored, so every click this listener reports opens the
        // add-card screen.
        titleBar.setTitleOnlicListener(new TitleBar.TitleOnlicListener() {
            @Override
            public void onClick(int position) {
                startActivity(new Intent(mActivity, AddBankCardActivity.class));
            }
        });
        rcvView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts without data; rows appear only once returnData calls setList.
        adapter = new BaseRecycleAdapter<BankCardHolder.ViewHolder, BankCardRP.BankcardListBean>(null) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return BankCardHolder.getHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(BankCardHolder.ViewHolder holder, BankCardRP.BankcardListBean data) {
                // The logo path from the server is appended to a fixed host prefix, and the
                // bank-card mipmap shows until the image loads.
                Glide.with(mActivity).load("http://www.fruitshop.example/" + data.getBankLogo()).placeholder(R.mipmap.ic_bank_card).into(holder.ivBankCard);
                holder.tvBankName.setText(data.getBankName());
                holder.tvCardType.setText(data.getCardType());
                holder.tvCardNum.setText(data.getCardNo());
            }
        };
        rcvView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // No parameters beyond the token are sent.
        Map<String, String> map = new HashMap<>();
        presenter.getBankcardList(token, map);
    }

    @Override
    public void returnData(int requestCode, Object object) {
        super.returnData(requestCode, object);
        // Only code 1 carries a BankCardRP; every other code is left to the base class.
        if (requestCode == 1) {
            adapter.setList(((BankCardRP) object).getBankcardList());
        }
    }
}
