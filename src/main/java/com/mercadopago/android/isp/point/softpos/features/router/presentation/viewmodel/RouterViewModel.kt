/*
 * Decides where the soft-POS entry screen goes next from an incoming deeplink and, for one route,
 * checks the payment values that deeplink carries. checkRoute runs at most once per ViewModel: it
 * sets the seller flow, runs initiative setup, publishes currency formatting to the state flow,
 * resolves a route from the URI fragment, tracks a view, then either emits a start-flow effect or
 * hands off to parsePrefilledDeeplink. Every effect goes through emitEffect, which sends on the
 * main dispatcher into a buffered channel exposed as a flow. An exception inside the checkRoute
 * coroutine ends in the standard start-flow effect.
 */
package com.mercadopago.android.isp.point.softpos.features.router.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.logging.Log
import com.mercadopago.android.isp.point.commons.core.CoroutineDispatchers
import com.mercadopago.android.isp.point.softpos.commons.domain.extension.suspendTryCatchFlow
import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.GetSiteCurrencyConfigUseCase
import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.SetSellerFlowUseCase
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.model.prefilledpayment.StartPaymentParams
import com.mercadopago.android.isp.point.softpos.features.router.data.analytics.RouterAnalytics
import com.mercadopago.android.isp.point.softpos.features.router.domain.mapper.prefilledpayment.PrefilledPaymentDeeplinkResultMapper
import com.mercadopago.android.isp.point.softpos.features.router.domain.model.prefilledpayment.PrefilledPaymentDeeplinkResult
import com.mercadopago.android.isp.point.softpos.features.router.domain.usecase.GetRouteUseCase
import com.mercadopago.android.isp.point.softpos.features.router.domain.usecase.SetupRouterInitiativeUseCase
import com.mercadopago.android.isp.point.softpos.features.router.domain.usecase.TTPFlow
import com.mercadopago.android.isp.point.softpos.features.router.domain.usecase.prefilledpayment.SavePrefilledPaymentParamsUseCase
import com.mercadopago.android.isp.point.softpos.features.router.presentation.viewmodel.effect.PrefilledPaymentErrorEffect
import com.mercadopago.android.isp.point.softpos.features.router.presentation.viewmodel.effect.RouterEffect
import com.mercadopago.android.isp.point.softpos.features.router.presentation.viewmodel.effect.StartFlowEffect
import com.mercadopago.android.isp.point.softpos.features.router.presentation.viewmodel.effect.StartPaymentEffect
import com.mercadopago.android.isp.point.softpos.features.router.presentation.viewmodel.state.RouterState
import com.mercadopago.payment.flow.fcu.core.log.FcuLogger
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.TrafficData

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.math.BigDecimal
import java.math.RoundingMode

