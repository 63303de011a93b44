/*
 * Registers MPContactsNativeAction as the only native action of a webkit page configuration,
 * applied to the pages that the URL matcher accepts.
 */
package com.mercadopago.android.mpcontacts.core.v2.nativeAction

import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitPageExtensionConfigurator
import com.quanerex.android.mlwebkit.page.config.UrlMatcher

class MPContactsConfiguration : WebkitPageExtensionConfigurator() {

    override fun pageConfig(): WebkitPageConfig {
        return WebkitPageConfig(
            listOf(MPContactsNativeAction())
        )
    }

    /**
     * The first pattern allows a www, beta, omega or staging prefix with a br, cl or mx suffix;
     * the second allows either of two paths.
     */
    override fun matcher() = UrlMatcher(
        "(www|beta|omega|staging)\\.payments-(br|cl|mx)\\.example",
        "(/crypto/transfers/v2/p2p-latam*|/transfer/account-finder*)"
    )

    companion object
}
