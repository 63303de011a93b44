/*
 * Marker interface adding no methods to MvpView; CartSummaryViewHolder implements it.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface CartItemMvpView extends MvpView {

}
