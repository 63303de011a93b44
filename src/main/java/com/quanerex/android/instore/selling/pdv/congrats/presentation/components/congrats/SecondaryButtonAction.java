/*
 * Shared CongratsAction that CongratsClickListener dispatches for every kind other than 0.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats;

public final class SecondaryButtonAction implements CongratsAction {
    public static final SecondaryButtonAction INSTANCE = new SecondaryButtonAction();

    private SecondaryButtonAction() {
    }
}
