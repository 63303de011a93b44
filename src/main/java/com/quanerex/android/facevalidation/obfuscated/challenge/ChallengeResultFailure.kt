/*
 * Shrinks a content view to 79% of its measured width and centers it once layout has run, and
 * holds static helpers that rebuild strings from character data and use them to call reflected
 * members. The listener removes itself on its first callback, so the resize happens once per
 * registration. decode walks the data one position at a time. For each position it asks reflected
 * methods, found through MemberCache, for a table index and a key index, runs a step that updates
 * a shared CipherState, and XORs the result with masked constants. applyToList reads two static
 * fields, decodes a List method name and invokes that method on the first field's value with the
 * second as argument.
 */
package com.quanerex.android.facevalidation.obfuscated.challenge

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import com.quanerex.android.facevalidation.obfuscated.cipher.CipherState
import com.quanerex.android.facevalidation.obfuscated.reflect.MemberCache
import com.quanerex.android.facevalidation.obfuscated.views.ChallengeViews
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Acts only as a namespace for the nested listener and declares no members of its own.
 */
class ChallengeResultFailure {

    /**
     * Registered on the content view's tree observer so the width math runs after measurement,
     * when the width is non-zero.
     */
    class ChallengeResult(private val views: ChallengeViews) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            flowState = (flowSeed + 89) % 128
            // Unregistering first keeps later layout passes from shrinking the view again, since
            // each pass would otherwise take 79% of the already reduced width.
            views.contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)

            val combinedWidth = 0.79f
            // The 0.21 left over becomes the total horizontal margin, split evenly below.
            val combinedMarginInPercentage = 1f - combinedWidth
            val layoutParams = views.contentView.layoutParams!!

            // toInt truncates, so a 1000 px wide view gets a layout width of 790.
            layoutParams.width = (views.contentView.width * combinedWidth).toInt()

            // width still reports the old measured size here because the new layout params only
            // apply on the next layout pass, so for 1000 px the margin is 210.
            val viewWidth = views.contentView.width * combinedMarginInPercentage
            // Half the margin goes on the left, so 105 px here leaves 105 px on the right as well
            // and centers the 790 px view.
            views.contentView.x = viewWidth / 2
            // Assigning layoutParams back is what requests the new layout, because changing the
            // width field alone does not.
            views.contentView.layoutParams = layoutParams
            flowState = (flowSeed + 51) % 128
        }

        companion object {
            // 0x8d58cb8dd7a53544 as a signed long
            private const val KEY_MASK = -0x72a73472285acabcL

            /**
             * Byte source read by decodeBytes and set by initTables.
             */
            private var encodedBytes: ByteArray? = null
            private var decodeBase = 0
            private var decodeSeed = 0
            private var decodeState = 0
            private var flowState = 0
            private var flowSeed = 0
            /**
             * The three masked keys are each XORed with KEY_MASK inside decode before they reach
             * the output character.
             */
            private var maskedLongKey = 0L
            private var maskedIntKey = 0
            private var maskedCharKey = '\u0000'

            /**
             * initTables runs before the counters and keys are set, so the byte source exists
             * before any static helper is called.
             */
            init {
                initTables()
                decodeSeed = 0
                decodeState = 1
                flowState = 0
                flowSeed = 1
                maskedLongKey = -3979238241558420681L
                maskedIntKey = -677038780
                maskedCharKey = '\u3544'
            }

            // Calls a reflected List method on one static field's value, passing another static field's value.
            @JvmStatic
            fun applyToList(first: Long, second: Long) {
                flowState = (flowSeed + 51) % 128
                // A null from lookup means the member isn't cached yet, and resolve then builds it
                // from the id, character, size and name that follow.
                val cachedTarget = MemberCache.lookup(762396801)
                // Both members are static fields, so get(null) reads their values without an
                // instance.
                val target = ((cachedTarget
                    ?: MemberCache.resolve(KeyEvent.normalizeMetaState(0) + 11023, (View.getDefaultSize(0, 0) + 52892).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 65, 178766745, false, "ChallengeResultFailure",
                        null)) as Field).get(null)
                val cachedEntry = MemberCache.lookup(1994266722)
                val entry = ((cachedEntry
                    ?: MemberCache.resolve(10942 - TextUtils.indexOf("", '0', 0), ((ViewConfiguration.getEdgeSlop() shr 16) + 47061).toChar(),
                        79 - MotionEvent.axisFromString(""), 1359518586, false, "ChallengeResult", null)) as Field).get(null)
                try {
                    val invokeArgs = arrayOf<Any?>(entry)
                    val shift = KeyEvent.keyCodeFromString("") + 1890309105
                    val mask = ((ViewConfiguration.getPressedStateDuration() shr 16) + 21890).toChar()
                    val decoded = arrayOfNulls<Any>(1)
                    // decode returns its string through decoded[0] instead of a return value.
                    decode(shift, "", "", mask, "", decoded)
                    // getMethod matches only a public List method with a single Object parameter
                    // under the decoded name.
                    val method = List::class.java.getMethod(decoded[0] as String, Any::class.java)
                    method.isAccessible = true
                    // The Boolean result is dropped, and the call matters only for its effect on
                    // the target list.
                    method.invoke(target, *invokeArgs) as Boolean?
                } catch (e: Throwable) {
                    // Reflection wraps what the invoked code throws, and rethrowing the cause lets
                    // callers see the original exception instead of the wrapper.
                    throw e.cause ?: e
                }
                val next = flowSeed + 119
                flowState = next % 128
                if (next % 2 != 0) {
                    val trap = 58 / 0
                }
            }

            // Rebuilds a string from the key, data and table characters through the reflected cipher steps.
            private fun decode(shift: Int, keySource: String?, dataSource: String?, mask: Char, tableSource: String?, out: Array<Any?>) {
                val table: CharArray?
                if (tableSource != null) {
                    val next = decodeSeed + 29
                    decodeState = next % 128
                    if (next % 2 == 0) {
                        tableSource.toCharArray()
                        throw NullPointerException()
                    }
                    table = tableSource.toCharArray()
                } else {
                    table = null
                }
                val data: CharArray?
                if (dataSource != null) {
                    decodeSeed = (decodeState + 67) % 128
                    data = dataSource.toCharArray()
                } else {
                    data = null
                }
                val key: CharArray? = keySource?.toCharArray()
                val state = CipherState()
                // The loop rewrites key and table entries in place, so it works on copies sized to
                // the inputs.
                val keyLength = key!!.size
                val keyCopy = CharArray(keyLength)
                val tableLength = table!!.size
                val tableCopy = CharArray(tableLength)
                System.arraycopy(key, 0, keyCopy, 0, keyLength)
                System.arraycopy(table, 0, tableCopy, 0, tableLength)
                // Only the first key character is XORed with mask and only table character 2 is
                // shifted, while every other entry starts unchanged.
                keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
                tableCopy[2] = (tableCopy[2].code + shift).toChar()
                val dataLength = data!!.size
                // The output holds one character per data character.
                val result = CharArray(dataLength)
                state.index = 0
                // state.index carries the position between the reflected calls, and each pass
                // fills result at that index before advancing it by one.
                while (state.index < dataLength) {
                    // The reflected call takes the state object and returns the table position
                    // used for this character.
                    val tableIndex = try {
                        val lookupArgs = arrayOf<Any?>(state)
                        var indexMethod = MemberCache.lookup(-477032255)
                        if (indexMethod == null) {
                            val resolveId = (ViewConfiguration.getWindowTouchSlop() shr 8) + 1808
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            // For any thread time of 0 or more the comparison yields 1, so the
                            // character becomes 45925.
                            val resolveChar = (45926 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                            val resolveSize = 65 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val zero: Byte = 0
                            indexMethod = MemberCache.resolve(resolveId, resolveChar, resolveSize, -1001942055, false,
                                decodeBytes(zero, zero.toShort(), zero.toInt()), arrayOf<Class<*>>(Any::class.java))
                        }
                        (indexMethod as Method).invoke(null, *lookupArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // A second reflected call on the same state returns the key position that is
                    // read and overwritten later in this pass.
                    val keyIndex = try {
                        val lookupArgs = arrayOf<Any?>(state)
                        var keyIndexMethod = MemberCache.lookup(488810794)
                        if (keyIndexMethod == null) {
                            val resolveId = 11578 - Color.red(0)
                            val complexValue = TypedValue.complexToFloat(0)
                            keyIndexMethod = MemberCache.resolve(resolveId,
                                (5937 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 87, 989080114, false, "",
                                arrayOf<Class<*>>(Any::class.java))
                        }
                        (keyIndexMethod as Method).invoke(null, *lookupArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The key character cycles through the first four entries, so position 5 reads
                    // keyCopy[1].
                    val scrambledKey = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    try {
                        val stepArgs = arrayOfNulls<Any>(3)
                        // The slots are filled as state, scrambled key and table character to
                        // match the Object, int, int parameter types resolved below.
                        stepArgs[2] = tableChar.code
                        stepArgs[1] = scrambledKey
                        stepArgs[0] = state
                        var stepMethod = MemberCache.lookup(1715232170)
                        if (stepMethod == null) {
                            val resolveId = 3155 - (KeyEvent.getMaxKeyCode() shr 16)
                            val resolveChar = (47516 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                            val resolveSize = (ViewConfiguration.getTouchSlop() shr 8) + 69
                            val zero: Byte = 0
                            val name = decodeBytes(zero, zero.toShort(), (zero.toInt() or 0x39).toByte().toInt())
                            val types = arrayOfNulls<Class<*>>(3)
                            types[0] = Any::class.java
                            types[1] = Int::class.java
                            types[2] = types[1]
                            stepMethod = MemberCache.resolve(resolveId, resolveChar, resolveSize, 1105911474, false, name, types)
                        }
                        (stepMethod as Method).invoke(null, *stepArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Unlike scrambledKey, this uses the key character at keyIndex from the second
                    // reflected call instead of the cycling index.
                    val scrambledIndexKey = keyCopy[keyIndex].code * 32718
                    val currentTableChar = tableCopy[tableIndex]
                    val mixedChar = try {
                        val mixArgs = arrayOfNulls<Any>(2)
                        mixArgs[1] = currentTableChar.code
                        mixArgs[0] = scrambledIndexKey
                        var mixMethod = MemberCache.lookup(2083255319)
                        if (mixMethod == null) {
                            val resolveId = 4015 - (android.os.Process.myPid() shr 22)
                            val resolveChar = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            val resolveSize = TextUtils.getTrimmedLength("") + 109
                            val zero: Byte = 0
                            val name = decodeBytes(zero, zero.toShort(), (zero.toInt() or 8).toByte().toInt())
                            val types = arrayOfNulls<Class<*>>(2)
                            types[0] = Int::class.java
                            types[1] = types[0]
                            mixMethod = MemberCache.resolve(resolveId, resolveChar, resolveSize, 1543337743, false, name, types)
                        }
                        (mixMethod as Method).invoke(null, *mixArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Writing the mixed character into the table and state.currentChar into the
                    // key makes each later position depend on the earlier ones.
                    tableCopy[keyIndex] = mixedChar
                    keyCopy[keyIndex] = state.currentChar
                    val current = keyCopy[keyIndex]
                    val position = state.index
                    // XOR is its own inverse, so each masked key XORed with KEY_MASK gives back
                    // its unmasked value before mixing.
                    val mixed = (current.code xor data[position].code).toLong() xor (maskedLongKey xor KEY_MASK)
                    val intPart = (maskedIntKey.toLong() xor KEY_MASK).toInt()
                    val charPart = (maskedCharKey.code.toLong() xor KEY_MASK).toInt().toChar()
                    // All terms are combined by XOR, and toChar keeps only the low 16 bits of the
                    // result.
                    result[position] = (intPart.toLong() xor mixed xor charPart.code.toLong()).toInt().toChar()
                    state.index = position + 1
                }
                // The finished characters go out through the caller's array as a String.
                out[0] = String(result)
            }

            /**
             * Builds a byte run in which each byte equals the previous one minus the next source
             * byte, starting from offset + 65.
             */
            private fun decodeBytes(base: Byte, count: Short, offset: Int): String {
                val source = encodedBytes
                val span = count * 4
                var position = base * 2 + 4
                var current = offset + 65
                // The length is 1 - count*4, so count -2 gives 9 bytes and the loop stops once
                // index reaches 8.
                val bytes = ByteArray(1 - span)
                val last = 0 - span
                var index: Int
                if (source == null) {
                    index = 0
                    current = position + -last
                    position++
                } else {
                    index = 0
                }
                while (true) {
                    bytes[index] = current.toByte()
                    if (index == last) {
                        // This constructor makes each byte one character with a zero high byte, so
                        // every character falls in 0..255.
                        return java.lang.String(bytes, 0).toString()
                    }
                    index++
                    current += -source!![position]
                    position++
                }
            }

            @JvmStatic
            fun initTables() {
                // Resets the byte source, and init calls this before any decoding can happen.
                encodedBytes = byteArrayOf()
                decodeBase = 186
            }
        }
    }
}
