/*
 * Declares the Retrofit service for the Domi flow, where each suspend method maps to one relative
 * HTTP path. GET and DELETE endpoints take their inputs through @QueryMap. Three of the four POST
 * endpoints send a map through @Body, which Retrofit's configured converter serializes.
 * DomiRemoteDataSourceImpl calls these methods on an injected dispatcher and returns their results
 * unchanged. Every response is wrapped in BaseResponseApiModel with a screen-specific payload, or
 * with Any where the payload is not read into a specific type.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.accounts.AccountsApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.accounts.AccountsV2ApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.addaccount.AccountValidationApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.addaccount.AddAccountApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.calculator.CalculatorApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.calculatorv2.CalculatorV2ApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.capcheck.CapCheckApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.deleteaccount.DeletableAccountsApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.detail.DetailApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.fortnightly.FortnightlyApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.frequencies.FrequenciesApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.hub.HubApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.monthly.MonthlyApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.onboarding.OnboardingApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.reviewandconfirm.ReviewAndConfirmApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.startaccountregistration.StartAccountRegistrationApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.unique.UniqueApiModel
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.DefaultTransactionData
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.FeedbackModel
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface DomiApi {

    @Authenticated
    @GET("calculator")
    suspend fun getCalculator(@QueryMap queryParams: Map<String, String>): BaseResponseApiModel<CalculatorApiModel>?

    @Authenticated
    @GET("review_and_confirm")
    suspend fun getReviewAndConfirm(@QueryMap queryParams: Map<String, String>): BaseResponseApiModel<ReviewAndConfirmApiModel>?

    @Authenticated
    @GET("feedback")
    suspend fun getFeedback(@QueryMap queryParams: Map<String, String>): BaseResponseApiModel<FeedbackModel<DefaultTransactionData>>?

    @Authenticated
    @POST("generate_recurrence")
    suspend fun generateRecurrence(@Body requestBody: Map<String, String>): BaseResponseApiModel<Any>?

    @Authenticated
    @GET("accounts")
    suspend fun getAccounts(): BaseResponseApiModel<AccountsApiModel>?

    @Authenticated
    @GET("amount_screen")
    suspend fun getAmountScreen(@QueryMap queryParams: Map<String, String>): BaseResponseApiModel<CalculatorV2ApiModel>?

    @Authenticated
    @GET("router")
    suspend fun getRouter(): BaseResponseApiModel<Any>?

    @Authenticated
    @GET("hub")
    suspend fun getHub(@QueryMap queryParams: Map<String, String>): BaseResponseApiModel<HubApiModel>?

    @Authenticated
    @GET("add_account")
    suspend fun getAddAccount(): BaseResponseApiModel<AddAccountApiModel>?

    @Authenticated
    @GET("deletable_accounts")
    suspend fun getDeletableAccounts(@QueryMap queryParams: Map<String, String>): BaseResponseApiModel<DeletableAccountsApiModel>?

    @Authenticated
    @GET("frequencies")
    suspend fun getFrequencies(@QueryMap queryParams: Map<String, String>): BaseResponseApiModel<FrequenciesApiModel>?

    @Authenticated
    @DELETE("delete_account")
    suspend fun deleteAccount(@QueryMap queryParams: Map<String, String>): BaseResponseApiModel<Any>?

    @Authenticated
    @DELETE("delete_recurrence")
    suspend fun deleteRecurrence(@QueryMap queryParams: Map<String, String>): BaseResponseApiModel<Any>?

    @Authenticated
    @GET("fortnightly")
    suspend fun getFortnightly(@QueryMap queryParams: Map<String, String>): BaseResponseApiModel<FortnightlyApiModel>?

    @Authenticated
    @POST("add_account_intent")
    suspend fun addAccountIntent(@QueryMap queryParams: Map<String, String>): BaseResponseApiModel<StartAccountRegistrationApiModel>?

    @Authenticated
    @GET("detail")
    suspend fun getDetail(@QueryMap queryParams: Map<String, String>): BaseResponseApiModel<DetailApiModel>?

    @Authenticated
    @GET("unique")
    suspend fun getUnique(@QueryMap queryParams: Map<String, String>): BaseResponseApiModel<UniqueApiModel>?

    @Authenticated
    @GET("v2/accounts")
    suspend fun getAccountsV2(@QueryMap queryParams: Map<String, String>): BaseResponseApiModel<AccountsV2ApiModel>?

    @Authenticated
    @POST("account_validations")
    suspend fun validateAccount(@Body requestBody: Map<String, String>): BaseResponseApiModel<AccountValidationApiModel>?

    @Authenticated
    @GET("cap_check")
    suspend fun getCapCheck(@QueryMap queryParams: Map<String, String>): BaseResponseApiModel<CapCheckApiModel>?

    @Authenticated
    @POST("start_account_registration")
    suspend fun startAccountRegistration(@Body requestBody: Map<String, String>): BaseResponseApiModel<StartAccountRegistrationApiModel>?

    @Authenticated
    @GET("monthly")
    suspend fun getMonthly(@QueryMap queryParams: Map<String, String>): BaseResponseApiModel<MonthlyApiModel>?

    @Authenticated
    @GET("onboarding")
    suspend fun getOnboarding(): BaseResponseApiModel<OnboardingApiModel>?
}
