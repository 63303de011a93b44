/*
 * Sends one session-tracking event and holds the static state behind it. sendSessionEvent builds a
 * payload of the session id, a fixed SDK version, the device model, manufacturer, API level and
 * current time, then hands it to EventTracker.dispatch together with values drawn from
 * OpaqueValue. The companion object keeps shared static fields: branchCounter, which
 * sendSessionEvent rewrites from branchSeed, and three key arrays, which the three decode helpers
 * read. Those arrays are assigned only by initLongKeys, initShortKeys and initStringKeys, so the
 * matching init method must run before its helper.
 */
package com.quanerex.android.facevalidation.obfuscated.session

import android.os.Build
import com.quanerex.android.facevalidation.obfuscated.support.OpaqueValue
import com.quanerex.android.facevalidation.obfuscated.tracking.EventTracker
import com.quanerex.android.facevalidation.obfuscated.tracking.TrackingEvent

/**
 * Every event this instance sends carries the same faceValidationSessionId given at construction.
 */
class SessionTracker(private val faceValidationSessionId: String) {

    /**
     * Sends the session event with the session id, the SDK version and the device details
     * to the event tracker.
     */
    fun sendSessionEvent() {
        // With branchSeed at its initial 0, this stores 31.
        branchCounter = (branchSeed + 31) % 128
        // The timestamp is the wall-clock time when the map is built, in milliseconds, and the OS
        // version is the numeric API level rendered as text.
        val map = mapOf(
            "face_validation_session_id" to faceValidationSessionId,
            "sdk_version" to "4.0.1",
            "device_model" to Build.MODEL,
            "device_manufacturer" to Build.MANUFACTURER,
            "os_version" to Build.VERSION.SDK_INT.toString(),
            "timestamp" to System.currentTimeMillis()
        )
        // The event type is first and the payload map second, followed by a null and the integer
        // 4.
        val args = arrayOf<Any?>(TrackingEvent.Type.FLOW, map, null, 4)
        val firstFiller = OpaqueValue.next()
        val secondFiller = OpaqueValue.next()
        // OpaqueValue.next() is called four times in order: the two fillers first, then the second
        // argument, then the last, because Kotlin evaluates arguments left to right.
        EventTracker.dispatch(
            1280474200,
            OpaqueValue.next(),
            args,
            firstFiller,
            secondFiller,
            -1280474196,
            OpaqueValue.next()
        )
        val counter = branchSeed + 9
        branchCounter = counter % 128
        // Odd counter values abort the call.
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var longKeys: ByteArray? = null
        private var longKeyBase = 0
        private var stringKeys: ByteArray? = null
        private var shortKeys: ByteArray? = null
        private var shortKeyBase = 0
        private var stringKeyBase = 0
        private var keyPrimary = 0
        private var keyTertiary = 0
        private var cipherBytes: ByteArray? = null
        private var cipherLong = 0L
        private var cipherInt = 0
        private var keySecondary = 0
        private var cipherChar = '\u0000'
        private var branchCounter = 0
        private var branchSeed = 0

        @JvmStatic
        fun initializeVars() {
            keyPrimary = -1712413354
            keySecondary = -1029783761
            keyTertiary = -636105041
            cipherBytes = byteArrayOf()
            cipherLong = 4073132541431464233L
            cipherInt = 2033789315
            cipherChar = '\u2983'
        }

        /**
         * Builds length*4+1 bytes, so length 2 gives 9. The first byte is index+65, and each later
         * byte adds the next key byte, read from index seed+5 onward. ISO-8859-1 turns each byte
         * into one character.
         */
        private fun decodeString(index: Int, length: Int, seed: Byte): String {
            val size = length * 4 + 1
            var pos = seed + 4
            var value = index + 65
            val key = stringKeys
            val out = ByteArray(size)
            var i: Int
            if (key == null) {
                value = size + pos
                i = 0
            } else {
                i = 0
            }
            while (true) {
                out[i++] = value.toByte()
                if (i == size) break
                val k = key!![++pos]
                value += k
            }
            return String(out, Charsets.ISO_8859_1)
        }

        /**
         * Writes a 4-shrink byte string into result[0], so shrink 1 gives 3 bytes. It starts at
         * seed+99 and then subtracts key[pos]+20 for each step, with pos starting at offset+4.
         */
        private fun decodeShortString(seed: Short, offset: Short, shrink: Int, result: Array<Any?>) {
            var pos = offset + 4
            var value = seed + 99
            val size = 4 - shrink
            val key = shortKeys
            val out = ByteArray(size)
            var i: Int
            if (key == null) {
                value = pos + -value - 20
                pos++
                i = 0
            } else {
                i = 0
            }
            while (true) {
                out[i] = value.toByte()
                if (++i == size) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                value = value + -key!![pos] - 20
                pos++
            }
        }

        /**
         * The output is 16-11*length bytes long: 16 for length 0, 5 for length 1. The value starts
         * at seed*9+106 and each step adds 2-key[pos]. pos is incremented before use, so offset 1
         * reads from index 4 first.
         */
        private fun decodeLongString(offset: Byte, seed: Short, length: Int, result: Array<Any?>) {
            val scale = length * 11
            val key = longKeys
            var value = (seed * 9) + 106
            var pos = 18 - offset * 15
            val out = ByteArray(16 - scale)
            val last = 15 - scale
            var i = -1
            if (key == null) {
                value = value + -last + 2
            }
            while (true) {
                i++
                pos++
                out[i] = value.toByte()
                if (i == last) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                value = value + -key!![pos] + 2
            }
        }

        @JvmStatic
        fun initLongKeys() {
            longKeys = byteArrayOf()
            longKeyBase = 146
        }

        @JvmStatic
        fun initShortKeys() {
            shortKeys = byteArrayOf()
            shortKeyBase = 65
        }

        @JvmStatic
        fun initStringKeys() {
            stringKeys = byteArrayOf()
            stringKeyBase = 212
        }

        /**
         * The cast is unchecked because of type erasure, so the original throwable is thrown
         * unchanged and no value is ever returned.
         */
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
