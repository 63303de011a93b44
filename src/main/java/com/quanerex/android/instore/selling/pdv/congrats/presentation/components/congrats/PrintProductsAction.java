/*
 * Stateless CongratsAction value reached only through INSTANCE, as the constructor is private.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats;

public final class PrintProductsAction implements CongratsAction {
    public static final PrintProductsAction INSTANCE = new PrintProductsAction();

    private PrintProductsAction() {
    }
}
