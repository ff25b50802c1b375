// Stand-in for AndroidPicker's SinglePicker (cn.addapp.pickers, not served by any registry): a
// bottom dialog with a cancel/confirm bar over one wheel; confirm reports the picked item.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;

public class SinglePicker<T> {
    private final Activity activity;
    private final T[] items;
    private boolean canLoop;
    private int topBackground, topHeight, topLineColor, topLineHeight, cancelColor, cancelSize,
            submitColor, submitSize, selectedColor, unselectedColor, itemWidth, background, selectedIndex;
    private LineConfig lineConfig;
    private OnItemPickListener<T> listener;

    public SinglePicker(Activity activity, T[] items) {
        this.activity = activity;
        this.items = items;
    }

    public void setCanLoop(boolean b) {
        canLoop = b;
    }

    public void setTopBackgroundColor(int c) {
        topBackground = c;
    }

    public void setTopHeight(int dp) {
        topHeight = dp;
    }

    public void setTopLineColor(int c) {
        topLineColor = c;
    }

    public void setTopLineHeight(int dp) {
        topLineHeight = dp;
    }

    /** No title is ever set, so its style has nothing to show. */
    public void setTitleTextColor(int c) {
    }

    /**
     * This stub drops the size, while AndroidPicker's confirm popup applies it to its title view.
     */
    public void setTitleTextSize(int sp) {
    }

    public void setCancelTextColor(int c) {
        cancelColor = c;
    }

    public void setCancelTextSize(int sp) {
        cancelSize = sp;
    }

    public void setSubmitTextColor(int c) {
        submitColor = c;
    }

    public void setSubmitTextSize(int sp) {
        submitSize = sp;
    }

    public void setSelectedTextColor(int c) {
        selectedColor = c;
    }

    public void setUnSelectedTextColor(int c) {
        unselectedColor = c;
    }

    public void setLineConfig(LineConfig c) {
        lineConfig = c;
    }

    /** Width of the wheel in dp. */
    public void setItemWidth(int dp) {
        itemWidth = dp;
    }

    public void setBackgroundColor(int c) {
        background = c;
    }

    public void setSelectedIndex(int i) {
        selectedIndex = Math.max(0, Math.min(i, items.length - 1));
    }

    public void setOnItemPickListener(OnItemPickListener<T> l) {
        listener = l;
    }

    public void show() {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(background);

        LinearLayout bar = new LinearLayout(activity);
        bar.setBackgroundColor(topBackground);
        TextView cancel = text("取消", cancelColor, cancelSize), ok = text("确定", submitColor, submitSize);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (topHeight * dm.density)));
        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) (topLineHeight * dm.density))));

        final LoopView wheel = new LoopView(activity);
        List<String> names = new ArrayList<>();
        for (T t : items) names.add(String.valueOf(t));
        wheel.setItems(names);
        if (!canLoop) wheel.setNotLoop();
        wheel.setTextColors(selectedColor, unselectedColor);
        wheel.setLine(lineConfig.getColor(), lineConfig.getRatio());
        wheel.setInitPosition(selectedIndex);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (itemWidth * dm.density), ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(wheel, lp);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                int i = wheel.getSelectedItem();
                listener.onItemPicked(i, items[i]);
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView text(String s, int color, int sp) {
        TextView t = new TextView(activity);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(sp);
        t.setGravity(Gravity.CENTER);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        t.setPadding(pad, 0, pad, 0);
        return t;
    }
}
