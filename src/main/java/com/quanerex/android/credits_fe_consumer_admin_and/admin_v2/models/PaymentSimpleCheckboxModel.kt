/*
 * Immutable, serializable checkbox state built by PaymentSimpleCheckboxDTO.toModel; only type and
 * status are required, and the other fields default to null.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

@Model
data class PaymentSimpleCheckboxModel(
    val type: String,
    val align: String? = null,
    val status: String,
    val title: String? = null,
    val event: FloxEvent<*>? = null,
    val withPadding: Boolean? = null,
    val backgroundColor: String? = null
): Serializable
