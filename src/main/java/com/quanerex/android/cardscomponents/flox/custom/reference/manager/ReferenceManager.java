/*
 * Holds one shared instance in INSTANCE, and the private constructor prevents creating others.
 */
package com.quanerex.android.cardscomponents.flox.custom.reference.manager;

public final class ReferenceManager {
    public static final ReferenceManager INSTANCE = new ReferenceManager();

    private ReferenceManager() {
    }

}
