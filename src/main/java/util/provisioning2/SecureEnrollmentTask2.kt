/*
 * A Runnable that reports a failed secure wallet enrollment. It logs two strings built by
 * decodeString, wraps the SDK error into a WalletSecureEnrollmentErrorWrapper stored on the
 * listener's error handler, maps its code to a SecureEnrollmentResult, sends a tracking event and
 * then passes the result to the listener's callback. The companion counters are mutable,
 * unsynchronized and shared by all instances. run and decodeString update them and throw
 * NullPointerException when a parity check fails, so every call depends on the values earlier
 * calls left behind. The listener must really be a SecureWalletEnrollmentListener, or the cast in
 * run fails.
 */
package util.provisioning2

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentErrorCodes
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.dto.SecureEnrollmentResult
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.model.WalletSecureEnrollmentErrorWrapper
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.repository.EnrollmentErrorMapping
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.repository.SecureWalletEnrollmentListener
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.tracks.SecureEnrollmentAttemptTracker
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.tracks.SecureEnrollmentErrorData
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.filters.ConnectionInfoFilter
import util.codec6.CharRange2
import util.store.SecureLogger
import util.codec.StringTable

class SecureEnrollmentTask2(
    @Suppress("UNUSED_PARAMETER") owner: EnrollmentListenerAdapter?,
    @JvmField val listener: com.welrotec.mfs.mwsdk.provisioning.listener.g?,
    @JvmField val error: com.welrotec.mfs.mwsdk.provisioning.model.c?
) : Runnable {
    companion object {
        // Counters driving the control-flow checks
        @JvmField
        var runCounter: Int = 0

        @JvmField
        var runCounterNext: Int = 1

        @JvmField
        var decodeCounter: Int = 0

        @JvmField
        var decodeCounterNext: Int = 1

        /**
         * decodeString reads this table backwards from an index computed from start, XORing each
         * byte with XOR_MASK and keeping only the low byte.
         */
        @JvmField
        val ENCODED_STRINGS: ByteArray =
            byteArrayOf(34, 33, -36, 46, -7, 49, 45, -40, -6, 3, -55, 37, 42, 36, -40, -40)

        // 0xdaac3821e7a117d8 as a signed long
        private const val XOR_MASK = -0x2553C7DE185EE828L

        // Decodes an entry of ENCODED_STRINGS into out[0]
        @JvmStatic
        fun decodeString(start: Int, shift: Short, mask: Byte, length: Int, seed: Int, out: Array<Any?>) {
            // state tracks the read index, the current and previous characters, and how many
            // characters have been emitted.
            val state = CharRange2()
            val builder = StringBuilder()
            val lengthOffset = (-408872993L xor XOR_MASK).toInt()
            // count is the requested length plus lengthOffset. A result of -1 marks that the
            // length must be read from the table instead of taken from the argument.
            var count = length + lengthOffset
            val fromTable: Int
            if (count == -1) {
                decodeCounterNext = (decodeCounter + 57) % 128
                fromTable = 1
            } else {
                fromTable = 0
            }
            val bytes = ENCODED_STRINGS
            if (fromTable != 0) {
                val decoded = ByteArray(16)
                for (k in 0 until 16) {
                    decoded[k] = (bytes[k].toLong() xor XOR_MASK).toInt().toByte()
                }
                // In the table case the length is the masked byte at start plus a fixed offset,
                // adjusted by lengthOffset and truncated to a byte.
                count = ((bytes[(1328228126L xor XOR_MASK).toInt() + start].toLong() xor XOR_MASK).toInt().toByte()
                        + lengthOffset).toByte().toInt()
            }
            // A count of zero or less skips the loop and yields an empty string.
            if (count > 0) {
                // Reading starts at the entry's last byte and moves down. fromTable shifts the
                // start by one so the length byte itself is not read as a character.
                state.index = start + count - 2 + (1328228126L xor XOR_MASK).toInt() + fromTable
                // The first character comes only from seed and a constant, not from the table.
                state.current = (seed + (-1494767776L xor XOR_MASK).toInt()).toChar()
                builder.append(state.current)
                state.previous = state.current
                val decoded = ByteArray(16)
                for (k in 0 until 16) {
                    decoded[k] = (bytes[k].toLong() xor XOR_MASK).toInt().toByte()
                }
                state.count = 1
                while (state.count < count) {
                    val counter = decodeCounterNext
                    decodeCounter = (counter + 47) % 128
                    val encoded = (bytes[state.index--].toLong() xor XOR_MASK).toInt().toByte()
                    // Each later character is the previous character plus ((encoded byte + shift)
                    // as a byte XOR mask), so an error in one step carries into every character
                    // after it.
                    state.current = (state.previous.code + ((encoded + shift).toByte().toInt() xor mask.toInt())).toChar()
                    val next = state.current
                    decodeCounter = (counter + 95) % 128
                    builder.append(next)
                    state.previous = state.current
                    state.count++
                }
            }
            val result = builder.toString()
            // The check throws when decodeCounterNext is even. With decodeCounterNext at 1, check
            // is 50, which is even, so no throw and decodeCounter becomes 50. When the table path
            // then runs, decodeCounterNext becomes (50 + 57) % 128 = 107, which is odd again.
            val check = decodeCounterNext + 49
            decodeCounter = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            // The result is returned through out[0], so callers pass a one-element array and cast
            // its entry to String.
            out[0] = result
        }
    }

    // Reports the enrollment error to the listener and tracks it
    override fun run() {
        // The check throws when runCounter is odd. From 0, step is 93, which is odd, so it passes.
        // Each run with a listener then sets runCounter to (runCounter + 9 + 11) % 128, i.e. 0,
        // 20, 40, keeping it even for the next call.
        var counter = runCounter
        val step = counter + 93
        runCounterNext = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // With no listener nothing is logged, tracked or called back, and runCounter keeps its
        // value.
        val currentListener = listener
        if (currentListener != null) {
            counter += 9
            runCounterNext = counter % 128
            val tagStart = 1467338554 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val tagShift = (ViewConfiguration.getTapTimeout() shr 16).toShort()
            runCounter = (runCounterNext + 11) % 128
            // Calls Process.getThreadPriority(0) by reflection, where 0 means the calling thread.
            // If the call fails, the underlying cause is rethrown in place of the reflective
            // wrapper when one exists.
            val threadPriority: Int = try {
                Class.forName("android.os.Process")
                    .getMethod("getThreadPriority", Int::class.javaPrimitiveType)
                    .invoke(null, 0) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val tagLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 3
            val tagSeed = -1095151724 - KeyEvent.keyCodeFromString("")
            val tagArgs = arrayOfNulls<Any>(1)
            // The mask is (priority + 20) shr 6, so decoding the tag depends on the calling
            // thread's priority.
            decodeString(tagStart, tagShift, ((threadPriority + 20) shr 6).toByte(), tagLength, tagSeed, tagArgs)
            // The decoded tag and message are interned before use.
            val tag = (tagArgs[0] as String).intern()
            val messageStart = 1467338557 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val messageShift = View.resolveSize(0, 0).toShort()
            val messageMask = (TextUtils.lastIndexOf("", '0', 0) + 1).toByte()
            val messageLength = TextUtils.indexOf("", "", 0, 0) + 5
            val messageSeed = -1095151713 - KeyEvent.normalizeMetaState(0)
            val messageArgs = arrayOfNulls<Any>(1)
            decodeString(messageStart, messageShift, messageMask, messageLength, messageSeed, messageArgs)
            SecureLogger.log(tag, (messageArgs[0] as String).intern())
            val enrollmentListener = currentListener as SecureWalletEnrollmentListener
            val sdkError = error
            val wrappedError: WalletSecureEnrollmentErrorWrapper?
            if (sdkError != null) {
                val beginTag = StringTable.LOG_TAG
                com.welrotec.mfs.mwsdk.cdcvm.d.z(
                    StringBuilder().append(StringTable.LOG_PREFIX), StringTable.MAPPING_BEGIN, beginTag
                )
                val codeTag = StringTable.LOG_TAG
                com.welrotec.mfs.mwsdk.cdcvm.d.z(
                    StringBuilder().append(StringTable.LOG_PREFIX), StringTable.MAPPING_ERROR_CODE, codeTag
                )
                val cpsTag = StringTable.LOG_TAG
                com.welrotec.mfs.mwsdk.cdcvm.d.z(
                    StringBuilder().append(StringTable.LOG_PREFIX), StringTable.MAPPING_CPS_CODE, cpsTag
                )
                val cpsErrorCode = sdkError.c
                val statusTag = StringTable.LOG_TAG
                com.welrotec.mfs.mwsdk.cdcvm.d.z(
                    StringBuilder().append(StringTable.LOG_PREFIX), StringTable.MAPPING_HTTP_STATUS, statusTag
                )
                val httpStatusCode = sdkError.b_4
                val errorCode = sdkError.a_4
                val errorMessage = sdkError.d_3
                wrappedError = WalletSecureEnrollmentErrorWrapper(errorCode, errorMessage, cpsErrorCode, httpStatusCode)
            } else {
                wrappedError = null
            }
            val errorHandler = enrollmentListener.errorHandler
            // lastError is stored before mapping because the 7/8 branch and the tracking below
            // read the error back from the handler, not from wrappedError.
            errorHandler.lastError = wrappedError
            val codes: WalletSecureEnrollmentErrorCodes? = wrappedError?.errorCode
            // The switch-map array turns the enum ordinal into a case number. A null wrapper or
            // code becomes -1 and falls through to RETRY. For example, an entry of 6 gives
            // NO_INTERNET, and an entry of 3 gives WIPE_DATA.
            val result: SecureEnrollmentResult = when (
                if (codes == null) -1
                else EnrollmentErrorMapping.`$SwitchMap$com$welrotec$mfs$mwsdk$provisioning$model$WalletSecureEnrollmentErrorCodes`[codes.ordinal]
            ) {
                1, 2, 3, 4, 5 -> SecureEnrollmentResult.WIPE_DATA
                6 -> SecureEnrollmentResult.NO_INTERNET
                // Cases 7 and 8 give MISSING_ASSET_RESPONSE only when the stored message contains
                // that exact text. Otherwise they give RETRY.
                7, 8 -> {
                    val lastError = errorHandler.lastError
                    val message = lastError?.errorMessage
                    if (message != null && message.contains("Missing assets in the response")) {
                        SecureEnrollmentResult.MISSING_ASSET_RESPONSE
                    } else {
                        SecureEnrollmentResult.RETRY
                    }
                }
                else -> SecureEnrollmentResult.RETRY
            }
            val errorCodeName = errorHandler.lastError?.errorCode?.name
            val rawMessage = errorHandler.lastError?.errorMessage
            // The message passes through the handler's filter before tracking, and the cast
            // requires messageFilter to be a ConnectionInfoFilter.
            val filteredMessage = (errorHandler.messageFilter as ConnectionInfoFilter).filter(rawMessage)
            // toString on a nullable value turns a missing code into the text "null", so cpsCode
            // and httpCode are always non-null strings.
            val cpsCode = (errorHandler.lastError?.cpsErrorCode).toString()
            val httpCode = (errorHandler.lastError?.httpStatusCode).toString()
            val errorData = SecureEnrollmentErrorData(errorCodeName, filteredMessage, cpsCode, httpCode)
            // The tracker must be a SecureEnrollmentAttemptTracker. Its attempt storage supplies
            // the attempt number and use case for the event.
            val tracker = errorHandler.tracker as SecureEnrollmentAttemptTracker
            val attemptStorage = tracker.attemptStorage
            Log.debug("WalletSecureEnrollmentTrackerImpl")
            // A missing error code or message is sent as the string "null", so every key in the
            // event carries a value.
            val params = mapOf(
                "attempt_number" to attemptStorage.attemptNumber,
                "use_case" to attemptStorage.useCase,
                "error_code" to (errorData.errorCode ?: "null"),
                "wse_cps_error_code" to (errorData.cpsErrorCode ?: "null"),
                "error_message" to (errorData.errorMessage ?: "null"),
                "http_status_code" to (errorData.httpStatusCode ?: "null")
            )
            NfcTracker.track("/cards/nfc/core/sdk_init/wse/failed", params)
            // The callback runs last, after the error has been stored and tracked, so the listener
            // sees the lastError that produced this result.
            enrollmentListener.resultCallback.onResult(result)
        }
    }

}
