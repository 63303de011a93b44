/*
 * Models the outcome of a face validation as one of three results: Success holds selfie bytes,
 * Cancel holds optional selfie bytes and the step where it stopped, and Failure holds an Error.
 * Each result getter advances integer counters in its own class's private companion before it
 * hands back the stored value. The shared companion turns encoded input into class and member
 * names through decryptClassName, decryptMemberName and decodeString, using helper methods fetched
 * through MethodCache. reflectivelyLoadData feeds those names to reflection on a Context and
 * returns four slots. The companion's init runs initKey and then initLookupTables, so any decode
 * call made after class loading sees a set key and set cipher values.
 */
package com.quanerex.android.facevalidation.api

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.graphics.v0
import com.facetec.sdk.C
import com.quanerex.android.facevalidation.obfuscated.cipher.CharCursor
import com.quanerex.android.facevalidation.obfuscated.cipher.PairCursor
import com.quanerex.android.facevalidation.obfuscated.opaque.OpaqueSource
import com.quanerex.android.facevalidation.obfuscated.reflection.MethodCache
import com.quanerex.android.facevalidation.obfuscated.tables.SourceTable
import com.quanerex.android.facevalidation.obfuscated.tables.TargetTable
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Method
import java.util.Random

/**
 * Each subclass keeps its constructor argument in a backing field. Its custom getter does counter
 * arithmetic first, and when it returns, the value it returns is that same stored argument.
 */
sealed class FaceValidationResult {

    /**
     * No copy is made, so the getter returns the array reference given to the constructor, and
     * changes a caller makes to it change the stored selfie.
     */
    class Success(selfieBlob: ByteArray) : FaceValidationResult() {

        val selfieBlob: ByteArray = selfieBlob
            get() {
                // No code in this class writes seedCounter, so it stays 0, and the first sum is
                // 23, an odd value that takes the else branch.
                val seed = seedCounter
                val i = seed + 23
                accessCounter = i % 128
                val blob: ByteArray
                if (i % 2 == 0) {
                    blob = field
                    val trap = 37 / 0
                } else {
                    blob = field
                }
                // i1 is seed xor 0x53 and i2 is their shared bits doubled. ((i1 or i2) shl 1) -
                // (i1 xor i2) equals i1 + i2, so i3 is seed + 83. With seed 0 that gives 83, which
                // becomes accessCounter.
                val i1 = (seed and 0x53.inv()) or (seed.inv() and 0x53)
                val i2 = (seed and 0x53) shl 1
                val i3 = ((i1 or i2) shl 1) - (i2 xor i1)
                accessCounter = i3 % 128
                if (i3 % 2 == 0) {
                    throw NullPointerException()
                }
                return blob
            }

        /**
         * Success, Cancel and Failure each have their own companion counters, so reads on one
         * result type never shift another type's values.
         */
        private companion object {
            private var spareCounter = 0
            private var seedCounter = 0
            private var accessCounter = 1
            private var initCounter = 0

            init {
                // (75 shl 1) - (0x4b and -1) is 150 - 75 = 75. initCounter becomes 75, which is
                // odd, so the branch below is skipped.
                val i = (75 shl 1) - (0x4b and 0.inv())
                initCounter = i % 128
                if (i % 2 == 0) {
                    val trap = 56 / 0
                }
            }
        }
    }

    /**
     * Cancel accepts a null selfie. Its two getters share accessCounter and lastParity, so the
     * order in which a caller reads them changes the counter values each one sees.
     */
    class Cancel(selfieBlob: ByteArray?, step: FVCancellationStep) : FaceValidationResult() {

        val selfieBlob: ByteArray? = selfieBlob
            get() {
                // C.c gets counter and 0x23, a value built from the remaining bits, 1 and 128. Its
                // result is kept in lastParity and then raised by 29, because ((m or 0x1d) shl 1)
                // - (m xor 0x1d) equals m + 0x1d.
                val counter = accessCounter
                // With counter 1, i is 1, (1 xor 0x23) or 1 is 35, the double negation leaves 35,
                // and inv turns it into -36.
                val i = counter and 0x23
                val mixed = C.c(i, (-(-((counter xor 0x23) or i))).inv(), 1, 128)
                lastParity = mixed
                // A null stored selfie passes through unchanged. The counter update never depends
                // on it.
                val blob = field
                accessCounter = (((mixed or 0x1d) shl 1) - (mixed xor 0x1d)) % 128
                return blob
            }

        val step: FVCancellationStep = step
            get() {
                val counter = accessCounter
                // ((counter or 0x71) shl 1) - (counter xor 0x71) is counter + 113. From the
                // initial counter 1 this gives 114.
                val i = ((counter or 0x71) shl 1) - (counter xor 0x71)
                val i1 = i % 128
                lastParity = i1
                if (i % 2 != 0) {
                    throw NullPointerException()
                }
                val current = field
                // i2 and i3 split i1 + 0x77 into its xor part and its doubled carry part, and i4
                // joins them again. From i1 = 114 the sum is 233, stored modulo 128 as 105.
                val i2 = (i1 and 0x77.inv()) or (i1.inv() and 0x77)
                val i3 = (i1 and 0x77) shl 1
                val i4 = ((i2 or i3) shl 1) - (i3 xor i2)
                accessCounter = i4 % 128
                if (i4 % 2 == 0) {
                    throw NullPointerException()
                }
                return current
            }

