/*
 * Clears the dialog's search box on click; the change reaches the box's text watcher like any
 * other edit.
 */
package com.quanerex.android.maps.dialog;

import android.view.View;

public class ClearClickListener implements View.OnClickListener {

    public final FullTextSearchDialog dialog;

    public ClearClickListener(FullTextSearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.searchBox.setText(null);
    }
}
