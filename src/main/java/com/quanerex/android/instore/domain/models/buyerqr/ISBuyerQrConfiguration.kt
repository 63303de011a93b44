/*
 * Immutable buyer QR configuration in which every field is nullable and defaults to null, so
 * callers may supply any subset by name.
 */
package com.quanerex.android.instore.domain.models.buyerqr

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data-class equality, hashing and copy cover all thirteen fields; serializing fails if any
 * trackData value is not serializable.
 */
@Model
data class ISBuyerQrConfiguration(
    val deviceTokenId: String? = null,
    val deviceToken: String? = null,
    val status: String? = null,
    val paymentMethodsEnabled: Boolean? = null,
    val paymentMethods: List<ISPaymentMethod>? = null,
    val trackData: Map<String, Any>? = null,
    val landing: ISFeedbackScreen?=null,
    val cvvPaymentsEnabled: Boolean? = null,
    val emvcoConfiguration: ISEmvcoConfiguration? = null,
    val uiConfiguration : ISUiConfiguration? = null,
    val qrPropertiesConfiguration: ISQrPropertiesConfiguration? = null,
    val publicKey: String? = null,
    val productId: String? = null,
) : Serializable
