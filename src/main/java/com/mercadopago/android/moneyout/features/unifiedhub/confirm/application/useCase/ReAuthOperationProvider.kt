/*
 * Builds the native reauth OperationInformation for a withdrawal from the values that
 * FetchReviewAndConfirmUseCase saved into the TransferSessionRepository.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.useCase

import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.withdraw.Withdraw
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import java.math.BigDecimal

class ReAuthOperationProvider(val transferSessionRepository: TransferSessionRepository = TransferSessionRepository()) {

    fun buildOperationInformation(): OperationInformation {
        // Operation id, extra info and amount must already be set; if any of them is null, !!
        // throws NullPointerException.
        val operationId = transferSessionRepository.reAuthOperationId!!
        val extraInfo = transferSessionRepository.reAuthExtraInfo!!
        val productId = transferSessionRepository.reAuthProductId
        // Going through the string form gives BigDecimal the printed digits, so 10.5 becomes
        // exactly 10.5.
        val amount = BigDecimal(transferSessionRepository.amount!!.toString())

        return OperationInformation.Builder(operationId).apply {
            setWithdraw(Withdraw(amount, extraInfo, productId = productId))
        }.operationInformation
    }
}
