/*
 * Three constants; reordering them changes the ordinal() and compareTo results.
 */
package com.quanerex.android.cart.manager;

public enum State {
    UNKNOWN,

    DISABLED,

    ENABLED
}
