/*
 * Integration settings; Gson fills isWebIntegrationEnabled from the key web_integration_enabled,
 * which defaults to false.
 */
package com.mercadopago.payment.flow.fcu.core.vo

import com.google.gson.annotations.SerializedName

data class Integrations(
    @SerializedName("web_integration_enabled")
    var isWebIntegrationEnabled: Boolean = false,
    var integrationToggle: String? = null
)
