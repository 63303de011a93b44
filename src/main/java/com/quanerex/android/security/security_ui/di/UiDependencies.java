/*
 * Exposes one shared instance; the private constructor blocks creating others.
 */
package com.quanerex.android.security.security_ui.di;

public final class UiDependencies {

    public static final UiDependencies INSTANCE = new UiDependencies();

    private UiDependencies() { }
}
