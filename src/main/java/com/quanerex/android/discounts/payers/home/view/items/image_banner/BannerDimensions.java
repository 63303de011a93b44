/*
 * Holds a banner's pixel width, the pixel step used to count skeleton rows, and a height filled in
 * when a banner is bound.
 */
package com.quanerex.android.discounts.payers.home.view.items.image_banner;

public class BannerDimensions {
    public final int width;
    public final int itemSize;
    public int height;

    public BannerDimensions(int itemSize, int width) {
        this.width = width;
        this.itemSize = itemSize;
    }
}
