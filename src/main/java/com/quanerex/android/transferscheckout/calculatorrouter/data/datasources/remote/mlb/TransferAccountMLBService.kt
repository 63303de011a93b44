/*
 * Fetches transfer account data from three MLB endpoints (account by id, a posted form, a Pix
 * lookup) and reduces each response to a TransferValidationResult. Each public method follows the
 * same path: call the API, unwrap the body with bodyOrThrow, then hand it to mapAccountResponse.
 * That mapper yields Success with the response model, Redirect with the config's
 * redirect_deeplink, or Error. Exceptions from the network call or the mapping become Error
 * wrapping a TraceableError with the shared errorCode and the journeyId as tracking id, so none
 * reach the caller.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mlb

import com.quanerex.android.transferscheckout.commons.network.bodyOrThrow
import com.quanerex.android.transferscheckout.calculatorrouter.data.models.TransferAccountData
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.Form
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.TransferValidationResult
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.TraceableError
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.commons.network.ApiResponse.Status.REDIRECT
import com.quanerex.android.transferscheckout.commons.network.ApiResponse.Status.SUCCESS

internal class TransferAccountMLBService(private val api: TransferAccountMLBApi) {

    companion object {
        val errorCode = ErrorCodes.CALCULATOR_ROUTER_GET_ACCOUNT_ERROR

        /**
         * A success status with a null model, a redirect status without a usable deeplink, or any
         * other status throws inside the try and ends as Error, so this never throws itself.
         */
        internal fun mapAccountResponse(journeyId: String, response: ApiResponse<TransferAccountData>): TransferValidationResult {
            return try {
                val status = response.status

                when (status) {
                    SUCCESS.value -> {
                        val accountData = response.model
                        when {
                            accountData != null -> TransferValidationResult.Success(accountData)
                            else -> throw IllegalArgumentException("Model response cannot be null")
                        }
                    }
                    REDIRECT.value -> {
                        // A missing config or key gives null and the IllegalArgumentException
                        // below; a non-string value under the key makes the cast throw, which is
                        // also caught into Error.
                        val redirectDeeplink = response.config?.get("redirect_deeplink") as String?

                        when {
                            redirectDeeplink != null -> TransferValidationResult.Redirect(redirectDeeplink)
                            else -> throw IllegalArgumentException("Invalid redirect deeplink")
                        }
                    }
                    else -> throw IllegalStateException("Invalid state in response: $status")
                }
            } catch (e: Exception) {
                TransferValidationResult.Error(
                    TraceableError(e, errorCode = errorCode, trackingId = journeyId)
                )
            }
        }
    }

    internal suspend fun getTransferAccount(
        flowId: String,
        journeyId: String,
        accountId: String,
        transferMethod: String
    ): TransferValidationResult {
        return try {
            // The API takes journeyId, accountId, flowId, transferMethod, an order that differs
            // from this method's parameters.
            bodyOrThrow(api.getTransferAccount(journeyId, accountId, flowId, transferMethod), errorCode)
                .let {
                    mapAccountResponse(journeyId, it)
                }
        } catch (e: Exception) {
            TransferValidationResult.Error(TraceableError(
                exception = e,
                errorCode = errorCode,
                trackingId = journeyId
            ))
        }
    }

    internal suspend fun getTransferFormAccount(
        flowId: String,
        journeyId: String,
        form: Form,
    ): TransferValidationResult {
        return try {
            // The form is sent as the request body; the response is mapped the same way as the
            // account lookup.
            bodyOrThrow(api.postTransferForm(journeyId, flowId, form), errorCode)
                .let {
                    mapAccountResponse(journeyId, it)
                }
        } catch (e: Exception) {
            TransferValidationResult.Error(TraceableError(
                exception = e,
                errorCode = errorCode,
                trackingId = journeyId
            ))
        }
    }

    /**
     * from and identifierQr are optional and forwarded as given, null included; the API receives
     * type before id.
     */
    internal suspend fun getTransferPixAccount(
        flowId: String,
        journeyId: String,
        id: String,
        type: String,
        from: String?,
        identifierQr: String?,
    ): TransferValidationResult {
        return try {
            bodyOrThrow(api.getPixAccount(journeyId, type, id, flowId, from, identifierQr), errorCode)
                .let {
                    mapAccountResponse(journeyId, it)
                }
        } catch (e: Exception) {
            TransferValidationResult.Error(TraceableError(
                exception = e,
                errorCode = errorCode,
                trackingId = journeyId
            ))
        }
    }
}
