/*
 * Handles clicks on the congrats screen. The int given at construction picks what happens to the
 * stored activity. With 0 it calls finishWithResult with no result code set here. With 1 it sets
 * result code 51 and then calls finishWithResult. Any other value sets result code 50 and calls
 * onRetry.
 */
package com.quanerex.android.nfcpayments.flows.congrats.view;

import android.view.View;

public final class GenericCongratsClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers runs in onClick().
    public final int classId;
    public final GenericCongratsActivity activity;

    public GenericCongratsClickListener(GenericCongratsActivity genericCongratsActivity, int i) {
        this.classId = i;
        this.activity = genericCongratsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GenericCongratsActivity genericCongratsActivity = this.activity;
        switch (this.classId) {
            case 0:
                int i = GenericCongratsActivity.$stable;
                genericCongratsActivity.finishWithResult();
                return;
            case 1:
                int i2 = GenericCongratsActivity.$stable;
                // setResult comes before finishWithResult, so the activity already holds code 51
                // when the finish path runs.
                genericCongratsActivity.setResult(51);
                genericCongratsActivity.finishWithResult();
                return;
            default:
                int i3 = GenericCongratsActivity.$stable;
                // This branch calls onRetry, not finishWithResult.
                genericCongratsActivity.setResult(50);
                genericCongratsActivity.onRetry();
                return;
        }
    }
}
