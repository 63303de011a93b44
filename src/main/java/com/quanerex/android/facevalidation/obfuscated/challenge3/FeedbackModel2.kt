/*
 * Holds a feedback style and an integer key text and exposes them, along with equals, hashCode and
 * toString, through one static entry point. Each public member packs its receiver (and, for
 * equals, the other object) into an args array, draws four values from NoiseSource and calls
 * dispatch with a fixed opcode and offset pair. dispatch computes a selector from these and routes
 * to one private helper, casting the helper's Any result back to the member's type. Every helper
 * reads and rewrites the two companion-level ints opaqueState and opaqueSeed, so they form shared
 * state carried from one call to the next.
 */
package com.quanerex.android.facevalidation.obfuscated.challenge3

import com.bbpos.bbdevice.Y2
import com.quanerex.android.facevalidation.obfuscated.feedback.FeedbackStyle
import com.quanerex.android.facevalidation.obfuscated.opaque.NoiseSource

/**
 * Both values are fixed at construction and are only read through the companion helpers, never
 * through the class's own members.
 */
class FeedbackModel2(private val styleValue: FeedbackStyle,
                     private val keyTextValue: Int) {
    companion object {
        /**
         * These are shared by all instances and written by every path through dispatch. Kotlin's %
         * keeps the sign of the left operand, so a negative sum leaves a negative value here.
         */
        private var opaqueState: Int = 0
        private var opaqueSeed: Int = 1

        private fun describe(args: Array<Any?>): Any {
            val model = args[0] as FeedbackModel2
            val seed = opaqueSeed
            // The bit expression reduces to seed + 17. For example, a seed of 120 stores 137 % 128
            // = 9.
            opaqueState = (((seed and 0x11.inv()) or (seed.inv() and 0x11)) + ((seed and 0x11) shl 1)) % 128
            val style = model.styleValue
            val keyText = model.keyTextValue
            // Builds the text from the raw fields, so calling it does not go back through the
            // style and keyText getters.
            val text = "FVUserFeedbackModel(style=" + style + ", keyText=" + keyText + ")"
            val nextSeed = opaqueSeed
            val xored = (nextSeed and 0x51.inv()) or (nextSeed.inv() and 0x51)
            val carry = -(-((nextSeed and 0x51) shl 1))
            val sum = ((xored or carry) shl 1) - (carry xor xored)
            opaqueState = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        private fun styleOf(args: Array<Any?>): Any {
            val model = args[0] as FeedbackModel2
            val seed = opaqueSeed
            // This reduces to seed + 21, and the next step stores state + 9 into opaqueSeed. For
            // example, seed 3 gives state 24 and then seed 33.
            val sum = (seed xor 0x15) + ((seed and 0x15) shl 1)
            val state = sum % 128
            opaqueState = state
            val parity = sum % 2
            val style = model.styleValue
            if (parity != 0) {
                throw NullPointerException()
            }
            val next = ((state or 0xa) shl 1) - (state xor 0xa) - 1
            opaqueSeed = next % 128
            if (next % 2 == 0) {
                45 / 0
            }
            return style
        }

        /**
         * Routes a call through an opaque selector computed from [opcode], [offset] and the noise values.
         */
        @JvmStatic
        fun dispatch(opcode: Int, args: Array<Any?>, firstNoise: Int, secondNoise: Int, offset: Int,
                     thirdNoise: Int, fourthNoise: Int): Any {
            // termOne, termTwo and termThree are bitwise mixes of opcode, offset and firstNoise
            // that feed only into the selector arithmetic below.
            val invFirst = firstNoise.inv()
            val termOne = (invFirst or offset).inv()
            val invOpcode = opcode.inv()
            val notOffset = offset.inv()
            val termTwo = (notOffset or invFirst).inv() or invOpcode
            val termThree = (firstNoise or offset).inv() or (invFirst or (invOpcode or notOffset)).inv()
            val mixed = Y2.c(thirdNoise, 376669458, -1136091917 * secondNoise + (opcode + offset + fourthNoise))
            val selector = Y2.e(mixed, -51970048,
                    thirdNoise * 182666354 + (secondNoise * -2083730301 + (fourthNoise * -924404175 +
                            (termThree * 418 + (termTwo * -418 + (termOne * 418 + (offset * -924403757 +
                                    (opcode * -924404593 - 1636593565))))))),
                    -653721600,
                    1721171968 * mixed + (41156608 * thirdNoise + (-2044854272 * secondNoise +
                            (-1326841856 * fourthNoise + (-421373630 * termThree + (421373630 * termTwo +
                                    (termOne * -421373630 + (-1748215485 * offset +
                                            (-905468225 * opcode + 1718550528)))))))))
            val result: Any
            // Selector 1 computes the hash inline, 2 goes to styleOf, 3 to describe and 4 to
            // equalsOf. Any other value falls through to keyTextOf.
            if (selector != 1) {
                result = if (selector != 2) {
                    if (selector != 3) {
                        if (selector != 4) keyTextOf(args) else equalsOf(args)
                    } else {
                        describe(args)
                    }
                } else {
                    styleOf(args)
                }
            } else {
                val model = args[0] as FeedbackModel2
                val state = opaqueState
                // This reduces to state + 47, so next is odd exactly when opaqueState is even.
                val next = ((state or 0x30) shl 1) - (state xor 0x30) - 1
                opaqueSeed = next % 128
                val parity = next % 2
                val hash = model.styleValue.hashCode()
                val computed: Int
                // The even branch reduces to (hash shl 8) - keyText, and the odd branch to hash *
                // 31 + keyText. With a hash of 2 and a keyText of 5, these give 507 and 67, so the
                // value returned depends on opaqueState at the time of the call.
                if (parity == 0) {
                    val shifted = hash shl 8
                    val negated = -model.keyTextValue
                    computed = ((shifted or negated) shl 1) - (negated xor shifted)
                } else {
                    val scaled = hash * 31
                    val keyText = model.keyTextValue
                    computed = (scaled xor keyText) + ((keyText and scaled) shl 1)
                }
                result = computed
            }
            return result
        }

        /**
         * The first sum reduces to state + 85 and becomes opaqueSeed, and opaqueState then becomes
         * seed + 17. For example, a state of 10 gives seed 95 and state 112.
         */
        private fun keyTextOf(args: Array<Any?>): Any {
            val model = args[0] as FeedbackModel2
            val state = opaqueState
            val low = state and 0x55
            val sum = low + ((state xor 0x55) or low)
            val seed = sum % 128
            opaqueSeed = seed
            val parity = sum % 2
            val keyText = model.keyTextValue
            if (parity == 0) {
                41 / 0
            }
            val lowBits = seed and 0x11
            opaqueState = (lowBits + ((seed xor 0x11) or lowBits)) % 128
            return keyText
        }

        /**
         * Expects args[0] to be the receiver and args[1] the object to compare, which is the
         * layout equals builds.
         */
        private fun equalsOf(args: Array<Any?>): Any {
            val model = args[0] as FeedbackModel2
            val other = args[1]
            val state = opaqueState
            val shifted = state + 114
            // This reduces to shifted - 1, that is state + 113.
            val mixed = shifted.inv() + (shifted shl 1)
            var seed = mixed % 128
            opaqueSeed = seed
            if (mixed % 2 == 0) {
                10 / 0
                // Identity is checked first. The state update below works out to seed + 91 modulo
                // 128.
                if (model === other) {
                    seed += 92
                    opaqueState = (-2 - seed.inv()) % 128
                    return true
                }
            } else if (model === other) {
                seed += 92
                opaqueState = (-2 - seed.inv()) % 128
                return true
            }
            // A null or any non-FeedbackModel2 object is unequal. The smart cast after this check
            // lets other's fields be read directly.
            if (other !is FeedbackModel2) {
                val low = seed and 0x6f
                opaqueState = Y2.C(((seed xor 0x6f) or low) shl 1, (-(low.inv() and (seed or 0x6f))).inv(), 1, 128)
                return false
            }
            // Styles are compared by reference identity, not with equals, so two distinct style
            // objects never match even if they are equal in content.
            if (model.styleValue !== other.styleValue) {
                val reduced = Y2.d(state and 0x20, state or 0x20, 1, 128)
                opaqueSeed = reduced
                val left = (reduced or 0x19) shl 1
                val right = -(reduced xor 0x19)
                val sum = (left xor right) + ((right and left) shl 1)
                opaqueState = sum % 128
                if (sum % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }
            // keyText is compared by value, and only the receiver side updates opaqueSeed on this
            // path.
            if (model.keyTextValue != other.keyTextValue) {
                opaqueSeed = ((state and 0xf) + (state or 0xf)) % 128
                return false
            }
            val low = seed and 0x65
            val mixedBits = (seed xor 0x65) or low
            val sum = (low and mixedBits) + (low or mixedBits)
            opaqueState = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
    }

    override fun equals(other: Any?): Boolean {
        // The array order (receiver, then other) is what equalsOf reads.
        val args = arrayOf<Any?>(this, other)
        val firstNoise = NoiseSource.next()
        val fourthNoise = NoiseSource.next()
        // NoiseSource values are drawn in the order first, fourth, second, third. Here opcode plus
        // offset is 4.
        return dispatch(-2087235081, args, firstNoise, NoiseSource.next(), 2087235085, NoiseSource.next(), fourthNoise) as Boolean
    }

    override fun hashCode(): Int {
        val args = arrayOf<Any?>(this)
        val firstNoise = NoiseSource.next()
        val fourthNoise = NoiseSource.next()
        // Opcode plus offset here is 1, and the Int cast requires dispatch to return the inline
        // hash branch's value.
        return dispatch(338732146, args, firstNoise, NoiseSource.next(), -338732145, NoiseSource.next(), fourthNoise) as Int
    }

    override fun toString(): String {
        val args = arrayOf<Any?>(this)
        val firstNoise = NoiseSource.next()
        val fourthNoise = NoiseSource.next()
        // Opcode plus offset here is 3. A non-String result from dispatch would fail this cast
        // with a ClassCastException.
        return dispatch(1435962237, args, firstNoise, NoiseSource.next(), -1435962234, NoiseSource.next(), fourthNoise) as String
    }

    val keyText: Int
        get() {
            val args = arrayOf<Any?>(this)
            val firstNoise = NoiseSource.next()
            val fourthNoise = NoiseSource.next()
            // Opcode plus offset here is 0.
            return dispatch(-937176518, args, firstNoise, NoiseSource.next(), 937176518, NoiseSource.next(), fourthNoise) as Int
        }

    val style: FeedbackStyle
        get() {
            val args = arrayOf<Any?>(this)
            val firstNoise = NoiseSource.next()
            val fourthNoise = NoiseSource.next()
            // Opcode plus offset here is 2.
            return dispatch(249132426, args, firstNoise, NoiseSource.next(), -249132424, NoiseSource.next(), fourthNoise) as FeedbackStyle
        }
}
