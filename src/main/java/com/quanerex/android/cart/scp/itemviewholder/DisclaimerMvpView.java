/*
 * Marker interface adding no methods to MvpView; DisclaimerViewHolder implements it.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import com.quanerex.android.uicomponents.mvp.MvpView;

public interface DisclaimerMvpView extends MvpView {

}
