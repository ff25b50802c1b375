/*
 * setImgData installs an adapter whose page count is a thousand times the image count when there
 * are two or more images. It starts in the middle of that range and maps every page to an image by
 * position modulo the image count, for both loading and the dot indicator. start posts a runnable
 * that moves one page forward every three seconds and reposts itself. A single image gets one
 * page, no dots and no auto-paging.
 */
package loopviewpager;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.rm.orchard.R;

import java.util.List;

import loopviewpager.dots.DotDefault;
import loopviewpager.listener.OnItemClickListener;

/**
 * 循环轮播图：Glide 加载图片，start() 后自动翻页，底部圆点指示；点击回调的 position 需对图片数取余
 */
public class LoopViewPager extends FrameLayout {
    private static final long INTERVAL = 3000;
    private ViewPager pager;
    private LinearLayout dots;
    private List<String> urls;
    private OnItemClickListener listener;
    private Runnable next = new Runnable() {
        @Override
        public void run() {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            // Reposting from inside run keeps the loop going; only removeCallbacks stops it.
            postDelayed(this, INTERVAL);
        }
    };

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager);
        dots = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(dots, lp);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three images, page 1501 selects dot 1.
                selectDot(position % urls.size());
            }
        });
    }

    public void setImgData(List<String> urls) {
        this.urls = urls;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Three images give 3000 pages; one image gives a single page, so it cannot be
                // swiped.
                return urls.size() > 1 ? urls.size() * 1000 : urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(urls.get(position % urls.size())).placeholder(R.mipmap.ic_placeholder).into(iv);
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(v, position);
                        }
                    }
                });
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        dots.removeAllViews();
        // The size check inside the loop condition skips every dot when there is only one image.
        for (int i = 0; urls.size() > 1 && i < urls.size(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(12), dp(3));
            lp.setMargins(dp(3), 0, dp(3), 0);
            dots.addView(new View(getContext()), lp);
        }
        // Three images start at page 1500, and 1500 mod 3 is 0, so the first image shown matches
        // selectDot(0); this jump runs no animation.
        pager.setCurrentItem(urls.size() > 1 ? urls.size() * 500 : 0, false);
        selectDot(0);
    }

    private void selectDot(int index) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Every call rebuilds all dot backgrounds, painting only the dot at index with the
            // selected color.
            GradientDrawable dot = new GradientDrawable();
            dot.setColor(i == index ? DotDefault.dotSelectColor : DotDefault.dotColor);
            dots.getChildAt(i).setBackground(dot);
        }
    }

    public void start() {
        // Removing first keeps repeated start calls from stacking runnables that would page
        // faster.
        removeCallbacks(next);
        if (urls.size() > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private int dp(int v) {
        // Truncates: 3 dp at density 1.5 is 4 px.
        return (int) (v * getResources().getDisplayMetrics().density);
    }
}
