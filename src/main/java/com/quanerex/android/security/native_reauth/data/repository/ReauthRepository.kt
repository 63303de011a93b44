/*
 * Calls the reauthentication verify endpoint and maps its HTTP status to a ReauthOutcome, parsing
 * the success, transaction or block payload where one applies. verifyReauth sends the request and
 * picks the outcome. convertEntity does all payload parsing and turns any failure into
 * UnableConvertException, so that exception can escape verifyReauth for 200, 201 and 423
 * responses.
 */
package com.quanerex.android.security.native_reauth.data.repository

import com.google.gson.Gson
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.security.native_reauth.data.service.ReauthApiClient
import com.quanerex.android.security.native_reauth.data.service.ReauthRepositoryAdapter
import com.quanerex.android.security.native_reauth.data.utils.ReauthOutcome
import com.quanerex.android.security.native_reauth.domain.BlockResponse
import com.quanerex.android.security.native_reauth.domain.ReauthenticationContext
import com.quanerex.android.security.native_reauth.domain.TransactionResponse
import com.quanerex.android.security.native_reauth.shared.domain.SuccessResponse
import com.quanerex.android.security.native_reauth.shared.domain.VerificationModel
import com.quanerex.android.security.native_reauth.shared.exception.UnableConvertException

class ReauthRepository(private val repositoryAdapter: ReauthRepositoryAdapter) {
    @Suppress("TooGenericExceptionCaught")
    internal suspend fun verifyReauth(
        localTracesId: String?,
        locationKey: String,
        requestContext: ReauthenticationContext,
        deviceContext: String?
    ): ReauthOutcome {
        // The adapter must be a ReauthApiClient. Any other implementation throws
        // ClassCastException here, before a request is made.
        val service = (repositoryAdapter as ReauthApiClient).api
        val response = service.verifyOperation(
            reauthApiVersion = API_VERSION,
            reauthId = localTracesId,
            operationId = locationKey,
            reauthenticationContext = requestContext,
            attestationToken = deviceContext
        )

        return when (response.code()) {
            // The body is serialized back to JSON with Gson and then parsed as SuccessResponse. If
            // the parse yields null, or it has no verification, a default VerificationModel is
            // used instead, so this outcome never carries a null verification.
            HTTP_CODE_200 -> ReauthOutcome.Verification(
                reauthId = response.raw().header("X-REAUTH-ID"),
                reauthToken = response.raw().header("X-REAUTH-TOKEN"),
                verification = convertEntity(
                    SuccessResponse::class.java,
                    Gson().toJson(response.body())
                )?.verification ?: VerificationModel()
            )

            // Unlike the 200 branch, this parses the body's toString() output rather than
            // re-serialized JSON. The transaction response may be null.
            HTTP_CODE_201 -> ReauthOutcome.NeedReauth(
                reauthId = response.raw().header("X-REAUTH-ID"),
                transactionResponse = convertEntity(
                    TransactionResponse::class.java,
                    response.body().toString()
                )
            )

            HTTP_CODE_204 -> ReauthOutcome.NoNeedReauth(
                reauthId = response.raw().header("X-REAUTH-ID"),
                reauthToken = response.raw().header("X-REAUTH-TOKEN")
            )

            // A 422 maps to Idle, and none of its headers or body are read.
            HTTP_CODE_422 -> ReauthOutcome.Idle

            // A 423 payload is read from errorBody(), not body(). A missing error body passes null
            // to convertEntity.
            HTTP_CODE_423 -> ReauthOutcome.RemoteTracesBlock(
                blockResponse = convertEntity(
                    BlockResponse::class.java,
                    response.errorBody()?.string()
                ),
                reauthId = response.raw().header("X-REAUTH-ID")
            )

            else -> ReauthOutcome.OtherCode(response.code())

        }
    }

    companion object {
        private const val API_VERSION: String = "2.12.0"
        private const val HTTP_CODE_200: Int = 200
        private const val HTTP_CODE_201: Int = 201
        private const val HTTP_CODE_204: Int = 204
        private const val HTTP_CODE_422: Int = 422
        private const val HTTP_CODE_423: Int = 423

        /**
         * Parses with the shared GsonParser instance. Any exception from parsing or the unchecked
         * cast is rethrown as UnableConvertException, naming the target type in its message.
         */
        fun <T : Any?> convertEntity(type: Class<T>, json: String?): T? {
            try {
                @Suppress("UNCHECKED_CAST")
                return GsonParser.getInstance().fromJsonString(
                    json,
                    type
                ) as T?
            } catch (e: Exception) {
                throw UnableConvertException("Cannot convert $type entity", e)
            }
        }
    }
}
