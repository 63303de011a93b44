/*
 * Holds the outcome of the current challenge in a process-wide singleton: five text fields, a
 * full-text label and a ChallengeStatus, which collectAll copies into a map with names as keys.
 * Reads and writes of the status, and reads of the detail text, go through dispatch. Dispatch
 * computes a selector from its integer arguments and then stores the status, returns the detail
 * text or returns the status. The map keys and the default full text are built at runtime by two
 * private decoders, decodeChars and decodeWithKey. Both decoders resolve helper methods by
 * reflection through MethodCache and read the key fields set by initKeys and initTable. Those two
 * functions run in the first init block, so the key fields are set before the second init block
 * decodes the full text.
 */
package com.quanerex.android.facevalidation.obfuscated.state

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.datadog.android.core.internal.user.e
import com.quanerex.android.facevalidation.obfuscated.cipher.KeyStreamState
import com.quanerex.android.facevalidation.obfuscated.cipher.PairCipherState
import com.quanerex.android.facevalidation.obfuscated.noise.NoiseSource
import com.quanerex.android.facevalidation.obfuscated.reflection.MethodCache
import com.quanerex.android.facevalidation.obfuscated.status.ChallengeStatus
import java.lang.reflect.Method

/**
 * Singleton that stores the text fields and the status of the current challenge result.
 * The map keys used by [collectAll] are decoded at runtime.
 */
object ChallengeResultFailure {

    /**
     * Byte table read by decodeName, which adds its entries to a running value; decodeWithKey also
     * reads entry 2 to choose the names it passes to decodeName.
     */
    private var nameTable: ByteArray? = null
    private var nameSeed = 0
    /**
     * keyChar, keyInt and keyLong are each xored with the same 64-bit mask in decodeWithKey and
     * folded into every output char; keyChar2 sets the grid width in decodeChars.
     */
    private var keyChar = '\u0000'
    private var keyChar2 = '\u0000'
    /**
     * Alphabet for decodeChars; each call maps it char by char into a new array, so the stored
     * array stays as initKeys left it.
     */
    private var keyChars: CharArray? = null
    private var keyInt = 0
    private var keyLong = 0L

    /**
     * Kotlin runs object initializers in textual order, so the declarations above assign their
     * defaults first and this block then overwrites them; the second init block relies on these
     * values being set already.
     */
    init {
        initTable()
        initKeys()
    }

    /**
     * The text fields start empty, and resetText returns all five of them to empty.
     */
    private var errorMessage = ""
    private var statusMessage = ""
    private var detailText = ""
    private var summaryText = ""
    /**
     * labelText has no getter; it is written by updateLabelText and read only by collectAll.
     */
    private var labelText = ""
    /**
     * Declared without an initializer; the next init block assigns it, which Kotlin requires
     * before the object finishes construction.
     */
    private var fullText: String

    init {
        val seed = Drawable.resolveOpacity(0, 0).toChar()
        val shift = -540429426 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val decoded = arrayOfNulls<Any>(1)
        decodeWithKey(seed, "", "", "", shift, decoded)
        // intern returns the pooled instance, so equal decoded strings share one object.
        fullText = (decoded[0] as String).intern()
    }

    /**
     * Declared after both init blocks, so its default is assigned after the full text is decoded;
     * it is read by the fallback branch of dispatch and by collectAll.
     */
    private var statusCode: ChallengeStatus = ChallengeStatus.ChallengeResultFailure

    /**
     * High-level outcome status for the current challenge. Read and written through [dispatch].
     */
    @JvmStatic
    var statusCodeValue: ChallengeStatus
        get() {
            // noise is drawn first and the call arguments are then drawn left to right, so noiseB
            // comes from the earliest of the four draws. The selector pair sums to 0, and the
            // result is cast to ChallengeStatus, so any branch of dispatch other than the fallback
            // would fail with a ClassCastException.
            val noise = NoiseSource.next()
            return dispatch(
                NoiseSource.next(), arrayOf<Any?>(), 1149783099, -1149783099, noise,
                NoiseSource.next(), NoiseSource.next()
            ) as ChallengeStatus
        }
        set(value) {
            // The selector pair sums to 1, and the value travels in a one-element args array that
            // applyStatus reads; the return value is discarded.
            val noise = NoiseSource.next()
            dispatch(
                NoiseSource.next(), arrayOf<Any?>(value), 290105650, -290105649, noise,
                NoiseSource.next(), NoiseSource.next()
            )
        }

