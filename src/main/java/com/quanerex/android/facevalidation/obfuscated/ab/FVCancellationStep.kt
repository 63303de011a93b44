/*
 * Holds one cancellation event for tracking: its name, TrackType, source, target, creation time,
 * extras map and optional label, category, action, screen and detail. It can turn them into a
 * key-value map, a readable string, or compare and hash them. Defaults come either from the shared
 * `values` object or from decodeKeyed. Every map key and string label is built at run time by
 * decodeKeyed or decodeIndexed, which write their result into a one-element array that the caller
 * casts and interns. The companion's counters, tables and flags are shared by all those calls, and
 * its init block sets them before any decoder runs.
 */
package com.quanerex.android.facevalidation.obfuscated.ab

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.quanerex.android.facevalidation.obfuscated.decoding.FaceValidationCompanion
import com.quanerex.android.facevalidation.obfuscated.decoding.getIqaModelPath
import com.quanerex.android.facevalidation.obfuscated.defaults.values
import com.quanerex.android.facevalidation.obfuscated.reflection.getEntries
import com.quanerex.android.melidata.TrackType
import java.lang.reflect.Method

/**
 * The constructor is private, so only code inside this class can create instances. Each default is
 * computed in parameter order, so counter updates made by one default are seen by the next.
 */
