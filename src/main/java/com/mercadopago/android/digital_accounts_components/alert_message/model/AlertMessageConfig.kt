/*
 * Holds, in a companion object shared by every caller, the pair of base URLs for the alert message
 * service: one for release and one for omega.
 */
package com.mercadopago.android.digital_accounts_components.alert_message.model

import com.mercadopago.android.digital_accounts_components.network.EnvironmentUrls

class AlertMessageConfig {
    companion object {
        val provider = EnvironmentUrls(
            releaseUrl = "https://api.payments.example/da-news/",
            omegaUrl = "https://api.payments.example/beta/da-news/"
        )
    }
}
