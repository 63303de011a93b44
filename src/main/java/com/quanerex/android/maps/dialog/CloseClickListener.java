/*
 * Dismisses the full text search dialog when the view it is attached to is clicked.
 */
package com.quanerex.android.maps.dialog;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final FullTextSearchDialog dialog;

    public CloseClickListener(FullTextSearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
