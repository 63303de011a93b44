package com.quanerex.android.singleplayer.billpayments.requireddata.common.adapters;

import com.quanerex.android.singleplayer.billpayments.common.dto.ListItem;

public interface OptionClickListener {
    /**
     * Receives the item bound to the clicked row, as stored in its view tag.
     */
    void onItemClick(ListItem item);
}
