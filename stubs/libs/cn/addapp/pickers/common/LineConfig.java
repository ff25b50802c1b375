// Stand-in for AndroidPicker's LineConfig (cn.addapp.pickers, not served by any registry): the
// lines round the wheel's centre row; ratio is the share of the width left blank at each end.
package cn.addapp.pickers.common;

public class LineConfig {
    private int color, alpha;
    private float ratio;

    public void setColor(int c) {
        color = c;
    }

    public void setAlpha(int a) {
        alpha = a;
    }

    public void setRatio(float r) {
        ratio = r;
    }

    /** The colour with the alpha applied. */
    public int getColor() {
        return (alpha << 24) | (color & 0xffffff);
    }

    public float getRatio() {
        return ratio;
    }
}
