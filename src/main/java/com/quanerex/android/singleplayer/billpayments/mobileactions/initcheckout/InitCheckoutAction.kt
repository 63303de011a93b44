/*
 * Starts the checkout for a utility as a mobile action, using either a Utility passed in or one
 * fetched by id. It can also be built from a deep link and an optional Bundle. In that case query
 * parameters give the id and installments, the Bundle is converted into a Utility, and tracking
 * identifiers are copied into the shared tracker. execute resolves the utility, starts the flow on
 * a PaymentFlowViewModel and waits for the first value from its payment or error results, then
 * maps that value to a Result. Fetch failures, server redirects and thrown exceptions all end as
 * Result.failure.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.initcheckout

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.asFlow
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult
import com.quanerex.android.singleplayer.billpayments.mobileactions.initcheckout.exception.GetUtilityException
import com.quanerex.android.singleplayer.billpayments.mobileactions.initcheckout.exception.InitCheckoutException
import com.quanerex.android.singleplayer.billpayments.mobileactions.initcheckout.exception.MissingUtilityIdException
import com.quanerex.android.singleplayer.billpayments.mobileactions.initcheckout.repository.GetUtilityRepositoryImpl
import com.quanerex.android.singleplayer.billpayments.mobileactions.initcheckout.service.UtilityPaymentService
import com.quanerex.android.singleplayer.billpayments.paymentflow.payment.PaymentFlowViewModel
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility
import com.mercadopago.android.px.core.MercadoPagoCheckout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge

/**
 * installments has no default, so it must always be given. In execute, a non-null utility takes
 * priority over utilityId.
 */
class InitCheckoutAction(
    private val utilityId: Long? = null,
    private val utility: Utility? = null,
    private val installments: Int?
) :
    Action<Unit> {

    /**
     * Built once per action from the shared tracker. Its paymentResult and errorResult LiveData
     * are what execute waits on.
     */
    private val paymentHelper =
        PaymentFlowViewModel(BillPaymentsDependencies.instance.tracker)

    /**
     * Query parameters that are missing or not numeric become null. For example, utility_id=abc
     * gives a null id, which later fails with MissingUtilityIdException unless the Bundle produced
     * a utility.
     */
    constructor(deeplink: Uri, bundle: Bundle?) : this(
        utilityId = deeplink.getQueryParameter("utility_id")?.toLongOrNull(),
        utility = utilityFromBundle(bundle),
        installments = deeplink.getQueryParameter("installments")?.toIntOrNull()
    ) {
        // set up trackingInfo if necessary
        BillPaymentsDependencies.instance.tracker.apply {
            // Only parameters present in the link overwrite tracker values; absent ones leave the
            // earlier values in place.
            deeplink.getQueryParameter("journey_id")
                ?.let { journeyId = it }
            deeplink.getQueryParameter("session_id")
                ?.let { sessionId = it }
            deeplink.getQueryParameter("from")
                ?.let { from = it }
        }
    }

    companion object {
        private const val serialVersionUID = -2314505867845738122L

        /**
         * Round-trips the Bundle through JSON: each key is mapped to its raw value, then Gson
         * reads that map into a Utility. Because of the naming policy, snake_case keys such as
         * reminder_id match camelCase fields like reminderId. A null Bundle gives a null utility.
         */
        private fun utilityFromBundle(bundle: Bundle?) = bundle?.let {
            val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()

            gson.fromJson(gson.toJson(bundle.keySet().associateWith { bundle[it] }), Utility::class.java)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun execute(client: ActionClient): Result<Unit> {
        // Only used when fetching by id, to open the deep link the server answers with instead of
        // a utility.
        val onShowRedirect: (DeepLink) -> Unit = { deepLink ->
            DeeplinkNavigator.openDeepLink(client.context, deepLink)
        }
        return try {
            // A supplied utility skips the network. Otherwise a failed fetch is rethrown here and
            // converted to Result.failure by the catch below.
            val u = utility
                ?: getUtilityFromId(utilityId, onShowRedirect)
                    .getOrElse { throw it }

            // The merged flow is cold, so the LiveData are only observed once first() collects,
            // which is after startPaymentFlow has run inside also. A value set before that is
            // still delivered as the LiveData's current value.
            merge(
                paymentHelper.paymentResult.asFlow(),
                paymentHelper.errorResult.asFlow()
            ).also {
                // A context that is not an Activity is passed as null instead of failing the cast.
                paymentHelper.startPaymentFlow(
                    client.context as? Activity,
                    u.checkoutConfiguration,
                    u.id,
                    u.reminderId,
                    u.accountId,
                    u.reviewAndConfirmData
                )
            }.first().let {
                // Only a MercadoPagoCheckout counts as success. An ErrorResponse keeps its message
                // and throwable, and any other value becomes a bare InitCheckoutException.
                when (it) {
                    is MercadoPagoCheckout -> {
                        it.b(123, client.context)
                        Result.success(Unit)
                    }
                    is ErrorResponse -> Result.failure(InitCheckoutException(it.errorMessage, it.throwable))
                    else -> Result.failure(InitCheckoutException())
                }
            }
        } catch (e: Exception) {
            // Everything thrown above, including MissingUtilityIdException and rethrown fetch
            // failures, ends up here, so execute returns a failure instead of throwing.
            Result.failure(e)
        }
    }

    /**
     * A null id is thrown, not returned as a failure; execute's catch converts it.
     */
    private suspend fun getUtilityFromId(utilityId: Long?, onShowRedirect: (DeepLink) -> Unit): Result<Utility> {
        if (utilityId == null) throw MissingUtilityIdException()

        // A new REST client and repository are built on every call.
        val repository = GetUtilityRepositoryImpl(
            ServiceFactory.buildRestClient(
                UtilityPaymentService::class.java,
                "https://api.payments.example/mpmobile/sp_wrapper_oneshot/",
                true
            ).createService(UtilityPaymentService::class.java)
        )

        return when (val result = repository.getUtilityWithCheckoutConfig(utilityId, installments)) {
            is RequestResult.Error -> {
                Result.failure(GetUtilityException(result.message, result.exception))
            }
            is RequestResult.Success -> {
                when (val data = result.state) {
                    is UtilityPaymentDataResponse.RedirectResponse -> {
                        // A redirect opens the deep link but still returns a failure, so execute
                        // stops and never starts the payment flow.
                        onShowRedirect(data.deepLink)
                        Result.failure(GetUtilityException("Redirecting to: ${data.deepLink}", null))
                    }
                    is UtilityPaymentDataResponse.UtilityResponse -> {
                        Result.success(data.utility)
                    }
                }
            }
        }
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Requested()
}
