/*
 * Holds six label strings in a singleton and hands them out through static accessors, a map
 * builder and a reflective decoder. Every accessor advances two shared counters, flowState and
 * flowCounter, modulo 128. The parity of an intermediate sum picks which branch runs, so the
 * outcome of a call can depend on all earlier calls. Private decodeChars turns character pairs
 * through sixteen rounds that call a method fetched through MethodCache, using four key characters
 * that initKeys must set first. dispatch mixes its integer arguments, lets the Y2 calls decide,
 * and returns either fourthLabel or sixthLabel; decodeLabelA and decodeLabelB wrap it with fixed
 * constants.
 */
package com.quanerex.android.facevalidation.obfuscated.labels

import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.bbpos.bbdevice.Y2
import com.quanerex.android.facevalidation.obfuscated.coefficients.Coefficients
import com.quanerex.android.facevalidation.obfuscated.cursor.CharCursor
import com.quanerex.android.facevalidation.obfuscated.reflection.MethodCache
import java.lang.reflect.Method

object ObfuscatedStrings {
    // Control-flow counters
    private var decodeFlow = 0
    /**
     * decodeFlow and decodeStep are used only by decodeChars: decodeStep seeds its entry sum and
     * is rewritten from decodeFlow each time that method returns normally.
     */
    private var decodeStep = 1
    /**
     * Stays zero until initKeys runs; decodeChars XORs its code with a fixed long and keeps the
     * low 16 bits as a per-round addend.
     */
    private var roundTwoMask = '\u0000'
    private var initStep = 0
    private var roundOneMask = '\u0000'
    private var flowState = 0
    private var roundTwoKey = '\u0000'
    private var flowCounter = 1
    private var roundOneKey = '\u0000'
    private var initCounter = 1

    /**
     * Must stay above sixthLabel, because initializers run in textual order and sixthLabel's
     * initializer calls decodeChars, which reads the four key characters.
     */
    init {
        initKeys()
    }

    private var firstLabel: String = ""
    private var secondLabel: String = ""
    private var thirdLabel: String = ""
    private var fourthLabel: String = ""
    private var fifthLabel: String = ""
    /**
     * Computed once when the object loads; its length comes from the receiver expression passed to
     * decodeChars.
     */
    private var sixthLabel: String = (KeyEvent.normalizeMetaState(0) + 7).decodeChars("").intern()

    init {
        // Runs after all label fields are set; with initStep at 0 this gives 55, and nothing in
        // this object reads initCounter afterwards.
        initCounter = (initStep + 55) % 128
    }

    @JvmStatic
    fun setFirstLabel(valueOf3: String) {
        // From the starting counters (flowCounter 1), flowState becomes 108 and then 12; only
        // flowState changes here.
        flowState = (flowCounter + 107) % 128
        firstLabel = valueOf3
        flowState = (flowCounter + 11) % 128
    }

    @JvmStatic
    fun setSecondLabel(e1: String) {
        // Reads flowState and writes flowCounter; for example, flowState 12 gives next 93, which
        // is odd, so the label is stored and flowState becomes (93 + 77) % 128 = 42.
        val next = flowState + 81
        flowCounter = next % 128
        if (next % 2 == 0) {
            secondLabel = e1
            throw NullPointerException()
        }
        secondLabel = e1
        flowState = (flowCounter + 77) % 128
    }

