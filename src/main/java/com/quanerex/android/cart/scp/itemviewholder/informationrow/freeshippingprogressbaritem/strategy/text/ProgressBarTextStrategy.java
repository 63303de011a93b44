/*
 * Strategy contract that hands the progress bar item view a text; each implementation decides what
 * to do with it.
 */
package com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.strategy.text;

import com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.FreeShippingProgressBarItemView;

public interface ProgressBarTextStrategy {
    void apply(FreeShippingProgressBarItemView view, String text);
}
