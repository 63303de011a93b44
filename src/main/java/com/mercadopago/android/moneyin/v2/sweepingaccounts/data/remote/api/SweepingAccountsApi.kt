/*
 * Declares the suspend endpoints of the sweeping-accounts flow, which Retrofit turns into HTTP
 * calls against the base URL its Retrofit instance is built with. Every endpoint carries
 * @Authenticated. All but generateTransaction send their inputs as query parameters; that one
 * posts the same kind of string map as a request body. Each returns a nullable
 * BaseResponseApiModel, so callers must handle a null wrapper as well as null contents.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.calculator.CalculatorSweepingAccountsApiModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.calculatorv2.CalculatorV2SweepingAccountsApiModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.checkstatus.CheckStatusSweepingAccountsApiModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.data.remote.api.model.reviewandconfirm.ReviewAndConfirmSweepingAccountsApiModel
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.FeedbackModel
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.TransactionDetailWithOperationTransactionData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Retrofit interface for Sweeping Accounts API endpoints.
 *
 * This API handles operations related to sweeping accounts, including:
 * - Fetching the calculator and amount screens
 * - Fetching the review and confirm, feedback and router data
 * - Generating transactions and checking their status
 */
interface SweepingAccountsApi {

    @Authenticated
    @GET("calculator")
    suspend fun fetchCalculator(@QueryMap queryParams: Map<String, String?>): BaseResponseApiModel<CalculatorSweepingAccountsApiModel>?

    @Authenticated
    @GET("review_and_confirm")
    suspend fun fetchReviewAndConfirm(@QueryMap queryParams: Map<String, String?>): BaseResponseApiModel<ReviewAndConfirmSweepingAccountsApiModel>?

    @Authenticated
    @GET("feedback")
    suspend fun fetchFeedback(@QueryMap queryParams: Map<String, String?>): BaseResponseApiModel<FeedbackModel<TransactionDetailWithOperationTransactionData>>?

    @Authenticated
    @POST("generate_transaction")
    suspend fun generateTransaction(@Body requestBody: Map<String, String?>): BaseResponseApiModel<Any?>?

    @Authenticated
    @GET("check_status")
    suspend fun fetchCheckStatus(@QueryMap queryParams: Map<String, String?>): BaseResponseApiModel<CheckStatusSweepingAccountsApiModel>?

    @Authenticated
    @GET("amount_screen")
    suspend fun fetchAmountScreen(@QueryMap queryParams: Map<String, String?>): BaseResponseApiModel<CalculatorV2SweepingAccountsApiModel>?

    @Authenticated
    @GET("router")
    suspend fun fetchRouter(@QueryMap queryParams: Map<String, String?>): BaseResponseApiModel<Any?>?

}
