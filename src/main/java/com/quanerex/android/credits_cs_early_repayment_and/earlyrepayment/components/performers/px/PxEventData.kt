/*
 * Holds the public key, preference id and flow id that PxEventPerformer reads from a px_event's
 * data.
 */
package com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.performers.px

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class PxEventData(
    val publicKey: String,
    val preferenceId: String,
    val flowId: String
) : Serializable
