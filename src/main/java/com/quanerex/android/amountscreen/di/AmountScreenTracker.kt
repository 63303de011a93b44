/*
 * Sends amount-screen analytics events through a MeliDataTracker and also receives network events.
 * Each public track method only builds a key/value map and picks a path suffix and a track type.
 * It then hands off to sendEvent, which prefixes the path, merges the map over the shared baseInfo
 * tracking data, attaches fragment data when there is any, sends the event and writes a debug log.
 * Because baseInfo is mutable, each event uses whatever value it holds at the moment of sending.
 */
package com.quanerex.android.amountscreen.di

import com.quanerex.android.amountscreen.domain.EntryPoint
import com.quanerex.android.amountscreen.domain.usecases.ResultStrategy
import com.quanerex.android.amountscreen.integration.AmountScreenResult
import com.quanerex.android.amountscreen.model.BaseInfo
import com.quanerex.android.ccapcommons.extensions.sanitize
import com.quanerex.android.ccapcommons.network.model.NetworkEventListener
import com.quanerex.android.ccapcommons.network.model.NetworkTrackData
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackType

class AmountScreenTracker(
    var baseInfo: BaseInfo = BaseInfo.defaultBaseInfo(),
    private val tracker: MeliDataTracker = MeliDataTracker.INSTANCE
) : NetworkEventListener {

    fun trackFriction(
        description: String,
        message: String
    ) {
        // Sent as an APP track rather than an EVENT, and the message passes through sanitize with
        // an empty-string argument before it is stored.
        sendEvent(
            path = "/friction",
            data = mapOf(
                DESCRIPTION to description,
                MESSAGE to message.sanitize(""),
            ),
            TrackType.APP
        )
    }

    /**
     * Caller data is on the left of the sum, so the fixed type, text and amount keys overwrite any
     * entries with the same names that the caller passes.
     */
    fun trackPrimaryTap(amount: String, label: String, data: Map<String, Any?> = mapOf()) {
        sendEvent(
            path = "/tap_button",
            data = data +
                mapOf(
                    TYPE to PRIMARY_BUTTON,
                    TEXT to label,
                    AMOUNT to amount,
                ),
            TrackType.EVENT
        )
    }

    /**
     * Same path and shape as the primary tap; only the type value "SECONDARY" tells the two apart.
     */
    fun trackSecondaryTap(amount: String, label: String, data: Map<String, Any?> = mapOf()) {

        sendEvent(
            path = "/tap_button",
            data = data +
                mapOf(
                    TYPE to SECONDARY_BUTTON,
                    TEXT to label,
                    AMOUNT to amount,
                ),
            TrackType.EVENT
        )
    }

    /**
     * Modal taps share "/tap_button" with the screen buttons but carry no amount key; the type
     * value marks them as modal.
     */
    fun trackPrimaryModalTap(label: String, data: Map<String, Any?> = mapOf()) {
        sendEvent(
            path = "/tap_button",
            data = data +
                mapOf(
                    TYPE to PRIMARY_MODAL_BUTTON,
                    TEXT to label,
                ),
            TrackType.EVENT
        )
    }

    fun trackSecondaryModalTap(label: String, data: Map<String, Any?> = mapOf()) {
        sendEvent(
            path = "/tap_button",
            data = data +
                mapOf(
                    TYPE to SECONDARY_MODAL_BUTTON,
                    TEXT to label,
                ),
            TrackType.EVENT
        )
    }

    /**
     * The order is reversed here: the icon resource goes first, so a caller entry named
     * icon_resource replaces the icon that was passed.
     */
    fun trackToolbarButtonTap(iconResource: String, data: Map<String, Any?> = mapOf()) {
        sendEvent(
            path = "/toolbar_button",
            data = mapOf(ICON_RESOURCE to iconResource) + data,
            TrackType.EVENT
        )
    }

    fun trackInitialized(
        entryPoint: EntryPoint,
        resultStrategy: ResultStrategy,
        isRestyling: Boolean,
        deeplink: String?,
    ) {
        // deeplink_url is always present, with "none" written for a null deeplink, and the event
        // is sent as EVENT.
        sendEvent(
            path = "/initialized",
            data = mapOf(
                ENTRY_POINT to entryPoint.name,
                KEY_DEEPLINK_URL to (deeplink ?: "none"),
                RESULT_STRATEGY to resultStrategy.name,
                IS_RESTYLING to isRestyling,
            ),
            TrackType.EVENT,
        )
    }

    fun trackInit(
        entryPoint: EntryPoint,
        resultStrategy: ResultStrategy,
        isRestyling: Boolean,
        deeplink: String?,
    ) {
        // Unlike trackInitialized, this APP event leaves deeplink_url out entirely when deeplink
        // is null instead of writing "none".
        sendEvent(
            path = "/init",
            data = mutableMapOf<String, Any?>(
                ENTRY_POINT to entryPoint.name,
            ).apply {
                put(RESULT_STRATEGY, resultStrategy.name)
                put(IS_RESTYLING, isRestyling)
                if (deeplink != null) {
                    put(KEY_DEEPLINK_URL, deeplink)
                }
            },
            TrackType.APP,
        )
    }

    fun trackResult(
        result: AmountScreenResult,
        editedAmounts: Int,
        pastedAmounts: Int,
        amountChanges: List<String>,
    ) {
        sendEvent(
            "/result",
            mutableMapOf<String, Any?>(
                AMOUNT to result.amount,
            ).apply {
                // Reason id, reason title and inline reason are each added only when non-null, so
                // a missing value produces no key.
                result.reason?.id?.let { this[REASON_ID] = it }
                result.reason?.title?.let { this[REASON_TITLE] = it }
                result.inlineReason?.let { this[INLINE_REASON] = it }
                // Counters are sent as strings, so 3 edits become "3", while amountChanges stays a
                // list.
                put(EDITED_AMOUNTS, editedAmounts.toString())
                put(PASTED_AMOUNTS, pastedAmounts.toString())
                put(AMOUNT_CHANGES, amountChanges)
            },
            TrackType.APP
        )
    }

    fun trackCompleted(
        result: AmountScreenResult,
        editedAmounts: Int,
        pastedAmounts: Int,
        amountChanges: List<String>,
    ) {
        // Mirrors trackResult as an EVENT but always sends every key, filling each missing reason
        // field with "none".
        sendEvent(
            "/completed",
            mapOf(
                AMOUNT to result.amount,
                INLINE_REASON to (result.inlineReason ?: VALUE_NONE),
                REASON_ID to (result.reason?.id ?: VALUE_NONE),
                REASON_TITLE to (result.reason?.title ?: VALUE_NONE),
                EDITED_AMOUNTS to editedAmounts.toString(),
                PASTED_AMOUNTS to pastedAmounts.toString(),
                AMOUNT_CHANGES to amountChanges,
            ),
            TrackType.EVENT
        )
    }

    /**
     * Base tracking data is on the left of the merge, so event keys with the same name override
     * it; the merged map is both sent and logged.
     */
    fun sendEvent(
        path: String,
        data: Map<String, Any?>,
        type: TrackType,
    ) {
        // Shadows the parameter with the prefixed path, so "/result" becomes
        // "/amount_screen/result".
        val path = PATH + path

        (baseInfo.trackingData + data)
            .also { trackData ->
                tracker
                    .newEvent(
                        type,
                        path,
                    )
                    .withApplicationContext(AMOUNT_SCREEN)
                    .withData(trackData)
                    .apply {
                        // Fragment data is attached only when baseInfo has some; otherwise the
                        // event goes out without it.
                        baseInfo.fragmentData?.let {
                            this.withFragmentData(it)
                        }
                    }
                    .send()

                // Runs after send, so the log shows the prefixed path, the type and the merged map
                // that were dispatched.
                Log.debug(
                    this,
                    """
                        
                        *****************ANALYTICS EVENT*****************
                        * path: $path
                        * type: $type
                        * fragmentData: ${baseInfo.fragmentData}
                        * data: $trackData
                        *************************************************

                    """.trimIndent()
                )
            }
    }

    /**
     * Network callbacks are forwarded as APP events under "/networking", carrying the map that
     * toMap builds from the network data.
     */
    override fun networkEvent(networkTrackData: NetworkTrackData) {
        sendEvent(
            path = "/networking",
            data = networkTrackData.toMap(),
            TrackType.APP,
        )
    }

    companion object {
        /**
         * Built from the file-level AMOUNT_SCREEN constant, this gives "/amount_screen" as the
         * prefix for every event path.
         */
        private const val PATH = "/$AMOUNT_SCREEN"
    }
}

