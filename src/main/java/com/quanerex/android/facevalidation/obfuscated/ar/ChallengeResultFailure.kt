/*
 * Holds a failure result of four values (an integer code, a boolean flag, an Error and a fatal
 * marker) with accessors, value equality, hashing and a labelled text form. Each of these methods
 * also steps two shared companion counters modulo 128, so calls on any instance change state that
 * all instances share. The text form gets each label from decodeChars. decodeChars runs a
 * Challenge through two methods that MethodCache finds by reflection and keeps the characters
 * after the first four. The companion init sets the string table, the counters and the key before
 * any instance method runs.
 */
package com.quanerex.android.facevalidation.obfuscated.ar

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.quanerex.android.facevalidation.obfuscated.cipher.Challenge
import com.quanerex.android.facevalidation.obfuscated.reflection.MethodCache
import java.lang.reflect.Method

/**
 * The four constructor values are private and only read, so an instance never changes after
 * construction; only the companion counters change.
 */
public class ChallengeResultFailure(private val codeValue: Int, private val flagValue: Boolean, private val errorValue: Error, private val fatal: Boolean) {
    public fun getCode(): Int {
        // counter is a local copy of counterC; this getter writes only counterD, each time as the
        // running sum modulo 128.
        var counter = counterC
        // With counterC at 0, i is 113, so counterD becomes 113 here and then 119 after the second
        // step.
        val i = counter + 113
        counterD = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val code = codeValue
        counter += 119
        counterD = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return code
    }

    public fun getFlag(): Boolean {
        var counter = counterC
        val i = counter + 59
        counterD = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val flag = flagValue
        counter += 123
        counterD = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return flag
    }

    public fun getError(): Error {
        // counterC is read but not written here; only counterD changes, to (counterC + 123) % 128.
        val counter = counterC
        val error = errorValue
        val i = counter + 123
        counterD = i % 128
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return error
    }

    public fun isFatal(): Boolean {
        // Unlike the other getters this one also writes counterC: with counterD at 1 it becomes (1
        // + 119) % 128 = 120, and counterD then becomes 167 % 128 = 39.
        val i = (counterD + 119) % 128
        counterC = i
        val fatalValue = this.fatal
        val i1 = i + 47
        counterD = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return fatalValue
    }

    public override operator fun equals(other: Any?): Boolean {
        val i = counterC + 27
        counterD = i % 128
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // The identity check returns true before any field is read.
        if (this === other) {
            return true
        }
        if (other !is ChallengeResultFailure) {
            counterC = (counterD + 81) % 128
            return false
        }
        val challengeResultFailure: ChallengeResultFailure = other
        // The fields are compared in declaration order, and the first difference returns false.
        if (codeValue != challengeResultFailure.codeValue) {
            return false
        }
        if (flagValue != challengeResultFailure.flagValue) {
            return false
        }
        // errorValue is compared with Error's own equals, not by reference.
        if (errorValue != challengeResultFailure.errorValue) {
            return false
        }
return if (fatal != challengeResultFailure.fatal) {
            counterC = (counterD + 103) % 128
            false
        } else {
            true
        }
    }

