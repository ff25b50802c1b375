/*
 * Shows the account's balance log as a vertical list and lets the user narrow it by a start and
 * end date or by an income or expense type. init reads the stored token, creates the MyAccountP
 * presenter and asks for page 1 with blank filters. The presenter answers through returnData with
 * request code 1, which passes the new list to the adapter built in init. The date text views are
 * filled from a year-month-day wheel dialog, and the search button sends their text as beginDate
 * and endDate. The title bar's right-hand text opens a type picker that sends its own query.
 */
package com.rm.orchard.activity.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.rm.orchard.R;
import com.rm.orchard.base.BaseActivity;
import com.rm.orchard.base.BaseRecycleAdapter;
import com.rm.orchard.dialog.RxDialogWheelYearMonthDay;
import com.rm.orchard.model.mine.MoneyDetailRP;
import com.rm.orchard.presenter.activity.MyAccountP;
import com.rm.orchard.utils.PreferenceUtils;
import com.rm.orchard.viewholder.MoneyDetailHolder;
import com.rm.orchard.widget.TitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 余额明细
 * 
 */
public class MoneyDetailActivity extends BaseActivity<MyAccountP> {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.rcv_money)
    RecyclerView rcvMoney;
    /**
     * Rebuilt on each date-field click, so its confirm listener writes to the field that opened
     * it.
     */
    private RxDialogWheelYearMonthDay mRxDialogWheelYearMonthDay;
    /**
     * Starts null and is replaced by each response; the adapter is created from this initial value
     * and receives later lists through setList.
     */
    List<MoneyDetailRP.BalanceLogListBean> list;
    private BaseRecycleAdapter adapter;
    @Override
    protected void initVariables() {

    }

    @Override
    protected void init() {
        setTitlebar();
        // Read before the first request because every getMoneyDetail call in this class passes
        // this token.
        token = PreferenceUtils.getPrefString(this, "token", "");
        presenter = new MyAccountP(this, this);
        // The first load asks for page 1 with blank beginDate, endDate and type values.
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("beginDate", "");
        map.put("endDate", "");
        map.put("type", "");
        presenter.getMoneyDetail(token, map);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvMoney.setLayoutManager(layoutManager);
        // Binds each balance entry into a MoneyDetailHolder row; returnData calls setList on this
        // field, so it must be assigned before a response is delivered.
        adapter = new BaseRecycleAdapter<MoneyDetailHolder.ViewHolder, MoneyDetailRP.BalanceLogListBean>(list) {
            @Override
            protected RecyclerView.ViewHolder MyonCreateViewHolder(ViewGroup parent) {
                return MoneyDetailHolder.getHolder(parent);
            }

            @Override
            protected void MyonBindViewHolder(MoneyDetailHolder.ViewHolder holder, MoneyDetailRP.BalanceLogListBean data) {
                // Title and amount are joined with no separator between them.
                holder.tvDo.setText(data.getTitle()+data.getOptAmount());
                holder.tvPayType.setText("支付方式："+data.getBody());
                holder.tvDate.setText(data.getCreateDate());
            }
        };
        rcvMoney.setAdapter(adapter);
    }

    @Override
    public void returnData(int requestCode, Object object) {
        super.returnData(requestCode, object);
        // Only request code 1 is read as a MoneyDetailRP; other codes are left to the base class.
        if (requestCode == 1) {
            MoneyDetailRP rp = (MoneyDetailRP) object;
            list = rp.getBalanceLogList();
            adapter.setList(list);
        }
    }
    private void setTitlebar() {
        titleBar.setTitleText(this, "余额明细");
        titleBar.setRightText("筛选");
        // The click position is ignored, so any click reported by the title bar opens the type
        // picker.
        titleBar.setTitleOnlicListener(new TitleBar.TitleOnlicListener() {
            @Override
            public void onClick(int position) {
                onMoneyTypePicker();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_money_detail;
    }

    @OnClick({R.id.tv_time_start, R.id.tv_time_end, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time_start:
                // Type 0 makes the dialog's confirm button write into the start-date field.
                initWheelYearMonthDayDialog(0);
                mRxDialogWheelYearMonthDay.show();
                break;
            case R.id.tv_time_end:
                // Type 1 makes the confirm button write into the end-date field.
                initWheelYearMonthDayDialog(1);
                mRxDialogWheelYearMonthDay.show();
                break;
            case R.id.tv_search:
                // The dates are whatever the text views show; if the user never picked one, that
                // is the field's initial text.
                String beginDate = tvTimeStart.getText().toString();
                String endDate = tvTimeEnd.getText().toString();
                Map<String, String> map = new HashMap<>();
                map.put("page", "1");
                map.put("beginDate", beginDate);
                map.put("endDate", endDate);
                // The type is sent blank here, whatever was chosen earlier in the picker.
                map.put("type", "");
                presenter.getMoneyDetail(token, map);
                break;
        }
    }

    private void initWheelYearMonthDayDialog(int type) {
        // The wheel offers years from 2000 to 2050.
        mRxDialogWheelYearMonthDay = new RxDialogWheelYearMonthDay(this, 2000, 2050);
        mRxDialogWheelYearMonthDay.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case 0:
                        // Joins the three selected values with hyphens in year-month-day order.
                        tvTimeStart.setText(mRxDialogWheelYearMonthDay.getSelectorYear() + "-" + mRxDialogWheelYearMonthDay.getSelectorMonth() + "-" + mRxDialogWheelYearMonthDay.getSelectorDay());
                        break;
                    case 1:
                        tvTimeEnd.setText(mRxDialogWheelYearMonthDay.getSelectorYear() + "-" + mRxDialogWheelYearMonthDay.getSelectorMonth() + "-" + mRxDialogWheelYearMonthDay.getSelectorDay());
                        break;
                }
                // Closes the dialog only after the chosen date has been written.
                mRxDialogWheelYearMonthDay.cancel();
            }
        });
        mRxDialogWheelYearMonthDay.getCancleView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRxDialogWheelYearMonthDay.cancel();
            }
        });
    }

    private void onMoneyTypePicker() {
        String[] datas;
        // The labels depend on the device's default locale display language: Chinese shows labels
        // for all, income and expense, anything else shows the raw type codes.
        String language = Locale.getDefault().getDisplayLanguage();
        if (language.contains("中文")) {
            datas = new String[]{"所有", "收入", "支出"};
        } else {
            datas = new String[]{"", "1", "-1"};
        }
        SinglePicker<String> picker = new SinglePicker<>(this, datas);
        // Looping lets the wheel wrap from the last item back to the first.
        picker.setCanLoop(true);//不禁用循环
        picker.setTopBackgroundColor(0xFFEEEEEE);
        picker.setTopHeight(50);
        picker.setTopLineColor(0xff999999);
        picker.setTopLineHeight(1);
        picker.setTitleTextColor(0xff999999);
        picker.setTitleTextSize(12);
        picker.setCancelTextColor(0xff999999);
        picker.setCancelTextSize(13);
        picker.setSubmitTextColor(0xFFFF6D00);
        picker.setSubmitTextSize(13);
        picker.setSelectedTextColor(0xFFFF6D00);
        picker.setUnSelectedTextColor(0xff999999);
        LineConfig config = new LineConfig();
        config.setColor(0xff999999);//线颜色
        config.setAlpha(140);//线透明度
        // The divider line uses a ratio of one eighth.
        config.setRatio((float) (1.0 / 8.0));//线比率
        picker.setLineConfig(config);
        picker.setItemWidth(200);
        picker.setBackgroundColor(0xFFE1E1E1);
        picker.setSelectedIndex(3);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // The picked index maps to a type code independently of the labels: 0 sends a
                // blank type, 1 sends "1", 2 sends "-1"; the query carries page 1 and no date
                // keys.
                Map<String, String> map = new HashMap<>();
                map.put("page", "1");
                map.put("type", new String[]{"", "1", "-1"}[index]);
                presenter.getMoneyDetail(token, map);
            }
        });
        picker.show();
    }
}
