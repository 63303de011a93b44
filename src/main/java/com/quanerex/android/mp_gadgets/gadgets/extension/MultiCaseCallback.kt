/*
 * Adapts a one-argument result handler into a two-argument callback, and the constructor's code
 * picks how the result is read. Code 0 reads an ImageResult, and every other code reads an
 * ActivityResult the same way.
 */
package com.quanerex.android.mp_gadgets.gadgets.extension

import androidx.activity.result.ActivityResult

import com.quanerex.android.tfs_commons.imageutils.model.ImageResult

internal class MultiCaseCallback(
    private val callback: (result: Any?, result2: Any?) -> Unit,
    private val code: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // A result of the wrong type for the code fails with a ClassCastException at the cast. The
        // callback is not called.
        when (code) {
            0 -> {
                // The second argument is always true on this path, so the receiver gets the
                // drawable together with a flag.
                val imageResult = result as ImageResult
                callback(imageResult.drawable, true)
            }

            1 -> {
                val activityResult = result as ActivityResult
                // result code returned by the account scanner
                if (activityResult.resultCode == 252) {
                    // If the result code differs or the intent has no data, the callback is never
                    // invoked. Either extra may arrive as null.
                    activityResult.data?.apply {
                        callback(
                            getStringExtra("account_scanner_result"),
                            getStringExtra("account_scanner_error_message")
                        )
                    }
                }
            }

            else -> {
                val activityResult = result as ActivityResult
                // result code returned by the account scanner
                if (activityResult.resultCode == 252) {
                    activityResult.data?.apply {
                        callback(
                            getStringExtra("account_scanner_result"),
                            getStringExtra("account_scanner_error_message")
                        )
                    }
                }
            }
        }
    }
}
