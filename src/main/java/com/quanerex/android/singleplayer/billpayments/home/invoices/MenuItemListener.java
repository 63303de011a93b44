/*
 * Declares one callback, onMenuItemClick, which is handed a MenuItem.
 */
package com.quanerex.android.singleplayer.billpayments.home.invoices;

import com.quanerex.android.singleplayer.billpayments.common.dto.MenuItem;

public interface MenuItemListener {
    void onMenuItemClick(MenuItem menuItem);
}
