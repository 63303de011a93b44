/*
 * Stateless singleton CongratsAction with no fields, reached only through INSTANCE.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats;

public final class CloseAction implements CongratsAction {
    public static final CloseAction INSTANCE = new CloseAction();

    private CloseAction() {
    }
}