internal class FVCancellationStep private constructor(
    val name: String,
    val trackType: TrackType,
    val label: String? = run {
        /**
         * Adds 69 to primaryCounter and stores the result modulo 128 in secondaryCounter, then
         * overwrites secondaryCounter with the original plus 57, modulo 128. Example:
         * primaryCounter 10 gives next 79 (odd, so defaultLabel is taken), then secondaryCounter
         * becomes 79 and finally 67.
         */
        var counter = values.primaryCounter
        val next = counter + 69
        values.secondaryCounter = next % 128
        val value: String?
        if (next % 2 == 0) {
            value = values.defaultLabel
            68 / 0
        } else {
            value = values.defaultLabel
        }
        counter += 57
        values.secondaryCounter = counter % 128
        value
    },
    val source: String = run {
        // Reads secondaryCounter and writes the sum modulo 128 into primaryCounter. defaultSource
        // is returned only when that sum is even.
        val next = values.secondaryCounter + 101
        values.primaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        values.defaultSource
    },
    val target: String = run {
        // Process.getThreadPriority returns a value from -20 to 19, so adding 20 gives 0 to 39.
        // Shifting that right by 6 always gives 0, so the seed is 30977.
        val seed = 30977 - ((Process.getThreadPriority(0) + 20) shr 6)
        val out = arrayOfNulls<Any>(1)
        // decodeKeyed leaves its String in out[0]. The cast assumes that slot was filled.
        decodeKeyed("", seed, out)
        (out[0] as String).intern()
    },
    val timestamp: Long = System.currentTimeMillis(),
    val category: String? = run {
        // Like the source default, this continues only on an even sum, then replaces
        // primaryCounter with secondaryCounter plus 93, modulo 128.
        var counter = values.secondaryCounter
        val next = counter + 75
        values.primaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val value = values.defaultCategory
        counter += 93
        values.primaryCounter = counter % 128
        value
    },
    val action: String? = run {
        // Has no branch: the counters always advance. Example: secondaryCounter 20 gives
        // primaryCounter 61, then secondaryCounter (61 + 119) % 128 = 52.
        val next = (values.secondaryCounter + 41) % 128
        values.primaryCounter = next
        val value = values.defaultAction
        values.secondaryCounter = (next + 119) % 128
        value
    },
    val screen: String? = run {
        // Only primaryCounter changes here; the value is always defaultScreen.
        val counter = values.secondaryCounter
        val value = values.defaultScreen
        values.primaryCounter = (counter + 35) % 128
        value
    },
    val detail: String? = run {
        // For any fading edge length below 65536 the shift yields 0, giving seed 13873.
        val seed = 13873 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val out = arrayOfNulls<Any>(1)
        decodeKeyed("", seed, out)
        (out[0] as String).intern()
    },
    val extras: Map<String, Any>
) {

    // Builds eleven key-value pairs in field order, then places them in one map. Each key is
    // decoded from a fixed number adjusted by a platform call that returns a constant in normal
    // use. Values are passed through unchanged, nulls included. The only exception is trackType,
    // which is stored as its toString text.
    fun toMap(): Map<String, Any?> {
        // stateA is written here and again before returning. Only the second write survives the
        // call.
        stateA = (stateB + 29) % 128
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // elapsedRealtimeNanos is positive once the device has booted, so compareTo gives 1 and
        // the seed is 27673.
        val nameSeed = 27674 - elapsedRealtimeNanos.compareTo(0L)
        val nameKey = arrayOfNulls<Any>(1)
        decodeKeyed("", nameSeed, nameKey)
        val namePair = (nameKey[0] as String).intern() to name
        // The highest key code is far below 65536, so the shift gives 0 and the seed is 127.
        val trackTypeSeed = (KeyEvent.getMaxKeyCode() shr 16) + 127
        val trackTypeKey = arrayOfNulls<Any>(1)
        decodeIndexed("", trackTypeSeed, trackTypeKey)
        val trackTypePair = (trackTypeKey[0] as String).intern() to trackType.toString()
        val labelSeed = 9293 - TextUtils.indexOf("", "", 0)
        val labelKey = arrayOfNulls<Any>(1)
        decodeKeyed("", labelSeed, labelKey)
        val labelPair = (labelKey[0] as String).intern() to label
        val sourceSeed = (ViewConfiguration.getWindowTouchSlop() shr 8) + 127
        val sourceKey = arrayOfNulls<Any>(1)
        decodeIndexed("", sourceSeed, sourceKey)
        val sourcePair = (sourceKey[0] as String).intern() to source
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // complexToFraction of 0 is 0.0, so the sign term is 0 and the seed stays 46399.
        val targetSeed = 46399 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
        val targetKey = arrayOfNulls<Any>(1)
        decodeKeyed("", targetSeed, targetKey)
        val targetPair = (targetKey[0] as String).intern() to target
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // Thread CPU time is never below -1, so compareTo gives 1 and the seed is 127.
        val timestampSeed = 128 - currentThreadTimeMillis.compareTo(-1L)
        val timestampKey = arrayOfNulls<Any>(1)
        decodeIndexed("", timestampSeed, timestampKey)
        val timestampPair = (timestampKey[0] as String).intern() to timestamp
        // Color.alpha(0) is 0, leaving 7607.
        val categorySeed = 7607 - Color.alpha(0)
        val categoryKey = arrayOfNulls<Any>(1)
        decodeKeyed("", categorySeed, categoryKey)
        val categoryPair = (categoryKey[0] as String).intern() to category
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val actionSeed = 128 - globalActionKeyTimeout.compareTo(0L)
        val actionKey = arrayOfNulls<Any>(1)
        decodeIndexed("", actionSeed, actionKey)
        val actionPair = (actionKey[0] as String).intern() to action
        val complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val screenSeed = 7669 - (if (complexToFraction1 > 0.0f) 1 else if (complexToFraction1 == 0.0f) 0 else -1)
        val screenKey = arrayOfNulls<Any>(1)
        decodeKeyed("", screenSeed, screenKey)
        val screenPair = (screenKey[0] as String).intern() to screen
        val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
        val detailSeed = globalActionKeyTimeout1.compareTo(0L) + 30292
        val detailKey = arrayOfNulls<Any>(1)
        decodeKeyed("", detailSeed, detailKey)
        val detailPair = (detailKey[0] as String).intern() to detail
        val extrasSeed = (ViewConfiguration.getEdgeSlop() shr 16) + 22109
        val extrasKey = arrayOfNulls<Any>(1)
        decodeKeyed("", extrasSeed, extrasKey)
        // mapOf keeps insertion order, so iteration follows field order. If two decoded keys were
        // equal, the later pair would replace the earlier one and the map would hold fewer than
        // eleven entries.
        val map: Map<String, Any?> = mapOf(
            namePair,
            trackTypePair,
            labelPair,
            sourcePair,
            targetPair,
            timestampPair,
            categoryPair,
            actionPair,
            screenPair,
            detailPair,
            (extrasKey[0] as String).intern() to extras
        )
        stateA = (stateB + 79) % 128
        return map
    }

    // Compares all eleven fields in declaration order and stops at the first mismatch. Several
    // mismatch branches also advance stateA or stateB modulo 128 before returning.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FVCancellationStep) {
            // For a non-instance, stateB is advanced before returning false.
            stateB = (stateA + 101) % 128
            return false
        }
        // After the is-check the cast cannot fail, so step is simply other typed as this class.
        val step = other as FVCancellationStep
        if (name != step.name) return false
        if (trackType != step.trackType) {
            val next = stateB + 7
            stateA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (label != step.label) {
            val next = stateA + 93
            stateB = next % 128
            return next % 2 == 0
        }
        // source, target and timestamp are compared without touching the shared state.
        if (source != step.source) return false
        if (target != step.target) return false
        if (timestamp != step.timestamp) return false
        if (category != step.category) {
            stateB = (stateA + 89) % 128
            return false
        }
        if (action != step.action) {
            val next = stateA + 43
            stateB = next % 128
            return next % 2 == 0
        }
        if (screen != step.screen) {
            stateA = (stateB + 13) % 128
            return false
        }
        if (detail != step.detail) return false
        // Map equality compares contents, so two different map instances with the same entries
        // count as equal.
        if (extras == step.extras) return true
        stateA = (stateB + 59) % 128
        return false
    }

    // Combines all eleven fields with the usual 31 multiplier. Null optional fields add 0, and Int
    // overflow simply wraps. Example: if name hashes to 1 and trackType to 2, the result after the
    // second field is 31 * 1 + 2 = 33.
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + trackType.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        result = 31 * result + target.hashCode()
        result = 31 * result + timestamp.hashCode()
        val categoryHash: Int
        // The state writes in these null checks do not feed into result, so the hash depends only
        // on the field values.
        if (category == null) {
            stateB = (stateA + 45) % 128
            categoryHash = 0
        } else {
            categoryHash = category.hashCode()
            stateB = (stateA + 75) % 128
        }
        result = 31 * result + categoryHash
        val actionHash: Int
        if (action == null) {
            stateA = (stateB + 67) % 128
            actionHash = 0
        } else {
            actionHash = action.hashCode()
        }
        result = 31 * result + actionHash
        val screenHash: Int
        if (screen == null) {
            stateB = (stateA + 119) % 128
            screenHash = 0
        } else {
            screenHash = screen.hashCode()
        }
        result = 31 * result + screenHash
        result = 31 * result + (detail?.hashCode() ?: 0)
        result = 31 * result + extras.hashCode()
        return result
    }

    // Appends a decoded label before each field, in field order, and ends with a decoded closing
    // piece. Null fields are appended as the text "null". The builder starts with room for 323
    // chars but grows if needed.
    override fun toString(): String {
        val builder = StringBuilder(323)
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an Int. Adding 16777343 gives
        // 127.
        val nameSeed = Color.rgb(0, 0, 0) + 16777343
        val nameLabel = arrayOfNulls<Any>(1)
        decodeIndexed("", nameSeed, nameLabel)
        builder.append((nameLabel[0] as String).intern()).append(name)
        // Touch slop is below 256, so the shift gives 0 and the seed is 22247.
        val trackTypeSeed = (ViewConfiguration.getTouchSlop() shr 8) + 22247
        val trackTypeLabel = arrayOfNulls<Any>(1)
        decodeKeyed("", trackTypeSeed, trackTypeLabel)
        builder.append((trackTypeLabel[0] as String).intern()).append(trackType)
        // Color.alpha(0) is 0, so the seed is 127.
        val labelSeed = Color.alpha(0) + 127
        val labelLabel = arrayOfNulls<Any>(1)
        decodeIndexed("", labelSeed, labelLabel)
        builder.append((labelLabel[0] as String).intern()).append(label)
        val sourceSeed = 48383 - ((Process.getThreadPriority(0) + 20) shr 6)
        val sourceLabel = arrayOfNulls<Any>(1)
        decodeKeyed("", sourceSeed, sourceLabel)
        builder.append((sourceLabel[0] as String).intern()).append(source)
        val targetSeed = (ViewConfiguration.getTapTimeout() shr 16) + 19477
        val targetLabel = arrayOfNulls<Any>(1)
        decodeKeyed("", targetSeed, targetLabel)
        builder.append((targetLabel[0] as String).intern()).append(target)
        val timestampSeed = Process.getGidForName("") + 26514
        val timestampLabel = arrayOfNulls<Any>(1)
        decodeKeyed("", timestampSeed, timestampLabel)
        builder.append((timestampLabel[0] as String).intern()).append(timestamp)
        val categorySeed = ExpandableListView.getPackedPositionType(0L) + 18013
        val categoryLabel = arrayOfNulls<Any>(1)
        decodeKeyed("", categorySeed, categoryLabel)
        builder.append((categoryLabel[0] as String).intern()).append(category)
        // resolveOpacity returns the shared value when both arguments are equal, here 0, so the
        // seed is 127.
        val actionSeed = 127 - Drawable.resolveOpacity(0, 0)
        val actionLabel = arrayOfNulls<Any>(1)
        decodeIndexed("", actionSeed, actionLabel)
        builder.append((actionLabel[0] as String).intern()).append(action)
        // lastIndexOf finds no '0' and returns -1, giving 55933.
        val screenSeed = TextUtils.lastIndexOf("", '0') + 55934
        val screenLabel = arrayOfNulls<Any>(1)
        decodeKeyed("", screenSeed, screenLabel)
        builder.append((screenLabel[0] as String).intern()).append(screen)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val detailSeed = elapsedRealtimeNanos.compareTo(0L) + 20476
        val detailLabel = arrayOfNulls<Any>(1)
        decodeKeyed("", detailSeed, detailLabel)
        builder.append((detailLabel[0] as String).intern()).append(detail)
        // Color.argb(0, 0, 0, 0) is 0, leaving 18839.
        val extrasSeed = 18839 - Color.argb(0, 0, 0, 0)
        val extrasLabel = arrayOfNulls<Any>(1)
        decodeKeyed("", extrasSeed, extrasLabel)
        builder.append((extrasLabel[0] as String).intern()).append(extras)
        // Color.green(0) is 0, so the seed is 63587.
        val closingSeed = Color.green(0) + 63587
        val closingLabel = arrayOfNulls<Any>(1)
        decodeKeyed("", closingSeed, closingLabel)
        val text = builder.append((closingLabel[0] as String).intern()).toString()
        // Advances stateA from stateB after the text is built.
        val next = stateB + 17
        stateA = next % 128
        if (next % 2 != 0) {
            94 / 0
        }
        return text
    }

    companion object {
        /**
         * Byte table read by decodeText when it steps its running seed.
         */
        @JvmField
        var decodeTable: ByteArray? = null

        /**
         * counterA and counterB are advanced modulo 128 by decodeKeyed and decodeIndexed.
         */
        @JvmField
        var counterA: Int

        @JvmField
        var counterB: Int

        /**
         * stateA and stateB are advanced modulo 128 by the instance methods.
         */
        @JvmField
        var stateA: Int

        @JvmField
        var stateB: Int

        /**
         * Combined with another fixed constant in decodeKeyed to form the mask that each decoded
         * long is XORed with.
         */
        @JvmField
        val XOR_KEY: Long

        /**
         * Char table that decodeIndexed maps through a reflective helper and then indexes by byte
         * value.
         */
        @JvmField
        val charTable: CharArray

        /**
         * Passed through a reflective helper to get the amount subtracted from each char in
         * decodeIndexed.
         */
        @JvmField
        val tableShift: Int

        /**
         * Checked by decodeIndexed only after it has skipped the table path.
         */
        @JvmField
        val checksEnabled: Boolean

        /**
         * Selects the table-based loop in decodeIndexed.
         */
        @JvmField
        val useTable: Boolean

        @JvmStatic
        fun initTables() {
            // Runs first in init, so decodeTable is non-null before decodeText can read it.
            decodeTable = byteArrayOf()
        }

        /**
         * Runs once, when the companion is first used, so the counters, key and tables are set
         * before any constructor default or decoder reads them.
         */
        init {
            initTables()
            counterA = 0
            counterB = 1
            stateA = 0
            stateB = 1
            XOR_KEY = 9081518679287523035L
            charTable = charArrayOf()
            tableShift = -708918868
            checksEnabled = true
            useTable = true
        }

        // Builds a string from a running byte seed, stepping it down by the values in decodeTable.
        @JvmStatic
        fun decodeText(offset: Short, seedB: Int, length: Short): String {
            // Result size is 1 - 4 * offset and the last index written is -4 * offset. With offset
            // 0 the array holds one byte, and the loop returns after the first write without
            // reading decodeTable. Each later byte is the running seed minus the next table entry.
            var i = 4 - length * 2
            val scaled = offset * 4
            var seedC = seedB * 2 + 97
            val result = ByteArray(1 - scaled)
            val end = 0 - scaled
            val table = decodeTable
            var index = -1
            // When decodeTable is null, the seed is negated and the table index is added before
            // the first byte is written.
            if (table == null) {
                seedC = -seedC + i++
                index = -1
            }
            while (true) {
                index++
                result[index] = seedC.toByte()
                if (index == end) {
                    // The hibyte String constructor turns each byte into a char with 0 as the high
                    // byte.
                    return java.lang.String(result, 0).toString()
                }
                val step = table!![i]
                i++
                seedC = -step + seedC
            }
        }

        // Decodes text through reflectively loaded helpers and stores the result in arr[0].
        @JvmStatic
        fun decodeKeyed(text: String, intSeed: Int, arr: Array<Any?>) {
            // Advances counterA from counterB, then counterB from counterA, before decoding. The
            // parity of the second sum decides which path follows.
            counterA = (counterB + 45) % 128
            val next = counterA + 61
            counterB = next % 128
            if (next % 2 == 0) {
                text.toCharArray()
                throw NullPointerException()
            }
            val chars = text.toCharArray()
            // ref carries the seed in its values field and the loop position in getEntries.
            // Nothing in this method increments getEntries, so both loops depend on the second
            // reflective call of each pass to move it forward.
            val ref = FaceValidationCompanion()
            ref.values = intSeed
            val length = chars.size
            val keyed = LongArray(length)
            ref.getEntries = 0
            while (ref.getEntries < chars.size) {
                val index = ref.getEntries
                val char = chars[index]
                val longValue = try {
                    // The helper is looked up by a numeric id and loaded with fixed arguments on a
                    // cache miss. It is invoked statically with the char code and ref, and must
                    // return a Long.
                    var method = getEntries.cachedMethod(1401468955)
                    if (method == null) {
                        method = getEntries.loadMethod(
                            KeyEvent.getModifierMetaStateMask().toByte() + 75,
                            (64436 - TextUtils.indexOf("", '0')).toChar(),
                            TextUtils.indexOf("", '0') + 2418,
                            963565194,
                            "",
                            arrayOf(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, char.code, ref, ref) as Long
                } catch (e: Throwable) {
                    // Reflective invocation wraps the helper's exceptions, so the cause is
                    // rethrown when there is one, and the caller sees the helper's own error.
                    throw e.cause ?: e
                }
                // Each long is XORed with a mask built from XOR_KEY and a fixed constant. Its low
                // 16 bits later become the output char.
                keyed[index] = longValue xor (XOR_KEY xor 0x2d8b63bbbcc8da69L)
                try {
                    var method = getEntries.cachedMethod(-126229700)
                    if (method == null) {
                        val modeSeed = View.MeasureSpec.getMode(0) + 86
                        val maxVolume = AudioTrack.getMaxVolume()
                        // getMaxVolume returns 1.0, so the sign term is 1 and the char is 1 - 1 =
                        // 0.
                        val volumeChar = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                        val fadeSeed = 1414 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val zero: Byte = 0
                        method = getEntries.loadMethod(
                            modeSeed,
                            volumeChar,
                            fadeSeed,
                            -1835037267,
                            decodeText(zero.toShort(), zero.toInt() or 9, zero.toShort()),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, ref, ref)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass resets getEntries to 0 and walks the same positions, turning each
            // long into a char by keeping its low 16 bits.
            val result = CharArray(length)
            ref.getEntries = 0
            counterB = (counterA + 39) % 128
            while (ref.getEntries < chars.size) {
                counterB = (counterA + 109) % 128
                val index = ref.getEntries
                result[index] = keyed[index].toInt().toChar()
                try {
                    var method = getEntries.cachedMethod(-126229700)
                    if (method == null) {
                        val gidSeed = 85 - Process.getGidForName("")
                        val sizeChar = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val opacitySeed = 1414 - Drawable.resolveOpacity(0, 0)
                        val zero: Byte = 0
                        method = getEntries.loadMethod(
                            gidSeed,
                            sizeChar,
                            opacitySeed,
                            -1835037267,
                            decodeText(zero.toShort(), zero.toInt() or 9, zero.toShort()),
                            arrayOf(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, ref, ref)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded String is stored in arr[0] for the caller to cast.
            arr[0] = String(result)
        }

        // Decodes the reversed bytes of text through charTable and stores the result in arr[0].
        @JvmStatic
        fun decodeIndexed(text: String, seed: Int, arr: Array<Any?>) {
            val first = counterB + 13
            counterA = first % 128
            if (first % 2 != 0) {
                56 / 0
            }
            // The bytes of text are read later from last to first by the table loop.
            val bytes = (text as java.lang.String).getBytes("")
            // path holds the loop length in valueOf and the current index in position. The
            // reflective call inside the loop is the only thing here that can advance position.
            val path = getIqaModelPath()
            var table: CharArray? = charTable
            // Maps every char of charTable through a reflective helper into a new array, so the
            // shared charTable itself stays unchanged.
            if (table != null) {
                counterB = (counterA + 45) % 128
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    mapped[index] = try {
                        var method = getEntries.cachedMethod(869610808)
                        if (method == null) {
                            val statesSeed = View.combineMeasuredStates(0, 0) + 61
                            val delayChar = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            val slopSeed = 1102 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val zero: Byte = 0
                            val same: Byte = zero
                            method = getEntries.loadMethod(
                                statesSeed,
                                delayChar,
                                slopSeed,
                                1496538025,
                                decodeText(zero.toShort(), same.toInt(), same.toShort()),
                                arrayOf(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // The helper turns tableShift into the offset subtracted from every decoded char.
            val shift = try {
                val method = getEntries.cachedMethod(1878338009)
                ((if (method == null) getEntries.loadMethod(
                    View.MeasureSpec.getMode(0) + 72,
                    (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                    3577 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    85149512,
                    "",
                    arrayOf(Int::class.java)
                ) else method) as Method).invoke(null, tableShift) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Output position p reads bytes[size - 1 - p], so the text comes out reversed.
            // Example: with three bytes, position 0 uses bytes[2] and position 2 uses bytes[0].
            if (useTable) {
                path.valueOf = bytes.size
                val result = CharArray(path.valueOf)
                path.position = 0
                while (true) {
                    val position = path.position
                    val size = path.valueOf
                    if (position >= size) {
                        val decoded = String(result)
                        counterA = (counterB + 39) % 128
                        arr[0] = decoded
                        return
                    }
                    counterB = (counterA + 75) % 128
                    // Bytes are signed, so values above 127 lower the table index before seed is
                    // added. The char found there, minus shift, becomes the output char.
                    result[position] = (table!![bytes[size - 1 - position] + seed].code - shift).toChar()
                    try {
                        var method = getEntries.cachedMethod(171381023)
                        if (method == null) {
                            val tapSeed = 59 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            val cacheChar = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 41313).toChar()
                            val mirrorSeed = 1271 - AndroidCharacter.getMirror('0').code
                            val zero: Byte = 0
                            val one = (zero + 1).toByte()
                            method = getEntries.loadMethod(
                                tapSeed,
                                cacheChar,
                                mirrorSeed,
                                1624342414,
                                decodeText(zero.toShort(), one.toInt(), (one - 1).toShort()),
                                arrayOf(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, path, path)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (!checksEnabled) {
                throw NullPointerException()
            }
            val last = counterB + 25
            counterA = last % 128
            if (last % 2 != 0) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

}
