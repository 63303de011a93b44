package com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.pill;

/**
 * Contract for a discount pill view. setIcon takes the visibility flag together with the icon, so
 * both are applied in one call.
 */
public interface PillView2 {

    /**
     * Sets the text with a color key
     *
     * @param text  The text
     * @param color The color key
     */
    void setText(String text, String color);

    /**
     * Sets the bold text
     */
    void setBoldText();

    /**
     * Sets the background color
     *
     * @param backgroundColor The background color key
     */
    void setBackground(String backgroundColor);

    /**
     * Sets the pill icon
     *
     * @param icon    The icon to show
     * @param visible The visibility flag
     */
    void setIcon(String icon, boolean visible);
}
