/*
 * Exposes exactly one instance through INSTANCE, created when the class initializes, and the
 * private constructor stops other classes from making more.
 */
package com.quanerex.android.debit_credit_cards_eng.commons;

public final class CommonsSingleton {

    public static final CommonsSingleton INSTANCE = new CommonsSingleton();

    private CommonsSingleton() {
    }
}
