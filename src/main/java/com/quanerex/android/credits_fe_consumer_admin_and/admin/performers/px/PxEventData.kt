/*
 * Serializable payload that pairs a public key, preference id and flow id with an optional product
 * id and the Flox event it wraps.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.performers.px

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
internal data class PxEventData(
    val publicKey: String,
    val preferenceId: String,
    val flowId: String,
    val productId: String?,
    val event: FloxEvent<*>
) : Serializable
