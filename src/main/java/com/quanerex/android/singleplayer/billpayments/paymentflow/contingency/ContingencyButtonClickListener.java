/*
 * Forwards a click from one of the contingency screen's three buttons to the matching
 * ContingencyViewModel handler, the button being picked by the int given at construction.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.contingency;

import android.view.View;

import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity;

public final class ContingencyButtonClickListener implements View.OnClickListener {
    public final int switching_field;
    public final ContingencyActivity activity;

    public ContingencyButtonClickListener(ContingencyActivity contingencyActivity, int i) {
        this.switching_field = i;
        this.activity = contingencyActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        int i = this.switching_field;
        // 0 calls onClickPrimary, 1 onClickSecondary and any other value onClickTertiary; the
        // activity's viewModel is cast to ContingencyViewModel on each click, so it must be of
        // that type.
        if (i == 0) {
            ((ContingencyViewModel) baseActivity.viewModel).onClickPrimary();
        } else if (i == 1) {
            ((ContingencyViewModel) baseActivity.viewModel).onClickSecondary();
        } else {
            ((ContingencyViewModel) baseActivity.viewModel).onClickTertiary();
        }
    }
}
