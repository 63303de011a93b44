/*
 * Implements one Function1 whose mode integer picks among eight unrelated branches, each casting
 * the untyped holder, payload and argument to the types that branch needs. Mode 0 finishes a
 * remote configuration sync for RemoteConfigurationSyncUseCase, 1 forwards a modal choice to
 * PaymentErrorViewModel, 2 tracks a created QR order, 3 handles the invoice warning dialog in
 * CongratsUnifiedFragment, 4 processes missing payment data for GetPaymentMethodsUseCaseImpl, and
 * 5 delegates to handleCoroutineException. A mismatched mode and argument set fails with
 * ClassCastException at the first cast, and every branch returns Unit except 1 and 5, which return
 * their delegate's result.
 */
package com.mercadopago.selling.configuration.domain.usecase

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.configuration.data.repository.LocalConfigurationRepositoryImpl
import com.mercadopago.selling.configuration.domain.model.ConfigurationJsonModel
import com.mercadopago.selling.configuration.domain.model.ConfigurationStatusCode
import com.mercadopago.selling.configuration.domain.model.event.ConfigurationRemoteResponseEvent
import com.mercadopago.selling.configuration.domain.model.event.ConfigurationValidationEvent
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.PoiModel
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.MissingPaymentData
import com.mercadopago.selling.data.plugin.getpaymentmethods.GetPaymentMethodsPlugin2
import com.mercadopago.selling.payment.errors.domain.model.error.PaymentErrorModel
import com.mercadopago.selling.payment.errors.presentation.viewmodel.PaymentErrorViewModel
import com.mercadopago.selling.qr.domain.event.PostResponseEvent
import com.mercadopago.selling.qr.domain.model.post.PostQrOrderResponseModel
import com.mercadopago.selling.qr.domain.usecase.PostQrOrderUseCase
import com.mercadopago.selling.unified.congrats.domain.model.EmitInvoice
import com.mercadopago.selling.unified.congrats.domain.model.InvoiceWarningRefused
import com.mercadopago.selling.unified.congrats.domain.model.ShowInvoiceDialogWarning
import com.mercadopago.selling.unified.congrats.presentation.CongratsUnifiedFragment
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.model.event.PaymentMethodsResponseEvent
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.usecase.GetPaymentMethodsUseCaseImpl
import com.mercadopago.selling.utils.commons.modal.model.ModalActions
import com.mercadopago.selling.utils.extensions.handleCoroutineException
import com.mercadopago.selling.utils.extensions.lower

import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Callback shared by several features; [mode] selects which one runs.
 */
class ActionLambda(val holder: Any?, val payload: Any?, val mode: Int) : Function1<Any?, Any?> {

