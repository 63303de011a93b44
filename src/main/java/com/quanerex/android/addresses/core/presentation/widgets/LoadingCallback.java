package com.quanerex.android.addresses.core.presentation.widgets;

/**
 * Callback for the map selector view that clears its loading state in both callbacks, a() and
 * onCancel, so a cancelled request ends loading just as the other path does.
 */
public final class LoadingCallback implements com.google.android.gms.maps.c {
    public final AddressesSelectorMapView owner;

    public LoadingCallback(AddressesSelectorMapView addressesSelectorMapView) {
        this.owner = addressesSelectorMapView;
    }

    @Override
    public final void a() {
        this.owner.setLoading(false);
    }

    @Override
    public final void onCancel() {
        this.owner.setLoading(false);
    }
}
