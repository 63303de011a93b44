/*
 * Exposes one shared instance; the private constructor blocks creating others.
 */
package com.quanerex.android.security.security_ui.di;

public final class UiServices {

    public static final UiServices INSTANCE = new UiServices();

    private UiServices() { }
}
