/*
 * Single shared CongratsAction, dispatched by CongratsClickListener when its kind is 0.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats;

public final class PrimaryButtonAction implements CongratsAction {
    public static final PrimaryButtonAction INSTANCE = new PrimaryButtonAction();

    private PrimaryButtonAction() {
    }
}
