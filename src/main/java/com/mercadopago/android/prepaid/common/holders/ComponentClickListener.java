/*
 * Click listener tied to one NotificationRowHolder and one Component; a click reports that
 * component through the holder's trackClick.
 */
package com.mercadopago.android.prepaid.common.holders;

import android.view.View;

import com.mercadopago.android.prepaid.common.dto.Component;

public final class ComponentClickListener implements View.OnClickListener {
    public final int index;

    public final NotificationRowHolder holder;
    public final Component component;

    public ComponentClickListener(NotificationRowHolder notificationRowHolder, Component component, int i) {
        this.index = i;
        this.holder = notificationRowHolder;
        this.component = component;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Component component = this.component;
        NotificationRowHolder notificationRowHolder = this.holder;
        // Both branches do the same thing, so the index passed to the constructor does not change
        // the outcome: a click with any index calls trackClick once with the stored component.
        switch (this.index) {
            case 0:
                int i = NotificationRowHolder.DEFAULT_TYPE;
                notificationRowHolder.trackClick(component);
                return;
            default:
                int i2 = NotificationRowHolder.DEFAULT_TYPE;
                notificationRowHolder.trackClick(component);
                return;
        }
    }
}
