// Stand-in for MagicIndicator's IPagerTitleView (not served by any registry): a tab title view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(boolean selected);

    /** nearness: 1 when the indicator is on this title, falling to 0 one title away. */
    void onScrolled(float nearness);
}
