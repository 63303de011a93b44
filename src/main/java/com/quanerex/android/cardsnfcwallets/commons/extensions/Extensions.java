/*
 * Singleton holder with no members: the private constructor leaves the static instance as the only
 * object.
 */
package com.quanerex.android.cardsnfcwallets.commons.extensions;

public final class Extensions {

    public static final Extensions instance = new Extensions();

    private Extensions() {
    }
}
