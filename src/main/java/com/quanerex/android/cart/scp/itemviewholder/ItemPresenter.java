/*
 * Presenter for item list rows with no behavior beyond MvpPresenter.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import com.quanerex.android.uicomponents.mvp.MvpPresenter;

public class ItemPresenter extends MvpPresenter {

    public ItemPresenter() {
        // NO OP
    }
}
