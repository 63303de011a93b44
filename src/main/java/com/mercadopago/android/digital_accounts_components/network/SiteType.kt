package com.mercadopago.android.digital_accounts_components.network

/**
 * Which backend the network calls go to: the release hosts or the omega (pre-release) hosts.
 */
enum class SiteType {
    RELEASE,
    OMEGA
}
