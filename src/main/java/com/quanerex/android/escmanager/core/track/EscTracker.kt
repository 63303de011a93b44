/*
 * Sends ESC manager analytics events through TrackBuilder. Each event path is prefixed with
 * /esc_manager and tagged with the esc_manager application context. Every event's data starts from
 * four identifiers read from BaseInfo at construction. The public methods only choose the path
 * suffix and add their own fields, and network events are ignored.
 */
package com.quanerex.android.escmanager.core.track

import com.quanerex.android.ccapcommons.network.model.NetworkEventListener
import com.quanerex.android.ccapcommons.network.model.NetworkTrackData
import com.quanerex.android.escmanager.core.track.model.BaseInfo
import com.quanerex.android.escmanager.core.track.model.Type
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

class EscTracker(private val meliDataTracker: MeliDataTracker, baseInfo: BaseInfo): NetworkEventListener {

    /**
     * Built once, so the values sent are the ones BaseInfo returned when the tracker was created.
     */
    private val baseData = mapOf(
        "identifier" to baseInfo.identifier,
        "session_id" to baseInfo.sessionId,
        "flow" to baseInfo.flowId,
        "checkout_id" to baseInfo.checkoutId
    )

    private fun sendEvent(path: String, data: Map<String, Any?>) {
        // Caller fields sit on the right of the plus, so a caller key such as "flow" overrides the
        // base value of the same name.
        val fullData = baseData + data
        TrackBuilder(TrackType.EVENT, "/esc_manager$path")
            .withApplicationContext("esc_manager")
            .withData(fullData)
            .send()
    }

    /**
     * The path is appended as is, so it should start with a slash: for example, "/sync" becomes
     * "/esc_manager/sync".
     */
    fun track(path: String, data: Map<String, Any?>) = sendEvent(path, data)

    fun trackInvalidKey(intention: String) {
        sendEvent("/invalid/key", mapOf("intention" to intention))
    }

    fun trackUnavailable(key: String, errorReason: String) {
        sendEvent(
            "/unavailable",
            mapOf("key" to key, "error_code" to "", "error_reason" to errorReason)
        )
    }

    /**
     * The enum constant's name is sent upper-cased, whatever case it is declared in.
     */
    fun trackSync(type: Type, quantity: Int, syncId: String) {
        sendEvent(
            "/sync",
            mapOf("type" to type.name.uppercase(), "quantity" to quantity, "sync_id" to syncId)
        )
    }

    override fun networkEvent(networkTrackData: NetworkTrackData) {
        // do nothing
    }
}
