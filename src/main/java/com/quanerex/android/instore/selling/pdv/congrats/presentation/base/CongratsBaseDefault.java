/*
 * Supplies one shared, memberless implementation of CongratsBaseContract through a static
 * INSTANCE.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.base;

public final class CongratsBaseDefault implements CongratsBaseContract {
    public static final CongratsBaseDefault INSTANCE = new CongratsBaseDefault();

    private CongratsBaseDefault() {
    }
}
