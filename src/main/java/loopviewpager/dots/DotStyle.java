package loopviewpager.dots;

/**
 * Indicator 的形状
 */
public interface DotStyle {

    /**
     * Values start at 1; DotDefault.dotShape uses 1 by default.
     */
    int RECTANGLE = 1;  //矩形
    int OVAL = 2;       //椭圆
    int TRIANGLE = 3;   //三角
    int DIAMOND = 4;    //菱形
}
