/*
 * Hosts a review-and-confirm step inside a payment flow, with a web page as its content. When the
 * view model is created, the parcelled review data in the arguments is mapped into PaymentParams:
 * one PaymentData per payment entry, plus the preference id and total. On view creation, the view
 * model's pay-button state drives the host listener's confirm button, and a WebkitPageFragment is
 * embedded for the deeplink argument. Payment process callbacks received through
 * ReviewAndConfirmEventHandler are forwarded one-to-one to the view model.
 */
package com.quanerex.android.crypto_payment.payments.reviewconfirm.presentation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.quanerex.android.crypto_payment.payments.LayoutIds
import com.quanerex.android.crypto_payment.payments.PaymentResourceIds
import com.quanerex.android.crypto_payment.payments.commons.dispatcher.NativeEmitterDispatcher
import com.quanerex.android.crypto_payment.payments.commons.viewmodel.BaseViewModelFragment
import com.quanerex.android.crypto_payment.payments.commons.viewmodel.ViewModelFactory2
import com.quanerex.android.crypto_payment.payments.payment.di.DiHolder
import com.quanerex.android.crypto_payment.payments.payment.di.DiModule
import com.quanerex.android.crypto_payment.payments.reviewconfirm.cache.ReviewCacheEntry
import com.quanerex.android.crypto_payment.payments.reviewconfirm.cache.ReviewCacheStore
import com.quanerex.android.crypto_payment.payments.reviewconfirm.mapper.ReviewMapper
import com.quanerex.android.crypto_payment.payments.reviewconfirm.model.Issuer
import com.quanerex.android.crypto_payment.payments.reviewconfirm.model.PaymentData
import com.quanerex.android.crypto_payment.payments.reviewconfirm.model.PaymentMethod
import com.quanerex.android.crypto_payment.payments.reviewconfirm.model.PaymentParams
import com.quanerex.android.crypto_payment.payments.reviewconfirm.model.PreferenceData
import com.quanerex.android.crypto_payment.payments.reviewconfirm.model.Token
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.mercadopago.android.px.configuration.ReviewAndConfirmEventHandler
import com.mercadopago.android.px.configuration.ReviewAndConfirmListener
import com.mercadopago.android.px.core.v2.ReviewAndConfirmData

/**
 * Implements the event handler so the hosting flow can report payment lifecycle events, which are
 * then relayed to the view model.
 */
internal class ReviewAndConfirmFragment : BaseViewModelFragment<ReviewAndConfirmViewModel>(),
    ReviewAndConfirmEventHandler {

    /**
     * Holds the host context only when it implements ReviewAndConfirmListener; every use is a safe
     * call, so a host without it just receives no button updates.
     */
    var listener: ReviewAndConfirmListener? = null
    /**
     * Stays null when the argument is absent, and then no web page is embedded.
     */
    var deeplink: Uri? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null instead of throwing when the host does not implement the
        // listener.
        listener = context as? ReviewAndConfirmListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        deeplink = arguments?.getParcelable<Uri>("review_confirm_deeplink")
    }

    /**
     * ViewModelProvider keeps one instance per fragment, so this factory lambda runs only when no
     * instance exists yet, for example not again after a configuration change.
     */
    override fun createViewModel(): ReviewAndConfirmViewModel = ViewModelProvider(
        this, ViewModelFactory2(newInstance = {
            val reviewData = arguments?.getParcelable<ReviewAndConfirmData>("review_and_confirm_data")
            val gson = Gson()
            val store = NativeEmitterDispatcher()

            // Params are only built when a checkout preference is present
            val params = reviewData?.let { data ->
                data.checkoutPreference?.let { preference ->
                    val details = ReviewMapper().run {
                        // Each payment entry becomes one PaymentData, in order; an empty list
                        // gives empty details.
                        data.paymentDataList.map {
                            // When payerCost is null, installments, payerCostId and processing
                            // mode are all null; the issuer id is widened to Long.
                            PaymentData(
                                paymentMethod = PaymentMethod(
                                    id = it.paymentMethod.id,
                                    name = it.paymentMethod.name,
                                    type = it.paymentMethod.paymentTypeId
                                ),
                                amount = it.rawAmount,
                                token = it.token?.let { token -> Token(id = token.id, lastFourDigits = token.lastFourDigits) },
                                installments = it.payerCost?.installments,
                                issuer = it.issuer?.let { issuer ->
                                        Issuer(
                                            issuer.id.toLong(),
                                            issuer.name
                                        )
                                    },
                                payerCostId = it.payerCost?.paymentMethodOptionId,
                                paymentProcessingMode = it.payerCost?.processingMode?.asQueryParamName()
                            )
                        }
                    }

                    // requireNotNull throws IllegalArgumentException for a preference without an
                    // id, which aborts view model creation; params are null when the review data
                    // or its checkout preference is missing.
                    PaymentParams(
                        preferenceData = PreferenceData(
                            preferenceId = requireNotNull(preference.id),
                            totalAmount = preference.totalAmount
                        ),
                        paymentDetails = details
                    )
                }
            }

            // Lazily initialize the payment DI module before creating each cache dependency
            if (DiHolder.module == null) {
                // A module is created only when none is set, so an existing module is reused.
                DiHolder.module = DiModule()
            }
            val cacheEntry = ReviewCacheEntry()
            if (DiHolder.module == null) {
                DiHolder.module = DiModule()
            }
            val cacheStore = ReviewCacheStore()

            ReviewAndConfirmViewModel(
                gson = gson,
                store = store,
                params = params,
                cacheEntry = cacheEntry,
                cacheStore = cacheStore
            )
        })
    ).get(ReviewAndConfirmViewModel::class.java)

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(LayoutIds.crypto_payment_payments_fragment_review_and_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed; each
        // emitted value switches the host's confirm button on or off.
        viewModel.payButtonEnabled.observe(viewLifecycleOwner) { isEnabled ->
            if (isEnabled) {
                listener?.enableConfirmButton()
            } else {
                listener?.disableConfirmButton()
            }
        }
        // Called on every view creation, before the web page transaction is committed.
        viewModel.onBeforeInitPage()
        deeplink?.let {
            childFragmentManager.beginTransaction().run {
                // Using replace means a recreated view swaps in a fresh page instead of stacking a
                // second one in the container.
                replace(
                    PaymentResourceIds.review_and_confirm_container, WebkitPageFragment.newInstance(it)
                )
                commit()
            }
        }
    }

    override fun onDetach() {
        // Cleared before the superclass call so the fragment no longer refers to the host once
        // detached.
        listener = null
        super.onDetach()
    }

    /**
     * Forwarding needs the view model, so these callbacks are meaningful only after it has been
     * created.
     */
    override fun onProcessCompleted() {
        viewModel.onPaymentCompleted()
    }

    override fun onProcessStart() {
        viewModel.onPaymentStart()
    }

    override fun onProcessCanceled() {
        viewModel.onPaymentCancelled()
    }

    /**
     * The recoverable flag is passed through unchanged for the view model to decide how to react.
     */
    override fun onProcessError(recoverable: Boolean) {
        viewModel.onPaymentError(recoverable)
    }

    companion object {
    }
}
