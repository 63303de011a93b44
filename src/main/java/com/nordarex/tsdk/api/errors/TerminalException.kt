/*
 * Builds the exception message from a StringDecryptor prefix, the numeric code, a second
 * StringDecryptor result and the detail text, and keeps the code private so it can only be read
 * through getErrorCode. Each getErrorCode call also advances sequenceIndex, a counter shared by
 * every instance, before returning the code.
 */
package com.nordarex.tsdk.api.errors

import android.text.TextUtils
import android.widget.ExpandableListView
import com.nordarex.tsdk.i.StringDecryptor

class TerminalException(private val code: Int, detail: String? = null, cause: Throwable? = null) : Exception(
    buildString {
        /**
         * StringDecryptor.decrypt returns its result in slot 0 of this one-element array, which is
         * then cast to String.
         */
        val prefix = arrayOfNulls<Any>(1)
        StringDecryptor.decrypt(
            intArrayOf(
                52949614,
                1144266267
            ), 2 - TextUtils.getCapsMode("", 0, 0), prefix
        )
        append((prefix[0] as String).intern())
        append(code)
        val separator = arrayOfNulls<Any>(1)
        StringDecryptor.decrypt(
            intArrayOf(
                52949614,
                1144266267
            ), 2 - ExpandableListView.getPackedPositionGroup(0L), separator
        )
        append((separator[0] as String).intern())
        /**
         * A null detail adds nothing after the separator.
         */
        append(detail ?: "")
    },
    cause
) {
    // The bit steps add 87 and then 45. From sequenceIndex 1, step is 88, next is 133,
    // sequenceIndex becomes 5 and the code is returned. An odd index always gives an odd next, so
    // the NullPointerException branch is not reached while only this method writes the counter.
    fun getErrorCode(): Int {
        val current = sequenceIndex
        val shared = current and 0x57
        val combined = (current xor 0x57) or shared
        val step = (shared xor combined) + ((combined and shared) shl 1)
        val reduced = step % 128
        val next = (reduced and 0x2d) + (reduced or 0x2d)
        sequenceIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return code
    }

    companion object {
        @JvmField
        var sequenceIndex: Int = 1
    }
}
