/*
 * Records face-validation screen and capture events to analytics and forwards them to a second
 * channel through EventForwarder. Each public method packs the tracker and its arguments into an
 * array and calls route. Route draws keys from DispatchKeys and passes them, with the method's
 * fixed pair of numbers, to dispatch. Dispatch computes an index and runs one private handler,
 * which reads its inputs back from the array by position. Most handlers merge the instance's
 * common data into the payload, send it, then forward the event, while stepping companion counters
 * kept modulo 128 that all instances share.
 */
package com.quanerex.android.facevalidation.obfuscated.tracking

import android.content.Context
import com.bbpos.bbdevice.Y2
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.quanerex.android.facevalidation.api.FaceValidationModelPaths
import com.quanerex.android.facevalidation.obfuscated.analytics.AnalyticsTracker
import com.quanerex.android.facevalidation.obfuscated.commondata.CommonTrackingData
import com.quanerex.android.facevalidation.obfuscated.forwarding.EventForwarder
import com.quanerex.android.facevalidation.obfuscated.iqa.IqaResult
import com.quanerex.android.facevalidation.obfuscated.keys.DispatchKeys
import com.quanerex.android.facevalidation.obfuscated.keys.ForwardKeys
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackType
import java.io.File

class EventTracker2 {
    /**
     * Per-instance sink for the plain events; the view handlers use the static
     * AnalyticsTracker.trackView instead.
     */
    private val eventSink = AnalyticsTracker()
    /**
     * Built once per tracker and copied into the tracked payload of every handler that reads it,
     * so all events from one instance share the same common fields.
     */
    private val commonData = CommonTrackingData.createMap()
    /**
     * Counts IQA views for this instance, starting at 0; it is incremented before sending, so the
     * first /iqa view reports 1.
     */
    private var iqaCounter = 0
    /**
     * Counts timeout views for this instance, reported under the same "modal_counter" key that the
     * IQA view uses.
     */
    private var modalCounter = 0

    // General screens events
    fun onCaptureLeave() {
        // Index 0 of the array must always be the tracker itself, since every handler that reports
        // an event casts args[0] to EventTracker2.
        route(arrayOf<Any?>(this), 1909232534, -1909232529)
    }

    fun onTimeout() {
        route(arrayOf<Any?>(this), -1437552319, 1437552323)
    }

    fun onTimeoutRetry() {
        route(arrayOf<Any?>(this), 2119283324, -2119283318)
    }

    fun onTimeoutLeave() {
        route(arrayOf<Any?>(this), 852575957, -852575948)
    }

    fun onIqaRetry() {
        route(arrayOf<Any?>(this), -207722427, 207722429)
    }

    fun onIqaLeave() {
        route(arrayOf<Any?>(this), -1653643933, 1653643940)
    }

    fun onCaptureBackground() {
        route(arrayOf<Any?>(this), -1980620519, 1980620519)
    }

    fun onIqaBackground() {
        route(arrayOf<Any?>(this), 1842537222, -1842537211)
    }

    fun onTimeoutBackground() {
        route(arrayOf<Any?>(this), 1281592384, -1281592381)
    }

    /**
     * The handler reads the result back from index 1 and sends only its toString() form.
     */
    fun trackIqa(result: IqaResult) {
        route(arrayOf<Any?>(this, result), -778692191, 778692199)
    }

    /**
     * The order context then paths must match the casts of args[1] and args[2] in
     * trackCaptureScreen.
     */
    fun trackCaptureView(context: Context, paths: FaceValidationModelPaths) {
        route(arrayOf<Any?>(this, context, paths), 1204836743, -1204836731)
    }

    // Capture events
    fun trackCaptureFailure(errorName: String, errorDescription: String) {
        // Name must come before description, since the handler casts args[1] and args[2] in that
        // order.
        route(arrayOf<Any?>(this, errorName, errorDescription), 1310711691, -1310711678)
    }

    fun trackCaptureCompleteEvent() {
        route(arrayOf<Any?>(this), -142457244, 142457245)
    }

