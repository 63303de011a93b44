/*
 * Lazy value source for AddressesSelectorMapView: each kind reads one resource or computed value
 * from the view at invoke time, boxed because Function0 returns Object.
 */
package com.quanerex.android.addresses.core.presentation.widgets;

import com.quanerex.android.addresses.core.AddressesDimens;

import kotlin.jvm.functions.Function0;

public final class ResourceProvider implements Function0 {
    public final int kind;
    public final AddressesSelectorMapView owner;

    public ResourceProvider(AddressesSelectorMapView addressesSelectorMapView, int kind) {
        this.kind = kind;
        this.owner = addressesSelectorMapView;
    }

    @Override
    public final Object invoke() {
        AddressesSelectorMapView addressesSelectorMapView = this.owner;
        // 0 returns the footer dimension as a Float in pixels, 1 and 2 return the platform short
        // and long animation durations in milliseconds as Long, and any other kind returns
        // fadeInFooterHidden for the view.
        switch (kind) {
            case 0: {
                int defaultZero = AddressesSelectorMapView.DEFAULT_ZERO;
                return Float.valueOf(addressesSelectorMapView.getResources().getDimension(AddressesDimens.addresses_footer_hidden_visible));
            }
            case 1: {
                int defaultZero = AddressesSelectorMapView.DEFAULT_ZERO;
                return Long.valueOf(addressesSelectorMapView.getResources().getInteger(android.R.integer.config_shortAnimTime));
            }
            case 2: {
                int defaultZero = AddressesSelectorMapView.DEFAULT_ZERO;
                return Long.valueOf(addressesSelectorMapView.getResources().getInteger(android.R.integer.config_longAnimTime));
            }
            default: {
                return AddressesSelectorMapView.fadeInFooterHidden(addressesSelectorMapView);
            }
        }
    }
}
