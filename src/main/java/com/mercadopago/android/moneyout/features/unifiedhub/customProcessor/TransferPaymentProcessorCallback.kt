/*
 * Serves as one callback for two observers, picked by index. With index 0 it handles processor
 * states: Idle shows progress, Ready stores the payment methods and asks the view model for the
 * saved location, and Error shows a traceable error screen. With any other index it handles the
 * location result, which only acts once Ready has stored payment methods. It then records a valid
 * location in the shared session data, builds and starts the checkout configuration with pricing
 * taken from charge rules, and shows an error screen if any step throws.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.customProcessor

import com.quanerex.android.location.api.model.Geolocation
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.toTraceableError
import com.mercadopago.android.moneyout.commons.utils.TransferPaymentMapper
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showTraceableErrorScreen
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.DispatchingLambda
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.px.configuration.PaymentResultScreenConfiguration
import com.mercadopago.android.px.configuration.TrackingConfiguration
import com.mercadopago.android.px.configuration.pricing.PricingConfiguration
import com.mercadopago.android.px.model.OperationType

import kotlin.jvm.functions.Function1

// Index 0 observes the processor state, any other index observes the saved location.
class TransferPaymentProcessorCallback(
    val activity: TransferPaymentProcessorActivity,
    val index: Int
) : Function1<Any?, Unit> {
    /**
     * The argument is cast without a check, so a value of the wrong type for this index throws
     * ClassCastException rather than being ignored.
     */
    override operator fun invoke(p: Any?) {
        when (index) {
            0 -> (p as CustomProcessorState).let { response1 ->
                when (response1) {
                    is CustomProcessorState.Idle -> {
                        activity.showProgressView()
                    }
                    is CustomProcessorState.Ready -> {
                        // This is stored before the location request because the location branch
                        // reads this field and does nothing while it is null.
                        activity.transferPaymentMethods = response1.paymentMethod
                        activity.viewModel.getSavedLocation(activity.applicationContext)
                    }
                    is CustomProcessorState.Error -> {
                        val exception = response1.exception
                        val dispatchingLambda = DispatchingLambda(
                            exception,
                            activity.showErrorListener(
                                activity
                            )
                        )
                        // Because of the safe call, no error screen appears when contentView is
                        // null, but the progress view is still removed below.
                        activity.contentView?.showTraceableErrorScreen(
                            toTraceableError(exception),
                            dispatchingLambda
                        )
                        activity.removeProgressView()
                    }
                }
            }
            else -> (p as Geolocation?).run {
                val response2 = activity.transferPaymentMethods
                // This is null when no Ready state has arrived yet, and in that case even the
                // progress view stays on screen.
                if (response2 != null) {
                    val validLocation = activity.viewModel.isLocationValid()
                    val transferPaymentProcessorState = activity.transferState
                    if (validLocation != null) {
                        // The existing session map is reused, so its other entries stay. For
                        // example, latitude -34.6 and longitude -58.4 are stored under "location"
                        // as a two-entry map.
                        val sessionData =
                            TransferSessionRepository.sessionData ?: mutableMapOf()
                        sessionData["location"] =
                            mapOf(
                                "latitude" to validLocation.latitude,
                                "longitude" to validLocation.longitude
                            )
                        transferPaymentProcessorState.saveSessionData(sessionData)
                    }

                    val exception: Exception
                    try {
                        if (activity.viewModel.featureFlagCollectUserLocationIsEnabled) {
                            activity.checkLocationPermission()
                        }
                        // A missing session id becomes an empty string for both the tracking and
                        // the advanced configuration.
                        val sessionId = TransferSessionRepository.sessionId ?: ""

                        val paymentResultScreenConfig =
                            PaymentResultScreenConfiguration.Builder().build()
                        val checkoutConfigBuilder =
                            activity.buildPxConfiguration(response2)
                        checkoutConfigBuilder.h(
                            TrackingConfiguration.Builder()
                                .flowId(response2.flowId)
                                .sessionId(sessionId)
                                .build()
                        )
                        checkoutConfigBuilder.d(
                            activity.buildAdvancedConfiguration(
                                paymentResultScreenConfig,
                                response2,
                                sessionId
                            )
                        )
                        checkoutConfigBuilder.e(OperationType.TRANSFER)

                        val paymentTypeChargeRules =
                            response2.paymentTypeChargeRules
                        // Without charge rules, this is null and the pricing entity list falls
                        // back to empty, so an empty pricing configuration is still set.
                        val chargeRuleModel =
                            if (paymentTypeChargeRules != null) {
                                TransferPaymentMapper.toChargeRules(
                                    paymentTypeChargeRules,
                                    TransferSessionRepository.chargeRulesEnabled
                                )
                            }
                            else {
                                null
                            }

                        val pricingEntityList =
                            chargeRuleModel?.let {
                                TransferPaymentMapper.toPricingEntities(
                                    it,
                                    response2.chargeSetters
                                )
                            }
                                ?: emptyList()

                        val pricingConfigurationBuilder =
                            PricingConfiguration.Builder()
                        pricingConfigurationBuilder.setPricingEntities(
                            pricingEntityList
                        )
                        checkoutConfigBuilder.f(
                            pricingConfigurationBuilder.build()
                        )
                        // This launch runs last, so an exception from any earlier builder or
                        // mapping step skips it and reaches the catch block.
                        checkoutConfigBuilder.a().b(9, activity)
                    } catch (exception2: Exception) {
                        exception = exception2
                        // Failures while building the checkout use the activity's
                        // flow-initialization listener for the error action, while processor
                        // errors use its error listener.
                        val dispatchingLambda = DispatchingLambda(
                            exception,
                            activity.initializePxFlowListener(
                                activity
                            )
                        )
                        activity.contentView?.showTraceableErrorScreen(
                            toTraceableError(exception),
                            dispatchingLambda
                        )
                    }

                    // This runs after both a successful launch and a caught failure, once payment
                    // methods exist.
                    activity.removeProgressView()
                }
            }
        }
    }
}