    @JvmStatic
    fun setThirdLabel(e1: String) {
        // The label is stored before the parity test, so the field is updated whichever branch
        // follows.
        flowState = (flowCounter + 39) % 128
        thirdLabel = e1
        val next = flowCounter + 15
        flowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun setFourthLabel(s: String) {
        // Both branches store s, so the parity of next decides only whether the call then throws;
        // flowState is left unchanged.
        val next = flowState + 53
        flowCounter = next % 128
        if (next % 2 == 0) {
            fourthLabel = s
            throw ArithmeticException("/ by zero")
        } else {
            fourthLabel = s
        }
    }

    @JvmStatic
    fun setFifthLabel(component1: String) {
        val next = flowState + 23
        flowCounter = next % 128
        if (next % 2 == 0) {
            fifthLabel = component1
            throw NullPointerException()
        }
        fifthLabel = component1
        flowState = (flowCounter + 51) % 128
    }

    @JvmStatic
    fun setSixthLabel(copydefault: String) {
        // flowCounter is written twice, and only the second value, taken from flowState + 69,
        // remains and sets the parity checked below.
        flowCounter = (flowState + 31) % 128
        sixthLabel = copydefault
        val next = flowState + 69
        flowCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun getFirstLabel(): String {
        // Starting from flowCounter 1, flowState becomes 88 and next becomes 115, which is odd, so
        // the label is returned and flowCounter is left at 115.
        flowState = (flowCounter + 87) % 128
        val state = flowState
        val label = firstLabel
        val next = state + 27
        flowCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return label
    }

    @JvmStatic
    fun getSecondLabel(): String {
        // Writes both counters: flowCounter from flowState + 87, then flowState from that result +
        // 5.
        val next = flowState + 87
        var counter = next % 128
        flowCounter = counter
        val label: String
        if (next % 2 == 0) {
            label = secondLabel
            throw ArithmeticException("/ by zero")
        } else {
            label = secondLabel
        }
        counter += 5
        flowState = counter % 128
        return label
    }

    @JvmStatic
    fun getThirdLabel(): String {
        // Reads flowCounter and writes only flowState; the label is returned only when next is
        // even.
        val next = flowCounter + 95
        flowState = next % 128
        val label: String
        if (next % 2 != 0) {
            label = thirdLabel
            throw ArithmeticException("/ by zero")
        } else {
            label = thirdLabel
        }
        return label
    }

    @JvmStatic
    fun decodeLabelA(): String {
        val args = arrayOfNulls<Any>(0)
        // getPositiveCoefficient is called four times, in the order fifth, sixth, first, fourth,
        // because the two locals are evaluated before the argument list; here second and third sum
        // to 0.
        val fifth = Coefficients.getPositiveCoefficient()
        val sixth = Coefficients.getPositiveCoefficient()
        return dispatch(
            Coefficients.getPositiveCoefficient(),
            963916544,
            -963916544,
            Coefficients.getPositiveCoefficient(),
            fifth,
            args,
            sixth
        ) as String
    }

    @JvmStatic
    fun decodeLabelB(): String {
        val args = arrayOfNulls<Any>(0)
        val fifth = Coefficients.getPositiveCoefficient()
        val sixth = Coefficients.getPositiveCoefficient()
        // Same shape as decodeLabelA, but second and third sum to 1, which shifts the third +
        // second term that dispatch passes to Y2.c.
        return dispatch(
            Coefficients.getPositiveCoefficient(),
            -360091878,
            360091879,
            Coefficients.getPositiveCoefficient(),
            fifth,
            args,
            sixth
        ) as String
    }

    @JvmStatic
    fun asMap(): Map<String, Any> {
        // The values of the first five entries are the label fields as read at call time, so a
        // later setter call does not change a map that was already returned.
        flowCounter = (flowState + 63) % 128
        val firstPair = ((ViewConfiguration.getScrollBarSize() shr 8) + 14).decodeChars("").intern() to firstLabel
        val secondPair = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 14).decodeChars("").intern() to secondLabel
        val thirdPair = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 13).decodeChars("").intern() to thirdLabel
        val fourthPair = (TextUtils.indexOf("", "", 0, 0) + 9).decodeChars("").intern() to fourthLabel
        val fifthPair = (5 - View.resolveSizeAndState(0, 0, 0)).decodeChars("").intern() to fifthLabel
        val lastKey = (27 - (ViewConfiguration.getScrollBarSize() shr 8)).decodeChars("").intern()
        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
        // Maps the sign of the packed position to -1, 0 or 1, then adds 6 to get the decoded
        // length.
        val lastValue = ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 6).decodeChars("").intern()
        // mapOf keeps insertion order and is read-only; if two decoded keys were equal, the later
        // pair's value would replace the earlier one.
        val map: Map<String, Any> = mapOf(
            firstPair,
            secondPair,
            thirdPair,
            fourthPair,
            fifthPair,
            lastKey to lastValue
        )
        // The parity of flowState + 95 decides whether the built map is returned.
        val next = flowState + 95
        flowCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return map
    }

    @JvmStatic
    fun initKeys() {
        // Sets the two round masks and the two round keys that decodeChars reads; calling it again
        // writes the same values.
        roundTwoMask = '\ua7f8'
        roundTwoKey = '\ucd75'
        roundOneMask = '\ue618'
        roundOneKey = '\u9e98'
    }

    /**
     * Returns either the fourth label or the sixth label, depending on an opaque
     * predicate computed from the given values.
     */
    @JvmStatic
    fun dispatch(first: Int, second: Int, third: Int, fourth: Int, fifth: Int, args: Array<Any?>, sixth: Int): Any {
        // maskA keeps the bits that are set in third and clear in second; for example, third 0b110
        // and second 0b010 give 0b100, and maskC adds fifth's bits to that.
        val notThird = third.inv()
        val notFifth = fifth.inv()
        val maskA = (notThird or second).inv()
        val maskB = (notThird or notFifth).inv() or maskA or (notFifth or second).inv()
        val maskC = fifth or maskA
        val notSecond = second.inv()
        val maskD = (fifth or (notSecond or third)).inv() or
            (notThird or notSecond or notFifth).inv() or
            (notFifth or third or second).inv()
        // mixed combines fourth with a linear sum of first, second, third and sixth, and is then
        // passed to Y2.e together with two more linear sums; only a return of 1 selects the sixth
        // label.
        val mixed = Y2.c(fourth, -1277752516, -1329026341 * first + (third + second + sixth))
        val result: Any
        if (Y2.e(
                mixed,
                1869086720,
                fourth * 731850196 + (first * -1341978823 + (sixth * 595972219
                    + (maskD * 252 + (maskC * 252 + (maskB * -504 + (second * 595971967
                    + (third * 595972471 + 129777640))))))),
                -846725120,
                -1783103488 * mixed + (1577058304 * fourth + (494927872 * first + (276824064 * sixth
                    + (935884852 * maskD + (maskC * 935884852 + (-1871769704 * maskB
                    + (-659060787 * second + (1212708917 * third - 1912602624))))))))
            ) != 1
        ) {
            // Before returning fourthLabel, advances flowCounter from flowState + 77 and then
            // flowState from that value + 85.
            flowCounter = (flowState + 77) % 128
            val counter = flowCounter
            result = fourthLabel
            flowState = (counter + 85) % 128
        } else {
            result = readSixthLabel(args)
        }
        return result
    }

    private fun readSixthLabel(args: Array<Any?>): Any {
        // Both checks need even sums: counter + 13 and counter + 29 differ by 16, so they share
        // parity; counter 1 gives 14 and 30, and the label is returned.
        var counter = flowCounter
        val next = counter + 13
        flowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val label = sixthLabel
        counter += 29
        flowState = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return label
    }

    /**
     * Decodes [encoded] two characters at a time through 16 rounds per block and
     * returns the first [this] characters of the result.
     */
    private fun Int.decodeChars(encoded: String?): String {
        // With decodeStep at its start value of 1, entry is 10, so the first call passes this
        // check.
        var step = decodeStep
        val entry = step + 9
        decodeFlow = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        val source: CharArray? = if (encoded != null) {
            step += 79
            decodeFlow = step % 128
            encoded.toCharArray()
        } else {
            null
        }
        // A null encoded leaves source null, and the !! then throws NullPointerException.
        val chars = source!!
        val cursor = CharCursor()
        // result has the input's length, and each outer pass writes two slots at cursor.index and
        // cursor.index + 1, so the input length must be even for the last write to stay in range.
        val result = CharArray(chars.size)
        cursor.index = 0
        val pair = CharArray(2)
        // Nothing in this loop body assigns cursor.index, so it moves only if the reflective call
        // at the end of each pass changes it.
        while (cursor.index < chars.size) {
            val position = cursor.index
            // The parity of decodeStep + 45 picks the setup: an even sum fills the pair from two
            // adjacent characters and starts at round 0, while an odd sum copies one character
            // into pair[1] and starts at round 1.
            val branch = decodeStep + 45
            decodeFlow = branch % 128
            // key starts at 58224 and drops by 40503 each round, so rounds 0, 1 and 2 use 58224,
            // 17721 and -22782.
            var key = 58224
            var round: Int
            if (branch % 2 != 0) {
                pair[1] = chars[position]
                pair[1] = chars[position]
                round = 1
            } else {
                pair[0] = chars[position]
                pair[1] = chars[position + 1]
                round = 0
            }
            while (round < 16) {
                val right = pair[1]
                val left = pair[0]
                // Each round has two half-steps: the left character, shifted and offset by key and
                // a mask, is combined with the right character through the cached method to give a
                // new right; the new right is then combined with the old left in the same way to
                // give a new left.
                val mixed = (left.code + key) xor
                    ((left.code shl 4) + (roundOneMask.code.toLong() xor 0x3192c78342e318ebL).toInt().toChar().code)
                // ushr shifts in zeros, but char codes are non-negative, so here it gives the same
                // result as a signed shift.
                val shifted = left.code ushr 5
                val firstKey = roundOneKey
                val first: Char = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = firstKey.code
                    args[2] = shifted
                    args[1] = mixed
                    args[0] = right.code
                    // Only when MethodCache.cached gives null is the method resolved, using four
                    // int parameter types; later lookups reuse the same id.
                    var method: Any? = MethodCache.cached(828631181)
                    if (method == null) {
                        val methodId = 923 - TextUtils.indexOf("", '0', 0)
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val marker = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toChar()
                        val size = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 65
                        val intType = Int::class.java
                        method = MethodCache.resolve(
                            methodId, marker, size, 380988309, false, "",
                            arrayOf<Class<*>>(intType, intType, intType, intType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // underlying cause is rethrown when there is one, otherwise the caught
                    // throwable itself.
                    throw e.cause ?: e
                }
                // pair[1] must hold the new right before the second half-step, which derives its
                // mix and shift from it.
                pair[1] = first
                val secondLeft = pair[0]
                val secondMixed = (first.code + key) xor
                    ((first.code shl 4) + (roundTwoMask.code.toLong() xor 0x3192c78342e318ebL).toInt().toChar().code)
                val secondShifted = first.code ushr 5
                val secondKey = roundTwoKey
                val second: Char = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = secondKey.code
                    args[2] = secondShifted
                    args[1] = secondMixed
                    args[0] = secondLeft.code
                    var method: Any? = MethodCache.cached(828631181)
                    if (method == null) {
                        val methodId = Drawable.resolveOpacity(0, 0) + 924
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val marker = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        val size = 65 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val intType = Int::class.java
                        method = MethodCache.resolve(
                            methodId, marker, size, 380988309, false, "",
                            arrayOf<Class<*>>(intType, intType, intType, intType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = second
                // key changes only after both half-steps, so both use the same key within a round.
                key -= 40503
                round++
            }
            val index = cursor.index
            // The two characters that come out of the rounds are written back in place of the pair
            // they were taken from.
            result[index] = pair[0]
            result[index + 1] = pair[1]
            // Passes cursor as both arguments and ignores the return value.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method: Any? = MethodCache.cached(394716550)
                if (method == null) {
                    val methodId = 427 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = MethodCache.resolve(
                        methodId,
                        (-1 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar(),
                        69 - View.MeasureSpec.getSize(0),
                        810575518,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first this characters are kept, so this must lie between 0 and the input
        // length, or the String constructor throws IndexOutOfBoundsException.
        val decoded = String(result, 0, this)
        // decodeStep is refreshed from the last decodeFlow, so both the entry check and the branch
        // choice of the next call depend on this call.
        decodeStep = (decodeFlow + 115) % 128
        return decoded
    }
}
