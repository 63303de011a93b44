/*
 * Fetches a TokenizedCard through TokenizationApi2 and wraps the outcome in OperationResult,
 * choosing the call by whether reauthentication data is present. The service defaults to one built
 * by SiteApiServiceFactory, and a caller can pass its own. HTTP error responses and socket
 * timeouts become OperationResult.Error, and any other exception reaches the caller.
 */
package com.quanerex.android.nfcpayments.core.tokenization.domain.repository

import com.quanerex.android.nfcpayments.core.apiAdapter.SiteApiServiceFactory
import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.core.tokenization.domain.network.TokenizationApi2
import java.net.SocketTimeoutException
import retrofit2.HttpException

internal class TokenizationDataRepository(
    private val service: TokenizationApi2 =
        SiteApiServiceFactory.createService(TokenizationApi2::class.java),
) {
    suspend fun fetchTokenizedCardData(
        reauthToken: String?,
        reauthId: String?,
        isAutomaticEnrollment: Boolean,
    ) = try {
        // The reauth call needs both values, so if either is null (for example a token with no id)
        // the automatic enrollment call is made and the other value is dropped.
        val response = if (reauthToken == null || reauthId == null) {
            service.fetchAutomaticEnrollmentData(
                scope = "prod",
                isAutomaticEnrollment = isAutomaticEnrollment
            )
        } else {
            // The query map holds only strings, so the booleans are sent as "true" or "false", and
            // has_reauth_flow is always "true" on this path.
            val queryParams =
                mapOf(
                    REAUTH_TOKEN to reauthToken,
                    REAUTH_ID to reauthId,
                    HAS_REAUTH_FLOW to true.toString(),
                    IS_AUTOMATIC_ENROLLMENT to isAutomaticEnrollment.toString(),
                )
            service.fetchTokenizationRequestData(
                scope = "prod",
                queryParams = queryParams
            )
        }
        OperationResult.Success(response)
    } catch (e: HttpException) {
        OperationResult.Error(e)
    } catch (e: SocketTimeoutException) {
        OperationResult.Error(e)
    }

    companion object {
        private const val REAUTH_TOKEN = "reauth_token"
        private const val REAUTH_ID = "reauth_id"
        private const val HAS_REAUTH_FLOW = "has_reauth_flow"
        private const val IS_AUTOMATIC_ENROLLMENT = "is_automatic_enrollment"
    }
}
