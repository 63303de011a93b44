/*
 * Click listener that hands its stored Action to the presenter, reached through the activity when
 * the click happens. Position 0 and any other position take the same path: each calls
 * performAction with the stored action.
 */
package com.quanerex.android.instore.extracash.ui;

import android.view.View;

import com.quanerex.android.instore.dtos.Action;

public final class FallbackClickListener implements View.OnClickListener {

    public final int position;
    public final ExtraCashFallbackActivity activity;
    public final Action action;

    public FallbackClickListener(ExtraCashFallbackActivity activity, Action action, int position) {
        this.position = position;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                int code = ExtraCashFallbackActivity.DEFAULT_CODE;
                ((ExtraCashFallbackPresenter) activity.getPresenter()).performAction(action);
                return;
            default:
                code = ExtraCashFallbackActivity.DEFAULT_CODE;
                ((ExtraCashFallbackPresenter) activity.getPresenter()).performAction(action);
        }
    }
}
