/*
 * Holds the congrats row state it was built with, in a public field that can be reassigned.
 */
package com.quanerex.android.instore.checkout.ui;

import com.quanerex.android.instore.core.ui.base.fragment.MvpViewHolder;

public class CongratsRowPresenter extends MvpViewHolder {

    public CongratsRowState state;

    public CongratsRowPresenter(CongratsRowState state) {
        this.state = state;
    }

}
