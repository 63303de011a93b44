/*
 * Implements SiteSetterDataSource with no members of its own; its constructor ignores the given
 * application.
 */
package com.mercadopago;

import com.quanerex.android.commons.site.SiteSetterDataSource;

public final class SiteConfigurator implements SiteSetterDataSource {

    public SiteConfigurator(final MainApplication application) {
        // do nothing
    }
}
