/*
 * Single-method listener that is handed the ListItem that was selected.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.bottomsheetlist;

import com.quanerex.android.singleplayer.billpayments.common.dto.ListItem;

public interface ListItemSelectionListener {
    void onListItemSelected(ListItem item);
}
