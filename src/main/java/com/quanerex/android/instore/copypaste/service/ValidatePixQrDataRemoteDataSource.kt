/*
 * Validates pasted Pix QR text through ValidatePixQrApi and reports the start and end of each call
 * to the tracker. On success it returns the unwrapped body and logs the HTTP code with no error.
 * Any failure, including a null body, logs a status code and message and is then rethrown to the
 * caller.
 */
package com.quanerex.android.instore.copypaste.service

import com.quanerex.android.instore.commons.result.ResultFeedback
import com.quanerex.android.instore.copypaste.data.CopyPasteRepository2
import com.quanerex.android.instore.copypaste.tracking.CopyPasteTracker
import com.quanerex.android.instore.copypaste.tracking.TrackingMarker
import com.quanerex.android.instore.core.utils.ApiName
import com.quanerex.android.instore.core.utils.ErrorUtils

class ValidatePixQrDataRemoteDataSource(private val validateDataTracker: TrackingMarker,private val validatePixQRApi: ValidatePixQrApi) :
    CopyPasteRepository2 {
    override suspend fun validate(text: String): ResultFeedback {
        val apiName = ApiName.VALIDATE_PIX_QR
        try {
            (validateDataTracker as CopyPasteTracker).trackInitCall(apiName)
            val response = validatePixQRApi.validate(text)
            // A missing body becomes an IllegalStateException, so it takes the same catch path as
            // network errors.
            val output =
                ErrorUtils.unwrapResponse(response) ?: error("response body is null")
            (validateDataTracker as CopyPasteTracker).trackEndCall(apiName, response.code(), null)
            return output
        } catch (err: Throwable) {
            val statusCode = ErrorUtils.getHttpStatusCode(err)
            // Prefers the message parsed from the error body and falls back to the throwable's own
            // message.
            val errMessage = ErrorUtils.parseErrorBody(err)?.message ?: err.message
            (validateDataTracker as CopyPasteTracker).trackEndCall(apiName, statusCode, errMessage)
            throw err
        }
    }
}
