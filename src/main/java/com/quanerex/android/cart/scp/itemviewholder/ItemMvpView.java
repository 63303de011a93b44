/*
 * Marker interface adding no methods to MvpView; ItemListViewHolder implements it.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface ItemMvpView extends MvpView {

}
