/*
 * Click listener that reports a tap to the activity's presenter, tagged by position: position 0
 * sends "button" to onActionClicked, and any other position sends "link".
 */
package com.quanerex.android.instore.error.ui;

import android.view.View;

public final class ErrorClickListener implements View.OnClickListener {

    public final int position;
    public final GenericErrorScreenActivityKT activity;

    public ErrorClickListener(GenericErrorScreenActivityKT activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0:
                int code = GenericErrorScreenActivityKT.EMPTY_INT;
                ((ErrorPresenter2) activity.getPresenter()).onActionClicked("button");
                return;
            default:
                code = GenericErrorScreenActivityKT.EMPTY_INT;
                ((ErrorPresenter2) activity.getPresenter()).onActionClicked("link");
        }
    }
}
