/*
 * Reports the tutorial screen view and the tutorial start event to both PathTracker and
 * AnalyticsTracker, and caches the process pid. trackView and trackStart each wrap the instance in
 * an argument array and call dispatch with four values from FetchCardTokenUseCase.nextSeed and a
 * fixed key pair. dispatch mixes these values through C.b and C.z and, based on the result, runs
 * trackTutorialStart or trackTutorialView, each of which reads the instance's metadata. The
 * tracking bodies also step the trackCursor fields modulo 128.
 */
package com.quanerex.android.facevalidation.obfuscated.tutorial

import android.os.Process
import com.facetec.sdk.C
import com.quanerex.android.facevalidation.obfuscated.au.AnalyticsTracker
import com.quanerex.android.facevalidation.obfuscated.tracking.PathTracker
import com.quanerex.android.facevalidation.obfuscated.trackingdata.TrackingData
import com.quanerex.android.facevalidation.obfuscated.usecase.FetchCardTokenUseCase
import com.quanerex.android.melidata.TrackType

class TutorialTracker {

    companion object PidHolder {
        private var initCursor = 1
        private var trackCursor = 0
        private var trackCursorNext = 1
        private var initCursorNext = 0

        @JvmField
        var cachedPid: Int = 0

        @JvmField
        var pidCounter: Int = 0

        init {
            // initCursor starts at 1, so the sum is 10, initCursorNext becomes 10 and the even sum
            // skips the throw.
            val next = initCursor + 9
            initCursorNext = next % 128
            if (next % 2 != 0) {
                throw java.lang.NullPointerException()
            }
        }

        // Returns the process pid, refreshed once every 7504211 calls
        @JvmStatic
        fun getPid(): Int {
            // Same refresh rule as PathTracker.getUid: the first call reads the pid, and each
            // later multiple of 7504211 refreshes it.
            val current = pidCounter
            val remainder = current % 7504211
            pidCounter = current + 1
            if (remainder != 0) {
                return cachedPid
            }
            cachedPid = Process.myPid()
            return cachedPid
        }

        // Routes to one of the tracking bodies depending on an opaque key
        @JvmStatic
        fun dispatch(first: Int, second: Int, keyHigh: Int, third: Int, keyLow: Int, args: Array<Any?>, fourth: Int): Any? {
            // The three bitwise mixes are built from keyHigh, third and keyLow and feed the linear
            // sum passed to C.z.
            val notKeyHigh = keyHigh.inv()
            val notThird = third.inv()
            val combined = keyLow or notKeyHigh or notThird
            val crossed = (notKeyHigh or third).inv() or (notThird or keyLow).inv()
            val masked = (third or keyLow).inv() or (notKeyHigh or keyLow.inv() or notThird).inv()
            val mixed = C.b(second, 1883135422, -160716491 * fourth + (keyLow + keyHigh + first))
            // A C.z result other than 1 runs trackTutorialStart; exactly 1 runs trackTutorialView.
            return if (C.z(mixed, -1341325312,
                    second * 972447206 + (fourth * -526956143 + (first * 1975846509
                    + (masked * 867 + (crossed * 867 + (combined * -867 + (keyHigh * 1975845642 + (keyLow * 1975847376 + 750996803))))))),
                    1929838592,
                    -870252544 * mixed + (-2092695552 * second + (-1967783936 * fourth + (748552192 * first + (1711230735 * masked
                    + (crossed * 1711230735 + (-1711230735 * combined + (-962678542 * keyHigh + (-1835184368 * keyLow - 666828800))))))))) != 1
            ) trackTutorialStart(args) else trackTutorialView(args)
        }

        // Tracks the tutorial screen view
        private fun trackTutorialView(args: Array<Any?>): Any? {
            val tracker = args[0] as TutorialTracker
            val current = trackCursor
            val flipped = current xor 0x71
            // Together these steps compute trackCursor + 0x71: from 0 the result is 113, so
            // trackCursorNext becomes 113 and the odd value takes the normal path.
            val doubled = (current and 0x71 or flipped) shl 1
            val negated = -flipped
            val next = (doubled and negated) + (doubled or negated)
            trackCursorNext = next % 128
            if (next % 2 == 0) {
                val counter = tracker.counter
                PathTracker.trackView("/tutorial", tracker.metadata)
                AnalyticsTracker.track(AnalyticsTracker.flowId, "/tutorial", TrackType.VIEW)
                throw java.lang.NullPointerException()
            }
            val counter = tracker.counter
            PathTracker.trackView("/tutorial", tracker.metadata)
            AnalyticsTracker.track(AnalyticsTracker.flowId, "/tutorial", TrackType.VIEW)
            // From trackCursorNext 113 the sum is 124, so trackCursor becomes 124.
            val step = trackCursorNext + 11
            trackCursor = step % 128
            if (step % 2 != 0) {
                throw java.lang.NullPointerException()
            }
            return null
        }

        // Tracks the tutorial start event
        private fun trackTutorialStart(args: Array<Any?>): Any? {
            val tracker = args[0] as TutorialTracker
            val current = trackCursorNext
            // Adding the xor to the doubled and-part equals trackCursorNext + 0x6d: from 1 this
            // gives 110, which is even, so the else branch runs and trackCursor becomes 110.
            val next = (current xor 0x6d) + ((current and 0x6d) shl 1)
            trackCursor = next % 128
            if (next % 2 != 0) {
                val counter = tracker.counter
                PathTracker.trackEvent("/tutorial/start", tracker.metadata)
                AnalyticsTracker.track(AnalyticsTracker.flowId, "/tutorial/start", TrackType.EVENT)
                val quotient = 73 / 0
            } else {
                val counter = tracker.counter
                PathTracker.trackEvent("/tutorial/start", tracker.metadata)
                AnalyticsTracker.track(AnalyticsTracker.flowId, "/tutorial/start", TrackType.EVENT)
            }
            return null
        }
    }

    private val counter = PathTracker()
    /**
     * Built once per instance and reused as the data for every view and start track.
     */
    private val metadata = TrackingData.commonData()

    fun trackView() {
        val args = arrayOf<Any?>(this)
        // Four nextSeed draws occur in order, and the second draw goes to dispatch's first
        // parameter, the first to third, the third to fourth and the fourth to second.
        val first = FetchCardTokenUseCase.nextSeed()
        val second = FetchCardTokenUseCase.nextSeed()
        val third = FetchCardTokenUseCase.nextSeed()
        // The key pair 939162640 and -939162640 is what separates this call from trackStart in
        // dispatch.
        dispatch(second, FetchCardTokenUseCase.nextSeed(), 939162640, first, -939162640, args, third)
    }

    fun trackStart() {
        val args = arrayOf<Any?>(this)
        val first = FetchCardTokenUseCase.nextSeed()
        val second = FetchCardTokenUseCase.nextSeed()
        val third = FetchCardTokenUseCase.nextSeed()
        // Uses the key pair 248940160 and -248940159, which differs from trackView's pair.
        dispatch(second, FetchCardTokenUseCase.nextSeed(), 248940160, first, -248940159, args, third)
    }
}