        private companion object {
            private var spareCounter = 1
            private var lastParity = 0
            private var accessCounter = 1
            private var initCounter = 0

            init {
                // (1 xor 0x17) + ((1 and 0x17) shl 1) is 22 + 2 = 24. initCounter becomes 24, and
                // the even value skips the branch.
                val i = (1 xor 0x17) + ((1 and 0x17) shl 1)
                initCounter = i % 128
                if (i % 2 != 0) {
                    val trap = 97 / 0
                }
            }
        }
    }

    class Failure(error: Error) : FaceValidationResult() {

        val error: Error = error
            get() {
                val counter = accessCounter
                // C.y gets counter and 0x54, counter or 0x54, 1 and 128. Its result becomes
                // lastParity and the base of the next counter.
                val mixed = C.y(counter and 0x54, counter or 0x54, 1, 128)
                lastParity = mixed
                val current = field
                val i = mixed and 0x25
                // (mixed or 0x25) and i.inv() is mixed xor 0x25. Subtracting (2i).inv() and then 1
                // adds 2i back, so i1 is mixed + 37. For example, mixed 10 shares no bits with 37,
                // so i1 is 47.
                val i1 = ((mixed or 0x25) and i.inv()) - (-(-(i shl 1))).inv() - 1
                accessCounter = i1 % 128
                if (i1 % 2 == 0) {
                    throw NullPointerException()
                }
                return current
            }

        private companion object {
            private var spareCounter = 0
            private var lastParity = 0
            private var accessCounter = 1
            private var initCounter = 0

            init {
                // 0.inv() and 0x6b is 107 and i1 is 0, so (i and i1) + (i1 or i) sets initCounter
                // to 107.
                val i = 0.inv() and 0x6b
                val i1 = -(-0)
                initCounter = ((i and i1) + (i1 or i)) % 128
            }
        }
    }

