/*
 * Carries the flow, the session and a per-instance scs id between Android components as a parcel,
 * and reports them for tracking. An instance built without an scsId gets a fresh random UUID, and
 * a null sessionId is reported as "none".
 */
package com.quanerex.android.scannerscreen.model

import android.os.Parcelable

import com.quanerex.android.ccapsdui.common.TrackableElement

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class BaseInfo(
    val flow: String,
    val sessionId: String?,
    val scsId: String = UUID.randomUUID().toString(),
    val fragmentData: String? = null,
) : TrackableElement, Parcelable {
    override fun getTrackingData(): Map<String, Any> =
        buildMap<String, Any> {
            put("flow", flow)
            put("session_id", sessionId ?: "none")
            put("scs_id", scsId)
        }

    companion object {
        // Placeholder used when no flow or session is provided.
        fun defaultBaseInfo(): BaseInfo = BaseInfo("not_provided", "not_provided")
    }
}
