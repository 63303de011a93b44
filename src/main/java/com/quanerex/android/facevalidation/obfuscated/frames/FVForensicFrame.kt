/*
 * Holds a frame byte array with its Long timestamp, and sends the getters and the `equals`,
 * `hashCode` and `toString` overrides through one static `dispatch`. Each public method wraps its
 * operands in an `Array<Any?>`: just `this`, or `this` and the other object for `equals`. It then
 * calls `SeedSource.Generator.next()` four times and passes those values with two fixed constants.
 * `dispatch` folds the six ints into a selector and hands the array to one of five handlers.
 * `cycleState` and `phaseState` are companion-wide, and every handler rewrites them mod 128, so a
 * handler's result depends on earlier calls from any instance.
 */
package com.quanerex.android.facevalidation.obfuscated.frames

import com.facebook.z
import com.facetec.sdk.C
import com.quanerex.android.discounts.payers.commons.delegate.BuyerQrModel
import com.quanerex.android.facevalidation.obfuscated.seeds.SeedSource

import java.util.Arrays

/**
 * The constructor keeps the given array reference without copying it, so later writes to that
 * array by the caller show up in this frame.
 */
class FVForensicFrame(
    private val frame: ByteArray,
    private val timestamp: Long
) {

    companion object {
        // Opaque state advanced on every call.
        private var cycleState = 1
        private var phaseState = 0

        /**
         * Returns the timestamp boxed as Any, and `getTimestamp` unboxes it with `as Long`. Both
         * companion fields are rewritten before the value is returned.
         */
        private fun timestampOf(args: Array<Any?>): Any {
            val target = args[0] as FVForensicFrame
            val state = cycleState
            phaseState = (state + 45) % 128
            val timestamp = target.timestamp
            val masked = state and 0x3b
            val merged = -(-((state xor 0x3b) or masked))
            val next = (masked xor merged) + ((masked and merged) shl 1)
            phaseState = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return timestamp
        }

        // Routes to the accessor selected by the keyed arguments.
        @JvmStatic
        fun dispatch(args: Array<Any?>, key0: Int, key1: Int, key2: Int, key3: Int, key4: Int, key5: Int): Any {
            // `maskA`, `maskB` and `maskC` are bitwise mixes of `key0`, `key3` and `key4` only.
            // Together with the raw keys and the salted value, they feed the polynomial from which
            // C.z yields the selector.
            val invKey4 = key4.inv()
            val maskA = (key0.inv() or invKey4).inv() or (key0 or key4).inv() or (key3 or key4).inv()
            val invKey3 = key3.inv()
            val maskB = (invKey3 or key4).inv() or key0
            val maskC = (key4 or (key0 or key3)).inv() or (invKey3 or invKey4).inv()
            val salted = C.b(key5, -1711780345, -373584967 * key2 + (key0 + key3 + key1))
            val selector = C.z(
                salted, 1974403072,
                key5 * -1709701169 + (key2 * 915899377 + (key1 * 235013625
                        + (maskC * 632 + (maskB * 1264 + (maskA * -632 + (key3 * 235012993 + (key0 * 235012993 - 778813113))))))),
                -848756736,
                585564160 * salted + (-1109524480 * key5 + (-375259136 * key2 + (1538392064 * key1 + (462509112 * maskC
                        + (925018224 * maskB + (-462509112 * maskA + (1075882953 * key3 + (key0 * 1075882953 + 1902575616))))))))
            )
            // Selectors 1 to 4 map to the frame, hash, text and timestamp handlers. Any other
            // value, including 0 or a negative number, goes to `equalsOf`, which reads `args[1]`
            // and so needs the two-element array that `equals` builds.
            return when (selector) {
                1 -> frameOf(args)
                2 -> hashOf(args)
                3 -> {
                    val target = args[0] as FVForensicFrame
                    val state = phaseState
                    val masked = state and 0x5d
                    val partial = (state or 0x5d) and masked.inv()
                    val carry = masked shl 1
                    cycleState = ((partial xor carry) + ((partial and carry) shl 1)) % 128
                    // `Arrays.toString` renders the bytes as signed decimals in brackets, for
                    // example `[1, -2]`, so the text shows the array's content rather than its
                    // identity.
                    val text = Arrays.toString(target.frame)
                    val description = z.r(target.timestamp, "FVForensicFrame(frame=", text, ", timestamp=").append(")")
                        .toString()
                    cycleState = (phaseState + 43) % 128
                    description
                }
                4 -> timestampOf(args)
                else -> equalsOf(args)
            }
        }

        /**
         * Returns the stored array itself rather than a copy, so changing the result changes this
         * frame and its hash.
         */
        private fun frameOf(args: Array<Any?>): Any {
            val target = args[0] as FVForensicFrame
            val phase = phaseState
            val doubled = (phase or 0x75) shl 1
            val negated = -((phase.inv() and 0x75) or (phase and 0x75.inv()))
            val next = (doubled xor negated) + ((negated and doubled) shl 1)
            cycleState = next % 128
            val parity = next % 2
            val frame = target.frame
            if (parity == 0) {
                throw NullPointerException()
            }
            return frame
        }

        private fun hashOf(args: Array<Any?>): Any {
            val target = args[0] as FVForensicFrame
            val cycle = cycleState
            val toggled = (cycle and 0x1b.inv()) or (cycle.inv() and 0x1b)
            val carry = (cycle and 0x1b) shl 1
            val next = ((toggled or carry) shl 1) - (carry xor toggled)
            phaseState = next % 128
            val hash: Int
            if (next % 2 != 0) {
                val frameHash = Arrays.hashCode(target.frame)
                val masked = frameHash and 0x58.inv()
                val merged = -(-((frameHash xor 0xffffffa7.toInt()) or masked))
                val timestamp = target.timestamp
                hash = (((masked or merged) shl 1) - (merged xor masked)) shr (timestamp xor (timestamp ushr 32)).toInt()
            } else {
                // On this branch the bit arithmetic below reduces to `31 * Arrays.hashCode(frame)
                // + timestampHash`. For an empty frame (array hash 1) and timestamp 0, the hash is
                // 31.
                val frameHash = Arrays.hashCode(target.frame) * 31
                val timestamp = target.timestamp
                // This fold matches `java.lang.Long.hashCode`. For timestamp 0x1_00000002, the
                // high word 1 is XORed with the low word 2, which gives 3.
                val timestampHash = (timestamp xor (timestamp ushr 32)).toInt()
                val doubled = (frameHash or timestampHash) shl 1
                val negated = -(timestampHash xor frameHash)
                // Since `2*(a|b) - (a^b)` equals `a + b`, this is the plain sum, and it wraps on
                // Int overflow.
                hash = (negated or doubled) + (doubled and negated)
            }
            val phase = phaseState
            val after = ((phase or 0x7d) shl 1) - (phase xor 0x7d)
            cycleState = after % 128
            if (after % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return hash
        }

        /**
         * Compares the receiver with `args[1]`, checking reference identity first, then runtime
         * class, then frame bytes, then timestamp. The two local constants are the fixed results
         * of the later branches.
         */
        private fun equalsOf(args: Array<Any?>): Any {
            val fallback = false
            val differentTimestamp = false
            val target = args[0] as FVForensicFrame
            val other = args[1]
            val state = phaseState
            val masked = state and 0x75
            val merged = (state xor 0x75) or masked
            val next = (masked xor merged) + ((merged and masked) shl 1)
            val reduced = next % 128
            cycleState = reduced
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            // The same reference is equal without any byte comparison.
            if (target === other) {
                phaseState = BuyerQrModel.mix(reduced and 0x36, reduced or 0x36, -1, 128)
                return true
            }
            val targetClass = target.javaClass
            // A null `other` leaves this null, so the class test below fails and the content
            // checks are skipped.
            val otherClass: Class<*>?
            if (other != null) {
                val cycle = cycleState
                val cycleMasked = cycle and 0x3f
                val doubled = ((cycle xor 0x3f) or cycleMasked) shl 1
                val negated = -((cycle or 0x3f) and cycleMasked.inv())
                phaseState = ((doubled xor negated) + ((negated and doubled) shl 1)) % 128
                otherClass = other.javaClass
                val phase = phaseState
                val toggled = (phase and 0x69.inv()) or (phase.inv() and 0x69)
                val carry = (phase and 0x69) shl 1
                cycleState = ((toggled xor carry) + ((carry and toggled) shl 1)) % 128
            } else {
                val phase = phaseState
                val phaseMasked = phase and 0x7d
                val phaseMerged = -(-((phase xor 0x7d) or phaseMasked))
                cycleState = (((phaseMasked or phaseMerged) shl 1) - (phaseMerged xor phaseMasked)) % 128
                otherClass = null
            }
            // The classes must match exactly through `javaClass`, so an instance of a subclass
            // never reaches the content checks. The match also means the cast on the next line
            // succeeds.
            if (targetClass == otherClass) {
                val otherFrame = other as FVForensicFrame
                // `Arrays.equals` compares by content. Two distinct arrays holding the same bytes
                // count as equal, and arrays of different lengths do not.
                if (!Arrays.equals(target.frame, otherFrame.frame)) {
                    val cycle = cycleState
                    val cycleMasked = cycle and 0x6b
                    val mixed = C.c(cycleMasked, ((cycle xor 0x6b) or cycleMasked).inv(), 1, 128)
                    phaseState = mixed
                    cycleState = ((mixed and 0x1b) + (mixed or 0x1b)) % 128
                    return false
                }
                // Identical bytes with different timestamps still make the frames unequal.
                if (target.timestamp != otherFrame.timestamp) {
                    val phase = phaseState
                    cycleState = ((phase and 0x11) + (phase or 0x11)) % 128
                    val phaseMasked = phase and 0x4f
                    val step = (((phase xor 0x4f) or phaseMasked) shl 1) -
                            (-((phase or 0x4f) and phaseMasked.inv())).inv() - 1
                    cycleState = step % 128
                    if (step % 2 == 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    return differentTimestamp
                }
                val cycle = cycleState
                val cycleMasked = cycle and 0x47
                val step = (((cycle xor 0x47) or cycleMasked) shl 1) -
                        (-((cycle or 0x47) and cycleMasked.inv())).inv() - 1
                phaseState = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return true
            }
            val phase = phaseState
            val step = ((phase or 0xd) shl 1) - (phase xor 0xd)
            cycleState = step % 128
            val result = !(if (step % 2 != 0) true else fallback)
            val phaseMasked = phase and 0x53
            cycleState = (phaseMasked + ((phase xor 0x53) or phaseMasked)) % 128
            return result
        }
    }

    override fun equals(other: Any?): Boolean {
        // Only `equals` builds a two-element array, because `equalsOf` needs the compared object
        // at index 1.
        val args = arrayOf<Any?>(this, other)
        val seed = SeedSource.Generator.next()
        return dispatch(
            args, 1768668472,
            SeedSource.Generator.next(),
            SeedSource.Generator.next(), -1768668472,
            seed, SeedSource.Generator.next()
        ) as Boolean
    }

    /**
     * The result is cast with `as Int`, so the handler selected by these keys must return an Int.
     */
    override fun hashCode(): Int {
        val args = arrayOf<Any?>(this)
        val seed = SeedSource.Generator.next()
        return dispatch(
            args, -1481590019,
            SeedSource.Generator.next(),
            SeedSource.Generator.next(), 1481590021,
            seed, SeedSource.Generator.next()
        ) as Int
    }

    /**
     * The `as String` cast expects the text built by the selector-3 handler.
     */
    override fun toString(): String {
        val args = arrayOf<Any?>(this)
        val seed = SeedSource.Generator.next()
        return dispatch(
            args, -2071099672,
            SeedSource.Generator.next(),
            SeedSource.Generator.next(), 2071099675,
            seed, SeedSource.Generator.next()
        ) as String
    }

    fun getTimestamp(): Long {
        val args = arrayOf<Any?>(this)
        val seed = SeedSource.Generator.next()
        return dispatch(
            args, -1532703786,
            SeedSource.Generator.next(),
            SeedSource.Generator.next(), 1532703790,
            seed, SeedSource.Generator.next()
        ) as Long
    }

    /**
     * The caller receives the stored array itself, so writing to it mutates this instance.
     */
    fun getFrame(): ByteArray {
        val args = arrayOf<Any?>(this)
        val seed = SeedSource.Generator.next()
        return dispatch(
            args, 717840703,
            SeedSource.Generator.next(),
            SeedSource.Generator.next(), -717840702,
            seed, SeedSource.Generator.next()
        ) as ByteArray
    }
}
