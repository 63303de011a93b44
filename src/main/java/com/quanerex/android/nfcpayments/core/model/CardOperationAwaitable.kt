/*
 * Turns an SDK response callback into completion of the inherited result, delivering the
 * response's result on success and otherwise completing exceptionally.
 */
package com.quanerex.android.nfcpayments.core.model

import com.welrotec.mfs.mwsdk.utils.async.b
import com.quanerex.android.nfcpayments.core.storage.TokenCleanerWrapper as TokenCleaner
import com.quanerex.android.nfcpayments.core.utils.awaitable.HandlerThreadAwaitable

/**
 * Wrapper class to abstract from SDK callbacks and use coroutines.
 *
 */
class CardOperationAwaitable : HandlerThreadAwaitable() {

    override fun execute(response: b?) {
        if (response != null && response.isSuccessful)
            result.complete(response.result)
        else {
            // An exception supplied by the response is passed on as is, which skips the preference
            // cleanup below.
            val causingException = response?.causingException
            if (causingException != null) {
                result.completeExceptionally(causingException)
                return
            }
            // A null response also reaches here, producing "null" for both code and message.
            if (response?.errorCode == CARD_NOT_EXISTING)
                TokenCleaner.cleanPreferencesForUser()
            result.completeExceptionally(
                Exception(
                    "CausingException is null. " +
                        "ErrorCode: ${response?.errorCode}, " +
                        "ErrorMessage:${response?.errorMessage}"
                )
            )
        }
    }

    private companion object {

        const val CARD_NOT_EXISTING = 1011
    }
}
