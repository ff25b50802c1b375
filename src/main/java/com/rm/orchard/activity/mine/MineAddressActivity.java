/*
 * Lists the user's delivery addresses and lets the user add, edit or delete one, or pick one when
 * the screen is opened with isCheck true. init loads the list through MineAddressP and builds an
 * adapter whose rows show the contact, phone, joined address and default flag, and attach per-row
 * click handlers. returnData shows the list on requestCode 0. On requestCode 1 it shows a deletion
 * toast and loads the list again. onActivityResult also reloads the list after the add or edit
 * screen returns.
 */
package com.rm.orchard.activity.mine;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.model.mine.AddressRP;
import com.rm.orchard.presenter.activity.MineAddressP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.AddressHolder;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineAddressActivity extends BaseActivity<MineAddressP> {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rcv_address)
    RecyclerView rcvAddress;
    private BaseRecycleAdapter adapter;
    List<AddressRP.DeliveryAddressListBean> list;
    /**
     * Read from the intent before init. When true, tapping a row hands that address back to the
     * caller and closes this screen. When false, a row tap does nothing.
     */
    private boolean isCheck;

    @Override
    protected void initVariables() {
        isCheck = getIntent().getBooleanExtra("isCheck", false);
    }

    @Override
    protected void init() {
        setTitlebar();
        presenter = new MineAddressP(this, this);
        token = PreferenceUtils.getPrefString(mActivity, "token", "");
        HashMap<String, String> map = new HashMap<>();
        // An empty map, so the list request sends only the token.
        presenter.getAddressList(token, map);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcvAddress.setLayoutManager(manager);
        adapter = new BaseRecycleAdapter<AddressHolder.ViewHolder, AddressRP.DeliveryAddressListBean>(list) {

            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return AddressHolder.getHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(AddressHolder.ViewHolder holder, final AddressRP.DeliveryAddressListBean data) {
                holder.tvName.setText(data.getLinkman());
                holder.tvTell.setText(data.getMobile());
                // Concatenates province, city, district and details with no separator between
                // them.
                holder.tvAddress.setText(data.getProvinceName() + data.getCityName() + data.getDistrictName()
                        + data.getAddressDetails());
                // A default flag of 1 ticks the box, and any other value leaves it clear.
                holder.cbDefault.setChecked(data.getIsDefault() == 1);
                holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> map = new HashMap<>();
                        // Delete sends only this row's id. The refresh of the list follows in
                        // returnData under requestCode 1.
                        map.put("deliveryAddressId", data.getDeliveryAddressId());
                        presenter.Addressde(token, map);
                    }
                });
                holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the row as JSON under "data". This request code 1 belongs to
                        // startActivityForResult and is separate from the presenter's requestCode
                        // 1 handled in returnData.
                        startActivityForResult(new Intent(mActivity, EditAddressActivity.class).putExtra("data", new Gson().toJson(data)), 1);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isCheck) {
                            Intent intent = new Intent();
                            // The caller receives the picked address as JSON under "data", with
                            // RESULT_OK.
                            intent.putExtra("data", new Gson().toJson(data));
                            setResult(RESULT_OK, intent);
                            finish();

                        }
                    }
                });
            }
        };
        rcvAddress.setAdapter(adapter);

    }

    private void setTitlebar() {
        titleBar.setTitleText(this, "收货地址");
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_mine_address;
    }

    @OnClick(R.id.bt_add)
    public void onViewClicked() {
        // The add screen opens with request code 0. Whatever it returns, onActivityResult reloads
        // the list.
        startActivityForResult(new Intent(this, AddressAddActivity.class), 0);
    }

    @Override
    public void returnData(int requestCode, Object object) {
        super.returnData(requestCode, object);
        switch (requestCode) {
            case 0:
                // Replaces both the field and the adapter's data with the addresses in the reply.
                list = ((AddressRP) object).getDeliveryAddressList();
                adapter.setList(list);
                break;
            case 1:
                showShortToast("地址删除成功");
                HashMap<String, String> map = new HashMap<>();
                presenter.getAddressList(token, map);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads without checking requestCode, resultCode or data, so the list refreshes even
        // after a cancelled add or edit.
        HashMap<String, String> map = new HashMap<>();
        presenter.getAddressList(token, map);
    }

}