    /**
     * Holds state shared by every result: the byte key read by decodeString, the seed and chars
     * read by the two decrypt helpers, and counters those helpers and syncTables update.
     */
    companion object {
        /**
         * Stays null until initKey runs. decodeString handles a null key on its own path.
         */
        private var xorKey: ByteArray? = null
        /**
         * initKey sets this to 143, and its low bits choose decodeString arguments in the decrypt
         * helpers: 143 and 1 is 1, and 143 and 2 is 2.
         */
        private var keyIndex = 0
        private var cipherCharD: Char = '\u0000'
        private var cipherCharB: Char = '\u0000'
        private var cipherCharC: Char = '\u0000'
        /**
         * initLookupTables sets cipherSeed, which decryptClassName reads, and the four cipher
         * chars, which decryptMemberName reads.
         */
        private var cipherSeed: Long = 0L
        private var cipherCharA: Char = '\u0000'
        /**
         * decryptClassName writes stateA from stateB, and decryptMemberName writes stateB from
         * stateA once per round, so each call shifts the values the other one reads.
         */
        private var stateA = 0
        private var stateB = 1
        /**
         * Only syncTables reads and writes these two.
         */
        private var syncParity = 0
        private var syncCounter = 1
        private var initParity = 0
        private var initCounter = 1

        /**
         * The property initializers above run first, then this block. initKey and initLookupTables
         * must both finish before any decode call, or the helpers would read a null key and zero
         * cipher values.
         */
        init {
            initKey()
            initLookupTables()
            // With initCounter 1, i and i1 are both 1, and the final expression equals i + i1 = 2,
            // which is stored in initParity.
            val counter = initCounter
            val i = counter and 1
            val i1 = (counter xor 1) or i
            initParity = (((i or i1) shl 1) - (i1 xor i)) % 128
        }

        /**
         * Writes the same fixed seed and chars on every call. Because it is public and static,
         * calling it again restores those values.
         */
        @JvmStatic
        fun initLookupTables() {
            cipherSeed = 123453683061979192L
            cipherCharB = '\u0588'
            cipherCharD = '\u9a29'
            cipherCharA = '\ufc46'
            cipherCharC = '\u5d79'
        }

        // Decodes an encoded name with helpers that are resolved and cached reflectively.
        private fun decryptClassName(encoded: String?, seed: Int, out: Array<Any?>) {
            // stateA is set from stateB + 105. Both branches turn encoded into chars the same way,
            // and a null encoded string passes a null array on to expand.
            val i1 = stateB + 105
            stateA = i1 % 128
            val chars: CharArray?
            if (i1 % 2 != 0) {
                val trap = 81 / 0
                chars = encoded?.toCharArray()
            } else {
                chars = encoded?.toCharArray()
            }
            // CharCursor.expand gets cipherSeed xor a fixed mask, the chars and the seed argument,
            // and returns the working array. Positions 0 to 3 form a prefix that later characters
            // are xored with and that is left out of the output.
            val cursor = CharCursor()
            val decoded = CharCursor.expand(cipherSeed xor 0x4156ce740ab4bc06L, chars, seed)
            // Work starts at index 4, and cursor.offset is the index relative to the output. For
            // example, position 6 has offset 2 and is xored with decoded[2].
            cursor.index = 4
            // The loop body never increments cursor.index. Progress depends on the second helper,
            // which receives the cursor as both arguments.
            while (cursor.index < decoded.size) {
                val position = cursor.index
                val offset = position - 4
                cursor.offset = offset
                val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                val offsetLong = offset.toLong()
                val seedValue = cipherSeed
                val charValue = try {
                    // MethodCache.cached returns null when nothing is stored for the id. In that
                    // case the method is looked up through resolve with the computed arguments.
                    var method = MethodCache.cached(-1171644065)
                    if (method == null) {
                        // Color.argb(0, 0, 0, 0) is 0, so first is 61. A shift right by 16 gives 0
                        // for any non-negative value below 65536, which leaves second at 7607 and
                        // the marker at char 0.
                        val first = 61 - Color.argb(0, 0, 0, 0)
                        val second = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 7607
                        val marker = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        val b = 0.toByte()
                        val b1 = b
                        // decodeString(0, 0, 0) has halfLength 0, so it stores one byte and
                        // returns without reading xorKey.
                        val name = decodeString(b.toShort(), b1.toShort(), b1.toInt())
                        method = MethodCache.resolve(
                            first, second, marker, -71162877, false, name,
                            arrayOf<Class<*>?>(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        )
                    }
                    (method as Method).invoke(null, mixed, offsetLong, seedValue) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException. Rethrowing
                    // its cause surfaces the helper's own exception, and reflectivelyLoadData
                    // catches any Throwable.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    var method = MethodCache.cached(1311339093)
                    if (method == null) {
                        val first = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 61
                        val second = (android.os.Process.myPid() shr 22) + 6985
                        val uptimeMillis = SystemClock.uptimeMillis()
                        // Uptime is positive, so the sign is 1 and the marker is char 0.
                        val marker = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar()
                        // With keyIndex 143, b is 1 and b1 is 0, so decodeString again builds a
                        // single character.
                        val b = (keyIndex and 1).toByte()
                        val b1 = (b - 1).toByte()
                        method = MethodCache.resolve(
                            first, second, marker, 264337161, false,
                            decodeString(b.toShort(), b1.toShort(), b1.toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output leaves out the four-character prefix. A working array shorter than 4
            // would give a negative length, and String would throw.
            out[0] = String(decoded, 4, decoded.size - 4)
            // stateA ends at stateB + 55 modulo 128 once every character has been handled.
            stateA = (stateB + 55) % 128
        }

        // Deciphers pairs of characters over 16 rounds with reflectively resolved helpers.
        private fun decryptMemberName(encoded: String?, length: Int, out: Array<Any?>) {
            val chars: CharArray?
            if (encoded != null) {
                val i1 = stateB + 5
                stateA = i1 % 128
                if (i1 % 2 != 0) {
                    chars = encoded.toCharArray()
                    val trap = 85 / 0
                } else {
                    chars = encoded.toCharArray()
                }
                stateA = (stateB + 65) % 128
            } else {
                // With a null encoded string, chars stays null, and chars!! below throws
                // NullPointerException before any decoding.
                chars = null
            }
            val cursor = PairCursor()
            // Characters are read in pairs, and position + 1 is used without a bounds check. The
            // input length must therefore be even, or the last pair throws
            // ArrayIndexOutOfBoundsException.
            val result = CharArray(chars!!.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < chars.size) {
                val position = cursor.index
                block[0] = chars[position]
                block[1] = chars[position + 1]
                // sum starts at 58224 and falls by 40503 each round. It is 17721 after the first
                // round and 58224 - 16 × 40503 = -589824 after all sixteen.
                var sum = 58224
                for (round in 0 until 16) {
                    val c = block[1]
                    val c1 = block[0]
                    // cipherCharA xor the 64-bit mask is cut to 32 bits by toInt and then to 16
                    // bits by toChar. Only the low 16 bits of the mask affect the key added to (c1
                    // shl 4).
                    val i3 = (c1.code + sum) xor
                            ((c1.code shl 4) + (cipherCharA.code.toLong() xor 0xce0d606e8a2c35c1uL.toLong()).toInt().toChar().code)
                    // i4 is the left half shifted right by 5 with zero fill. The helper gets the
                    // right half, i3, i4 and cipherCharC, and returns the new right half.
                    val i4 = c1.code ushr 5
                    val keyC = cipherCharC
                    val charValue = try {
                        // Both half-updates use id -140697384, so whichever site resolves first
                        // fills the cache and the other site reuses that Method.
                        var method = MethodCache.cached(-140697384)
                        if (method == null) {
                            val first = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 80
                            val second = android.os.Process.getGidForName("") + 13718
                            val marker = ((ViewConfiguration.getScrollBarSize() shr 8) + 48792).toChar()
                            method = MethodCache.resolve(
                                first, second, marker, -1233836668, false, "",
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, c.code, i3, i4, keyC.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // block[1] is replaced before block[0] is computed, so the left-half update
                    // uses the new right half. Reversing the two steps would change every decoded
                    // pair.
                    block[1] = charValue
                    val c2 = block[0]
                    val i5 = (charValue.code + sum) xor
                            ((charValue.code shl 4) + (cipherCharB.code.toLong() xor 0xce0d606e8a2c35c1uL.toLong()).toInt().toChar().code)
                    val i6 = charValue.code ushr 5
                    val keyD = cipherCharD
                    val charValue1 = try {
                        var method = MethodCache.cached(-140697384)
                        if (method == null) {
                            // lastIndexOf on an empty string returns -1 and indexOf("", "", 0)
                            // returns 0, so this site passes 80 and 13717.
                            val first = 79 - TextUtils.lastIndexOf("", '0', 0)
                            val second = TextUtils.indexOf("", "", 0) + 13717
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val marker = (48793 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                            method = MethodCache.resolve(
                                first, second, marker, -1233836668, false, "",
                                arrayOf<Class<*>?>(
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            )
                        }
                        (method as Method).invoke(null, c2.code, i5, i6, keyD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = charValue1
                    sum -= 40503
                    // stateB moves on every round, so it advances sixteen times for each pair.
                    stateB = (stateA + 83) % 128
                }
                // A finished pair is written back at the same index it was read from.
                val target = cursor.index
                result[target] = block[0]
                result[target + 1] = block[1]
                try {
                    // This helper receives the cursor twice and is the only step that can move
                    // cursor.index, because the while loop never changes it. keyIndex and 2 is 2,
                    // so b1 is 0 and decodeString returns one character.
                    var method = MethodCache.cached(-1013416855)
                    if (method == null) {
                        val first = 59 - TextUtils.lastIndexOf("", '0', 0)
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val second = 5255 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                        val marker = (Color.rgb(0, 0, 0) + 16777216).toChar()
                        val b = (keyIndex and 2).toByte()
                        val b1 = (b - 2).toByte()
                        method = MethodCache.resolve(
                            first, second, marker, -2106558155, false,
                            decodeString(b.toShort(), b1.toShort(), b1.toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept, which drops any trailing characters added
            // to make the length even. A length larger than the input makes String throw.
            out[0] = String(result, 0, length)
        }

        /**
         * Returns four slots: three single-int arrays and a null. When the reflective checks
         * against [context] succeed the third value is mixed from a random number, otherwise
         * it is derived from [dataResID] and [fakeInt].
         */
        @JvmStatic
        fun reflectivelyLoadData(context: Context?, dataResID: Int, fakeInt: Int): Array<Any?> {
            // A null context skips every lookup and goes straight to the computed result at the
            // end.
            if (context != null) {
                // Any failure in the reflective path falls through to the computed result below.
                try {
                    // The seeds come from layout helpers that return 0 for zero inputs.
                    // resolveSize(0, 0) and combineMeasuredStates(0, 0) are both 0.
                    val text = run {
                        val resolveSize = View.resolveSize(0, 0)
                        val out = arrayOfNulls<Any>(1)
                        decryptClassName("", resolveSize, out)
                        out[0] as String
                    }
                    // expectedA and expectedB are built through a decoded class's one-String
                    // constructor. They are the two values an entry can match below.
                    val expectedA = run {
                        val combined = View.combineMeasuredStates(0, 0)
                        val out = arrayOfNulls<Any>(1)
                        decryptClassName("", combined, out)
                        Class.forName(out[0] as String).getDeclaredConstructor(String::class.java).newInstance(text)
                    }
                    val text2 = run {
                        // getPackedPositionChild(0L) returns -1 because a packed value of 0 is not
                        // a child, and the expression is i2 + 1, so the seed is 0.
                        val i2 = -(-ExpandableListView.getPackedPositionChild(0L))
                        val out = arrayOfNulls<Any>(1)
                        decryptClassName("", ((i2 or 1) shl 1) - (i2 xor 1), out)
                        out[0] as String
                    }
                    val expectedB = run {
                        val i2 = KeyEvent.getModifierMetaStateMask().toByte() + 1
                        val out = arrayOfNulls<Any>(1)
                        decryptClassName("", i2, out)
                        Class.forName(out[0] as String).getDeclaredConstructor(String::class.java).newInstance(text2)
                    }
                    // provider is the result of a no-argument method, found by two decoded names,
                    // called on context. The arithmetic only computes the length passed to
                    // decryptMemberName.
                    val provider = run {
                        val i2 = -View.combineMeasuredStates(0, 0)
                        val i3 = OpaqueSource.value()
                        val i4 = i2 * -755 - 17365
                        val i5 = i2.inv()
                        val i6 = (i5 or 0xffffffe8.toInt()).inv() * 1512
                        // (x xor y) + ((x and y) shl 1), ((x or y) shl 1) - (x xor y) and (x and
                        // y) + (x or y) each equal x + y. The length and seed expressions
                        // throughout this method are built from these forms.
                        val i7 = ((i4 or i6) shl 1) - (i6 xor i4)
                        val i8 = ((i5 and 0x17.inv()) or (i5 xor 0xffffffe8.toInt())).inv()
                        val i9 = (i2 xor 0x17) or (i2 and 0x17)
                        val i10 = (i9 or i3).inv()
                        val i11 = ((i8 and i10) or (i8 xor i10)) * -756
                        val i12 = (i7 and i11) + (i7 or i11)
                        val i13 = i3.inv()
                        val i14 = ((i13 and i9) or (i9 xor i13)) * 756
                        val out = arrayOfNulls<Any>(1)
                        decryptMemberName("", (i12 xor i14) + ((i14 and i12) shl 1), out)
                        val type = Class.forName(out[0] as String)
                        val i15 = -View.getDefaultSize(0, 0)
                        val out1 = arrayOfNulls<Any>(1)
                        decryptMemberName("", (i15 xor 0x11) + ((i15 and 0x11) shl 1), out1)
                        type.getMethod(out1[0] as String).invoke(context)
                    }
                    // invA and invB both hold dataResID.inv(). They feed the length arithmetic
                    // and, on a match, slot 1 of the result.
                    val invA = dataResID.inv()
                    val invB = dataResID.inv()
                    // key is the result of another no-argument method called on context. Its name
                    // length is computed from dataResID, so that name depends on the value the
                    // caller passes in.
                    val key = run {
                        val i4 = -View.combineMeasuredStates(0, 0)
                        val i5 = i4 * 960
                        val i6 = (i5 and 0xac3a.inv()) + (i5 or 0xffff53c5.toInt())
                        val i7 = ((0xffffffe8.toInt() xor invA) or (0x17.inv() and invA)).inv()
                        val i8 = ((i4 xor dataResID) or (i4 and dataResID)).inv()
                        val i9 = -(-(((i7 xor i8) or (i8 and i7)) * 959))
                        val i10 = (i6 and i9) + (i9 or i6)
                        val i11 = (0xffffffe8.toInt() or dataResID).inv()
                        val i12 = ((invB xor i4) or (i4 and invB)).inv()
                        val out = arrayOfNulls<Any>(1)
                        decryptMemberName(
                            "",
                            ((i11 xor i12) or (i12 and i11)) * 959 + ((i10 xor 0x59e8) + ((i10 and 0x59e8) shl 1)),
                            out
                        )
                        val type = Class.forName(out[0] as String)
                        val i13 = -TextUtils.indexOf("", '0', 0, 0)
                        val i14 = ((0xfffffff2.toInt() xor dataResID) or (0xd.inv() and dataResID)).inv()
                        val i15 = ((i13 xor 0xd) or (i13 and 0xd)).inv()
                        val i16 = i13 * -501 + 6539 - (((i14 xor i15) or (i15 and i14)) * -502).inv() - 1
                        val i17 = 0xfffffff2.toInt() or invB
                        val i18 = ((i17 and i13) or (i17 xor i13)).inv() * -502
                        val i19 = (i16 and i18) + (i18 or i16)
                        val i20 = i13.inv()
                        val i21 = ((i20 and dataResID) or (i20 xor dataResID)).inv()
                        val i22 = -(-(((0xd.inv() and i21) or (0xfffffff2.toInt() xor i21)) * 502))
                        val out1 = arrayOfNulls<Any>(1)
                        decryptMemberName("", (i19 xor i22) + ((i22 and i19) shl 1), out1)
                        type.getMethod(out1[0] as String).invoke(context)
                    }
                    // info comes from calling a method that takes a String and an int on provider,
                    // passing key and 64.
                    val info = run {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val i4 = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1
                        val out = arrayOfNulls<Any>(1)
                        decryptClassName("", i4, out)
                        val type = Class.forName(out[0] as String)
                        val green = Color.green(0)
                        val out1 = arrayOfNulls<Any>(1)
                        decryptClassName("", green, out1)
                        type.getMethod(out1[0] as String, String::class.java, Int::class.javaPrimitiveType)
                            .invoke(provider, key, 64)
                    }
                    // entries is an array field read from info. If the field holds something else,
                    // the Array cast throws, and the catch below returns the computed result.
                    val entries = run {
                        val i5 = android.os.Process.myTid() shr 22
                        val i6 = ((0xffffffe1.toInt() xor i5) or (0x1e.inv() and i5)).inv()
                        val i7 = ((0xffffffe1.toInt() xor invA) or (0x1e.inv() and invA)).inv() or i6
                        val i8 = ((invB xor i5) or (invB and i5)).inv()
                        val i9 = (i7 and i8) or (i7 xor i8)
                        val i10 = i5.inv()
                        val i11 = i10 or 0x1e
                        val i12 = ((i11 xor dataResID) or (i11 and dataResID)).inv()
                        val i13 = ((i9 xor i12) or (i9 and i12)) * 590 + (i5 * -589 + 17730)
                        val i14 = ((0x1e.inv() and invB) or (0xffffffe1.toInt() xor invB)).inv()
                        val i15 = (i14 and i6) or (i14 xor i6)
                        val i16 = ((i5 and invA) or (invA xor i5)).inv()
                        val i17 = ((i16 and i15) or (i15 xor i16)) * -1180
                        val i18 = (i13 xor i17) + ((i17 and i13) shl 1)
                        val i19 = ((i10 xor invB) or (i10 and invB)).inv()
                        val i20 = ((invA xor 0x1e) or (invA and 0x1e)).inv()
                        val i21 = ((i19 and i20) or (i19 xor i20)) * 590
                        val out = arrayOfNulls<Any>(1)
                        decryptMemberName("", (i18 xor i21) + ((i21 and i18) shl 1), out)
                        val type = Class.forName(out[0] as String)
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val i22 = if (packed < 0L) -1 else if (packed == 0L) 0 else 1
                        val i23 = i22 * -391
                        val i24 = ((i23 or 0xffffff3d.toInt()) shl 1) - (i23 xor 0xffffff3d.toInt())
                        val i25 = ((0xfffffffe.toInt() xor i22) or (1.inv() and i22)).inv()
                        val i26 = ((dataResID xor 1) or (dataResID and 1)).inv()
                        val i27 = ((i25 xor i26) or (i25 and i26)) * -196
                        val i28 = (i24 xor i27) + ((i27 and i24) shl 1)
                        val i29 = -(-(((i22 xor 1) or (i22 and 1)) * 392))
                        val i30 = (i28 and i29) + (i28 or i29)
                        val i31 = i22.inv()
                        val i32 = ((i31 and 1.inv()) or (i31 xor 0xfffffffe.toInt())).inv()
                        val i33 = ((i32 and i26) or (i32 xor i26)) * 196
                        val out1 = arrayOfNulls<Any>(1)
                        decryptClassName("", (i30 xor i33) + ((i33 and i30) shl 1), out1)
                        type.getField(out1[0] as String).get(info) as Array<*>
                    }
                    // Entries are tested in order, and the first match returns at once. If none
                    // matches, the loop ends and the computed result is built instead.
                    for (entry in entries) {
                        // convertQuartSecToDecDegrees(0) is 0.0, so sign is 0 and the length
                        // passed is 0 + 5 = 5.
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val sign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptMemberName("", ((sign or 5) shl 1) - (sign xor 5), nameOut)
                        val text3 = nameOut[0] as String
                        // factory is the result of a static method on a decoded class, called with
                        // text3.
                        val factory = run {
                            val i5 = -TextUtils.lastIndexOf("", '0', 0)
                            val i6 = OpaqueSource.value()
                            val i7 = i5 * 70
                            val i8 = i5.inv()
                            val i9 = ((i8 xor i6) or (i8 and i6)).inv()
                            val i10 = ((0xffffffff.toInt() xor i6) or i6).inv()
                            val i11 = (i8.inv() or i8).inv()
                            val i12 = ((i8 xor i6) or (i8 and i6)).inv()
                            val i13 = ((i11 and i12) or (i11 xor i12)) * -69 +
                                    (((i9 xor i10) or (i9 and i10)) * 69 + (((i7 or 0x44) shl 1) - (i7 xor 0x44)))
                            val i14 = -(-(i5.inv() * 69))
                            val out = arrayOfNulls<Any>(1)
                            decryptClassName("", ((i13 or i14) shl 1) - (i14 xor i13), out)
                            val type = Class.forName(out[0] as String)
                            val i15 = ViewConfiguration.getTapTimeout() shr 16
                            val out1 = arrayOfNulls<Any>(1)
                            decryptClassName("", i15, out1)
                            type.getMethod(out1[0] as String, String::class.java).invoke(null, text3)
                        }
                        // encoded holds the bytes from a no-argument method on the entry. Both
                        // name seeds reduce to a sign plus 1.
                        val encoded = run {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val i5 = -(if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                            val out = arrayOfNulls<Any>(1)
                            decryptClassName("", ((i5 or 1) shl 1) - (i5 xor 1), out)
                            val type = Class.forName(out[0] as String)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val i6 = -(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            val out1 = arrayOfNulls<Any>(1)
                            decryptClassName("", (i6 xor 1) + ((i6 and 1) shl 1), out1)
                            type.getMethod(out1[0] as String).invoke(entry) as ByteArray
                        }
                        val stream = ByteArrayInputStream(encoded)
                        // parsed is the result of calling a factory method with a stream over
                        // those bytes. A new stream is made for each entry, so reads on one entry
                        // never consume another's bytes.
                        val parsed = run {
                            val packedChild = ExpandableListView.getPackedPositionChild(0L)
                            val i5 = packedChild.inv()
                            val i6 = ((i5 and 1.inv()) or (i5 xor 0xfffffffe.toInt())).inv()
                            val i7 = packedChild.inv()
                            val i8 = ((i7 xor invA) or (i7 and invA)).inv()
                            val i9 = ((i6 and i8) or (i6 xor i8)) * -241 + (packedChild * 483 + 242)
                            val i10 = (packedChild or 1) * -482
                            val i11 = (i9 and i10) + (i9 or i10)
                            val i12 = ((packedChild and 1.inv()) or (0xfffffffe.toInt() xor packedChild)).inv()
                            val i13 = (i7 xor invB) or (i7 and invB)
                            val i14 = ((i13 and 1) or (i13 xor 1)).inv()
                            val i15 = -(-(((i12 and i14) or (i12 xor i14)) * 241))
                            val out = arrayOfNulls<Any>(1)
                            decryptClassName("", (i11 xor i15) + ((i15 and i11) shl 1), out)
                            val type = Class.forName(out[0] as String)
                            val keyCode = KeyEvent.keyCodeFromString("")
                            val out1 = arrayOfNulls<Any>(1)
                            decryptClassName("", keyCode, out1)
                            type.getMethod(out1[0] as String, InputStream::class.java).invoke(factory, stream)
                        }
                        val firstValue = run {
                            val i5 = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                            val out = arrayOfNulls<Any>(1)
                            decryptClassName("", i5, out)
                            val type = Class.forName(out[0] as String)
                            // Color.blue(0) is 0 and (-0).inv() is -1, so the length is 22 - (-1)
                            // = 23.
                            val i6 = 22 - (-Color.blue(0)).inv()
                            val out1 = arrayOfNulls<Any>(1)
                            decryptMemberName("", i6, out1)
                            type.getMethod(out1[0] as String).invoke(parsed)
                        }
                        // != compares with equals. A firstValue equal to expectedA accepts the
                        // entry at once. Otherwise secondValue must equal expectedB, or the loop
                        // moves to the next entry.
                        if (expectedA != firstValue) {
                            val secondValue = run {
                                val i6 = -Color.rgb(0, 0, 0)
                                val i7 = OpaqueSource.value()
                                val i8 = i6 * -519
                                val i9 = i6.inv() or 0xffffff
                                val i10 = i7.inv()
                                val i11 = ((i9 xor i10) or (i9 and i10)).inv()
                                val i12 = ((i7 xor 0xff000000.toInt()) or (i7 and 0xffffff.inv())).inv()
                                val i13 = ((i8 or 0xf7000000.toInt()) shl 1) - (i8 xor 0xf7000000.toInt()) -
                                        (((i11 xor i12) or (i11 and i12)) * 520).inv() - 1
                                val i14 = (0xffffff or i10).inv()
                                val i15 = (i6 or i7).inv()
                                val i16 = -(-(((i14 xor i15) or (i14 and i15)) * -1040))
                                val i17 = (i13 xor i16) + ((i16 and i13) shl 1)
                                val i18 = i6.inv()
                                val i19 = ((i18 and i10) or (i18 xor i10)).inv()
                                val i20 = (0xffffff or i6).inv()
                                val i21 = (i19 and i20) or (i19 xor i20)
                                val i22 = ((i6 and i7) or (i6 xor i7)).inv()
                                val i23 = ((i22 and i21) or (i21 xor i22)) * 520
                                val out = arrayOfNulls<Any>(1)
                                decryptClassName("", (i17 and i23) + (i23 or i17), out)
                                val type = Class.forName(out[0] as String)
                                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val i24 = -(-(if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1))
                                val out1 = arrayOfNulls<Any>(1)
                                decryptMemberName("", ((i24 or 0x16) shl 1) - (i24 xor 0x16), out1)
                                type.getMethod(out1[0] as String).invoke(parsed)
                            }
                            if (expectedB != secondValue) {
                                continue
                            }
                        }
                        // On a match, slot 0 holds dataResID, and slot 1 holds dataResID with bit
                        // 0 flipped. (1.inv() and d) keeps the upper bits and (invB and 1) is the
                        // inverted low bit, so 10 gives 11 and 7 gives 6.
                        val result = arrayOfNulls<Any>(4)
                        val first = IntArray(1)
                        result[0] = first
                        val second = IntArray(1)
                        result[1] = second
                        result[2] = IntArray(1)
                        first[0] = dataResID
                        second[0] = (1.inv() and dataResID) or (invB and 1)
                        result[3] = null
                        // A fresh Random supplies the starting value, so slot 2 can differ from
                        // call to call on this path, unlike the computed result below.
                        val i6 = Random().nextInt(1005554439).inv()
                        val i7 = ((i6 or 0xc670866a.toInt()).inv() or 0x80b2884) * 52 +
                                (((0x398f7995 or i6).inv() or ((0xca4baeee.toInt() or i6).inv() or 0x4300000)) * -52 +
                                        ((0x3dbf7995 or i6).inv() * 52 - 1497395242))
                        val i8 = (i7 xor 0x10) + ((i7 and 0x10) shl 1)
                        val i9 = i8 * 755
                        val i10 = -(-(fakeInt * -753))
                        val i11 = (i9 xor i10) + ((i9 and i10) shl 1)
                        val i12 = i8.inv()
                        val i13 = ((i12 xor fakeInt) or (i12 and fakeInt)).inv()
                        val i14 = ((i12 xor dataResID) or (i12 and dataResID)).inv()
                        val i15 = (i13 and i14) or (i13 xor i14)
                        val i16 = ((fakeInt xor dataResID) or (fakeInt and dataResID)).inv()
                        val i17 = ((i15 and i16) or (i15 xor i16)) * -754
                        val i18 = i8.inv() or fakeInt
                        val i19 = (i8 and invA) or (invA xor i8)
                        val i20 = ((i12 and invB) or (i12 xor invB)) * 754 +
                                ((((i19 and fakeInt) or (i19 xor fakeInt)).inv() or
                                        ((i18 and dataResID) or (i18 xor dataResID)).inv()) * -754 +
                                        (((i11 or i17) shl 1) - (i17 xor i11)))
                        // The last steps compute x xor (x shl 13), then xor (x ushr 17), then xor
                        // (x shl 5), the 32-bit xorshift steps. Both the or/and-inv form and the
                        // inv/and/or form compute a xor b. For example, 1 becomes 8193, stays
                        // 8193, then becomes 270369.
                        val i21 = i20 shl 13
                        val i22 = (i20 or i21) and (i20 and i21).inv()
                        val i23 = i22 ushr 17
                        val i24 = (i22.inv() and i23) or (i23.inv() and i22)
                        val i25 = i24 shl 5
                        (result[2] as IntArray)[0] = (i24.inv() and i25) or (i25.inv() and i24)
                        return result
                    }
                } catch (e: Throwable) {
                    // Ignored: the computed result below is returned instead.
                }
            }
            // Here slots 0 and 1 both hold dataResID. A caller can therefore tell the two paths
            // apart by whether those slots differ in bit 0.
            val result = arrayOfNulls<Any>(4)
            val first = IntArray(1)
            result[0] = first
            val second = IntArray(1)
            result[1] = second
            val third = IntArray(1)
            result[2] = third
            first[0] = dataResID
            second[0] = dataResID
            result[3] = null
            val i2 = dataResID.inv()
            // v0.F gets two values derived from dataResID, 184 and one fixed constant. Its result
            // i3 is then mixed with fakeInt and dataResID.
            val i3 = v0.F(
                (0xd1b6545e.toInt() or i2).inv() or 0x480b01 or (0xbf05e0fa.toInt() or i2).inv(),
                184,
                ((i2 or 0xbf4debfb.toInt()).inv() or (0xd1fe5f5f.toInt() or i2).inv()) * -184 + 1988764502,
                -990789992
            )
            // i6 is 367 × i3 + 367 × fakeInt, and i8 adds i7 to it using the same sum identities
            // as above.
            val i4 = i3 * 367
            val i5 = fakeInt * 367
            val i6 = (i4 xor i5) + ((i4 and i5) shl 1)
            val i7 = -(-(((i3 xor fakeInt) or (i3 and fakeInt)) * -366))
            val i8 = ((i6 or i7) shl 1) - (i7 xor i6)
            val i9 = fakeInt.inv()
            val i10 = ((i9 and dataResID) or (i9 xor dataResID)).inv()
            val i11 = -(-(((i10 and i3) or (i3 xor i10)) * -366))
            val i12 = (i8 and i11) + (i11 or i8)
            val i13 = i3.inv()
            val i14 = ((i13 and fakeInt) or (i13 xor fakeInt)).inv()
            val i15 = fakeInt.inv()
            val i16 = (i3 and i15) or (i15 xor i3)
            val i17 = ((dataResID and i16) or (i16 xor dataResID)).inv()
            val i18 = ((i17 and i14) or (i14 xor i17)) * 366
            val i19 = ((i12 or i18) shl 1) - (i18 xor i12)
            // The same three xorshift steps as the matching path turn i19 into slot 2.
            val i20 = i19 shl 13
            val i21 = (i20 or i19) and (i19 and i20).inv()
            val i22 = i21 ushr 17
            val i23 = (i21.inv() and i22) or (i22.inv() and i21)
            val i24 = i23 shl 5
            third[0] = (i23.inv() and i24) or (i24.inv() and i23)
            return result
        }

        @JvmStatic
        fun syncTables() {
            // No code here writes syncCounter, so it stays 1. The sum is 92, which is even, so
            // each call copies slot 0 and sets syncParity to 92.
            val i = syncCounter + 91
            syncParity = i % 128
            if (i % 2 != 0) {
                TargetTable.slots[1] = SourceTable.slots[1]
            } else {
                TargetTable.slots[0] = SourceTable.slots[0]
            }
        }

        // Builds a string from running sums over xorKey; each byte becomes one character.
        private fun decodeString(base: Short, halfLength: Short, start: Int): String {
            // The output has 2 × halfLength + 1 bytes, so halfLength 0 yields a single byte and
            // the loop returns on its first pass.
            val last = halfLength * 2
            val key = xorKey
            // The running value starts at 111 - 4 × base, for example 107 when base is 1.
            var value = 111 - base * 4
            var keyPosition = 3 - start * 3
            val bytes = ByteArray(last + 1)
            var index: Int
            // With a null key, keyPosition is added to the starting value. Both branches start
            // writing at index 0.
            if (key == null) {
                value += keyPosition
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps the low 8 bits, and masking with 0xff when building the String maps
                // each byte to a char from 0 to 255.
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                keyPosition++
                value += key!![keyPosition]
            }
        }

        @JvmStatic
        fun initKey() {
            xorKey = byteArrayOf()
            keyIndex = 143
        }
    }
}
