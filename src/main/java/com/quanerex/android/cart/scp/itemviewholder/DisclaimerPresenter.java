/*
 * Presenter for the disclaimer row with no behavior beyond MvpPresenter.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import com.quanerex.android.uicomponents.mvp.MvpPresenter;

public class DisclaimerPresenter extends MvpPresenter {

    public DisclaimerPresenter() {
        // NO OP
    }
}
