/*
 * Implements SweepingAccountsRepository by forwarding each request to SweepingAccountsApi and
 * adding no logic of its own. Every method is a suspend function that moves the API call onto the
 * injected dispatcher with withContext, then resumes the caller's coroutine with the
 * BaseResponseApiModel exactly as the API returned it. Any exception the API throws passes out of
 * withContext to the caller. The only shared state is the two constructor dependencies, and no
 * call depends on another having run first.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote

import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.SweepingAccountsApi
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.calculator.CalculatorSweepingAccountsApiModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.calculatorv2.CalculatorV2SweepingAccountsApiModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.checkstatus.CheckStatusSweepingAccountsApiModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.reviewandconfirm.ReviewAndConfirmSweepingAccountsApiModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.source.SweepingAccountsRepository
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.FeedbackModel
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.TransactionDetailWithOperationTransactionData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The dispatcher is injected rather than fixed, so tests can pass a test dispatcher and keep these
 * calls on a controlled thread.
 */
class SweepingAccountsRemoteDataSourceImpl(
    private val api: SweepingAccountsApi,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) : SweepingAccountsRepository {

    /**
     * The request map goes to the API unchanged, and the response body is typed as Any, so callers
     * must cast it themselves.
     */
    override suspend fun generateTransaction(request: LinkedHashMap<String,String>): BaseResponseApiModel<Any> =
        withContext(ioCoroutineDispatcher) {
            api.generateTransaction(request)
        }

    override suspend fun getCalculator(queryParams: Map<String, String>): BaseResponseApiModel<CalculatorSweepingAccountsApiModel> =
        withContext(ioCoroutineDispatcher) { api.fetchCalculator(queryParams) }

    /**
     * The V2 calculator is read through fetchAmountScreen rather than fetchCalculator, and it is
     * parsed into its own V2 model.
     */
    override suspend fun getCalculatorV2(queryParams: Map<String, String>): BaseResponseApiModel<CalculatorV2SweepingAccountsApiModel> =
        withContext(ioCoroutineDispatcher) { api.fetchAmountScreen(queryParams) }

    override suspend fun getCheckStatus(queryParams: LinkedHashMap<String,String>): BaseResponseApiModel<CheckStatusSweepingAccountsApiModel> =
        withContext(ioCoroutineDispatcher) {
            api.fetchCheckStatus(queryParams)
        }

    override suspend fun getFeedback(queryParams: Map<String, String>): BaseResponseApiModel<FeedbackModel<TransactionDetailWithOperationTransactionData>> =
        withContext(ioCoroutineDispatcher) {
            api.fetchFeedback(queryParams)
        }

    override suspend fun getReviewAndConfirm(queryParams: Map<String, String>): BaseResponseApiModel<ReviewAndConfirmSweepingAccountsApiModel> =
        withContext(ioCoroutineDispatcher) {
            api.fetchReviewAndConfirm(queryParams)
        }


    /**
     * Like generateTransaction, this returns an untyped body that the caller has to interpret.
     */
    override suspend fun getRouter(queryParams: Map<String, String>): BaseResponseApiModel<Any> =
        withContext(ioCoroutineDispatcher) {
            api.fetchRouter(queryParams)
        }
}
