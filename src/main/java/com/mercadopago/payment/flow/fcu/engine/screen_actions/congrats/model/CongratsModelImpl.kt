/*
 * Holds a payment id and amount for the congrats screen and decides whether the loyalty block
 * should show. It also fetches loyalty info and receipt PDFs, and it stores whether the user has
 * made a Point payment. setup must run before isLoyaltyCongratsAvailable or getLoyaltyInfo,
 * because both read the stored id and amount, which otherwise stay at 0 and zero. The injected
 * repositories are cast to their concrete implementations, so other implementations throw
 * ClassCastException.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.model

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.helpers.DocumentFileHelper
import com.mercadopago.payment.flow.fcu.core.repositories.impls.TicketRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.core.vo.LoyaltyComponentInfo
import com.mercadopago.payment.flow.fcu.domain.repositories.LoyaltyRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.ReceiptRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.loyalty.LoyaltyUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.congrats.CongratsActivitiesUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.receipt.ReceiptUseCase
import com.mercadopago.payment.flow.fcu.engine.screen_actions.congrats.views.CongratsView2
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

import java.io.File
import java.math.BigDecimal

internal open class CongratsModelImpl(
    val paymentHistoryRepository: TerminalRepo,
    private val loyaltyUseCase: LoyaltyUseCase,
    private val receiptUseCase: ReceiptUseCase,
    private val detailActivityUseCase: CongratsActivitiesUseCase,
) : CongratsView2 {
    var paymentId: Long = 0
    private var paymentAmount: BigDecimal = BigDecimal.ZERO

    /**
     * All conditions must hold: no operator session, a nonzero id, an amount of at least 5, and a
     * Point payment flag. An amount of 4.99 fails even if everything else passes. The != ZERO
     * check uses equals, so 0.00 passes it but still fails the minimum.
     */
    open fun isLoyaltyCongratsAvailable(): Boolean {
        val isUserInOperatorSession = AuthenticationFacade.isOperatorSession()
        return !isUserInOperatorSession && (paymentId != 0L && paymentAmount != BigDecimal.ZERO && paymentAmount >= MLB_MINIMUM_AMOUNT) && isNotFirstPointPayment()
    }
    /**
     * A null info object counts as 0 points, so only a positive earned-point count is valid.
     */
    open fun validLoyaltyComponentInfo(loyaltyInfo: LoyaltyComponentInfo?): Boolean = (loyaltyInfo?.earnedPoints ?: 0) > 0

    /**
     * Uses the id passed in, not the stored paymentId, and hands the repository's PDF result to
     * DocumentFileHelper.fetchFile with fileName.
     */
    override suspend fun createPdfFile(paymentId: Long, fileName: String): ApiResult<File>? =
        DocumentFileHelper.fetchFile((receiptUseCase.receiptRepository as ReceiptRepositoryImpl).getPdf(paymentId), fileName)

    override fun setup(paymentId: Long, paymentAmount: BigDecimal) {
        this.paymentId = paymentId
        this.paymentAmount = paymentAmount
    }

    /**
     * Combines the id stored by setup with the signed-in site and user ids.
     */
    open suspend fun getLoyaltyInfo(): ApiResult<LoyaltyComponentInfo?>? =
        (loyaltyUseCase.loyaltyRepository as LoyaltyRepositoryImpl).getLoyaltyComponentInfo(
            paymentId,
            AuthenticationFacade.getSiteId(),
            AuthenticationFacade.getUserId()
        )

    /**
     * True if either preference key is set; each key defaults to false when absent.
     */
    private fun isNotFirstPointPayment() =
        ((paymentHistoryRepository as TicketRepositoryImpl).dataSource as PreferencesDataSourceImpl).getBoolean("user_has_point", false) ||
            ((paymentHistoryRepository as TicketRepositoryImpl).dataSource as PreferencesDataSourceImpl).getBoolean("has_point_payment", false)

    /**
     * Writes only the has_point_payment key and leaves user_has_point untouched.
     */
    override fun setIsHasPointPayments(hasPointPayments: Boolean) =
        ((paymentHistoryRepository as TicketRepositoryImpl).dataSource as PreferencesDataSourceImpl).putBoolean("has_point_payment", hasPointPayments)

    open fun isVoucherEnabled() = true

    companion object {
        /**
         * Compared with >=, so an amount of exactly 5 qualifies.
         */
        private const val MLB_MINIMUM_AMOUNT_VALUE = 5.0
        val MLB_MINIMUM_AMOUNT = BigDecimal(MLB_MINIMUM_AMOUNT_VALUE)
    }
}
