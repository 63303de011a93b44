/*
 * Exposes one instance, built eagerly when the class loads; the private constructor stops any
 * other instance being created.
 */
package com.quanerex.android.discounts.payers.confirmShipping.interactor;

public final class ConfirmShippingSingleton {
    public static final ConfirmShippingSingleton instance = new ConfirmShippingSingleton();
    private ConfirmShippingSingleton() {}
}
