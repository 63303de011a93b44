/*
 * Click listener that forwards the clicked view to a DispatchLambda.
 */
package com.quanerex.android.congrats.presentation.commons.extensions;

import android.view.View;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcButton.DispatchLambda;

public final class ClickActionListener implements View.OnClickListener {
    public final int id;
    public final DispatchLambda action;

    public ClickActionListener(DispatchLambda dispatchLambda, int i) {
        this.id = i;
        this.action = dispatchLambda;
    }

    @Override
    public final void onClick(View view) {
        // Both branches invoke the action with the clicked view, so the stored id never changes
        // what a click does.
        switch (this.id) {
            case 0:
                this.action.invoke(view);
                return;
            default:
                this.action.invoke(view);
                return;
        }
    }
}