internal class RouterViewModel(
    private val getRouteUseCase: GetRouteUseCase,
    private val setupRouterInitiativeUseCase: SetupRouterInitiativeUseCase,
    private val setSellerFlowUseCase: SetSellerFlowUseCase,
    private val getSiteCurrencyConfigUseCase: GetSiteCurrencyConfigUseCase,
    private val prefilledPaymentDeeplinkResultMapper: PrefilledPaymentDeeplinkResultMapper,
    private val savePrefilledPaymentParamsUseCase: SavePrefilledPaymentParamsUseCase,
    private val routerAnalytics: RouterAnalytics,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * simpleName can be null, for example for an anonymous class, so orEmpty keeps the tag a
     * non-null string.
     */
    private val tag by lazy { RouterViewModel::class.simpleName.orEmpty() }

    /**
     * With a buffered channel, send suspends only when the buffer is full. receiveAsFlow hands
     * each effect to one collector and does not replay it, so each navigation event is consumed
     * once.
     */
    private val effectChannel = Channel<RouterEffect>(Channel.BUFFERED)
    val effects = effectChannel.receiveAsFlow()

    /**
     * Holds the default RouterState until checkRoute loads the site currency config.
     */
    private val state = MutableStateFlow(RouterState())
    val stateFlow = state.asStateFlow()

    // Set once checkRoute has started; later calls on this ViewModel are ignored.
    private var hasNavigated: Boolean = false

    /**
     * Determines the initial route and emits navigation effects.
     *
     * Guards against double execution: if this ViewModel already navigated,
     * the call is silently ignored.
     */
    fun checkRoute(
        trafficData: TrafficData,
        data: Uri?
    ) {
        FcuLogger.debug(tag, "checkRoute | hasNavigated=$hasNavigated")
        // Guard: do not re-execute if we already navigated
        if (hasNavigated) return
        // The flag is set before the coroutine starts, so a second call made while the first is
        // still running is also ignored. It is never reset, not even when routing fails.
        hasNavigated = true

        // All routing work runs on the default dispatcher; the state write and every effect send
        // switch to main.
        viewModelScope.launch(coroutineDispatchers.default) {
            try {
                setSellerFlowUseCase.repository.setSellerFlow("ttp")

                setupRouterInitiativeUseCase()

                // Currency formatting is published before the route is resolved, so it is already
                // in the state when an effect arrives.
                val edgeConfig = getSiteCurrencyConfigUseCase()
                withContext(coroutineDispatchers.main) {
                    state.value = RouterState(
                        decimalSeparator = edgeConfig.decimalSeparator,
                        currencySymbol = edgeConfig.currencySymbol
                    )
                }

                // A null Uri or a Uri with no fragment gives an empty string to getRouteUseCase.
                val fragment = data?.encodedFragment.orEmpty()

                val route = getRouteUseCase(fragment)

                // The first lambda is the failure handler passed for the tracking block below, so
                // a tracking error is logged as a warning there.
                suspendTryCatchFlow({
                    FcuLogger.warning(tag, "analytics failed, ignoring")
                }) {
                    routerAnalytics.setPath("softpos/router")
                    routerAnalytics.setEventData(EventData().apply {
                        // The route name is lowercased for the event, so STANDARD is tracked as
                        // "standard".
                        this.set("route", route.name.lowercase())
                    })
                    routerAnalytics.trackView(trafficData)
                }

                FcuLogger.debug(tag, "route=$route")

                // RESTYLING returns right after parsing, and STANDARD emits the start-flow effect.
                // Any other route emits no effect.
                when (route) {
                    TTPFlow.RESTYLING -> {
                        parsePrefilledDeeplink(data)
                        return@launch
                    }
                    TTPFlow.STANDARD -> emitEffect(StartFlowEffect)
                    else -> {}
                }
            } catch (e: Exception) {
                // Any exception in the steps above, including one thrown while parsing the
                // prefilled deeplink, sends the screen to the standard flow.
                FcuLogger.error(e, "checkRoute failed, falling back to standard flow")
                emitEffect(StartFlowEffect)
            }
        }
    }

    /**
     * Turns the deeplink into at most one effect: a payment start, with or without prefilled
     * params, or a prefilled-payment error.
     */
    private suspend fun parsePrefilledDeeplink(data: Uri?) {
        // Clears any saved params first, so values from an earlier deeplink do not remain after an
        // Ignored or Invalid result.
        savePrefilledPaymentParamsUseCase(null)

        // Each return@parse ends validation at the first failing check, and that check's reason
        // becomes the Invalid result.
        val result: PrefilledPaymentDeeplinkResult = run parse@{
            if (data == null) return@parse PrefilledPaymentDeeplinkResult.Ignored

            // Only deeplinks coming from the cost simulator carry prefilled payment data
            val fromCostSimulator = data.fragment?.split("&")?.any { it == "from=cost_simulator" } == true
            // The marker is accepted in either the fragment or the query. A fragment of
            // "x=1&from=cost_simulator" matches; without the marker the deeplink is Ignored, not
            // Invalid.
            if (!fromCostSimulator && data.getQueryParameter("from") != "cost_simulator") {
                return@parse PrefilledPaymentDeeplinkResult.Ignored
            }

            val cardType = when (data.getQueryParameter("card_type")) {
                "CREDIT_CARD" -> CardType.CREDIT_CARD
                "DEBIT_CARD" -> CardType.DEBIT_CARD
                else -> null
            }
            if (cardType == null) {
                Log.w(
                    "ParsePrefilledDeeplink",
                    "Invalid deeplink: failed_card_type='" + data.getQueryParameter("card_type") + "'"
                )
                return@parse PrefilledPaymentDeeplinkResult.Invalid("failed_card_type")
            }

            // Missing, non-numeric, zero or negative amounts all fail. For example, "0" or "abc"
            // gives failed_amount.
            val amount = data.getQueryParameter("amount")?.toBigDecimalOrNull()?.takeIf { it > BigDecimal.ZERO }
            if (amount == null) {
                Log.w(
                    "ParsePrefilledDeeplink",
                    "Invalid deeplink: failed_amount='" + data.getQueryParameter("amount") + "'"
                )
                return@parse PrefilledPaymentDeeplinkResult.Invalid("failed_amount")
            }

            // Applies the same rule as amount: it must parse and be greater than zero.
            val expectedAmount = data.getQueryParameter("expected_amount")?.toBigDecimalOrNull()
                ?.takeIf { it > BigDecimal.ZERO }
            if (expectedAmount == null) {
                Log.w(
                    "ParsePrefilledDeeplink",
                    "Invalid deeplink: failed_expected_amount='" + data.getQueryParameter("expected_amount") + "'"
                )
                return@parse PrefilledPaymentDeeplinkResult.Invalid("failed_expected_amount")
            }

            val rawInstallments = data.getQueryParameter("installments")
            // Debit payments default to a single installment; credit payments need 1..24
            val installments = if (cardType == CardType.DEBIT_CARD) {
                // For debit, a missing, unparsable or below-1 value falls back to 1. For example,
                // "0" becomes 1.
                rawInstallments?.toIntOrNull()?.takeIf { it >= 1 } ?: 1
            } else {
                // For credit, no default applies. "25", "0" or a missing value gives
                // failed_installments.
                rawInstallments?.toIntOrNull()?.takeIf { it in 1..24 }
            }
            if (installments == null) {
                Log.w(
                    "ParsePrefilledDeeplink",
                    "Invalid deeplink: failed_installments='" + data.getQueryParameter("installments") +
                        "' for cardType=" + cardType
                )
                return@parse PrefilledPaymentDeeplinkResult.Invalid("failed_installments")
            }

            val installmentAmount: BigDecimal
            // Credit requires an explicit positive installment_amount. Debit derives it from the
            // total instead.
            if (cardType == CardType.CREDIT_CARD) {
                val parsedInstallmentAmount = data.getQueryParameter("installment_amount")?.toBigDecimalOrNull()
                    ?.takeIf { it > BigDecimal.ZERO }
                if (parsedInstallmentAmount == null) {
                    Log.w(
                        "ParsePrefilledDeeplink",
                        "Invalid deeplink: failed_installment_amount='" +
                            data.getQueryParameter("installment_amount") + "'"
                    )
                    return@parse PrefilledPaymentDeeplinkResult.Invalid("failed_installment_amount")
                }
                installmentAmount = parsedInstallmentAmount
            } else {
                // Divides to two decimals, rounding down. For example, 100 over 3 installments
                // gives 33.33.
                installmentAmount = amount.divide(BigDecimal.valueOf(installments.toLong()), 2, RoundingMode.DOWN)
            }

            PrefilledPaymentDeeplinkResult.Success(
                StartPaymentParams(amount, installments, installmentAmount, cardType)
            )
        }

        // Invalid emits only the error effect and returns, so no StartPaymentEffect follows.
        // Ignored continues with null params.
        val startPaymentParams = when (result) {
            is PrefilledPaymentDeeplinkResult.Success -> result.params
            is PrefilledPaymentDeeplinkResult.Invalid -> {
                emitEffect(PrefilledPaymentErrorEffect(result.reason))
                return
            }
            PrefilledPaymentDeeplinkResult.Ignored -> null
        }

        // Params are saved only on Success; StartPaymentEffect is emitted for both Success and
        // Ignored.
        startPaymentParams?.let { savePrefilledPaymentParamsUseCase(it) }
        emitEffect(StartPaymentEffect(startPaymentParams))
    }

    private suspend fun emitEffect(effect: RouterEffect) {
        // Sends on the main dispatcher. With the buffered channel this suspends only when the
        // buffer is full.
        withContext(coroutineDispatchers.main) { effectChannel.send(effect) }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the channel on clear drops effects still buffered and ends the effects flow
        // for its collector.
        effectChannel.cancel()
    }
}
