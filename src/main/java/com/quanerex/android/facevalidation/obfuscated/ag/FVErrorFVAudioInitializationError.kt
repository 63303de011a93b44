/*
 * Turns an FVCancellationStep into the string resource ID of a face-capture feedback message.
 * valueOf looks up the step's ordinal in WhenMappings.valueOf, whose init stores one case number
 * per step, and switches on that number. Along the way, each object moves two private counters
 * with bitwise sums modulo 128 and then tests their parity. When the test comes out even, the code
 * throws NullPointerException instead of finishing. The counters are unsynchronized object state,
 * and since they are private, only this file reads them.
 */
package com.quanerex.android.facevalidation.obfuscated.ag

import com.facetec.sdk.C
import com.quanerex.android.discounts.payers.commons.delegate.Arithmetic
import com.quanerex.android.facevalidation.R

object FVErrorFVAudioInitializationError {
    // Counters that only feed the parity check at the end of valueOf.
    private var counter = 0
    /**
     * Starts at 1 and counter at 0, so every value below stays in 0..127.
     */
    private var values = 1

    /**
     * Lets Java callers call valueOf as a static method of the object.
     */
    @JvmStatic
    fun valueOf(step: FVCancellationStep): Int {
        // This runs first on every call. On the first call it gives (1 + 59) % 128 = 60.
        counter = (values + 59) % 128
        val feedbackStringRes: Int
        // An ordinal whose mapping entry was never filled reads 0, so it falls to the else branch.
        when (WhenMappings.valueOf[step.ordinal]) {
            1 -> {
                feedbackStringRes = R.string.facevalidation_capture_feedback_stay_still
                val current = values
                val common = current and 0x65
                // Because (a and b) + (a or b) equals a + b, this is (values + 0x65) % 128. With
                // values 1 it gives 102.
                counter = (common + ((current xor 0x65) or common)) % 128
            }
            2 -> {
                feedbackStringRes = R.string.facevalidation_capture_feedback_device_elevation
                val current = values
                val doubled = (current or 0x1d) shl 1
                val diff = current xor 0x1d
                // Twice (a or b) minus (a xor b) is a + b, so this is (values + 29) % 128.
                counter = (doubled - diff) % 128
            }
            3 -> {
                feedbackStringRes = R.string.facevalidation_capture_feedback_get_closer
                val current = values
                val common = current and 0x19
                // (a xor b) plus twice (a and b) is a + b, so this is (values + 0x19) % 128.
                counter = (((current or 0x19) and common.inv()) + (common shl 1)) % 128
            }
            4 -> {
                feedbackStringRes = R.string.facevalidation_capture_feedback_move_farther
                val current = values
                counter = ((current xor 0x71) + ((current and 0x71) shl 1)) % 128
            }
            5 -> {
                feedbackStringRes = R.string.facevalidation_capture_feedback_center_face
                // Cases 5, 7, 8, 10 and 11 write values from counter. In those cases counter keeps
                // the (values + 59) % 128 set at the start.
                val current = counter
                val doubled = ((current xor 0x1d) or (current and 0x1d)) shl 1
                val negated = -((current.inv() and 0x1d) or (current and 0x1d.inv()))
                // Reduces to (counter + 29) % 128.
                values = ((doubled and negated) + (negated or doubled)) % 128
            }
            6 -> {
                feedbackStringRes = R.string.facevalidation_capture_feedback_look_camera
                val current = values
                val common = current and 0xb
                val doubled = ((current xor 0xb) or common) shl 1
                val diff = (current or 0xb) and common.inv()
                counter = (doubled - diff) % 128
            }
            7 -> {
                feedbackStringRes = R.string.facevalidation_capture_feedback_underexposed
                val current = counter
                values = ((current xor 0x41) + ((current and 0x41) shl 1)) % 128
            }
            8 -> {
                feedbackStringRes = R.string.facevalidation_capture_feedback_overexposed
                // Since -2 - inv(x) equals x - 1, this is (counter + 15) % 128.
                values = (-2 - (counter + 16).inv()) % 128
            }
            9 -> {
                feedbackStringRes = R.string.facevalidation_capture_feedback_blurry
                val current = values
                val common = current and 0x5f
                val doubled = ((current xor 0x5f) or common) shl 1
                val negated = -((current or 0x5f) and common.inv())
                counter = ((doubled and negated) + (negated or doubled)) % 128
            }
            10 -> {
                feedbackStringRes = R.string.facevalidation_capture_feedback_device_restriction
                val current = counter
                val diff = current xor 0x5f
                val doubled = ((current and 0x5f) or diff) shl 1
                val negated = -diff
                // Reduces to (counter + 0x5f) % 128.
                values = ((doubled xor negated) + ((doubled and negated) shl 1)) % 128
            }
            11 -> {
                feedbackStringRes = R.string.facevalidation_capture_feedback_unnatural_color
                val current = counter
                val union = current or 1
                // Reduces to (counter + 1) % 128.
                values = ((union shl 1) - ((current and 1).inv() and union)) % 128
            }
            else -> {
                // Covers ordinal values with no mapping entry, and returns the same resource as
                // case 5.
                feedbackStringRes = R.string.facevalidation_capture_feedback_center_face
                counter = (values + 99) % 128
            }
        }
        val current = counter
        val common = current and 7
        val diff = (current or 7) and common.inv()
        val doubled = -(-(common shl 1))
        // This sum is counter + 7. Since counter lies in 0..127, result is 7..134 and is even
        // exactly when counter is even. For example, OK on the first call gives counter 102 and
        // result 109. That is odd, so the call returns stay_still and leaves values at 109.
        val result = (diff and doubled) + (diff or doubled)
        values = result % 128
        if (result % 2 == 0) {
            // Nothing is returned on this path, and the caller receives the exception.
            throw NullPointerException()
        }
        return feedbackStringRes
    }

