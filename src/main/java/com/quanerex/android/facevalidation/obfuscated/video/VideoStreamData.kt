/*
 * Holds an optional StreamMetadata and a byte array and gives them value equality, hashing and a
 * readable string. The two property getters, equals and hashCode each pack their receiver, plus
 * the compared object for equals, into an array. They then draw four seeds from SeedProvider and
 * hand everything to dispatch, which reduces the seeds and a selector pair through Y2.c and Y2.e
 * to a number that picks one of four private handlers reading the stored fields. toString formats
 * the fields directly. Every path also rewrites the companion counters index and guard, which all
 * instances share.
 */
package com.quanerex.android.facevalidation.obfuscated.video

import com.bbpos.bbdevice.Y2
import com.quanerex.android.facevalidation.obfuscated.support.SeedProvider
import java.util.Arrays

class VideoStreamData(
    metadata: StreamMetadata?,
    streamData: ByteArray
) {

    private val storedMetadata: StreamMetadata? = metadata
    /**
     * The array reference is stored as passed, so later writes to it by the caller show up in
     * streamData, equals, hashCode and toString.
     */
    private val storedStreamData: ByteArray = streamData

    val streamData: ByteArray
        get() {
            // Seeds are drawn in a fixed order but passed out of order: the fourth becomes
            // primarySeed, the first secondarySeed, the third tertiarySeed and the second
            // quaternarySeed; selector and selectorOffset enter the first Y2.c call only through
            // their sum, here 2.
            val args = arrayOf<Any?>(this)
            val firstSeed = SeedProvider.nextSeed()
            val secondSeed = SeedProvider.nextSeed()
            val thirdSeed = SeedProvider.nextSeed()
            // The cast throws ClassCastException unless the value dispatch computes routes to the
            // handler that returns the byte array.
            return dispatch(SeedProvider.nextSeed(), firstSeed, args, 423267405, thirdSeed, secondSeed, -423267403) as ByteArray
        }

    val metadata: StreamMetadata?
        get() {
            val args = arrayOf<Any?>(this)
            val firstSeed = SeedProvider.nextSeed()
            val secondSeed = SeedProvider.nextSeed()
            val thirdSeed = SeedProvider.nextSeed()
            // Same scheme as streamData; here selector plus selectorOffset is 3, and the result is
            // cast to the nullable metadata type.
            return dispatch(SeedProvider.nextSeed(), firstSeed, args, 897107532, thirdSeed, secondSeed, -897107529) as StreamMetadata?
        }

    override fun equals(other: Any?): Boolean {
        // The compared object travels at index 1, which only equalsOf reads; the other handlers
        // look only at index 0.
        val args = arrayOf<Any?>(this, other)
        val firstSeed = SeedProvider.nextSeed()
        val secondSeed = SeedProvider.nextSeed()
        val thirdSeed = SeedProvider.nextSeed()
        return dispatch(SeedProvider.nextSeed(), firstSeed, args, -1012648821, thirdSeed, secondSeed, 1012648821) as Boolean
    }

    override fun hashCode(): Int {
        val args = arrayOf<Any?>(this)
        val firstSeed = SeedProvider.nextSeed()
        val secondSeed = SeedProvider.nextSeed()
        val thirdSeed = SeedProvider.nextSeed()
        // Here selector plus selectorOffset is 1; the boxed Int from dispatch is unboxed by the
        // cast.
        return dispatch(SeedProvider.nextSeed(), firstSeed, args, -2109641155, thirdSeed, secondSeed, 2109641156) as Int
    }

    override fun toString(): String {
        val flipped = guard.xor(121)
        index = Y2.C(guard.and(121).or(flipped) shl 1, (-flipped).inv(), 1, 128)
        // Arrays.toString prints the byte contents as a bracketed list instead of the array's
        // identity, and a null metadata prints as null.
        return "FVVideoStreamData(metadata=$storedMetadata, streamData=${Arrays.toString(storedStreamData)})".also {
            val current = index
            // rest is index xor 27, and the next expression adds back twice their shared bits, so
            // guard becomes (index + 27) % 128.
            val rest = (current.or(27)).and(current.and(27).inv())
            guard = ((rest.or(current.and(27) shl 1) shl 1).minus(rest.xor(
                current.and(27) shl 1))) % 128
        }
    }

    companion object {

        // Counters that steer the opaque branches
        private var index = 0
        private var guard = 1

        // Picks the operation to run from the mixed arguments
        @JvmStatic
        fun dispatch(
            primarySeed: Int,
            secondarySeed: Int,
            args: Array<Any?>,
            selector: Int,
            tertiarySeed: Int,
            quaternarySeed: Int,
            selectorOffset: Int
        ): Any? {
            val notSelector = selector.inv()
            val notSecondary = secondarySeed.inv()
            val notOffset = selectorOffset.inv()
            // termA picks bits per position: where secondarySeed has a 1 it takes the bit of
            // selector, elsewhere the bit of selectorOffset.
            val termA = (notSelector or notSecondary).inv() or (notOffset or secondarySeed).inv()
            val termB = (selector or selectorOffset).inv()
            // termC makes the opposite pick (selector where secondarySeed is 0, selectorOffset
            // where it is 1), or'ed with termB, the bits clear in both selector and
            // selectorOffset.
            val termC = (secondarySeed or notSelector).inv() or (notOffset or notSecondary).inv() or termB
            val termD = termB or termA
            val first = Y2.c(primarySeed, 640148872, -1585779005 * tertiarySeed + (selector + selectorOffset + quaternarySeed))
            val choice = Y2.e(
                first, 145489920,
                primarySeed * 669414472 + (tertiarySeed * -1079815989 + (quaternarySeed * -1291221671
                        + (termD * 901 + (termC * -901 + (termA * -1802 + (selectorOffset * -1291220770 + (selector * -1291220770 + 263398195))))))),
                -1699479552,
                2089549824 * first + (-734003200 * primarySeed + (1159200768 * tertiarySeed + (84410368 * quaternarySeed + (224423437 * termD
                        + (-224423437 * termC + (-448846874 * termA + (308833806 * selectorOffset + (selector * 308833806 + 153878528))))))))
            )
            // Only 1, 2 and 3 have their own handler; every other value, negative ones included,
            // ends in equalsOf.
            return when (choice) {
                1 -> hashCodeOf(args)
                2 -> streamDataOf(args)
                3 -> metadataOf(args)
                else -> equalsOf(args)
            }
        }

        private fun streamDataOf(args: Array<Any?>): Any? {
            val data = args[0] as VideoStreamData
            val current = guard
            val mixed = (current and 0x1d.inv()) or (current.inv() and 0x1d)
            val carry = (current and 0x1d) shl 1
            // mixed + carry equals guard + 29, and this or/shift/xor form gives that same sum, so
            // index is (guard + 29) % 128.
            val step = ((mixed or carry) shl 1) - (mixed xor carry)
            index = step % 128
            val parity = step % 2
            val bytes = data.storedStreamData
            if (parity != 0) {
                throw NullPointerException()
            }
            val next = (current xor 0x5c) + ((current and 0x5c) shl 1)
            // next.inv() + 2 * next equals next - 1, so index ends as (guard + 91) % 128.
            index = (next.inv() + (next shl 1)) % 128
            // The stored array itself is returned, not a copy, so writes through the getter change
            // this object's equality and hash.
            return bytes
        }

        private fun metadataOf(args: Array<Any?>): Any? {
            val data = args[0] as VideoStreamData
            val current = guard
            val both = current and 0x53
            // The expression reduces to guard + 83; with guard 1, step is 84 and index becomes 84.
            val step = (((current xor 0x53) or both) shl 1) - (-((current or 0x53) and both.inv())).inv() - 1
            val stepIndex = step % 128
            index = stepIndex
            val parity = step % 2
            val metadata = data.storedMetadata
            if (parity != 0) {
                throw NullPointerException()
            }
            // next is stepIndex + 59; continuing the example, 84 + 59 = 143, so guard becomes 15.
            val next = (stepIndex xor 0x3b) + ((stepIndex and 0x3b) shl 1)
            guard = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return metadata
        }

        private fun hashCodeOf(args: Array<Any?>): Any? {
            val data = args[0] as VideoStreamData
            val current = guard
            val step = current + 17
            index = step % 128
            if (step % 2 != 0) {
                data.storedMetadata
                throw NullPointerException()
            }
            val metadata = data.storedMetadata
            val metadataHash: Int
            // A null metadata contributes 0, which matches the usual rule for hashing a nullable
            // field.
            if (metadata != null) {
                metadataHash = metadata.hashCode()
                val currentIndex = index
                guard = ((currentIndex xor 0x7d) + ((currentIndex and 0x7d) shl 1)) % 128
            } else {
                index = ((current and 0x75) + (current or 0x75)) % 128
                metadataHash = 0
            }
            val scaled = metadataHash * 31
            // Negating the inverted hash adds one: -(~h) is h + 1.
            val dataHash = -(Arrays.hashCode(data.storedStreamData).inv())
            // The xor-plus-shifted-and form is plain addition, so result is 31 * metadataHash +
            // Arrays.hashCode(bytes), with the usual Int wraparound; for null metadata and an
            // empty array it is 0 + 1 = 1.
            val result = (scaled xor dataHash) + ((dataHash and scaled) shl 1) - 1
            val currentIndex = index
            val both = currentIndex and 0x4f
            // both plus (index or 0x4f) sums to index + 79, which becomes the new guard modulo
            // 128.
            val next = both + ((currentIndex xor 0x4f) or both)
            guard = next % 128
            if (next % 2 == 0) {
                val unused = 81 / 0
                return result
            }
            return result
        }

        private fun equalsOf(args: Array<Any?>): Any? {
            val fallback = false
            val data = args[0] as VideoStreamData
            val other = args[1]
            val start = index
            guard = Y2.C((start and 0x3b.inv()) or (start.inv() and 0x3b), ((start and 0x3b) shl 1).inv(), 1, 128)
            // Reference equality short-circuits before any class or field checks; guard then
            // becomes (start + 99) % 128.
            if (data === other) {
                guard = (((start or 0x64) shl 1) - (start xor 0x64) - 1) % 128
                return true
            }
            val ownClass: Class<*> = data.javaClass
            val otherClass: Class<*>?
            if (other != null) {
                val current = guard
                index = Y2.d(current and 0x6a, current or 0x6a, 1, 128)
                otherClass = other.javaClass
                val currentIndex = index
                val both = currentIndex and 0x43
                val shifted = ((currentIndex xor 0x43) or both) shl 1
                val negated = -((currentIndex or 0x43) and both.inv())
                guard = ((shifted xor negated) + ((negated and shifted) shl 1)) % 128
            } else {
                val currentIndex = index
                guard = Y2.d(currentIndex and 0x6e, currentIndex or 0x6e, 1, 128)
                otherClass = null
            }
            if (ownClass != otherClass) {
                val current = guard
                val step = ((current or 0x3b) shl 1) - (current xor 0x3b)
                index = step % 128
                val result = !(if (step % 2 == 0) true else fallback)
                val both = current and 0x25
                val next = both + ((current xor 0x25) or both)
                index = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }
            // The cast cannot fail here because the runtime classes were found equal above.
            val otherData = other as VideoStreamData
            // Kotlin's != calls equals on the metadata and treats two nulls as equal.
            if (data.storedMetadata != otherData.storedMetadata) {
                val current = guard
                val step = ((current or 8) shl 1) - (current xor 8)
                // step is guard + 8, and step.inv() + 2 * step is step - 1, so index becomes
                // (guard + 7) % 128.
                index = (step.inv() + (step shl 1)) % 128
                return false
            }
            // Arrays.equals compares length and each byte, so two distinct arrays with the same
            // content count as equal.
            if (!Arrays.equals(data.storedStreamData, otherData.storedStreamData)) {
                val current = guard
                val mixed = (current and 0x1f.inv()) or (current.inv() and 0x1f)
                val carry = (current and 0x1f) shl 1
                index = ((mixed xor carry) + ((carry and mixed) shl 1)) % 128
                return false
            }
            val current = guard
            // Subtracting the inverse of the doubled shared bits adds them back plus one, which
            // the trailing - 1 removes, so step is guard + 53.
            val step = (current xor 0x35) - ((current and 0x35) shl 1).inv() - 1
            index = step % 128
            if (step % 2 != 0) {
                val unused = 38 / 0
                return true
            }
            return true
        }
    }

}
