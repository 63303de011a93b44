/*
 * Turns an optional deeplink Uri into the amount screen's starting values and writes its query
 * parameters into the shared transfer session. execute wraps fetchAndSaveAccount and maps thrown
 * exceptions to a Right result after logging them, while success comes back as a Left PreValues.
 * When the link carries an account id, the account is fetched from a site-specific remote endpoint
 * and stored as a bank account, along with any redirect deeplink. Session fields are written in
 * the order the parameters are read, so a failure partway through leaves the earlier writes in
 * place.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount.useCase

import android.net.Uri
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.google.android.gms.internal.mlkit_vision_common.R3
import com.mercadopago.android.moneyout.commons.utils.isSiteMLM
import com.mercadopago.android.moneyout.commons.utils.isSiteMLC
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services.TransferAccountResponse
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services.TransferAccountsService
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services.toBankAccount
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.SubFlow
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.PreValues
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountEvent
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class FetchAndSaveAccountUseCase(
    private val transferSessionRepository: TransferSessionRepository,
    private val transferAccountsService: TransferAccountsService = TransferAccountsService()
) {

    /**
     * Unreachable-host and socket-timeout errors both map to NO_INTERNET with no error code. Every
     * other exception goes through buildErrorState.
     */
    suspend fun execute(
        data: Uri?
    ): Either<PreValues, TransferAmountEvent.Result> {
        return try {
            fetchAndSaveAccount(data)
        } catch (e: UnknownHostException) {
            CrashTracker.logException(e)
            Either.Right(TransferAmountEvent.Result(status = TransferAmountEvent.Status.NO_INTERNET))
        } catch (e: SocketTimeoutException) {
            CrashTracker.logException(e)
            Either.Right(TransferAmountEvent.Result(status = TransferAmountEvent.Status.NO_INTERNET))
        } catch (e: NullPointerException) {
            CrashTracker.logException(e)
            buildErrorState(e, ErrorCodes.NULL_PARAMETER)
        } catch (e: HttpException) {
            CrashTracker.logException(e)
            buildErrorState(e)
        } catch (e: Exception) {
            CrashTracker.logException(e)
            buildErrorState(e)
        }
    }

    private fun buildErrorState(
        e: Exception,
        errorCode: ErrorCodes? = null
    ): Either.Right<TransferAmountEvent.Result> {
        // With no code passed in, MLM and MLC sites share FETCH_ACCOUNT_MLM_CALCULATOR and every
        // other site gets the MLB one. For example, an HttpException on an MLC site yields ERROR
        // with FETCH_ACCOUNT_MLM_CALCULATOR.
        val errorCode = errorCode
            ?: if (isSiteMLM() || isSiteMLC())
                ErrorCodes.FETCH_ACCOUNT_MLM_CALCULATOR
            else
                ErrorCodes.FETCH_ACCOUNT_MLB_CALCULATOR
        return Either.Right(
            TransferAmountEvent.Result(TransferAmountEvent.Status.ERROR, exception = e, errorCode = errorCode)
        )
    }

    private suspend fun fetchAndSaveAccount(
        data: Uri?
    ): Either<PreValues, TransferAmountEvent.Result> {
        // Sem deeplink: retorna os valores padrão sem alterar a sessão
        if (data == null) {
            return Either.Left(
                PreValues(
                    amountReady = false,
                    reason = null,
                    templateId = transferSessionRepository.DEFAULT_TEMPLATE_ID
                )
            )
        }

        // Com deeplink: limpa o valor pendente da sessão antes de aplicar os parâmetros
        transferSessionRepository.clearPendingAmount()

        val reason = data.getQueryParameter(DEEPLINK_REASON)
        // A missing template_id falls back to the repository default, so the PreValues built below
        // carry a non-null template id.
        val templateId = data.getQueryParameter(DEEPLINK_TEMPLATE_ID)
            ?: transferSessionRepository.DEFAULT_TEMPLATE_ID

        // The reason is stored before the amount is parsed, so it stays in the session even if
        // parsing fails below.
        if (reason != null) {
            transferSessionRepository.setReason(reason)
        }

        // Parâmetro amount -> grava o valor na sessão e marca amountReady
        val amount: Double? = data.getQueryParameter(DEEPLINK_AMOUNT)?.toDouble()
        val preValues = if (amount != null) {
            val amountResult = amount
            transferSessionRepository.amount = amountResult
            PreValues(amountReady = true, reason = reason, templateId = templateId)
        } else {
            PreValues(amountReady = false, reason = reason, templateId = templateId)
        }

        // Unknown start_flow_screen values, for which SubFlow.from returns null, leave the
        // session's start flow untouched.
        data.getQueryParameter(DEEPLINK_START_FLOW)?.let {
            SubFlow.from(it)?.let { flow ->
                transferSessionRepository.setStartFlow(flow)
            }
        }

        // The type is written on every deeplink; a link without it sets an empty string.
        transferSessionRepository.setType(data.getQueryParameter(DEEPLINK_TYPE).orEmpty())

        data.getQueryParameter(DEEPLINK_TRANSFER_METHOD)?.let {
            transferSessionRepository.setTransferMethodId(it)
        }

        val accountId = data.getQueryParameter(DEEPLINK_ACCOUNT_ID)
        accountId?.let {
            // MLM and MLC sites use the endpoint without the Pix flag. Other sites read
            // force_pix_transfer, which is true only for "true" in any letter case and false
            // otherwise, including when the parameter is absent.
            if (isSiteMLM() || isSiteMLC()) {
                getAccountAndSaveMLM(it)
            } else {
                val forcePixTransfer =
                    data.getQueryParameter(DEEPLINK_FORCE_PIX_TRANSFER)?.toBoolean() ?: false
                getAccountAndSave(it, forcePixTransfer)
            }
        }

        // The account fetch is awaited before this return, so the caller receives PreValues only
        // after the session holds the account.
        return Either.Left(preValues)
    }

    /**
     * Sends the session's origin flow and transfer type along with the id. A response without a
     * model stores no bank account, and one without redirectDeeplink leaves the redirect as it
     * was. Network and HTTP failures propagate up to execute.
     */
    private suspend fun getAccountAndSave(
        accountId: String,
        forcePixTransfer: Boolean
    ) {
        val originFlow = transferSessionRepository.originFlow
        val transferType = transferSessionRepository.transferType
        val response =
            transferAccountsService.api.getAccount(
                accountId,
                originFlow,
                transferType,
                forcePixTransfer
            )
        response.model?.let {
            enrichWithBankAccount(it)
        }
        response.redirectDeeplink?.let {
            transferSessionRepository.setRedirectDeeplink(redirectDeeplink = it)
        }
    }

    private fun enrichWithBankAccount(response: TransferAccountResponse) {
        transferSessionRepository.setBankAccount(response.toBankAccount())
    }

    /**
     * Mirrors getAccountAndSave, but the MLM endpoint takes only the account id and origin flow.
     */
    private suspend fun getAccountAndSaveMLM(accountId: String) {
        val originFlow = transferSessionRepository.originFlow
        val response = transferAccountsService.api.getAccountMlm(accountId, originFlow)
        response.model?.let {
            enrichWithBankAccount(it)
        }
        response.redirectDeeplink?.let {
            transferSessionRepository.setRedirectDeeplink(redirectDeeplink = it)
        }
    }

    /**
     * Query parameter names must match the link exactly, because Uri.getQueryParameter compares
     * names case-sensitively.
     */
    companion object {
        private const val DEEPLINK_REASON = "reason"
        private const val DEEPLINK_ACCOUNT_ID = "accountId"
        private const val DEEPLINK_TEMPLATE_ID = "template_id"
        private const val DEEPLINK_AMOUNT = "amount"
        private const val DEEPLINK_START_FLOW = "start_flow_screen"
        private const val DEEPLINK_FORCE_PIX_TRANSFER = "force_pix_transfer"
        private const val DEEPLINK_TYPE = "type"
        private const val DEEPLINK_TRANSFER_METHOD = "transfer_method"
    }
}
