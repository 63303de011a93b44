/*
 * Identifies an adhesion by id, with optional flow and tracking id, and is Java-serializable.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.utils.TrackingInfo2
import java.io.Serializable

/**
 * Both the flow and the tracking id are nullable.
 */
@Model
data class AdhesionIdentification(
    val id: String,
    val flow: String?,
    override val trackId: String?
): Serializable, TrackingInfo2 {

    companion object {
        private const val serialVersionUID = 874433037503502123L
    }

    /**
     * Returns the stored flow unchanged, so null when none was given.
     */
    override fun retrieveFlow(): String? {
        return flow
    }
}
