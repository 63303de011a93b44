/*
 * Chooses the string resource for the capture feedback that matches a face-capture challenge
 * result. failureMessageRes looks up the challenge's ordinal in ChallengeOrdinals.mapping,
 * switches on the case number 1 to 11 stored there, and returns the matching feedback string, with
 * the center-face string as the fallback. ChallengeOrdinals fills that table once, in its
 * initializer, the first time it is accessed. Alongside the lookup, both objects rewrite pairs of
 * Int counters step by step, and failureMessageRes checks the parity of a value derived from
 * stepCounter before it reads the table.
 */
package com.quanerex.android.facevalidation.obfuscated.ag

import androidx.appcompat.app.A
import com.datadog.android.core.internal.user.e
import com.quanerex.android.facevalidation.R
import com.quanerex.android.facevalidation.obfuscated.challenge.ChallengeResultHelper

/**
 * Being a singleton object, its two counters are shared by every caller of failureMessageRes and
 * carry over from one call to the next.
 */
public object FVCancellationStep {

    // Rolling state counters, kept modulo 128.
    private var checkCounter: Int = 0
    /**
     * The start value of 1 gives 1 + 85 = 86 in failureMessageRes, which is even, so the first
     * call gets past the parity check.
     */
    private var stepCounter: Int = 1

    public object ChallengeOrdinals {
        private var mappingCounter: Int = 1
        private var mappingCheck: Int = 0

        /**
         * Indexed by Challenge ordinal; slots not assigned in init keep the IntArray default 0,
         * which matches no case, so failureMessageRes returns the center-face string for them.
         */
        @JvmField
        public val mapping: IntArray = IntArray(Challenge.values().size)

        /**
         * Each constant is assigned in its own try, so one missing constant does not stop the rest
         * from being mapped.
         */
        init {
            // An enum constant missing at runtime is left unmapped.
            try {
                mapping[Challenge.OK.ordinal] = 1
                val check = mappingCheck
                val common = check and 0x73
                mappingCounter = e.d((check or 0x73) and common.inv(), (common shl 1).inv(), 1, 128)
            } catch (ignored: NoSuchFieldError) {
                // Do nothing
            }
            try {
                mapping[Challenge.WRONG_PITCH_POSE.ordinal] = 2
                // mappingCheck becomes mappingCounter plus 117, wrapped to 0..127 when the input
                // is non-negative.
                mappingCheck = (mappingCounter + 117) % 128
            } catch (ignored: NoSuchFieldError) {
                // Do nothing
            }
            try {
                mapping[Challenge.TOO_FAR.ordinal] = 3
                ChallengeResultHelper.advance()
                ChallengeResultHelper.advance()
            } catch (ignored: NoSuchFieldError) {
                // Do nothing
            }
            try {
                mapping[Challenge.TOO_CLOSE.ordinal] = 4
                val counter = mappingCounter
                mappingCheck = e.d(counter xor 0x49, ((counter and 0x49) shl 1).inv(), 1, 128)
            } catch (ignored: NoSuchFieldError) {
                // Do nothing
            }
            try {
                mapping[Challenge.OUT_OF_THE_MASK.ordinal] = 5
                // Since inv(y) is -y - 1, -2 - inv(x + 86) equals x + 85; for example,
                // mappingCounter 10 gives 95.
                mappingCheck = (-2 - (mappingCounter + 86).inv()) % 128
            } catch (ignored: NoSuchFieldError) {
                // Do nothing
            }
            try {
                mapping[Challenge.WRONG_YAW_POSE.ordinal] = 6
                val check = mappingCheck
                val diff = check xor 0x2f
                // (check and 0x2f) or diff is check or 0x2f, and doubling that and subtracting the
                // xor gives check + 47.
                mappingCounter = ((((check and 0x2f) or diff) shl 1) - diff) % 128
            } catch (ignored: NoSuchFieldError) {
                // Do nothing
            }
            try {
                mapping[Challenge.UNDEREXPOSED.ordinal] = 7
                val check = mappingCheck
                val diff = check xor 0x3f
                val carry = (check and 0x3f) shl 1
                // diff and carry are the xor part and the doubled and-part of an addition, so the
                // result is check + 63.
                mappingCounter = ((diff xor carry) + ((carry and diff) shl 1)) % 128
            } catch (ignored: NoSuchFieldError) {
                // Do nothing
            }
            try {
                mapping[Challenge.OVEREXPOSED.ordinal] = 8
                mappingCounter = (mappingCheck + 25) % 128
            } catch (ignored: NoSuchFieldError) {
                // Do nothing
            }
            try {
                mapping[Challenge.BLURRY.ordinal] = 9
                val counter = mappingCounter
                val doubled = ((counter xor 0x41) or (counter and 0x41)) shl 1
                val negated = -((counter.inv() and 0x41) or (counter and 0x41.inv()))
                // This reduces to counter + 65, because (a or b) * 2 - (a xor b) equals a + b;
                // counter 0 gives 130 - 65 = 65.
                mappingCheck = (((doubled or negated) shl 1) - (negated xor doubled)) % 128
            } catch (ignored: NoSuchFieldError) {
                // Do nothing
            }
            try {
                mapping[Challenge.DEVICE_NOT_ALIGNED.ordinal] = 10
                mappingCounter = (mappingCheck + 99) % 128
            } catch (ignored: NoSuchFieldError) {
                // Do nothing
            }
            try {
                mapping[Challenge.UNNATURAL_COLOR.ordinal] = 11
                val check = mappingCheck
                val common = check and 7
                val merged = (check xor 7) or common
                // common and merged is common, and merged or common is merged, so this is (check
                // and 7) + (check or 7), which equals check + 7.
                mappingCounter = ((common and merged) + (merged or common)) % 128
            } catch (ignored: NoSuchFieldError) {
                // Do nothing
            }
            // Runs after all the try blocks, whichever of them succeeded.
            mappingCheck = (mappingCounter + 5) % 128
        }
    }

