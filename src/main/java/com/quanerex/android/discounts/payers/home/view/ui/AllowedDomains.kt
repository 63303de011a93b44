/*
 * Lists the domains whose URLs TrustedUrlChecker accepts; a host matches an entry when it equals
 * the domain or ends with a dot followed by it.
 */
package com.quanerex.android.discounts.payers.home.view.ui

enum class AllowedDomains (val domain: String) {
    MERCADOPAGO("mercadopago.com"),
    MERCADOPAGO_AR("mercadopago.com.ar"),
    MERCADOPAGO_BR("mercadopago.com.br"),
    MERCADOPAGO_MX("mercadopago.com.mx"),
    MERCADOPAGO_CO("mercadopago.com.co"),
    MERCADOPAGO_PE("mercadopago.com.pe"),
    MERCADOPAGO_UY("mercadopago.com.uy"),
    MERCADOLIBRE("quanerex.com"),
    MERCADOLIBRE_AR("quanerex.com.ar"),
    MERCADOLIBRE_BR("quanerex.com.br"),
    MERCADOLIBRE_MX("quanerex.com.mx"),
    MERCADOLIBRE_CO("quanerex.com.co"),
    MERCADOLIBRE_PE("quanerex.com.pe"),
    MERCADOLIBRE_UY("quanerex.com.uy"),
    MYACCOUNT_MERCADOLIBRE("myaccount.quanerex.com"),
    /**
     * Through the suffix match, a host such as img.mlstatic.com is accepted as well.
     */
    MLSTATIC("mlstatic.com")
}