    /**
     * p0 is the value the callback receives, and its expected type depends on mode, as do the
     * roles of holder and payload.
     */
    override fun invoke(p0: Any?): Any? {
        when (mode) {
            0 -> {
                (p0 as ConfigurationJsonModel)

                // holder is the previously known configuration: an incoming etag "v2" against a
                // held "v1" gives MODIFIED, while equal etags give NOT_MODIFIED, and only
                // statusCode differs in the copy.
                val result = if (p0.etag != (holder as ConfigurationJsonModel).etag) {
                    p0.copy(statusCode = ConfigurationStatusCode.MODIFIED.statusCode)
                } else p0.copy(statusCode = ConfigurationStatusCode.NOT_MODIFIED.statusCode)

                result.let {
                    // payload is the sync use case that supplies the repositories, mapper and
                    // analytics service used below.
                    val owner: RemoteConfigurationSyncUseCase = payload as RemoteConfigurationSyncUseCase
                    // The response event is tracked for both outcomes, before any saving is
                    // attempted.
                    Analytics2.track(
                            owner.analyticService,
                            ConfigurationRemoteResponseEvent(etag = it.etag, statusCode = it.statusCode)
                    )
                    // Only a MODIFIED configuration is persisted, and NOT_MODIFIED stops after the
                    // response event.
                    if (it.statusCode == ConfigurationStatusCode.MODIFIED.statusCode) {
                        // Save the modified configuration and track its validation
                        try {
                            // The mapped configuration goes to the selling repository first, then
                            // the raw model to the local data source. If mapping or either write
                            // throws, the success event is skipped, a failed validation carrying
                            // the exception message is tracked, and nothing propagates. A failure
                            // in the second write leaves the first update in place.
                            owner.sellingConfigurationRepository.updateConfiguration(owner.configurationMapper.toDomain(it.configuration))
                            (owner.setLocalConfigurationUseCase.repository as LocalConfigurationRepositoryImpl).dataSource.save(it)
                            Analytics2.track(owner.analyticService, ConfigurationValidationEvent(result = "success", etag = it.etag))
                        } catch (replacement: Exception) {
                            Analytics2.track(
                                    owner.analyticService,
                                    ConfigurationValidationEvent(
                                            result = "failed",
                                            description = "Invalid remote data. Description:  ${replacement.message}",
                                            etag = it.etag
                                    )
                            )
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val actions = p0 as ModalActions
                // Whatever the view model's handler returns is passed straight back to the caller.
                return PaymentErrorViewModel.onModalActionSelected(
                        holder as PaymentErrorViewModel,
                        payload as PaymentErrorModel,
                        actions)
            }
            2 -> {
                (p0 as PostQrOrderResponseModel).let {
                    // The local holder shadows the property, and payload must be the PoiModel sent
                    // as productFlow.
                    val holder: PostQrOrderUseCase = holder as PostQrOrderUseCase
                    // Status 201 and the "Generated" text are fixed, and only the order id and
                    // polling interval come from the response.
                    Analytics2.track(
                            holder.analyticService,
                            PostResponseEvent(
                                    checkoutType = "qr",
                                    orderId = it.orderId,
                                    pollingTimeInterval = it.pollingTimeInterval,
                                    productFlow = payload as PoiModel,
                                    status = 201,
                                    "Generated"
                            )
                    )
                }
                return Unit
            }
            3 -> {
                val modalActions = p0 as ModalActions
                val fragment = holder as CongratsUnifiedFragment
                // The choice follows the ModalActions ordinal. 0 dispatches a refused invoice
                // warning, 1 dispatches EmitInvoice built from the ShowInvoiceDialogWarning
                // payload, 2 does nothing, and any other ordinal throws
                // NoWhenBranchMatchedException.
                when (modalActions.ordinal) {
                    0 -> {
                        val viewModel = fragment.viewModel
                        // Without a view model the selected action is dropped without any
                        // dispatch.
                        if (viewModel != null) {
                            viewModel.dispatch(InvoiceWarningRefused(fragment.timeProvider.currentTimeMillis(), true))
                        }
                    }
                    1 -> {
                        val viewModel = fragment.viewModel
                        if (viewModel != null) {
                            val warning = payload as ShowInvoiceDialogWarning
                            // EmitInvoice is dispatched with a Context, and requireContext throws
                            // IllegalStateException if the fragment is not attached.
                            viewModel.dispatch(
                                    EmitInvoice(
                                            warning.buttonBehaviorType,
                                            warning.link,
                                            fragment.timeProvider.currentTimeMillis()
                                    ),
                                    fragment.requireContext()
                            )
                        }
                    }
                    2 -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            4 -> {
                val missingPaymentData = p0 as MissingPaymentData
                val allowedPaymentMethods = missingPaymentData.allowedPaymentMethods
                val useCase = holder as GetPaymentMethodsUseCaseImpl
                // An initial payment method is set only when exactly one is allowed; a null list,
                // an empty list or two or more set nothing here.
                if (allowedPaymentMethods != null && allowedPaymentMethods.size == 1) {
                    val paymentMethod = allowedPaymentMethods.first()
                    // payload must be a String and is passed as the third argument, after the
                    // method and its mapped card type.
                    useCase.setInitialPaymentMethod(
                            paymentMethod,
                            useCase.cardTypeMapper.map(paymentMethod.paymentTypeId),
                            payload as String)
                }

                // Track the actions received with the payment methods
                val tracker = useCase.trackPaymentMethodsResponse
                // Each action goes through lower() before tracking, and a failed
                // getAnalyticsFeature result becomes null through getOrNull.
                val actions = missingPaymentData.actions.map { it.lower() }
                val analyticsFeature = tracker.analyticsRepository.getAnalyticsFeature().getOrNull()
                Analytics2.track(tracker.analyticService, PaymentMethodsResponseEvent(actions, analyticsFeature))

                // Store the plugin output in the current selling data
                val dataRepository = (useCase.pluginRepository as GetPaymentMethodsPlugin2).dataRepository as DefaultDataRepository
                // Without current selling data nothing is stored; otherwise sellingData is
                // replaced by a copy in which only missingPaymentData inside unifiedPaymentData
                // changes.
                val sellingData = dataRepository.sellingData
                if (sellingData != null) {
                    dataRepository.sellingData = sellingData.copy(
                            unifiedPaymentData = sellingData.unifiedPaymentData.copy(missingPaymentData = missingPaymentData)
                    )
                }
                return Unit
            }
            5 -> {
                // holder, payload and argument become the context, object reference and throwable
                // that handleCoroutineException takes, and its result is returned.
                return handleCoroutineException(
                        holder as CoroutineContext,
                        payload as Ref.ObjectRef<*>,
                        p0 as Throwable)
            }
            6 -> {
                (holder as kotlinx.coroutines.android.c).J.removeCallbacks(payload as kotlinx.coroutines.android.b)
                return Unit
            }
            else -> {
                // Every mode not matched above lands here, so an unexpected mode is not rejected
                // but handled as this branch, failing at the cast if the arguments do not fit.
                val owner = (payload as kotlinx.coroutines.sync.b.a).K
                (holder as kotlinx.coroutines.sync.b).e(owner)
                return Unit
            }
        }
    }
}