    @JvmStatic
    public fun failureMessageRes(challenge: Challenge): Int {
        val counter = stepCounter
        val doubled = (counter or 0x55) shl 1
        val negated = -((counter.inv() and 0x55) or (counter and 0x55.inv()))
        val sum = ((doubled or negated) shl 1) - (negated xor doubled)
        checkCounter = sum % 128
        // For a non-negative stepCounter, an even value makes sum odd and takes this branch; an
        // odd one, such as the starting 1, goes on to the lookup.
        if (sum % 2 != 0) {
            // An odd sum fails with a NullPointerException.
            ChallengeOrdinals.mapping[challenge.ordinal]
            throw NullPointerException()
        }
        val messageRes: Int
        // The case numbers are the ones assigned in ChallengeOrdinals init; for example, TOO_FAR
        // is stored as 3 and so returns the get-closer string.
        when (ChallengeOrdinals.mapping[challenge.ordinal]) {
            1 -> {
                messageRes = R.string.facevalidation_capture_feedback_stay_still
                // diff is current xor 3 and carry is the doubled shared bits, so checkCounter
                // becomes stepCounter + 3; stepCounter 1 gives 4.
                val current = stepCounter
                val common = current and 3
                val diff = (current or 3) and common.inv()
                val carry = -(-(common shl 1))
                checkCounter = ((diff xor carry) + ((diff and carry) shl 1)) % 128
            }
            2 -> {
                messageRes = R.string.facevalidation_capture_feedback_device_elevation
                val check = checkCounter
                val common = check and 0x63
                stepCounter = e.d((check or 0x63) and common.inv(), (common shl 1).inv(), 1, 128)
            }
            3 -> {
                messageRes = R.string.facevalidation_capture_feedback_get_closer
                val current = stepCounter
                val common = current and 0x3d
                val merged = current or 0x3d
                checkCounter = e.d(common, merged.inv(), 1, 128)
            }
            4 -> {
                messageRes = R.string.facevalidation_capture_feedback_move_farther
                val check = checkCounter
                stepCounter = e.d(check xor 0x21, ((check and 0x21) shl 1).inv(), 1, 128)
            }
            5 -> {
                messageRes = R.string.facevalidation_capture_feedback_center_face
                val check = checkCounter
                // The xor part plus the doubled and-part is an addition, so stepCounter becomes
                // checkCounter + 35.
                stepCounter = ((check xor 0x23) + ((check and 0x23) shl 1)) % 128
            }
            6 -> {
                messageRes = R.string.facevalidation_capture_feedback_look_camera
                val current = stepCounter
                val common = current and 0x47
                val merged = -(-((current xor 0x47) or common))
                checkCounter = e.d(common, merged.inv(), 1, 128)
            }
            7 -> {
                messageRes = R.string.facevalidation_capture_feedback_underexposed
                // diff is check xor 0x55 and carry is the doubled shared bits, so stepCounter
                // becomes checkCounter + 85.
                val check = checkCounter
                val common = check and 0x55
                val diff = (check or 0x55) and common.inv()
                val carry = common shl 1
                stepCounter = ((diff and carry) + (diff or carry)) % 128
            }
            8 -> {
                messageRes = R.string.facevalidation_capture_feedback_overexposed
                stepCounter = (checkCounter + 21) % 128
            }
            9 -> {
                messageRes = R.string.facevalidation_capture_feedback_blurry
                val current = stepCounter
                val common = current and 0x1f
                // (current or 0x1f) and common.inv() is current xor 0x1f, so checkCounter becomes
                // stepCounter + 31.
                checkCounter = (((current or 0x1f) and common.inv()) + (common shl 1)) % 128
            }
            10 -> {
                messageRes = R.string.facevalidation_capture_feedback_device_restriction
                stepCounter = (checkCounter + 111) % 128
            }
            11 -> {
                messageRes = R.string.facevalidation_capture_feedback_unnatural_color
                val check = checkCounter
                // (check or 0x5d) doubled, minus check xor 0x5d, gives stepCounter = checkCounter
                // + 93.
                stepCounter = ((((check xor 0x5d) or (check and 0x5d)) shl 1) -
                    ((check.inv() and 0x5d) or (check and 0x5d.inv()))) % 128
            }
            else -> {
                messageRes = R.string.facevalidation_capture_feedback_center_face
                // This branch also covers slot value 0 for unmapped constants; checkCounter
                // becomes stepCounter + 59.
                val current = stepCounter
                val common = current and 0x3b
                checkCounter = ((((current xor 0x3b) or common) shl 1) - ((current or 0x3b) and common.inv())) % 128
            }
        }
        // Runs after whichever branch was taken, and reads the stepCounter that branch may have
        // just changed.
        val last = stepCounter
        checkCounter = A.S((last or 0x60) shl 1, last xor 0x60, -1, 128)
        return messageRes
    }
}
