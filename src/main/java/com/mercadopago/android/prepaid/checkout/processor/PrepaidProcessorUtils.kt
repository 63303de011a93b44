/*
 * Holds the shared behaviour behind the prepaid payment processors: three fixed answers for the
 * checkout (no fragment, a 20-second timeout, no fragment shown) and the start of a payment.
 * startPaymentForProcessor copies the checkout's processor data into CheckoutData and finishes the
 * current navigation step. It converts each payment data entry into Payment objects inside a
 * PaymentNode, then sends a NavigationRequest with a hashed request key through the coordinator's
 * service manager. The response arrives in the callback from createPaymentCallback, which
 * publishes the result, may store the returned model, and reports a payment or a business error to
 * the PaymentListener.
 */
package com.mercadopago.android.prepaid.checkout.processor

import android.content.Context
import androidx.fragment.app.Fragment
import com.quanerex.android.commons.utils.logging.Log
import com.mercadopago.android.prepaid.checkout.dtos.CheckoutData
import com.mercadopago.android.prepaid.checkout.dtos.CheckoutDtoSingleton
import com.mercadopago.android.prepaid.checkout.dtos.Discount
import com.mercadopago.android.prepaid.checkout.dtos.Payment
import com.mercadopago.android.prepaid.checkout.dtos.PaymentNode
import com.mercadopago.android.prepaid.checkout.utils.PaymentResultUtils
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.NavigationRequest
import com.mercadopago.android.prepaid.common.dto.PaymentAndCheckoutResult
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.dto.TrackableFactory
import com.mercadopago.android.prepaid.common.util.DeviceInfoHelper
import com.mercadopago.android.prepaid.common.util.OptionalValue
import com.mercadopago.android.prepaid.common.util.ResponseMapper
import com.mercadopago.android.prepaid.common.util.SessionUtils
import com.mercadopago.android.prepaid.networking.ApiCallback
import com.mercadopago.android.prepaid.networking.ErrorResponse
import com.mercadopago.android.prepaid.tracking.PrepaidTracker
import com.mercadopago.android.px.core.PaymentListener
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.preferences.CheckoutPreference
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import retrofit2.Callback
import retrofit2.Response

/**
 * Returns null for any input, so no custom fragment is provided.
 */
fun createFragmentForProcessor(
    processor: PrepaidPaymentProcessor,
    processorData: SplitPaymentProcessor.ProcessorData,
    context: Context
): Fragment? = null

/**
 * Ignores both arguments and returns CONSTANT_DELAY_MILLIS, which is 20000 ms.
 */
fun getTimeoutForProcessor(
    processor: PrepaidPaymentProcessor,
    checkoutPreference: CheckoutPreference
): Int = PrepaidPaymentProcessor.CONSTANT_DELAY_MILLIS

/**
 * Always false, whatever the preference.
 */
fun shouldShowFragmentForProcessor(
    processor: PrepaidPaymentProcessor,
    checkoutPreference: CheckoutPreference
): Boolean = false

/**
 * Mutates processor.prepaidModel and the coordinator's stored model before any network call; the
 * result reaches paymentListener only through the callback, after navigate is invoked.
 */
