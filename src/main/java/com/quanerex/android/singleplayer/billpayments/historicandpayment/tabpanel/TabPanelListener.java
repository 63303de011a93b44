/*
 * Adds an item-click callback to ListItemListener's events for tab panel items.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel;

import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem;
import com.quanerex.android.singleplayer.billpayments.common.ui.ListItemListener;

public interface TabPanelListener extends ListItemListener {
    /**
     * Receives the clicked item when the click handler's action is 0.
     */
    void onItemClick(GenericListItem genericListItem);
}
