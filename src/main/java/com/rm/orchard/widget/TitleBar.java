/*
 * Inflates view_title_bar into itself on a white background and keeps the title and right-hand
 * text views. A click on the right text goes to the listener with the tapped view's id, while the
 * back button does nothing until setTitleText ties it to finishing the given activity.
 */
package com.rm.orchard.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rm.orchard.R;

/**
 * 标题栏：左边返回，中间标题，右边文字按钮
 */
public class TitleBar extends RelativeLayout {
    private TextView tvTitle;
    private TextView tvRight;
    private TitleOnlicListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's views directly, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this);
        setBackgroundResource(R.color.white);
        tvTitle = findViewById(R.id.tv_title_text);
        tvRight = findViewById(R.id.tv_title_right);
        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v.getId());
                }
            }
        });
    }

    /**
     * 设置标题，返回键关闭 activity
     */
    public void setTitleText(final Activity activity, String title) {
        tvTitle.setText(title);
        findViewById(R.id.iv_title_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public void setRightText(String text) {
        tvRight.setText(text);
        // Setting text also makes the right view visible, whatever visibility the layout gave it.
        tvRight.setVisibility(VISIBLE);
    }

    public void setTitleOnlicListener(TitleOnlicListener listener) {
        this.listener = listener;
    }

    public interface TitleOnlicListener {
        void onClick(int position);
    }
}
