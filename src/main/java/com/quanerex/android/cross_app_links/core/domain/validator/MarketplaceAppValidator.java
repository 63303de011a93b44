/*
 * Singleton DeeplinkScheme pairing a package-name string with a URI scheme string, passing null as
 * its third argument.
 */
package com.quanerex.android.cross_app_links.core.domain.validator;

public final class MarketplaceAppValidator extends DeeplinkScheme {
    public static final MarketplaceAppValidator INSTANCE = new MarketplaceAppValidator();

    private MarketplaceAppValidator() {
        super("com.quanerex", "meli://", null);
    }
}
