/*
 * Empty MVP view contract for the free shipping progress bar item.
 */
package com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface FreeShippingProgressBarItemView extends MvpView {

}
