/*
 * Exposes one shared instance; the private constructor blocks creating others.
 */
package com.quanerex.android.security.security_ui.logout.di;

public final class LogoutDiModule {

    public static final LogoutDiModule INSTANCE = new LogoutDiModule();

    private LogoutDiModule() { }

}
