/*
 * Keeps a final reference to the verification activity passed at construction and implements
 * CardsModelMarker while declaring no methods of its own.
 */
package com.quanerex.android.cardsengagement.flows.visaintegration.presentation.view;

import com.quanerex.android.cardsengagement.commons.model.CardsModelMarker;

public final class App2AppVerificationDelegate implements CardsModelMarker {

    public final App2AppVerificationActivity activity;

    public App2AppVerificationDelegate(final App2AppVerificationActivity activity) {
        this.activity = activity;
    }

}
