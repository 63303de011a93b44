/*
 * Holds the row state the fragment renders from; the fragment replaces this field when it restores
 * saved state.
 */
package com.quanerex.android.instore.congrats.customcheckout.ui;

import com.quanerex.android.instore.core.ui.base.fragment.MvpViewHolder;

public class CongratsBottomRowPresenter extends MvpViewHolder {

    public CongratsBottomRowState state;

    public CongratsBottomRowPresenter(final CongratsBottomRowState state) {
        this.state = state;
    }
}
