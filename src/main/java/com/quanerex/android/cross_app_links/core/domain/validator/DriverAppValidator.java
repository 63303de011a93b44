/*
 * Singleton DeeplinkScheme built from a package-name string, a URI-prefix string and a null third
 * argument.
 */
package com.quanerex.android.cross_app_links.core.domain.validator;

public final class DriverAppValidator extends DeeplinkScheme {
    public static final DriverAppValidator INSTANCE = new DriverAppValidator();

    private DriverAppValidator() {
        super("com.mercadoenvios.driver", "me://flex", null);
    }
}
