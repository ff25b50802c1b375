package loopviewpager.dots;

public interface DotDefault {
    /**
     * Alpha 0x55 is 85/255, so black at roughly one-third opacity.
     */
    int dotColor = 0x55000000;      //indicator 的未选中颜色
    int dotSelectColor = 0xFFFFFFFF;//indicator 的选中颜色
    int dotShape = DotStyle.RECTANGLE;             //indicator select 类型 矩形,椭圆,三角,菱形
}