    /**
     * Error message of the challenge result.
     */
    @JvmStatic
    var errorMessageValue: String
        get() = errorMessage
        set(value) {
            errorMessage = value
        }

    /**
     * Status message of the challenge result.
     */
    @JvmStatic
    var statusMessageValue: String
        get() = statusMessage
        set(value) {
            statusMessage = value
        }

    /**
     * Detail text of the challenge result. The getter goes through [dispatch].
     */
    @JvmStatic
    var detailTextValue: String
        get() {
            // The selector pair sums to 2, and the result is cast to String to match the
            // detailText branch; the setter below writes the field directly and does not go
            // through dispatch.
            val noise = NoiseSource.next()
            return dispatch(
                NoiseSource.next(), arrayOf<Any?>(), -1482149415, 1482149417, noise,
                NoiseSource.next(), NoiseSource.next()
            ) as String
        }
        set(value) {
            detailText = value
        }

    /**
     * Summary text of the challenge result.
     */
    @JvmStatic
    var valueText: String
        get() = summaryText
        set(value) {
            summaryText = value
        }

    /**
     * Full text label; initialised with a decoded default.
     */
    @JvmStatic
    val fullTextValue: String
        get() = fullText

    /**
     * Builds a map of all stored fields plus one constant entry, keyed by decoded names.
     */
    @JvmStatic
    fun collectAll(): Map<String, Any> {
        // Every call decodes all keys afresh and caches none of them; three keys come from
        // decodeChars, which takes a byte shift and a length, and four come from decodeWithKey,
        // which takes a seed char and an int shift.
        val errorKeyShift = (Color.rgb(0, 0, 0) + 16777317).toByte()
        // This length sets how many chars decodeChars reads and how long the key it produces is.
        val errorKeyLength = 13 - TextUtils.lastIndexOf("", '0', 0)
        val errorKey = arrayOfNulls<Any>(1)
        decodeChars("", errorKeyShift, errorKeyLength, errorKey)
        // Each pair captures the field's value at this moment, so later setter calls do not change
        // a map that has already been returned.
        val errorPair = (errorKey[0] as String).intern() to errorMessage

        val statusKeySeed = (4423 - KeyEvent.normalizeMetaState(0)).toChar()
        val statusKeyShift = TextUtils.lastIndexOf("", '0', 0, 0) + 1
        val statusKey = arrayOfNulls<Any>(1)
        decodeWithKey(statusKeySeed, "", "", "", statusKeyShift, statusKey)
        val statusPair = (statusKey[0] as String).intern() to statusMessage

        val detailKeySeed = (Drawable.resolveOpacity(0, 0) + 21429).toChar()
        val detailKeyShift = (ViewConfiguration.getFadingEdgeLength() shr 16) - 192483645
        val detailKey = arrayOfNulls<Any>(1)
        decodeWithKey(detailKeySeed, "", "", "", detailKeyShift, detailKey)
        val detailPair = (detailKey[0] as String).intern() to detailText

        val summaryKeySeed = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        // The sign of the CPU time is reduced to -1, 0 or 1 before it is subtracted, so only three
        // shift values are possible.
        val summaryKeyShift = -1374256148 -
            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val summaryKey = arrayOfNulls<Any>(1)
        decodeWithKey(summaryKeySeed, "", "", "", summaryKeyShift, summaryKey)
        val summaryPair = (summaryKey[0] as String).intern() to summaryText

        val labelKeyShift = (29 - TextUtils.indexOf("", '0', 0, 0)).toByte()
        val labelKeyLength = TextUtils.getTrimmedLength("") + 5
        val labelKey = arrayOfNulls<Any>(1)
        decodeChars("", labelKeyShift, labelKeyLength, labelKey)
        val labelPair = (labelKey[0] as String).intern() to labelText

        // Both the name and the value of this entry are decoded, so the entry does not depend on
        // any stored field.
        val constantKeySeed = (45037 - Color.argb(0, 0, 0, 0)).toChar()
        val constantKeyShift = (ViewConfiguration.getJumpTapTimeout() shr 16) + 1512274341
        val constantKey = arrayOfNulls<Any>(1)
        decodeWithKey(constantKeySeed, "", "", "", constantKeyShift, constantKey)
        val constantName = (constantKey[0] as String).intern()
        // Thread priority 0 refers to the calling thread; the same expression feeds both the seed
        // and the shift.
        val constantValueSeed = (((Process.getThreadPriority(0) + 20) shr 6) + 18931).toChar()
        val constantValueShift = ((Process.getThreadPriority(0) + 20) shr 6) - 1477472746
        val constantValue = arrayOfNulls<Any>(1)
        decodeWithKey(constantValueSeed, "", "", "", constantValueShift, constantValue)
        val constantPair = constantName to (constantValue[0] as String).intern()

        val statusCodeKeyShift = (145 - AndroidCharacter.getMirror('0').code).toByte()
        val statusCodeKeyLength = 8 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val statusCodeKey = arrayOfNulls<Any>(1)
        decodeChars("", statusCodeKeyShift, statusCodeKeyLength, statusCodeKey)
        // mapOf keeps insertion order; if two decoded keys are equal, the later pair replaces the
        // earlier one, so the map can hold fewer than seven entries. The status is stored by its
        // enum constant name, not as the enum itself.
        return mapOf(
            errorPair,
            statusPair,
            detailPair,
            summaryPair,
            labelPair,
            constantPair,
            (statusCodeKey[0] as String).intern() to statusCode.name
        )
    }

