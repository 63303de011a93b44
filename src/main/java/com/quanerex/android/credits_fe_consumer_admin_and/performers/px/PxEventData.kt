package com.quanerex.android.credits_fe_consumer_admin_and.performers.px

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * @param publicKey public key of the PX Sdk.
 * @param preferenceId preference id of the checkout.
 * @param flowId tracking flow id.
 */
@Model
data class PxEventData(
    val publicKey: String,
    val preferenceId: String,
    val flowId: String,
    val productId: String?,
    val event: FloxEvent<*>,
) : Serializable
