/*
 * Field-less CongratsAction singleton; the private constructor leaves INSTANCE as its only object.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats;

public final class PrintBuyerAction implements CongratsAction {
    public static final PrintBuyerAction INSTANCE = new PrintBuyerAction();

    private PrintBuyerAction() {
    }
}
