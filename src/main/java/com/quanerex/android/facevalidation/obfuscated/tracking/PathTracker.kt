/*
 * Sends MeliData view, error and event tracks and caches the process uid for callers that poll it
 * often. Each track method builds its path by prefixing the caller's type with a string from
 * decryptString, sends it with the caller's data, and then advances the cursor fields modulo
 * chunkSize. decryptString reads the cipherChars table and the fieldSeed and mode flags that
 * initFields stores, and resolves its helper methods through MethodCache using names built by
 * buildName from keyBytes. The companion init calls initKeys before initFields, so every field is
 * set before any track call decodes a prefix.
 */
package com.quanerex.android.facevalidation.obfuscated.tracking

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.quanerex.android.facevalidation.obfuscated.decoder.DecodeCursor
import com.quanerex.android.facevalidation.obfuscated.reflection.MethodCache
import com.quanerex.android.melidata.MeliDataTracker
import java.lang.reflect.Method

class PathTracker {

    companion object UidHolder {

        /**
         * Character table indexed by decryptString; when non-null, each entry is first passed
         * through a reflective Int-to-Char method before lookups use it.
         */
        private var cipherChars: CharArray? = null

        /**
         * Argument of the reflective Int-to-Int call whose result decryptString subtracts from
         * every looked-up character.
         */
        private var fieldSeed: Int = 0

        /**
         * Byte source read by buildName to add successive bytes to the running value.
         */
        private var keyBytes: ByteArray? = null

        private var keyBase: Int = 0

        @JvmField
        var counter: Int = 0

        @JvmField
        var cachedUid: Int = 0

        /**
         * Pick the input decryptString decodes: reverseB uses the charset bytes, otherwise
         * reverseA uses the text, otherwise the indices array.
         */
        private var reverseA: Boolean = false
        private var reverseB: Boolean = false

        /**
         * Mod-128 counters stepped during decoding; in the reverseA branch the parity of
         * decodeCounter + 55 chooses whether decoding starts at index 0 or 1.
         */
        private var decodeCounter = 0
        private var decodeCounterNext = 0

        private var cursorA = 0
        private var cursorB = 0
        private var cursorC = 0
        private var cursorD = 0

        /**
         * Modulus for the cursorA to cursorD updates.
         */
        private val chunkSize = 128

        /**
         * initKeys runs first and initFields last, so keyBytes and the decode table, seed and
         * flags hold their values before any companion method runs.
         */
        init {
            initKeys()

            decodeCounter = 0
            decodeCounterNext = 1
            cursorA = 0
            cursorB = 1
            cursorC = 0
            cursorD = 1
            initFields()

            KeyEvent.normalizeMetaState(0)
            // With cursorA at 0 the sum is 109, so cursorB becomes 109 and the odd sum skips the
            // throw.
            cursorB = (cursorA + 109) % chunkSize
            if ((cursorA + 109) % 2 == 0) {
                throw java.lang.NullPointerException()
            }
        }

        // Returns the process uid, refreshed once every 6205550 calls
        @JvmStatic
        fun getUid(): Int {
            // The first call sees remainder 0 and reads the uid, and calls 1 to 6205549 return the
            // cache; after Int overflow the counter turns negative and still refreshes only when
            // the remainder is zero.
            val current = counter
            val remainder = current % 6205550
            counter = current + 1
            if (remainder != 0) {
                return cachedUid
            }
            cachedUid = Process.myUid()
            return cachedUid
        }

        @JvmStatic
        fun trackView(type: String, metadata: Map<String, Any>) {
            // The decoded prefix is interned and the caller's type appended, so the final path is
            // prefix plus type.
            val builder = StringBuilder(32)
            val shift = TextUtils.indexOf("", '0') + 128
            MeliDataTracker.trackView(builder.append(decryptString(null, shift, null, "").intern()).append(type).toString()).withData(metadata)
                .send()
            val next = cursorC + 27
            cursorD = next % chunkSize
            if (next % 2 == 0) {
                throw java.lang.NullPointerException()
            }
        }

        @JvmStatic
        fun trackError(type: String, cause: Map<String, Any>, metadata: Map<String, Any>) {
            // cause is copied first and metadata second, so on a duplicate key the metadata value
            // wins while the key keeps its position from cause.
            val n = LinkedHashMap<String, Any>()
            n.putAll(cause)
            n.putAll(metadata)
            val builder = StringBuilder(32)
            val shift = TextUtils.lastIndexOf("", '0', 0, 0) + 128
            MeliDataTracker.trackError(builder.append(decryptString(null, shift, null, "").intern()).append(type).toString()).withData(n).send()
            // Starting from cursorD 0 this stores 119.
            cursorC = (cursorD + 119) % chunkSize
            if ((cursorD + 119) % 2 != 0) {
                throw java.lang.NullPointerException()
            }
        }

        @JvmStatic
        fun trackEvent(type: String, metadata: Map<String, Any>) {
            val builder = StringBuilder(32)
            val shift = 126 - TextUtils.indexOf("", '0')
            MeliDataTracker.trackEvent(builder.append(decryptString(null, shift, null, "").intern()).append(type).toString()).withData(metadata).send()
            cursorC = (cursorD + 105) % chunkSize
        }

        @JvmStatic
        fun initFields() {
            cipherChars = CharArray(0)
            fieldSeed = 792464887
            reverseA = true
            reverseB = true
        }

        @JvmStatic
        fun initKeys() {
            keyBytes = ByteArray(0)
            keyBase = 102
        }

        // Decodes an obfuscated string through the cipher table, using reflectively resolved helpers
        private fun decryptString(indices: IntArray?, shift: Int, text: String?, charsetName: String?): String {
            // Each optional input is converted only when present; which one is needed depends on
            // reverseA and reverseB below.
            val bytes = if (charsetName != null) {
                decodeCounterNext = (decodeCounter + 89) % 128
                charsetName.toByteArray(charset(""))
            } else {
                null
            }
            val textChars = if (text != null) {
                decodeCounter = (decodeCounterNext + 47) % 128
                text.toCharArray()
            } else {
                null
            }
            // The cursor's index and length drive all three decode loops.
            val cursor = DecodeCursor()
            var decodedCipher = cipherChars
            if (decodedCipher != null) {
                val length = decodedCipher.size
                val decoded = CharArray(length)
                decodeCounter = (decodeCounterNext + 125) % 128
                for (i in 0 until length) {
                    val c = decodedCipher[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is resolved only on a cache miss; later calls reuse the
                        // cached one.
                        var method: Any? = MethodCache.getCached(-1800251477)
                        if (method == null) {
                            val first = 60 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val second = 4561 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                            val third = View.getDefaultSize(0, 0).toChar()
                            val b: Byte = 0
                            val b1: Byte = b
                            method = MethodCache.resolve(first, second, third, -715500809, false,
                                buildName(b.toShort(), b1, b1.toShort()), arrayOf(Int::class.javaPrimitiveType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the callee, so the cause is
                        // rethrown to surface the callee's own exception.
                        throw e.cause ?: e
                    }
                    decoded[i] = charValue
                }
                decodedCipher = decoded
            }
            val seed = fieldSeed
            // Computed once per decode and applied to every output character.
            val subtractKey = try {
                val args = arrayOf<Any?>(seed)
                var method: Any? = MethodCache.getCached(-1216289444)
                if (method == null) {
                    val first = TextUtils.getOffsetAfter("", 0) + 84
                    val second = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4477
                    val third = (TextUtils.indexOf("", "", 0) + 3618).toChar()
                    val b: Byte = 1
                    val b1 = (b - 1).toByte()
                    method = MethodCache.resolve(first, second, third, -160899072, false,
                        buildName(b.toShort(), b1, b1.toShort()), arrayOf(Int::class.javaPrimitiveType))
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // With reverseB set, the bytes must be non-null, so this branch fails with a null
            // pointer error when charsetName is null.
            if (reverseB) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                // The loop body never increments cursor.index itself; it ends only once the
                // reflective call given the cursor moves index up to length.
                while (true) {
                    val index = cursor.index
                    val length = cursor.length
                    if (index >= length) {
                        return String(result)
                    }
                    // Input is read back to front: for length 3, index 0 reads bytes[2] and index
                    // 2 reads bytes[0]; each byte plus shift selects a table entry, then
                    // subtractKey is removed.
                    result[index] = (decodedCipher!![bytes[length - 1 - index] + shift].code - subtractKey).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = MethodCache.getCached(-1269028141)
                        if (method == null) {
                            method = MethodCache.resolve(View.MeasureSpec.getSize(0) + 80,
                                (Process.getThreadPriority(0) + 20 shr 6) + 13717,
                                (KeyEvent.getDeadChar(0, 0) + 48792).toChar(), -172740721, false, "",
                                arrayOf(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (reverseA) {
                val next = decodeCounter + 55
                decodeCounterNext = next % 128
                val result: CharArray
                // From decodeCounter 0 the sum is 55, odd, so decoding starts at index 0; an even
                // sum starts at 1 and leaves result[0] as the zero char.
                if (next % 2 == 0) {
                    cursor.length = textChars!!.size
                    result = CharArray(cursor.length)
                    cursor.index = 1
                } else {
                    cursor.length = textChars!!.size
                    result = CharArray(cursor.length)
                    cursor.index = 0
                }
                while (true) {
                    val index = cursor.index
                    val length = cursor.length
                    if (index >= length) {
                        return String(result)
                    }
                    decodeCounterNext = (decodeCounter + 51) % 128
                    // Here shift is subtracted from the character code, whereas the byte branch
                    // adds it.
                    result[index] = (decodedCipher!![textChars!![length - 1 - index].code - shift].code - subtractKey).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = MethodCache.getCached(-1269028141)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = MethodCache.resolve(81 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                13717 - Drawable.resolveOpacity(0, 0),
                                (48791 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(), -172740721, false, "",
                                arrayOf(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Fallback when neither flag is set: indices must be non-null, and the index advances
            // locally instead of through a reflective call.
            var position = 0
            cursor.length = indices!!.size
            val result = CharArray(cursor.length)
            while (true) {
                cursor.index = position
                val index = cursor.index
                val length = cursor.length
                if (index >= length) {
                    break
                }
                result[index] = (decodedCipher!![indices[length - 1 - index] - shift].code - subtractKey).toChar()
                position = index + 1
            }
            return String(result)
        }

        // Builds a reflective member name from keyBytes
        private fun buildName(seed: Short, offset: Byte, count: Short): String {
            // The first output byte is seed * 54 + 68, so seed 1 gives 122; with a null keyBytes
            // the start position is added as well.
            var value = seed * 54 + 68
            val source = keyBytes
            val doubled = count * 2
            var position = 3 - offset * 2
            // Size is 1 - 2 * count; with count 0 there is one byte, and the loop returns on its
            // first pass before keyBytes is read.
            val output = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            if (source == null) {
                value += position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                output[index] = value.toByte()
                if (index == last) {
                    return String(output, Charsets.ISO_8859_1)
                }
                position++
                index++
                value = source!![position] + value
            }
        }
    }
}
