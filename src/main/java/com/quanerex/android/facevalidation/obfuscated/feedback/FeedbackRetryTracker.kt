/*
 * Records feedback-retry analytics. Each public report method wraps the instance in a one-element
 * array and passes it to compute with key values. compute derives a selector from those keys and
 * hands the array to one of four private handlers. Each handler logs a path through the owner's
 * EventTracker with its label map, then sends the same path and a TrackType to Telemetry.dispatch.
 * The handlers read and write mixerState and branchState, which live in the companion and so are
 * shared by every instance; the parity of the value derived from them picks a handler's branch, so
 * one call's outcome depends on the calls made before it.
 */
package com.quanerex.android.facevalidation.obfuscated.feedback

import android.os.SystemClock
import com.bbpos.bbdevice.Y2
import com.quanerex.android.facevalidation.api.errors.FVUnknownError
import com.quanerex.android.facevalidation.obfuscated.analytics.EventTracker
import com.quanerex.android.facevalidation.obfuscated.seed.Counter
import com.quanerex.android.facevalidation.obfuscated.store.LabelStore
import com.quanerex.android.facevalidation.obfuscated.telemetry.Telemetry
import com.quanerex.android.melidata.TrackType

class FeedbackRetryTracker {

    /**
     * Each handler reaches this only through objArr[0], so the array given to compute must hold
     * this instance at index 0.
     */
    private val tracker = EventTracker()
    /**
     * Built once per instance and passed unchanged as the label map to every logAt and logView
     * call.
     */
    private val labels: Map<String, Any> = LabelStore.createMap()

    fun reportView() {
        // The handlers cast element 0 to FeedbackRetryTracker, so any other object here fails that
        // cast.
        val os = arrayOf<Any?>(this)
        val next1 = FVUnknownError.next()
        val next2 = FVUnknownError.next()
        // The fixed pair in the third and fourth positions reaches compute as out2 and out3, which
        // feed the selector; changing either value can route this call to another handler.
        compute(next1, FVUnknownError.next(), -403783703, 403783706, next2, os, FVUnknownError.next())
    }

    fun reportStart() {
        val os = arrayOf<Any?>(this)
        val next1 = FVUnknownError.next()
        val next2 = FVUnknownError.next()
        compute(next1, FVUnknownError.next(), -1524200331, 1524200331, next2, os, FVUnknownError.next())
    }

    fun reportLeave() {
        val os = arrayOf<Any?>(this)
        val next1 = FVUnknownError.next()
        val next2 = FVUnknownError.next()
        compute(next1, FVUnknownError.next(), -1097931268, 1097931270, next2, os, FVUnknownError.next())
    }

    fun reportBackground() {
        val os = arrayOf<Any?>(this)
        val next1 = FVUnknownError.next()
        val next2 = FVUnknownError.next()
        compute(next1, FVUnknownError.next(), 1882829332, -1882829331, next2, os, FVUnknownError.next())
    }

