/*
 * Click handler shared by the result screen's buttons, where the code given at construction picks
 * the action: 0 goes back, and any other value hands a pay action to the activity's uiState.
 */
package com.quanerex.android.singleplayer.billpayments.result;

import android.view.View;

public final class ResultClickListener implements View.OnClickListener {

    // Selects which action onClick() performs.
    public final int i;

    public final ResultActivity activity;

    public ResultClickListener(ResultActivity resultActivity, int i) {
        this.i = i;
        this.activity = resultActivity;
    }

    @Override
    public final void onClick(View view) {
        ResultActivity resultActivity = this.activity;
        switch (this.i) {
            case 0:
                resultActivity.onBackPressed();
                return;
            default:
                // Code 2 makes ResultRunnable call pay() on the activity's view model.
                resultActivity.uiState.execute(new ResultRunnable(resultActivity, 2));
                return;
        }
    }
}
