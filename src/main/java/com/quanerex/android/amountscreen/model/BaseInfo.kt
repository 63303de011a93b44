package com.quanerex.android.amountscreen.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Represents the base information required for tracking and session management.
 *
 * Provides tracking data built from the session properties.
 *
 * @property flow The specific flow or process where the session is taking place.
 * @property sessionId The identifier for the user's session.
 * @property amsId A unique identifier, generated with UUID when none is given.
 * @property fragmentData Optional additional data.
 */
@Parcelize
data class BaseInfo(
    val flow: String,
    val sessionId: String,
    val amsId: String = UUID.randomUUID().toString(),
    val fragmentData: String? = null,
) : Parcelable {

    /**
     * Generates a map of tracking data based on the existing properties of the class.
     *
     * This property returns a `Map<String, Any>` containing details from the instance,
     * intended for use in tracking or analytical purposes. An empty flow is reported as "unknown".
     *
     * @return A map where the keys are tracking labels ("flow", "ams_id", "session_id")
     *         and the values correspond to the associated data (flow, ams ID, session ID).
     */
    val trackingData: Map<String, Any>
        get() = mapOf(
            "flow" to flow.ifEmpty { "unknown" },
            "ams_id" to amsId,
            "session_id" to sessionId
        )

    /**
     * The default flow is "not_provided", not empty, so trackingData reports it as is rather than
     * "unknown". Each call draws a fresh random amsId, so two default instances almost surely
     * differ and do not compare equal.
     */
    companion object {
        /**
         * Provides a default BaseInfo instance with placeholder values for tracking flow and session information.
         *
         * @return A BaseInfo instance with the flow and sessionId set to NOT_PROVIDED_KEY.
         */
        fun defaultBaseInfo() = BaseInfo(
            flow = NOT_PROVIDED_KEY,
            sessionId = NOT_PROVIDED_KEY,
        )
    }
}
