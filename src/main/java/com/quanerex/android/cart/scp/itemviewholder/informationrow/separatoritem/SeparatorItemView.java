/*
 * Empty MVP view contract for the separator item.
 */
package com.quanerex.android.cart.scp.itemviewholder.informationrow.separatoritem;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface SeparatorItemView extends MvpView {

}