    /**
     * Resets all text fields except the full text label to empty strings.
     */
    @JvmStatic
    fun resetText() {
        // fullText and statusCode are left unchanged.
        errorMessage = ""
        statusMessage = ""
        detailText = ""
        summaryText = ""
        labelText = ""
    }

    /**
     * Updates the full text label.
     *
     * @param text the text label to store
     */
    @JvmStatic
    fun copyStatusText(text: String) {
        // Replaces fullText, which collectAll does not include; callers read it only through
        // fullTextValue.
        fullText = text
    }

    /**
     * Updates the label text.
     *
     * @param text the label text to store
     */
    @JvmStatic
    fun updateLabelText(text: String) {
        labelText = text
    }

    /**
     * Decodes [length] chars of [encoded] with a digraph cipher over the key alphabet
     * and stores the result in `out[0]`.
     */
    @Suppress("NestedBlockDepth", "MagicNumber", "ComplexMethod", "LongMethod")
    private fun decodeChars(encoded: String?, shift: Byte, length: Int, out: Array<Any?>) {
        // Decodes the input two chars at a time on a grid built from the mapped alphabet, decodes
        // a leftover odd char by the shift alone, and then xors every char with a constant.
        val chars = encoded?.toCharArray()
        val state = PairCipherState()
        var alphabet = keyChars
        if (alphabet != null) {
            val size = alphabet.size
            val mapped = CharArray(size)
            for (position in 0 until size) {
                val source = alphabet[position]
                mapped[position] = try {
                    // The cache is checked first, and the method is resolved only on a miss. The
                    // gridSize lookup below uses the same id, so both steps share one cache entry.
                    var method: Any? = MethodCache.get(1594464282)
                    if (method == null) {
                        val tableStart = (ViewConfiguration.getTouchSlop() shr 8) + 60
                        val tableLength = (KeyEvent.getMaxKeyCode() shr 16) + 8056
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val tableKey =
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar()
                        method = MethodCache.resolve(
                            tableStart, tableLength, tableKey, -1512622970, false, decodeName(31, 0, 0),
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        )
                    }
                    (method as Method).invoke(null, source.code) as Char
                } catch (t: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown to surface the original error; if there is no cause, the Throwable
                    // itself is rethrown.
                    throw t.cause ?: t
                }
            }
            alphabet = mapped
        }
        val pairKey = keyChar2
        // The grid is read row-major as row * gridSize + column; for example, with gridSize 5, row
        // 2 and column 3 give index 13.
        val gridSize = try {
            var method: Any? = MethodCache.get(1594464282)
            if (method == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val tableStart = 61 -
                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                val tableLength = TextUtils.lastIndexOf("", '0') + 8057
                val tableKey = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                method = MethodCache.resolve(
                    tableStart, tableLength, tableKey, -1512622970, false, decodeName(31, 0, 0),
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                )
            }
            ((method as Method).invoke(null, pairKey.code) as Char).code
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
        val decoded = CharArray(length)
        val pairedLength: Int
        // For example, length 7 gives pairedLength 6: char 6 is decoded by subtracting shift, and
        // chars 0 to 5 are decoded as the pairs (0,1), (2,3) and (4,5).
        if (length % 2 != 0) {
            pairedLength = length - 1
            decoded[pairedLength] = (chars!![pairedLength].code - shift).toChar()
        } else {
            pairedLength = length
        }
        // For length 1, pairedLength is 0, so only the tail step above runs.
        if (pairedLength > 1) {
            state.index = 0
            while (state.index < pairedLength) {
                val position = state.index
                val first = chars!![position]
                state.first = first
                val second = chars[position + 1]
                state.second = second
                // When both chars of a pair are equal, the grid lookup is skipped and both chars
                // are only shifted.
                if (first == second) {
                    decoded[position] = (first.code - shift).toChar()
                    decoded[position + 1] = (second.code - shift).toChar()
                } else {
                    // Locates the pair in the grid; returns the column of the first char.
                    val firstColumn = try {
                        var method: Any? = MethodCache.get(1474336062)
                        if (method == null) {
                            val tableStart = (ViewConfiguration.getFadingEdgeLength() shr 16) + 65
                            val tableLength = 11924 - View.MeasureSpec.getMode(0)
                            val tableKey =
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17080).toChar()
                            val intType = Int::class.javaPrimitiveType
                            val objectType = Any::class.java
                            method = MethodCache.resolve(
                                tableStart, tableLength, tableKey, -1388430942, false, "",
                                arrayOf<Class<*>?>(
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType
                                )
                            )
                        }
                        (method as Method).invoke(
                            null, state, state, gridSize, state, state, gridSize,
                            state, state, gridSize, state, state, gridSize, state
                        ) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // Captured before the same-row branch overwrites state.secondColumn; the
                    // rectangle branch also uses this captured value.
                    val secondColumn = state.secondColumn
                    if (firstColumn == secondColumn) {
                        // Same column: the first char's target index comes from the helper.
                        val firstIndex = try {
                            var method: Any? = MethodCache.get(1170076105)
                            if (method == null) {
                                val tableStart = 58 - TextUtils.indexOf("", '0', 0, 0)
                                val tableLength = KeyEvent.getModifierMetaStateMask().toByte() + 7998
                                val tableKey = (Drawable.resolveOpacity(0, 0) + 45043).toChar()
                                val name = decodeName(38, 0, 0)
                                val intType = Int::class.javaPrimitiveType
                                val objectType = Any::class.java
                                method = MethodCache.resolve(
                                    tableStart, tableLength, tableKey, -1084007083, false, name,
                                    arrayOf<Class<*>?>(
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                )
                            }
                            (method as Method).invoke(
                                null, state, state, gridSize, gridSize, state, state,
                                gridSize, gridSize, state, gridSize, state
                            ) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        // For example, with gridSize 5, row 1 and column 3 give index 8.
                        val secondIndex = state.secondRow * gridSize + state.secondColumn
                        val target = state.index
                        decoded[target] = alphabet!![firstIndex]
                        decoded[target + 1] = alphabet[secondIndex]
                    } else {
                        val firstRow = state.firstRow
                        val secondRow = state.secondRow
                        if (firstRow == secondRow) {
                            // Same row: both columns are shifted by one.
                            val shiftedFirst = e.A(state.firstColumn, gridSize, 1, gridSize)
                            state.firstColumn = shiftedFirst
                            val shiftedSecond = e.A(secondColumn, gridSize, 1, gridSize)
                            state.secondColumn = shiftedSecond
                            val target = state.index
                            decoded[target] = alphabet!![firstRow * gridSize + shiftedFirst]
                            decoded[target + 1] = alphabet[secondRow * gridSize + shiftedSecond]
                        } else {
                            // Rectangle: the columns are swapped.
                            val secondIndex = secondRow * gridSize + state.firstColumn
                            val target = state.index
                            decoded[target] = alphabet!![firstRow * gridSize + secondColumn]
                            decoded[target + 1] = alphabet[secondIndex]
                        }
                    }
                }
                // The loop stops at pairedLength, so the tail char decoded earlier is never
                // overwritten.
                state.index += 2
            }
        }
        // Runs after all grid steps and applies to every position, including the tail and any
        // equal pairs.
        for (position in 0 until length) {
            decoded[position] = (decoded[position].code xor 0x359a).toChar()
        }
        out[0] = String(decoded)
    }

    /**
     * Decodes [encoded] with a key stream derived from [stateText] and [keyText]
     * and stores the result in `out[0]`.
     */
    @Suppress("NestedBlockDepth", "ComplexMethod", "LongMethod", "LongParameterList", "MagicNumber")
    private fun decodeWithKey(
        seed: Char, encoded: String, keyText: String, stateText: String,
        shift: Int, out: Array<Any?>
    ) {
        // Builds one output char per encoded char from a working key array and a working state
        // array; both arrays change as the loop runs, so each char depends on all the chars before
        // it.
        val stateSource = stateText.toCharArray()
        val keySource = keyText.toCharArray()
        val encodedChars = encoded.toCharArray()
        val step = KeyStreamState()
        val cipher = CharArray(stateSource.size)
        val key = CharArray(keySource.size)
        // The loop writes into these working copies; the input strings only supply their starting
        // values.
        System.arraycopy(stateSource, 0, cipher, 0, cipher.size)
        System.arraycopy(keySource, 0, key, 0, key.size)
        cipher[0] = (cipher[0].code xor seed.code).toChar()
        key[2] = (key[2].code + shift).toChar()
        val result = CharArray(encodedChars.size)
        step.index = 0
        while (step.index < result.size) {
            // Two reflected methods, each given step, return the positions in key and cipher that
            // this iteration uses.
            val keyIndex = try {
                var method: Any? = MethodCache.get(1039419099)
                if (method == null) {
                    val tableStart = (KeyEvent.getMaxKeyCode() shr 16) + 71
                    val tableLength = 3952 - TextUtils.indexOf("", "", 0)
                    val tableKey = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 24848).toChar()
                    method = MethodCache.resolve(
                        tableStart, tableLength, tableKey, -953488825, false, decodeName(51, 0, 0),
                        arrayOf<Class<*>?>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, step) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val stateIndex = try {
                var method: Any? = MethodCache.get(371185692)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val tableStart = 72 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                    val tableLength = (KeyEvent.getMaxKeyCode() shr 16) + 2809
                    val tableKey = (36928 - KeyEvent.normalizeMetaState(0)).toChar()
                    method = MethodCache.resolve(
                        tableStart, tableLength, tableKey, -322866048, false,
                        decodeName(nameTable!![2].toInt(), 0, 0),
                        arrayOf<Class<*>?>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, step) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // step.index % 4 cycles through the first four cipher entries: indexes 0, 4 and 8 read
            // cipher[0], and index 5 reads cipher[1].
            val keyProduct = cipher[step.index % 4].code * 32718
            val firstKeyChar = key[keyIndex]
            // The return value is ignored; step.nextChar is read later in this iteration.
            try {
                var method: Any? = MethodCache.get(-1897638670)
                if (method == null) {
                    val tableStart = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 60
                    val tableLength = 3651 - TextUtils.indexOf("", "")
                    val tableKey = Gravity.getAbsoluteGravity(0, 0).toChar()
                    val name = decodeName((nameTable!![2] + 1).toByte().toInt(), 0, 0)
                    method = MethodCache.resolve(
                        tableStart, tableLength, tableKey, 1950021742, false, name,
                        arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, step, keyProduct, firstKeyChar.code)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val stateProduct = cipher[stateIndex].code * 32718
            val secondKeyChar = key[keyIndex]
            val mixedChar = try {
                var method: Any? = MethodCache.get(-656942334)
                if (method == null) {
                    val tableStart = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 60
                    val tableLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3292
                    val tableKey = View.combineMeasuredStates(0, 0).toChar()
                    val name = decodeName(0, 0, 0)
                    method = MethodCache.resolve(
                        tableStart, tableLength, tableKey, 571045790, false, name,
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    )
                }
                (method as Method).invoke(null, stateProduct, secondKeyChar.code) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // key and cipher are updated at stateIndex before the next position, so decoding has
            // to run in order from index 0.
            key[stateIndex] = mixedChar
            val stateChar = step.nextChar
            cipher[stateIndex] = stateChar
            val position = step.index
            // The final toChar keeps only the low 16 bits, so only the low 16 bits of each xor
            // term affect the output; the keyInt term is truncated to Int and sign-extended, and
            // the keyChar term is truncated to 16 bits.
            result[position] = ((stateChar.code xor encodedChars[position].code).toLong() xor
                (keyLong xor 0x50a08af1947991dbL) xor
                (keyInt.toLong() xor 0x50a08af1947991dbL).toInt().toLong() xor
                (keyChar.code.toLong() xor 0x50a08af1947991dbL).toInt().toChar().code.toLong()).toInt().toChar()
            // Setting the index from the captured position, rather than incrementing it, overrides
            // any change a reflected helper made to step.index during this iteration.
            step.index = position + 1
        }
        out[0] = String(result)
    }

    /**
     * Builds a method name from consecutive entries of the name table.
     */
    @Suppress("MagicNumber")
    private fun decodeName(first: Int, offset: Int, quarterLength: Int): String {
        // Each unit of offset moves the start of the table reads back by four entries.
        var index = 3 - offset * 4
        val table = nameTable
        var value = first + 68
        val last = quarterLength * 4
        val bytes = ByteArray(last + 1)
        var position = 0
        // With a null table, last is added to the start value; for quarterLength 0 the loop
        // returns before it reads the table.
        if (table == null) {
            value = last + value
        }
        // Writes a byte, then returns once position reaches last, so the result has
        // quarterLength*4+1 chars. For example, first 2, offset 0 and quarterLength 1 give a first
        // byte of 70, and each following byte adds one of table[4] to table[7]. ISO-8859-1 maps
        // each byte to one char from 0 to 255.
        while (true) {
            bytes[position] = value.toByte()
            index++
            val next = position + 1
            if (position == last) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            value += table!![index]
            position = next
        }
    }

    @Suppress("MagicNumber")
    @JvmStatic
    fun initKeys() {
        // Calling this again resets all five key fields, which affects every decode that follows.
        keyChars = charArrayOf()
        keyChar2 = '\u77f5'
        keyLong = -4171950850754426522L
        keyInt = -1803972133
        keyChar = '\u91db'
    }

    @Suppress("MagicNumber")
    @JvmStatic
    fun initTable() {
        // Also called from the first init block; it sets the table that decodeName reads.
        nameTable = byteArrayOf()
        nameSeed = 215
    }

    /**
     * Selects, from the mixed arguments, whether to store the status in `args[0]`,
     * return the detail text or return the status.
     */
    @Suppress("LongParameterList", "MagicNumber")
    @JvmStatic
    fun dispatch(
        noiseA: Int,
        args: Array<Any?>,
        selectorA: Int,
        selectorB: Int,
        noiseB: Int,
        noiseC: Int,
        noiseD: Int
    ): Any? {
        // The masks combine the two selector ints with noiseB bitwise; they and the remaining
        // noise values feed the computation of the selector.
        val notA = selectorA.inv()
        val notB = selectorB.inv()
        val maskA = (noiseB.inv() or notB or selectorA).inv()
        val maskB = (notA or notB or noiseB).inv() or maskA
        val maskC = (notB or selectorA).inv()
        val maskD = (noiseB or notA).inv() or (notA or selectorB).inv() or maskA
        val mixed = e.c(noiseD, 1101416392, 1787548100 * noiseC + (selectorA + selectorB + noiseA))
        val selector = e.z(
            mixed, -2028863488,
            noiseD * 749768216 + (noiseC * 2052861356 + (noiseA * -930661477 + (maskD * 757 +
                (maskC * -757 + (maskB * -757 + (selectorB * -930660720 + (selectorA * -930662234 + 656878810))))))),
            -1850081280,
            324403200 * mixed + (-46137344 * noiseD + (-778043392 * noiseC + (250085376 * noiseA +
                (311495855 * maskD + (-311495855 * maskC + (maskB * -311495855 + (561581232 * selectorB +
                    (-61410478 * selectorA - 623378432))))))))
        )
        // Selector 1 stores the status and returns null, selector 2 returns the detail text, and
        // any other value returns the current status.
        return when (selector) {
            1 -> applyStatus(args)
            2 -> detailText
            else -> statusCode
        }
    }

    private fun applyStatus(args: Array<Any?>): Any? {
        // A missing element or a value that is not a ChallengeStatus throws here; the method
        // returns null because the setter that calls dispatch ignores the result.
        val status = args[0] as ChallengeStatus
        statusCode = status
        return null
    }
}
