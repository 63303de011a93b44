/*
 * Exposes one eagerly created instance; the private constructor prevents any other.
 */
package com.quanerex.android.meliplaces_ui;

public final class MeliplacesInstanceHolder {
    public static final MeliplacesInstanceHolder instance = new MeliplacesInstanceHolder();

    private MeliplacesInstanceHolder() {
    }
}
