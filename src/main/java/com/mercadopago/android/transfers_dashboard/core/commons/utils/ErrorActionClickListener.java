/*
 * Maps an integer action code to one of three MenuItemsHandler callbacks on click: codes 0 and 3
 * run the profile callback, 1 and 2 the limits callback, and 4 or any other value the help
 * callback.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils;

import android.view.View;

public final class ErrorActionClickListener implements View.OnClickListener {

    /**
     * Set once at construction, so one listener instance always fires the same callback.
     */
    public final int action;
    public final MenuItemsHandler menuItemsHandler;

    public ErrorActionClickListener(MenuItemsHandler menuItemsHandler, int action) {
        this.action = action;
        this.menuItemsHandler = menuItemsHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.menuItemsHandler.onProfileButtonClick.invoke();
                return;
            case 1:
                this.menuItemsHandler.onLimitsButtonClick.invoke();
                return;
            case 2:
                this.menuItemsHandler.onLimitsButtonClick.invoke();
                return;
            case 3:
                this.menuItemsHandler.onProfileButtonClick.invoke();
                return;
            case 4:
                this.menuItemsHandler.onHelpButtonClick.invoke();
                return;
            // Any code outside 0 to 4, including negatives, lands here as well.
            default:
                this.menuItemsHandler.onHelpButtonClick.invoke();
                return;
        }
    }
}