    public override fun hashCode(): Int {
        counterC = (counterD + 35) % 128
        // With code 2 and flag true this gives (62 + 1231) * 31 = 40083; 1231 and 1237 are the
        // values Boolean.hashCode gives for true and false.
        val i: Int = (codeValue * 31 + (if (flagValue) 1231 else 1237)) * 31
        // The error's hash is folded in before the fatal term, and Int arithmetic wraps silently
        // on overflow.
        val i2: Int = (errorValue.hashCode() + i) * 31 + (if (fatal) 1231 else 1237)
        val i3 = counterC + 99
        counterD = i3 % 128
        if (i3 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return i2
    }

    public override fun toString(): String {
        val code = codeValue
        val flag = flagValue
        val error = errorValue
        val fatalValue = fatal
        // The capacity of 103 only sizes the buffer at the start; the builder grows if the text is
        // longer.
        val builder = StringBuilder(103)
        // Each label is written by decodeChars into a one-slot array, then cast to String and
        // interned, and each label comes before its value.
        val i1 = TextUtils.getOffsetBefore("", 0) + 1
        val os = arrayOfNulls<Any>(1)
        decodeChars("", i1, os)
        val builder1 = builder.append((os[0] as String).intern()).append(code)
        val i2 = 1 - Color.red(0)
        val os1 = arrayOfNulls<Any>(1)
        decodeChars("", i2, os1)
        val builder2 = builder1.append((os1[0] as String).intern()).append(flag)
        val i3 = 1 - View.MeasureSpec.getSize(0)
        val os2 = arrayOfNulls<Any>(1)
        decodeChars("", i3, os2)
        val builder3 = builder2.append((os2[0] as String).intern()).append(error)
        val i4 = 1 - KeyEvent.getDeadChar(0, 0)
        val os3 = arrayOfNulls<Any>(1)
        decodeChars("", i4, os3)
        val builder4 = builder3.append((os3[0] as String).intern()).append(fatalValue)
        val i5 = 1 - ExpandableListView.getPackedPositionType(0L)
        val os4 = arrayOfNulls<Any>(1)
        decodeChars("", i5, os4)
        // The last label is appended after the fatal value, so it closes the text.
        val s = builder4.append((os4[0] as String).intern()).toString()
        counterC = (counterD + 23) % 128
        return s
    }

    public companion object {
        /**
         * stringTable is read only by decodeString, which takes running sums of its entries.
         */
        private var stringTable: ByteArray? = null
        private var stringTableOffset: Int = 0
        /**
         * key is combined with a constant for Challenge.result and is also passed unchanged to the
         * per-character reflective method.
         */
        private var key: Long = 0L
        private var tempIndexA: Int = 0
        private var tempIndexB: Int = 1
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var counterC: Int = 0
        private var counterD: Int = 1

        /**
         * initStringTable runs before the counters are reset and initKey runs after; counterA then
         * ends at (1 + 71) % 128 = 72.
         */
        init {
            initStringTable()
            tempIndexA = 0
            tempIndexB = 1
            counterA = 0
            counterB = 1
            counterC = 0
            counterD = 1
            initKey()
            counterA = (counterB + 71) % 128
        }

        @JvmStatic
        public fun initKey() {
            key = 8823197694372279913L
        }

        @JvmStatic
        public fun initStringTable() {
            stringTable = byteArrayOf()
            stringTableOffset = 48
        }

        /**
         * Decodes an encrypted string and stores the result in os[0]. The per-character
         * transformation and the index advance are performed by reflectively loaded methods.
         */
        private fun decodeChars(s: String?, i: Int, os: Array<Any?>) {
            val chars: CharArray?
            if (s != null) {
                tempIndexB = (tempIndexA + 29) % 128
                chars = s.toCharArray()
            } else {
                chars = null
            }
            val challenge: Challenge = Challenge()
            // Challenge.result receives the key combined with a constant, the characters (null
            // when s is null) and i; its output array is then rewritten in place from index 4.
            val decoded: CharArray = Challenge.result(key xor 0x4156ce740ab4bc06L, chars, i)
            // Starting at 4 keeps the first four characters as a repeating mask and leaves them
            // unchanged.
            challenge.position = 4
            while (true) {
                val position = challenge.position
                // The loop ends only when position reaches decoded.size, and position changes only
                // through the second reflective call, so that call must advance it.
                if (position >= decoded.size) break
                tempIndexA = (tempIndexB + 27) % 128
                val index = position - 4
                challenge.index = index
                // For position 6, index is 2 and decoded[6] is XORed with decoded[6 % 4] =
                // decoded[2].
                val mixed: Long = (decoded[position].code xor decoded[position % 4].code).toLong()
                val offset: Long = index.toLong()
                val currentKey: Long = key
                val charValue: Char = try {
                    // The method is first looked up by its integer id; when that gives null it is
                    // loaded with three long parameter types, which match the mixed, offset and
                    // currentKey arguments.
                    var method: Any? = MethodCache.lookup(-1171644065)
                    if (method == null) {
                        val i3 = 61 - ExpandableListView.getPackedPositionType(0L)
                        val i4 = View.MeasureSpec.makeMeasureSpec(0, 0) + 7607
                        val c = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = decodeString(b.toShort(), b1, (b1 - 1).toByte())
                        val longType = Long::class.javaPrimitiveType!!
                        method = MethodCache.load(i3, i4, c, -71162877, false, name,
                                arrayOf<Class<*>>(longType, longType, longType))
                    }
                    (method as Method).invoke(null, mixed, offset, currentKey) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions the target throws, so the cause is rethrown
                    // to surface the original error.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    var method: Any? = MethodCache.lookup(1311339093)
                    if (method == null) {
                        val i3 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 61
                        val i4 = 6985 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val c = Color.red(0).toChar()
                        val b: Byte = 1
                        val b1: Byte = (b - 1).toByte()
                        method = MethodCache.load(i3, i4, c, 264337161, false,
                                decodeString(b.toShort(), b1, (b1 - 1).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, challenge, challenge)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tempIndexB = (tempIndexA + 107) % 128
            }
            // The first four characters are dropped, so the string holds only the rewritten
            // positions.
            os[0] = String(decoded, 4, decoded.size - 4)
        }

        /** Builds a short string from the byte table, each byte being a running sum of the table entries. */
        private fun decodeString(s: Short, b: Byte, b2: Byte): String {
            val bs: ByteArray? = stringTable
            // The start value is 111 - 4s, the table is read from b2 + 4 onward, and the result
            // holds b * 4 + 1 bytes.
            var value: Int = 111 - s * 4
            var tableIndex: Int = b2 + 4
            val last: Int = b * 4
            val bArr1 = ByteArray(last + 1)
            var i2: Int = -1
            if (bs == null) {
                value = last + tableIndex
                i2 = -1
            }
            while (true) {
                // The first byte is written before any table read, so b = 0 returns a one-byte
                // string without touching the table, as in the call with (0, 0, -1).
                i2++
                bArr1[i2] = value.toByte()
                if (i2 == last) {
                    // ISO_8859_1 maps each byte to exactly one character.
                    return String(bArr1, Charsets.ISO_8859_1)
                }
                tableIndex++
                value += bs!![tableIndex]
            }
        }
    }
}
