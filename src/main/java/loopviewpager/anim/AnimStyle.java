package loopviewpager.anim;

/**
 * Codes 1 to 4; each _UP entry is the vertical counterpart.
 */
public interface AnimStyle {
    int ACCORDION = 1; // 手风琴
    int ACCORDION_UP = 2; // 手风琴
    int CUBE = 3; // 立体方形
    int CUBE_UP = 4; // 立体方形
}
