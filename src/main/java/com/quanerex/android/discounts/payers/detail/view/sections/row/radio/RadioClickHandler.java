/*
 * Forwards clicks on a radio row to that row's presenter, together with the row's current
 * container.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.row.radio;

import android.view.View;

public final class RadioClickHandler implements View.OnClickListener {
    public final int kind;
    public final RadioRowView row;

    public RadioClickHandler(RadioRowView radioRowView, int kind) {
        this.kind = kind;
        this.row = radioRowView;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so the radio button (kind 0), the row container (kind
        // 1) and any other kind all behave alike.
        switch (this.kind) {
            case 0: {
                RadioRowView radioRowView = this.row;
                radioRowView.presenter.onOptionClicked(radioRowView.container);
                return;
            }
            default: {
                RadioRowView radioRowView = this.row;
                radioRowView.presenter.onOptionClicked(radioRowView.container);
                return;
            }
        }
    }
}