fun startPaymentForProcessor(
    processor: PrepaidPaymentProcessor,
    context: Context,
    processorData: SplitPaymentProcessor.ProcessorData,
    paymentListener: PaymentListener
) {
    // The security type is set before storeModel so the stored model carries the type chosen for
    // this payment.
    processor.prepaidModel.securityType = processorData.securityType
    PrepaidCoordinator.getInstance().storeModel(processor.prepaidModel)

    // Null when additionalInfo is null or has no credits_pricing_id key; any other value is turned
    // into its string form.
    val creditsId = processorData.additionalInfo?.get("credits_pricing_id")?.toString()

    val checkoutData = CheckoutData(
        processorData.checkoutPreference,
        processorData.paymentDataList,
        processorData.securityType,
        processorData.validationProgramId,
        creditsId
    )

    var userNode = processor.prepaidModel.userNode
    val navigationNode = processor.prepaidModel.navigationNode
    // Device parameters built with a null argument are merged into the flow selection information
    // before the step is finished, so they travel in the request.
    val default = DeviceInfoHelper.buildDeviceParams(null)
    navigationNode.addValuesToFlowSelectionInformation(default)
    val assetsFlow: String? = null
    val amountFlow: String? = null
    val interactionFlow: String? = null
    val interactionValuesFlow: String? = null
    // A step is finished only when a next step exists, and all four flow values passed are null.
    if (navigationNode.nextStep != null) {
        navigationNode.finishStep(
            assetsFlow,
            interactionFlow,
            amountFlow,
            interactionValuesFlow,
            null
        )
    }

    val paymentEntries = mutableListOf<Payment>()
    // A null or empty list leaves paymentEntries empty, and that empty list is still assigned to
    // the payment node below.
    if (checkoutData.paymentDataList != null && checkoutData.paymentDataList!!.isNotEmpty()) {
        for (paymentData in checkoutData.paymentDataList!!) {
            val paymentBuilder = Payment.PaymentBuilder()
            paymentBuilder.paymentMethodId = paymentData.paymentMethod.id
            paymentBuilder.paymentTypeId = paymentData.paymentMethod.paymentTypeId
            paymentBuilder.transactionAmount = paymentData.rawAmount
            val discount = paymentData.discount
            var cachedDiscount: com.mercadopago.android.prepaid.checkout.dtos.Discount? = null
            if (discount != null) {
                val discountBuilder = Discount.DiscountBuilder()
                discountBuilder.couponAmount = discount.couponAmount
                discountBuilder.currencyId = discount.currencyId
                // A non-numeric id such as "abc" gives null and leaves the builder's id unset,
                // while "123" sets 123L.
                val discountIdLong = discount.id?.toLongOrNull()
                if (discountIdLong != null) {
                    discountBuilder.id = discountIdLong
                }
                discountBuilder.name = discount.name
                discountBuilder.percentOff = discount.percentOff
                cachedDiscount = Discount(discountBuilder)
            }
            paymentBuilder.discount = cachedDiscount
            paymentBuilder.token = paymentData.token?.id
            paymentBuilder.issuerId = paymentData.issuer?.id
            // The installment fields stay unset when no payer cost was chosen.
            val payerCost = paymentData.payerCost
            if (payerCost != null) {
                paymentBuilder.installments = payerCost.installments
                paymentBuilder.installmentAmount = payerCost.installmentAmount
                paymentBuilder.installmentRate = payerCost.installmentRate
            }
            paymentEntries.add(Payment(paymentBuilder))
        }
    }

    val paymentNodeBuilder = PaymentNode.PaymentNodeBuilder()
    val cachedPreference = checkoutData.checkoutPreference
    // Without a preference the node carries no order id, preference id or amounts; otherwise both
    // amount fields take the preference total.
    if (cachedPreference != null) {
        paymentNodeBuilder.merchantOrderId = cachedPreference.merchantOrderId.toString()
        paymentNodeBuilder.prefId = cachedPreference.id
        paymentNodeBuilder.transactionAmount = cachedPreference.totalAmount
        paymentNodeBuilder.rawAmount = cachedPreference.totalAmount
    }
    paymentNodeBuilder.payments = paymentEntries
    paymentNodeBuilder.validationProgramId = checkoutData.validationProgramId
    val paymentNode = PaymentNode(paymentNodeBuilder)

    val navigationRequest = NavigationRequest(userNode, navigationNode, paymentNode, checkoutData)
    // The callback is built before the request so that it can be passed to navigate together with
    // the session key.
    val callback = createPaymentCallback(processor, paymentListener, processorData)

    // Request key: SHA-256 of the first payment's data, prefixed with the access token and suffixed with a timestamp when logged in
    var session = ""
    if (!(navigationRequest.paymentNode == null || navigationRequest.paymentNode!!.payments == null)) {
        // Only the first payment feeds the key; later entries do not change it.
        val payment = navigationRequest.paymentNode!!.payments!![0]
        // For example, method "visa", amount 100 and issuer 310 concatenate to "visa100310"; a
        // null issuer adds nothing.
        val concatToHash = payment.paymentMethodId + payment.transactionAmount + if (payment.issuerId != null) payment.issuerId else ""
        session = concatToHash
        // The timestamp is always read but appears in the key only when a session with an access
        // token exists, so logged-out requests for the same data give the same key.
        val timestamp = Date().time.toString()
        val sessionInfo = SessionUtils.getSession()
        if (sessionInfo != null && sessionInfo.accessToken != null) {
            session = "${sessionInfo.accessToken}-$session-$timestamp"
        }
        try {
            val md = MessageDigest.getInstance("SHA-256")
            val hash = md.digest(session.toByteArray(StandardCharsets.UTF_8))
            // Signum 1 makes the digest bytes read as a positive number, and toString(16) drops
            // any leading zero digits.
            val bigInt = BigInteger(1, hash)
            val hashText = bigInt.toString(16)
            val paddingStart = hashText.length
            val stringBuilder = StringBuilder(hashText)
            // Prepends one '0' for each character the hex text falls short of 32; text of 32
            // characters or more is left unchanged.
            for (i in paddingStart until 32) {
                stringBuilder.insert(0, '0')
            }
            session = stringBuilder.toString()
        } catch (e: NoSuchAlgorithmException) {
            Log.errorWithTag("D")
        }
    }

    // Tracking is skipped when there is no tracking manager, and the payment still proceeds.
    if (PrepaidCoordinator.getInstance().trackingManager != null) {
        PrepaidTracker.track(
            TrackableFactory.createEventWithData(
                "single_player/prepaid/one_tap",
                "pay",
                null
            )
        )
    }

    // With no service manager the request is not sent and the callback never runs.
    PrepaidCoordinator.getInstance().serviceManager?.navigate(
        navigationRequest,
        callback,
        session
    )
}