    // Maps each FVCancellationStep to its case in valueOf.
    object WhenMappings {
        /**
         * These fields are separate from the outer object's fields of the same names.
         */
        private var values = 0
        private var mappingCounter = 0

        @JvmField
        val valueOf: IntArray

        init {
            mappingCounter = 1
            // Sized by the number of enum entries. Entries not set below stay 0, which valueOf
            // treats as the default case.
            val mapping = IntArray(FVCancellationStep.values().size)
            run {
                try {
                    mapping[FVCancellationStep.OK.ordinal] = 1
                } catch (e: NoSuchFieldError) {
                    return@run
                }
                val current = mappingCounter
                values = C.y(current and 0x6e, current or 0x6e, 1, 128)
            }
            run {
                try {
                    mapping[FVCancellationStep.WRONG_PITCH_POSE.ordinal] = 2
                } catch (e: NoSuchFieldError) {
                    return@run
                }
                val current = values
                // Reduces to (values + 125) % 128.
                mappingCounter = ((((current xor 0x7d) or (current and 0x7d)) shl 1) - ((current.inv() and 0x7d) or (current and 0x7d.inv()))) % 128
            }
            run {
                try {
                    mapping[FVCancellationStep.TOO_FAR.ordinal] = 3
                } catch (e: NoSuchFieldError) {
                    return@run
                }
                mappingCounter = (values + 23) % 128
            }
            run {
                try {
                    mapping[FVCancellationStep.TOO_CLOSE.ordinal] = 4
                } catch (e: NoSuchFieldError) {
                    return@run
                }
                val current = values
                val common = current and 0x33
                val union = (current xor 0x33) or common
                // common or union is just union, so this reduces to (values + 0x33) % 128.
                mappingCounter = (((common or union) shl 1) - (union xor common)) % 128
            }
            run {
                try {
                    mapping[FVCancellationStep.OUT_OF_THE_MASK.ordinal] = 5
                } catch (e: NoSuchFieldError) {
                    return@run
                }
                val current = values
                mappingCounter = Arithmetic.combine(current and 0x34, current or 0x34, -1, 128)
            }
            run {
                try {
                    mapping[FVCancellationStep.WRONG_YAW_POSE.ordinal] = 6
                } catch (e: NoSuchFieldError) {
                    return@run
                }
                val current = values
                mappingCounter = C.y(current xor 0x6e, (current and 0x6e) shl 1, 1, 128)
            }
            run {
                try {
                    mapping[FVCancellationStep.UNDEREXPOSED.ordinal] = 7
                } catch (e: NoSuchFieldError) {
                    return@run
                }
                val current = values
                val doubled = ((current xor 0x79) or (current and 0x79)) shl 1
                val negated = -((current.inv() and 0x79) or (current and 0x79.inv()))
                // Reduces to (values + 0x79) % 128.
                mappingCounter = ((doubled xor negated) + ((negated and doubled) shl 1)) % 128
            }
            run {
                try {
                    mapping[FVCancellationStep.OVEREXPOSED.ordinal] = 8
                } catch (e: NoSuchFieldError) {
                    return@run
                }
                val current = values
                mappingCounter = C.y(current xor 0x10, (current and 0x10) shl 1, 1, 128)
            }
            run {
                try {
                    mapping[FVCancellationStep.BLURRY.ordinal] = 9
                } catch (e: NoSuchFieldError) {
                    return@run
                }
                val current = mappingCounter
                val common = current and 0x29
                val doubled = ((current xor 0x29) or common) shl 1
                val negated = -((current or 0x29) and common.inv())
                // The only block besides the first that changes values. It sets values to
                // (mappingCounter + 0x29) % 128.
                values = ((doubled xor negated) + ((negated and doubled) shl 1)) % 128
            }
            run {
                try {
                    mapping[FVCancellationStep.DEVICE_NOT_ALIGNED.ordinal] = 10
                } catch (e: NoSuchFieldError) {
                    return@run
                }
                val current = values
                val diff = (current and 0x57.inv()) or (current.inv() and 0x57)
                val doubled = -(-((current and 0x57) shl 1))
                // (a xor b) plus twice (a and b) gives (values + 0x57) % 128.
                mappingCounter = ((diff and doubled) + (doubled or diff)) % 128
            }
            run {
                try {
                    mapping[FVCancellationStep.UNNATURAL_COLOR.ordinal] = 11
                } catch (e: NoSuchFieldError) {
                    return@run
                }
                val current = values
                val doubled = (current or 0x5d) shl 1
                val negated = -(current xor 0x5d)
                mappingCounter = ((doubled xor negated) + ((negated and doubled) shl 1)) % 128
            }
            // The array is published only after every block has run.
            valueOf = mapping
            val shifted = values + 14
            // inv(s) + 2s equals s - 1, so result is values + 13, which is even when values is
            // odd. Because this throw happens in an object initializer, the JVM reports it as
            // ExceptionInInitializerError on first access to WhenMappings.
            val result = shifted.inv() + (shifted shl 1)
            mappingCounter = result % 128
            if (result % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
