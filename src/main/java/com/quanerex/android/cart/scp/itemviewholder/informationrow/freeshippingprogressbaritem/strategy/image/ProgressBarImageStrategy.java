/*
 * Strategy contract that hands the progress bar item view an image path; each implementation
 * decides what to do with it.
 */
package com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.strategy.image;

import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.FreeShippingProgressBarItemView;

public interface ProgressBarImageStrategy {
    void apply(FreeShippingProgressBarItemView view, String imagePath);
}