/**
 * Both outcomes end in paymentListener.onPaymentFinished; errors and unrecognised successes are
 * tracked as the pending congrats view and reported with the business error built from
 * processorData and the processor's model.
 */
fun createPaymentCallback(
    processor: PrepaidPaymentProcessor,
    paymentListener: PaymentListener,
    processorData: SplitPaymentProcessor.ProcessorData
): Callback<PrepaidModel?> {
    return object : ApiCallback<PrepaidModel?>() {
        override fun onError(errorResponse: ErrorResponse) {
            if (PrepaidCoordinator.getInstance().trackingManager != null) {
                PrepaidTracker.track(
                    TrackableFactory.createView(
                        "single_player/prepaid/congrats_pending"
                    )
                )
            }
            paymentListener.onPaymentFinished(
                PaymentResultUtils.getBusinessError(
                    processorData,
                    processor.prepaidModel
                )
            )
        }

        /**
         * The result is published to CheckoutDtoSingleton before the model is inspected, so
         * publishing happens even when the response maps to null.
         */
        override fun onSuccess(prepaidModelResponse: Response<PrepaidModel?>) {
            val prepaidModel = ResponseMapper.toPrepaidModel(prepaidModelResponse)
            // Publishes the result and notifies the observer unless it was already consumed
            CheckoutDtoSingleton.paymentResult.apply {
                handler = OptionalValue(PaymentAndCheckoutResult(prepaidModel))
                val call = callback
                if (call != null) {
                    (handler)?.takeUnless { it.checked }?.let {
                        call(it)
                    }
                }
            }
            // && binds tighter than ||, so a congratsNode alone qualifies; otherwise the screen,
            // its layout and a layout type of "congrats" must all be present.
            if (prepaidModel != null && (prepaidModel.congratsNode != null || prepaidModel.screen != null &&
                        prepaidModel.screen!!.layout != null && "congrats" == prepaidModel.screen!!.layout!!.type)
            ) {
                // Only a congrats-type model replaces the coordinator's stored model.
                PrepaidCoordinator.getInstance().storeModel(prepaidModel)
                if (prepaidModel.congratsNode != null) {
                    // Matched ignoring case, so "Business_Result" also yields the business
                    // payment; any other type maps status, status detail and payment id onto a
                    // checkout Payment.
                    if ("business_result".equals(prepaidModel.congratsNode!!.type, true)) {
                        val payment = PaymentResultUtils.getBusinessPayment(
                            prepaidModel
                        )
                        paymentListener.onPaymentFinished(payment)
                    } else {
                        val paymentObj = com.mercadopago.android.px.model.Payment(
                            prepaidModel.congratsNode!!.status,
                            prepaidModel.congratsNode!!.statusDetail
                        )
                        paymentObj.id = prepaidModel.congratsNode!!.paymentId
                        paymentListener.onPaymentFinished(paymentObj)
                    }
                }
                // Checked independently of the congratsNode branch above, and here the
                // business_result match is case-sensitive.
                if (prepaidModel.screen != null && prepaidModel.screen!!.layout != null && prepaidModel.screen!!.layout!!.properties != null) {
                    val resultProperties = prepaidModel.screen!!.layout!!.properties!!
                    if ("business_result".equals(resultProperties.type)) {
                        val payment = PaymentResultUtils.getBusinessPayment(
                            prepaidModel
                        )
                        paymentListener.onPaymentFinished(payment)
                    } else {
                        val paymentObj = com.mercadopago.android.px.model.Payment(
                            resultProperties.status,
                            resultProperties.statusDetails
                        )
                        paymentObj.id = resultProperties.paymentId.toLong()
                        paymentListener.onPaymentFinished(paymentObj)
                    }
                }
                // Tracking from the response's own node needs both that node and a tracking
                // manager.
                if (prepaidModel.trackingNode != null && PrepaidCoordinator.getInstance().trackingManager != null) {
                    PrepaidTracker.track(
                        TrackableFactory.createViewFromNode(prepaidModel.trackingNode!!, null)
                    )
                }
            } else {
                // Same outcome as onError: the pending view is tracked and the business error is
                // reported.
                if (PrepaidCoordinator.getInstance().trackingManager != null) {
                    PrepaidTracker.track(
                        TrackableFactory.createView(
                            "single_player/prepaid/congrats_pending"
                        )
                    )
                }
                paymentListener.onPaymentFinished(PaymentResultUtils.getBusinessError(processorData, processor.prepaidModel))
            }
        }
    }
}
