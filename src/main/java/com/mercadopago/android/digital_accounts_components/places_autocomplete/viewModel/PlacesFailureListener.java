/*
 * Turns a failed Play services task into a view model call. The action code, set when the listener
 * is built, picks which handler gets the exception. Both handlers are called statically with the
 * view model passed in.
 */
package com.mercadopago.android.digital_accounts_components.places_autocomplete.viewModel;

import com.google.android.gms.tasks.OnFailureListener;

public final class PlacesFailureListener implements OnFailureListener {
    public final int action;
    public final PlacesAutocompleteViewModel viewModel;

    public PlacesFailureListener(PlacesAutocompleteViewModel placesAutocompleteViewModel, int i) {
        this.action = i;
        this.viewModel = placesAutocompleteViewModel;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.action) {
            case 0:
                PlacesAutocompleteViewModel.onAutocompleteFailure(this.viewModel, exc);
                return;
            // Every code other than 0 goes to the place-fetch handler.
            default:
                PlacesAutocompleteViewModel.onPlaceFetchFailure(this.viewModel, exc);
                return;
        }
    }
}