    companion object {
        /**
         * These four fields are companion state, so they are shared by all instances rather than
         * kept per tracker.
         */
        private var initSeed = 1
        private var mixerState = 0
        private var branchState = 1
        private var initState = 0

        @JvmField
        var counter = 0
        @JvmField
        var cached = 0

        /**
         * Worked from initSeed 1: mixed = (1 xor 24) + ((1 and 24) shl 1) = 25 + 0 = 25, then
         * initState = (-26 + 50) % 128 = 24.
         */
        init {
            val seed = initSeed
            val mixed = (seed xor 0x18) + ((seed and 0x18) shl 1)
            initState = (mixed.inv() + (mixed shl 1)) % 128
        }

        /**
         * The first call (counter 0) reads the clock and caches it; the next 6262507 calls return
         * that cached value. toInt keeps only the low 32 bits of the milliseconds, so the result
         * wraps negative after about 24.8 days of uptime.
         */
        @JvmStatic
        fun nextElapsed(): Int =
            if ((counter++ % 6262508) != 0) cached else SystemClock.elapsedRealtime().toInt().also { cached = it }

        // Selects and runs one of the tracking handlers according to the given keys.
        @JvmStatic
        fun compute(out0: Int, out1: Int, out2: Int, out3: Int, out4: Int, objArr: Array<Any?>, out5: Int): Any? {
            // termA to termD are bitwise mixes of out0, out2 and out3 and are used only as inputs
            // to the selector.
            val notOut2 = out2.inv()
            val notOut3 = out3.inv()
            val notOut0 = out0.inv()
            val termA = (out0 or out3).inv()
            val termB = (notOut2 or notOut3 or notOut0).inv() or (out2 or out3).inv() or termA
            val termC = (notOut2 or out3).inv()
            val termD = termA or (notOut2 or (notOut3 or notOut0).inv())
            val mixed = Y2.c(out5, 1735201104, 1349231875 * out1 + (out2 + out3 + out4))
            val selector = Y2.e(
                mixed, -417333248,
                out5 * -1872492752 + (out1 * -66979019 + (out4 * 236313959 +
                    (termD * 836 + (termC * -836 + (termB * -836 + (out3 * 236313123 + (out2 * 236314795 - 374860141))))))),
                639631360,
                1272971264 * mixed + (469762048 * out5 + (-1337982976 * out1 + (-88080384 * out4 + (-325430244 * termD +
                    (325430244 * termC + (termB * 325430244 + (237349861 * out3 + (-413510627 * out2 + 1558183936))))))))
            )
            // Selector values 1, 2 and 3 go to background, leave and view; any other value falls
            // through to start.
            return when (selector) {
                1 -> trackBackground(objArr)
                2 -> trackLeave(objArr)
                3 -> trackView(objArr)
                else -> trackStart(objArr)
            }
        }

        private fun trackStart(objArr: Array<Any?>): Any? {
            val owner = objArr[0] as FeedbackRetryTracker
            val state = mixerState
            // Splitting state into low and rest and adding them back gives sum = state + 0x47;
            // with mixerState 0 that is 71.
            val low = state and 0x47
            val rest = (state or 0x47) and low.inv()
            val doubled = -(-(low shl 1))
            val sum = (rest xor doubled) + ((rest and doubled) shl 1)
            // Kotlin's % keeps the sign of the left operand, so a negative sum would leave
            // branchState between -127 and 0.
            branchState = sum % 128
            if (sum % 2 != 0) {
                owner.tracker.logAt("/feedback_retry/start", owner.labels)
                // Every handler builds its event array as the path followed by a TrackType.
                val event = arrayOf<Any?>("/feedback_retry/start", TrackType.EVENT)
                val next1 = Counter.next()
                val next2 = Counter.next()
                val next3 = Counter.next()
                // The four Counter.next() values are read in a fixed order and passed reordered:
                // the fourth read goes first, then the second, then the first, with the third in
                // the last slot.
                Telemetry.dispatch(event, Counter.next(), next2, next1, 246652328, -246652325, next3)
                return null
            }
            owner.tracker.logAt("/feedback_retry/start", owner.labels)
            val event = arrayOf<Any?>("/feedback_retry/start", TrackType.EVENT)
            val next1 = Counter.next()
            val next2 = Counter.next()
            val next3 = Counter.next()
            Telemetry.dispatch(event, Counter.next(), next2, next1, 246652328, -246652325, next3)
            throw NullPointerException()
        }

        private fun trackBackground(objArr: Array<Any?>): Any? {
            val owner = objArr[0] as FeedbackRetryTracker
            val state = mixerState
            // shifted is 2 * (state or 3) and negated is -(state xor 3), so sum = state + 3; from
            // mixerState 0 this gives 3, which takes the odd branch.
            val shifted = ((state xor 3) or (state and 3)) shl 1
            val negated = -((state.inv() and 3) or (state and 3.inv()))
            val sum = (shifted xor negated) + ((negated and shifted) shl 1)
            branchState = sum % 128
            if (sum % 2 != 0) {
                owner.tracker.logAt("/feedback_retry/background", owner.labels)
                val event = arrayOf<Any?>("/feedback_retry/background", TrackType.EVENT)
                val next1 = Counter.next()
                val next2 = Counter.next()
                val next3 = Counter.next()
                Telemetry.dispatch(event, Counter.next(), next2, next1, 246652328, -246652325, next3)
                val flag = branchState
                // The expression reduces to flag + 0x69; with branchState 3 this is 108, so
                // mixerState becomes 108 and the parity test is false.
                val next = ((flag and 0x69.inv()) or (flag.inv() and 0x69)) - (-(-((flag and 0x69) shl 1))).inv() - 1
                mixerState = next % 128
                if (next % 2 != 0) {
                    // Always throws ArithmeticException
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val crash = 0 / 0
                }
                return null
            }
            owner.tracker.logAt("/feedback_retry/background", owner.labels)
            val event = arrayOf<Any?>("/feedback_retry/background", TrackType.EVENT)
            val next1 = Counter.next()
            val next2 = Counter.next()
            val next3 = Counter.next()
            Telemetry.dispatch(event, Counter.next(), next2, next1, 246652328, -246652325, next3)
            throw NullPointerException()
        }

        private fun trackLeave(objArr: Array<Any?>): Any? {
            val owner = objArr[0] as FeedbackRetryTracker
            val state = mixerState
            // 2 * (a or b) - (a xor b) equals a + b, so sum = state + 0x77; from mixerState 0 it
            // is 119, which is odd.
            val sum = ((state or 0x77) shl 1) - (state xor 0x77)
            branchState = sum % 128
            if (sum % 2 != 0) {
                owner.tracker.logAt("/feedback_retry/leave", owner.labels)
                val event = arrayOf<Any?>("/feedback_retry/leave", TrackType.EVENT)
                val next1 = Counter.next()
                val next2 = Counter.next()
                val next3 = Counter.next()
                Telemetry.dispatch(event, Counter.next(), next2, next1, 246652328, -246652325, next3)
                return null
            }
            owner.tracker.logAt("/feedback_retry/leave", owner.labels)
            val event = arrayOf<Any?>("/feedback_retry/leave", TrackType.EVENT)
            val next1 = Counter.next()
            val next2 = Counter.next()
            val next3 = Counter.next()
            Telemetry.dispatch(event, Counter.next(), next2, next1, 246652328, -246652325, next3)
            throw NullPointerException()
        }

        private fun trackView(objArr: Array<Any?>): Any? {
            val owner = objArr[0] as FeedbackRetryTracker
            val flag = branchState
            // mixerState is rewritten from branchState before anything is logged, and is replaced
            // again after dispatch.
            mixerState = Y2.C(
                ((flag xor 0x45) or (flag and 0x45)) shl 1,
                (-((0x45 and flag.inv()) or (flag and 0x45.inv()))).inv(),
                1,
                128
            )
            // This is the only handler that uses logView and TrackType.VIEW, and its path is the
            // bare screen path with no action suffix.
            owner.tracker.logView("/feedback_retry", owner.labels)
            val event = arrayOf<Any?>("/feedback_retry", TrackType.VIEW)
            val next1 = Counter.next()
            val next2 = Counter.next()
            val next3 = Counter.next()
            Telemetry.dispatch(event, Counter.next(), next2, next1, 246652328, -246652325, next3)
            val current = branchState
            val diff = current xor 0x7b
            // shifted is 2 * (current or 0x7b) and negated is -(current xor 0x7b), so sum =
            // current + 0x7b; with branchState 5 that is 128, so mixerState becomes 0 and the call
            // returns null.
            val shifted = ((current and 0x7b) or diff) shl 1
            val negated = -diff
            val sum = (shifted and negated) + (shifted or negated)
            mixerState = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }
    }
}
