/*
 * Singleton DeeplinkScheme built from a package-name string and a URI scheme string, with null as
 * third argument.
 */
package com.quanerex.android.cross_app_links.core.domain.validator;

public final class WalletAppValidator extends DeeplinkScheme {
    public static final WalletAppValidator INSTANCE = new WalletAppValidator();

    private WalletAppValidator() {
        super("com.mercadopago.wallet", "mercadopago://", null);
    }
}