    companion object {
        // Parity counters checked by the handlers below
        private var dispatchSeed = 1
        /**
         * Both pairs live in the companion, so they are shared by every EventTracker2 instance and
         * persist between calls.
         */
        private var dispatchState = 0
        private var initialSeed = 1
        private var initState = 0

        /**
         * Number of currentTid calls so far; only its remainder modulo 9593076 matters.
         */
        @JvmField
        var tidCalls = 0

        /**
         * Last value read from Process.myTid(), returned between refreshes.
         */
        @JvmField
        var cachedTid = 0

        /**
         * With initialSeed at 1, state is 1 + 0x4d = 78, so initState becomes 78 and the even sum
         * does not throw.
         */
        init {
            val state = initialSeed + 0x4d
            initState = state % 128
            if (state % 2 != 0) throw NullPointerException()
        }

        // Refreshes the cached thread id once every 9593076 calls
        @JvmStatic
        fun currentTid(): Int {
            val calls = tidCalls
            // Example: call 0 has phase 0 and reads the thread id, calls 1 through 9593075 return
            // the cached value, and call 9593076 reads it again.
            val phase = calls % 9593076
            tidCalls = calls + 1
            if (phase != 0) {
                return cachedTid
            }
            // Only the refresh calls cost a system call; the cached id may belong to another
            // thread if callers switch threads between refreshes.
            cachedTid = android.os.Process.myTid()
            return cachedTid
        }

        // Picks the handler from the keys; x1 + x5 gives the handler index
        @JvmStatic
        fun dispatch(
            seed: Int,
            args: Array<Any?>,
            x1: Int,
            x2: Int,
            x3: Int,
            x4: Int,
            x5: Int,
        ): Any? {
            // The three masks are pure bitwise mixes of x1, x3 and x5 that feed, with seed, x2 and
            // x4, into the index computation.
            val invX1 = x1.inv()
            val invX5 = x5.inv()
            val blendMask = (x3.inv() or invX5).inv() or invX1
            val orMask = x1 or invX5
            val crossMask = (x3 or (invX1 or invX5)).inv() or (x5 or x1).inv()
            val salted = Y2.c(x4, -609071723, 2049387148 * x2 + (x5 + x1 + seed))
            val index = Y2.e(
                salted,
                2020605952,
                x4 * 126640917 + (x2 * -616405876 + (seed * 335896449 +
                    (crossMask * 933 + (orMask * -1866 + (blendMask * 933 + (x1 * 335898315 + (x5 * 335895516 - 1139737737))))))),
                -544210944,
                -1334837248 * salted + (-895483904 * x4 + (-243269632 * x2 + (-1205862400 * seed + (1605645861 * crossMask +
                    (1083675574 * orMask + (blendMask * 1605645861 + (2005429323 * x1 + (1483459036 * x5 - 1284505600)))))))),
            )
            // Any index outside 1 to 13 falls through to trackCaptureBackground, so no index is
            // rejected.
            return when (index) {
                1 -> trackCaptureComplete(args)
                2 -> trackIqaRetry(args)
                3 -> trackTimeoutBackground(args)
                4 -> trackTimeout(args)
                5 -> trackCaptureLeave(args)
                6 -> trackTimeoutRetry(args)
                7 -> trackIqaLeave(args)
                8 -> trackIqaView(args)
                9 -> trackTimeoutLeave(args)
                10 -> isPlayServicesAvailable(args)
                11 -> trackIqaBackground(args)
                12 -> trackCaptureScreen(args)
                13 -> trackCaptureFailureEvent(args)
                else -> trackCaptureBackground(args)
            }
        }

        /**
         * Kotlin evaluates arguments left to right, so the first DispatchKeys draw becomes x3, the
         * second becomes seed, the third x2 and the fourth x4. Reordering these calls would change
         * which values reach dispatch.
         */
        private fun route(args: Array<Any?>, low: Int, high: Int): Any? {
            val key = DispatchKeys.next()
            return dispatch(DispatchKeys.next(), args, low, DispatchKeys.next(), key, DispatchKeys.next(), high)
        }

        /**
         * The three named draws happen before the inline fourth one, so EventForwarder.dispatch
         * receives the draws in the order fourth, second, first, third around low and high.
         */
        private fun forward(event: Array<Any?>, low: Int, high: Int) {
            val first = ForwardKeys.next()
            val second = ForwardKeys.next()
            val third = ForwardKeys.next()
            EventForwarder.dispatch(event, ForwardKeys.next(), second, first, low, high, third)
        }

        /**
         * Reads dispatchSeed and writes only dispatchState, so repeated calls see the same seed
         * until another handler moves it.
         */
        private fun trackCaptureComplete(args: Array<Any?>): Any? {
            val tracker = args[0] as EventTracker2
            dispatchState = (dispatchSeed + 33) % 128
            tracker.eventSink.trackEvent("/capture/complete", tracker.commonData)
            // Plain events are forwarded as a name and TrackType.EVENT under one shared key pair,
            // while views add their data map and use another pair.
            forward(arrayOf("/capture/complete", TrackType.EVENT), 246652328, -246652325)
            val state = dispatchSeed + 0xd
            dispatchState = state % 128
            if (state % 2 != 0) throw NullPointerException()
            return null
        }

        /**
         * Expects the Context itself at index 0, unlike the other handlers, which expect the
         * tracker there.
         */
        private fun isPlayServicesAvailable(args: Array<Any?>): Boolean {
            val context = args[0] as Context
            val state = dispatchState + 0x53
            dispatchSeed = state % 128
            if (state % 2 == 0) {
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)
                throw NullPointerException()
            }

            // A result of 0 is ConnectionResult.SUCCESS, so any other status, such as a missing or
            // outdated Play services install, returns false.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0) {
                val current = dispatchState
                dispatchSeed = Y2.C((current or 0x50) shl 1, current xor 0x50, 1, 128)
                return true
            }
            dispatchState = (dispatchSeed + 0x61) % 128
            return false
        }

        /**
         * The event is sent and forwarded before the parity check, so the report goes out even
         * when the check then throws.
         */
        private fun trackCaptureLeave(args: Array<Any?>): Any? {
            val tracker = args[0] as EventTracker2
            val state = dispatchSeed + 0x5f
            dispatchState = state % 128
            tracker.eventSink.trackEvent("/capture/leave", tracker.commonData)
            forward(arrayOf("/capture/leave", TrackType.EVENT), 246652328, -246652325)
            if (state % 2 != 0) throw ArithmeticException("/ by zero")
            return null
        }

        /**
         * Reports the capture view with flags showing whether the face detector and the IQA model
         * file are present.
         */
        private fun trackCaptureScreen(args: Array<Any?>): Any? {
            val tracker = args[0] as EventTracker2
            val context = args[1] as Context
            val paths = args[2] as FaceValidationModelPaths

            // Routes through dispatch, so this handler re-enters the counters before finishing its
            // own update.
            val faceModelAvailable = checkFaceModel(context)
            val data = mutableMapOf<String, Any?>(
                "face_detector_available" to faceModelAvailable,
                "iqa_module_available" to File(paths.iqaModelPath).exists(),
            )
            // Copying data before putAll keeps the forwarded map free of common fields, and any
            // common key that matches a flag name overwrites that flag in the tracked copy.
            val trackedData = data.toMutableMap().apply { putAll(tracker.commonData) }
            MeliDataTracker.f("/face_validation/capture")
                .withData(trackedData)
                .send()
            forward(arrayOf("/capture", TrackType.VIEW, data), -1168121390, 1168121390)
            val state = dispatchState + 0x25
            dispatchSeed = state % 128
            if (state % 2 == 0) throw ArithmeticException("/ by zero")
            return null
        }

        /**
         * This is also the handler for any index outside the listed ones.
         */
        private fun trackCaptureBackground(args: Array<Any?>): Any? {
            val tracker = args[0] as EventTracker2
            dispatchState = (dispatchSeed + 1) % 128
            tracker.eventSink.trackEvent("/capture/background", tracker.commonData)
            forward(arrayOf("/capture/background", TrackType.EVENT), 246652328, -246652325)
            val state = dispatchSeed + 0x71
            dispatchState = state % 128
            if (state % 2 != 0) throw NullPointerException()
            return null
        }

        /**
         * Timeout handlers step dispatchSeed from dispatchState, the reverse direction of the
         * capture handlers.
         */
        private fun trackTimeoutLeave(args: Array<Any?>): Any? {
            val tracker = args[0] as EventTracker2
            val state = dispatchState + 23
            dispatchSeed = state % 128
            tracker.eventSink.trackEvent("/timeout/leave", tracker.commonData)
            forward(arrayOf("/timeout/leave", TrackType.EVENT), 246652328, -246652325)
            if (state % 2 == 0) throw NullPointerException()
            return null
        }

        private fun trackTimeoutRetry(args: Array<Any?>): Any? {
            val tracker = args[0] as EventTracker2
            val state = dispatchState + 0x2f
            dispatchSeed = state % 128
            tracker.eventSink.trackEvent("/timeout/retry", tracker.commonData)
            forward(arrayOf("/timeout/retry", TrackType.EVENT), 246652328, -246652325)
            if (state % 2 == 0) throw NullPointerException()
            return null
        }

        private fun trackTimeoutBackground(args: Array<Any?>): Any? {
            val tracker = args[0] as EventTracker2
            // This first update is overwritten a few lines later, since both read the same
            // unchanged dispatchState.
            dispatchSeed = (dispatchState + 0x5b) % 128
            tracker.eventSink.trackEvent("/timeout/background", tracker.commonData)
            forward(arrayOf("/timeout/background", TrackType.EVENT), 246652328, -246652325)
            val state = dispatchState + 0x65
            dispatchSeed = state % 128
            if (state % 2 == 0) throw ArithmeticException("/ by zero")
            return null
        }

        /**
         * The second update of dispatchState runs only when the parity check passes.
         */
        private fun trackIqaLeave(args: Array<Any?>): Any? {
            val tracker = args[0] as EventTracker2
            val state = dispatchSeed + 0x65
            dispatchState = state % 128
            tracker.eventSink.trackEvent("/iqa/leave", tracker.commonData)
            forward(arrayOf("/iqa/leave", TrackType.EVENT), 246652328, -246652325)
            if (state % 2 != 0) throw NullPointerException()
            dispatchState = (dispatchSeed + 0x5d) % 128
            return null
        }

        private fun trackIqaRetry(args: Array<Any?>): Any? {
            val tracker = args[0] as EventTracker2
            // Example: with dispatchSeed at 1, state is 1 + 0x75 = 118, which is even, so no
            // exception is thrown and dispatchState becomes 118.
            val state = dispatchSeed + 0x75
            dispatchState = state % 128
            tracker.eventSink.trackEvent("/iqa/retry", tracker.commonData)
            forward(arrayOf("/iqa/retry", TrackType.EVENT), 246652328, -246652325)
            if (state % 2 != 0) throw ArithmeticException("/ by zero")
            val retryBits = dispatchState and 0x55
            dispatchSeed = Y2.C((dispatchState or 0x55) and retryBits.inv(), (retryBits shl 1).inv(), 1, 128)
            return null
        }

        /**
         * The cast requires the chosen handler to return a Boolean, and of the handlers only
         * isPlayServicesAvailable does; any other result fails the cast.
         */
        private fun checkFaceModel(context: Context): Boolean {
            return route(arrayOf<Any?>(context), -142209642, 142209652) as Boolean
        }

        private fun trackIqaBackground(args: Array<Any?>): Any? {
            val tracker = args[0] as EventTracker2
            val state = dispatchState + 0x65
            dispatchSeed = state % 128
            tracker.eventSink.trackEvent("/iqa/background", tracker.commonData)
            forward(arrayOf("/iqa/background", TrackType.EVENT), 246652328, -246652325)
            if (state % 2 == 0) throw NullPointerException()
            dispatchState = (dispatchSeed + 0x17) % 128
            return null
        }

        /**
         * Holds no parity check, so it always returns after updating dispatchState twice from the
         * same dispatchSeed.
         */
        private fun trackIqaView(args: Array<Any?>): Any? {
            val tracker = args[0] as EventTracker2
            val result = args[1] as IqaResult
            dispatchState = (dispatchSeed + 0x21) % 128
            tracker.iqaCounter++

            val data = mutableMapOf<String, Any?>(
                "modal_counter" to tracker.iqaCounter,
                "iqa" to result.toString(),
            )
            val trackedData = data.toMutableMap().apply { putAll(tracker.commonData) }
            AnalyticsTracker.trackView("/iqa", trackedData)
            forward(arrayOf("/iqa", TrackType.VIEW, data), -1168121390, 1168121390)
            dispatchState = (dispatchSeed + 0x47) % 128
            return null
        }

        /**
         * Unlike the IQA view, the data map holds only the counter, and it is forwarded without
         * the common fields.
         */
        private fun trackTimeout(args: Array<Any?>): Any? {
            val tracker = args[0] as EventTracker2
            dispatchState = (dispatchSeed + 0xd) % 128
            tracker.modalCounter++

            val data = mutableMapOf<String, Any?>("modal_counter" to tracker.modalCounter)
            val trackedData = data.toMutableMap().apply {
                putAll(
                    tracker.commonData
                )
            }
            AnalyticsTracker.trackView("/timeout", trackedData)
            forward(arrayOf("/timeout", TrackType.VIEW, data), -1168121390, 1168121390)
            val state = dispatchState + 0x1d
            dispatchSeed = state % 128
            if (state % 2 == 0) throw NullPointerException()
            return null
        }

        /**
         * Builds a fresh common map instead of using the instance's commonData, passes the error
         * fields as separate details, and is the only event handler that never calls forward.
         */
        private fun trackCaptureFailureEvent(args: Array<Any?>): Any? {
            val tracker = args[0] as EventTracker2
            val failureName = args[1] as String
            val failureDescription = args[2] as String
            dispatchState = (dispatchSeed + 0x55) % 128

            val eventData = CommonTrackingData.createMap()
            val details = mapOf(
                "error_name" to failureName,
                "error_description" to failureDescription,
            )
            tracker.eventSink.trackWithDetails("/capture/failure", eventData, details)
            dispatchSeed = (dispatchState + 0x77) % 128
            return null
        }
    }
}
