/*
 * Holds one eagerly built instance and a static, assignable CheckoutDependencies field that is
 * null until set.
 */
package com.quanerex.android.discounts.payers.checkout.di;

public final class CheckoutInjector {

    public static final CheckoutInjector instance = new CheckoutInjector();

    public static CheckoutDependencies module;

    private CheckoutInjector() {
    }

}
