/*
 * Parameters for a keeper configuration request; only primaryKey is required, while eTag, scope,
 * flow, ignite and siteId fall back to defaults when omitted.
 */
package com.mercadopago.selling.configuration.data.dto

import androidx.annotation.Keep
import com.mercadopago.selling.configuration.domain.model.keeper.KeeperScope

@Keep
data class KeeperRequestDto(
    val primaryKey: String,
    val eTag: String = "",
    val scope: KeeperScope? = null,
    val flow: String? = null,
    val ignite: String? = null,
    val siteId: String? = null
)
