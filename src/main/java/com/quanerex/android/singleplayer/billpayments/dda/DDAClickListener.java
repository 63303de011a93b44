/*
 * Click listener that forwards every tap to the activity's handleScreenAction, passing the
 * ScreenDDA captured at construction.
 */
package com.quanerex.android.singleplayer.billpayments.dda;

import android.view.View;

import com.quanerex.android.singleplayer.billpayments.dda.dto.ScreenDDA;

public final class DDAClickListener implements View.OnClickListener {
    public final int $className;
    public final DDAActivity this$0;
    public final ScreenDDA this$1;

    public DDAClickListener(DDAActivity dDAActivity, ScreenDDA screenDDA, int i) {
        this.$className = i;
        this.this$0 = dDAActivity;
        this.this$1 = screenDDA;
    }

    @Override
    public final void onClick(View view) {
        // The 0 branch and the default branch make the same call, so the $className value passed
        // in does not change what a click does.
        switch (this.$className) {
            case 0:
                DDAActivity dDAActivity = this.this$0;
                int i = DDAActivity.DEFAULT_VALUE;
                dDAActivity.handleScreenAction(this.this$1);
                return;
            default:
                DDAActivity dDAActivity2 = this.this$0;
                int i2 = DDAActivity.DEFAULT_VALUE;
                dDAActivity2.handleScreenAction(this.this$1);
                return;
        }
    }
}
