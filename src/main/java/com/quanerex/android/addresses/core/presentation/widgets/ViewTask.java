/*
 * Runnable that performs a deferred view update on AddressesSelectorMapView, chosen by kind:
 * placing the tooltip over the pin, or removing the duplicate tooltip and clearing its field.
 */
package com.quanerex.android.addresses.core.presentation.widgets;

import android.view.View;

public final class ViewTask implements Runnable {
    public final int kind;
    public final Object payload;

    public ViewTask(Object obj, int kind) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AddressesSelectorMapView addressesSelectorMapView = (AddressesSelectorMapView) payload;
                View view = addressesSelectorMapView.tooltip;
                float top = addressesSelectorMapView.pin.getTop();
                View view2 = addressesSelectorMapView.tooltip;
                // Sets the tooltip so its bottom edge meets the pin's top: with pin top 400 and
                // tooltip height 120 it sits at y 280, then becomes visible (0 is View.VISIBLE).
                view.setY(top - view2.getHeight());
                view2.setVisibility(0);
                return;
            }
            case 1: {
                AddressesSelectorMapView addressesSelectorMapView2 = (AddressesSelectorMapView) payload;
                addressesSelectorMapView2.removeView(addressesSelectorMapView2.tooltipDuplicate);
                addressesSelectorMapView2.tooltipDuplicate = null;
                return;
            }
            default: {
                ((AddressesBody.Height.WRAP_CONTENT) null).apply((AddressesBody.BodyChildren) payload);
                return;
            }
        }
    }
}
