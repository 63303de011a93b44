/*
 * Exposes one eagerly created instance; the private constructor prevents any other.
 */
package com.quanerex.android.meliplaces_ui.data.service.config;

public final class ServiceConfigHolder {
    public static final ServiceConfigHolder instance = new ServiceConfigHolder();

    private ServiceConfigHolder() {
    }
}
