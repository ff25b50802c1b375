// Stand-in for MagicIndicator's IPagerIndicator (not served by any registry): a view drawn over
// the title row that marks the position it is given.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.widget.LinearLayout;

public interface IPagerIndicator {
    void onPosition(LinearLayout titles, float position);
}
