/*
 * Marker interface adding no methods to MvpView for expandable item views.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface ExpandableItemMvpView extends MvpView {

}
