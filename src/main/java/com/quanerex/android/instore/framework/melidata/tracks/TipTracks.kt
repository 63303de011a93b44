/*
 * Groups the track data types for the tip flow, each bound to its own path and split into view,
 * event and plain app tracks. Every getExtraData starts from the map that unknownEntries returns
 * for the given TrackingInfo, which may be null, and then adds its own keys. Tracks that carry
 * amounts go through tipParams, so purchase_amount, tip_amount and tip_percentage share one format
 * across the flow. Because later puts replace earlier entries, any key that a track adds overrides
 * the same key from the tracking info.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.melidata.core.AppTrackData
import com.quanerex.android.instore.framework.melidata.core.EventTrackData
import com.quanerex.android.instore.framework.melidata.core.ViewTrackData
import java.math.BigDecimal

object TipTracks {

    class TipStartCheckoutTrack(
        private val trackingInfo: TrackingInfo?,
        private val purchaseAmount: BigDecimal,
        private val tipAmount: BigDecimal?,
        private val tipPercentage: String?,
    ) : AppTrackData("/instore/tip/start_checkout") {
        /**
         * Nulls are replaced before tipParams runs: a missing percentage becomes "0%" and a
         * missing tip amount becomes 0. For that reason this track never reports "unknown".
         */
        override fun getExtraData(): MutableMap<String, Any> = unknownEntries(trackingInfo).apply {
            putAll(
                tipParams(
                    loggerTipPercentage = tipPercentage ?: "0%",
                    loggerTipAmount = tipAmount ?: BigDecimal.ZERO,
                    loggerPurchaseAmount = purchaseAmount
                )
            )
        }
    }

    class TipTrack(
        private val trackingInfo: TrackingInfo?
    ) : ViewTrackData("/instore/tip") {
        /**
         * The tip view sends the tracking info entries unchanged, with no amounts.
         */
        override fun getExtraData(): MutableMap<String, Any> = unknownEntries(trackingInfo)
    }

    class TipSelectedTrack(
        private val trackingInfo: TrackingInfo?,
        private val tipAmount: BigDecimal,
        private val tipPercentage: String?,
        private val purchaseAmount: BigDecimal,
    ) : EventTrackData("/instore/tip/selected_tip") {
        /**
         * A null percentage is passed on and becomes "unknown" in tipParams. Amounts keep their
         * scale, so a tip of 12.50 is sent as "12.50".
         */
        override fun getExtraData(): MutableMap<String, Any> = unknownEntries(trackingInfo).apply {
            putAll(tipParams(tipPercentage, tipAmount, purchaseAmount))
        }
    }

    class TipPayButtonTrack(
        private val trackingInfo: TrackingInfo?,
        private val tipAmount: BigDecimal,
        private val tipPercentage: String?,
        private val purchaseAmount: BigDecimal,
    ) : EventTrackData("/instore/tip/pay_button") {
        override fun getExtraData(): MutableMap<String, Any> = unknownEntries(trackingInfo).apply {
            putAll(tipParams(tipPercentage, tipAmount, purchaseAmount))
        }
    }

    class AddTipTrack(
        private val trackingInfo: TrackingInfo?,
        private val checkoutTrackingInfo: TrackingInfo?,
        private val tipAmount: BigDecimal,
        private val tipPercentage: String?,
        private val purchaseAmount: BigDecimal,
    ) : EventTrackData("/instore/tip/add_tip") {
        /**
         * Entries are layered in order: trackingInfo first, then checkoutTrackingInfo overrides
         * any key the two share, then the three tip keys override both.
         */
        override fun getExtraData(): MutableMap<String, Any> = unknownEntries(trackingInfo).apply {
            putAll(unknownEntries(checkoutTrackingInfo))
            putAll(
                tipParams(
                    loggerTipPercentage = tipPercentage,
                    loggerTipAmount = tipAmount,
                    loggerPurchaseAmount = purchaseAmount
                )
            )
        }
    }

    class TipSkipTrack(
        private val trackingInfo: TrackingInfo?,
        private val purchaseAmount: BigDecimal,
        private val extraTrackingInfo: TrackingInfo?,
    ) : EventTrackData("/instore/tip/skip_tip") {
        /**
         * Only the purchase amount is added, with no tip keys. extraTrackingInfo entries override
         * trackingInfo entries that share a key.
         */
        override fun getExtraData(): MutableMap<String, Any> = unknownEntries(trackingInfo).apply {
            putAll(unknownEntries(extraTrackingInfo))
            put("purchase_amount", purchaseAmount.toPlainString())
        }
    }

    class TipBackTrack(
        private val trackingInfo: TrackingInfo?
    ) : EventTrackData("/instore/tip/back") {
        override fun getExtraData(): MutableMap<String, Any> = unknownEntries(trackingInfo)
    }

    class TipOtherAmountErrorTrack(
        private val trackingInfo: TrackingInfo?,
        private val type: String,
        private val message: String?,
        private val amount: BigDecimal
    ) : ViewTrackData("/instore/tip/other_amount/error") {
        /**
         * A null message is sent as "no_message". The amount is stored as the BigDecimal itself,
         * not as a plain string like in the other tip tracks.
         */
        override fun getExtraData(): MutableMap<String, Any> = unknownEntries(trackingInfo).apply {
            put("type", type)
            put("message", message ?: "no_message")
            put("amount", amount)
        }
    }

    /**
     * The FTU view, done and close tracks send only the tracking info entries, with nothing added.
     */
    class TipFtuTrack(
        private val trackingInfo: TrackingInfo?
    ) : ViewTrackData("/instore/tip/ftu") {
        override fun getExtraData(): MutableMap<String, Any> = unknownEntries(trackingInfo)
    }

    class TipFtuDoneTrack(
        private val trackingInfo: TrackingInfo?
    ) : EventTrackData("/instore/tip/ftu/done") {
        override fun getExtraData(): MutableMap<String, Any> = unknownEntries(trackingInfo)
    }

    class TipFtuCloseTrack(
        private val trackingInfo: TrackingInfo?
    ) : EventTrackData("/instore/tip/ftu/close") {
        override fun getExtraData(): MutableMap<String, Any> = unknownEntries(trackingInfo)
    }

    /**
     * The tooltip view sends only the tracking info entries, and its close event below adds the
     * close method.
     */
    class TipTooltipTrack(
        private val trackingInfo: TrackingInfo?
    ) : ViewTrackData("/instore/tip/tooltip") {
        override fun getExtraData(): MutableMap<String, Any> = unknownEntries(trackingInfo)
    }

    class TipTooltipCloseTrack(
        private val trackingInfo: TrackingInfo?,
        private val methodClose: String
    ) : EventTrackData("/instore/tip/tooltip/close") {
        /**
         * Adds the caller's methodClose value under the key "close_method", on top of the tracking
         * info entries.
         */
        override fun getExtraData(): MutableMap<String, Any> = unknownEntries(trackingInfo).apply {
            put("close_method", methodClose)
        }
    }

    /**
     * toPlainString keeps amounts out of exponent form, so a BigDecimal of 1E+2 is sent as "100".
     * A null percentage becomes "unknown". The result is a new map that callers merge with putAll.
     */
    private fun tipParams(
        loggerTipPercentage: String?,
        loggerTipAmount: BigDecimal,
        loggerPurchaseAmount: BigDecimal
    ): MutableMap<String, Any> = mutableMapOf<String, Any>(
        "purchase_amount" to loggerPurchaseAmount.toPlainString()
    ).apply {
        putAll(
            mapOf(
                "tip_amount" to loggerTipAmount.toPlainString(),
                "tip_percentage" to (loggerTipPercentage
                    ?: "unknown"),
            )
        )
    }

    // Returns the tracking info's own map of unknown entries; tracks add their data to it
    private fun unknownEntries(trackingInfo: TrackingInfo?): MutableMap<String, Any> =
        TrackingInfo.getOrDefault(trackingInfo).unknownEntries
}