private const val EDITED_AMOUNTS = "edited_amounts"
private const val PASTED_AMOUNTS = "pasted_amounts"
private const val AMOUNT_CHANGES = "amount_changes"
private const val INLINE_REASON = "inline_reason"
private const val REASON_ID = "reason_id"
private const val REASON_TITLE = "reason_title"

private const val RESULT_STRATEGY = "result_strategy"
private const val IS_RESTYLING = "is_restyling"
/**
 * Placeholder used by trackCompleted for null reason fields; trackInitialized writes its own
 * "none" literal.
 */
private const val VALUE_NONE = "none"
private const val ENTRY_POINT = "entry_point"
private const val KEY_DEEPLINK_URL = "deeplink_url"

private const val AMOUNT = "amount"
private const val TYPE = "type"
private const val TEXT = "text"
private const val ICON_RESOURCE = "icon_resource"

private const val DESCRIPTION = "description"
private const val MESSAGE = "message"

// TYPES
private const val PRIMARY_BUTTON = "PRIMARY"
/**
 * Values of the type key that tell apart the four kinds of tap sharing the "/tap_button" path.
 */
private const val SECONDARY_BUTTON = "SECONDARY"
private const val PRIMARY_MODAL_BUTTON = "MODAL_PRIMARY"
private const val SECONDARY_MODAL_BUTTON = "MODAL_SECONDARY"
/**
 * Used both as the application context of each event and as the root of the path prefix.
 */
private const val AMOUNT_SCREEN = "amount_screen"
