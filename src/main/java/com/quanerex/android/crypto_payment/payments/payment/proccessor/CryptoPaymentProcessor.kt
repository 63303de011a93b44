/*
 * Runs a crypto payment for checkout as a split-capable payment processor and reports the outcome
 * through the listener handed to startPayment. startPayment reads a transaction and re-auth
 * headers from shared caches, then executePayment launches a coroutine in a shared scope that
 * calls the payment API and routes the response to onSuccess or onError. onSuccess turns the
 * server body into either a plain Payment or a decorated BusinessPayment, while onError notifies
 * the tracker and builds a pending or rejected result depending on the exception type. Only the
 * two constructor values are parceled, and Creator reads them back in the same order.
 */
package com.quanerex.android.crypto_payment.payments.payment.proccessor

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.quanerex.android.crypto_payment.payments.R
import com.quanerex.android.crypto_payment.payments.commons.api.ApiFactory
import com.quanerex.android.crypto_payment.payments.commons.model.Action
import com.quanerex.android.crypto_payment.payments.congrats.CongratsPaymentBuilder
import com.quanerex.android.crypto_payment.payments.congrats.mapper.CongratsBundleMapper
import com.quanerex.android.crypto_payment.payments.congrats.model.CongratsResponse
import com.quanerex.android.crypto_payment.payments.congrats.presentation.CustomCongratsRowFragment
import com.quanerex.android.crypto_payment.payments.payment.di.DiHolder
import com.quanerex.android.crypto_payment.payments.payment.di.DiModule
import com.quanerex.android.crypto_payment.payments.payment.di.PaymentInteractor
import com.quanerex.android.crypto_payment.payments.payment.shared.PaymentSharedHolder
import com.quanerex.android.crypto_payment.payments.reviewconfirm.api.PaymentTransactionApi
import com.quanerex.android.crypto_payment.payments.reviewconfirm.cache.ReauthHeadersCache
import com.quanerex.android.crypto_payment.payments.reviewconfirm.cache.TransactionCache
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.core.l
import com.mercadopago.android.px.model.BusinessPayment
import com.mercadopago.android.px.model.ExitAction
import com.mercadopago.android.px.model.Payment
import com.mercadopago.android.px.preferences.CheckoutPreference
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response

/**
 * CryptoPaymentProcessor
 *
 * @param supportsSplitPayment Indicates whether the payment processor supports or not second-method selection.
 */
class CryptoPaymentProcessor (
    private val supportsSplitPayment: Boolean,
    private val paymentTimeout: Int
) : SplitPaymentProcessor {

    /**
     * Set at the start of every startPayment call and read by every result path; touching it
     * before startPayment would throw, because the property is lateinit.
     */
    private lateinit var paymentListener: l
    /**
     * Reuses the module already held by DiHolder, or creates one and stores it there so later
     * instances share it.
     */
    internal var container: DiModule = DiHolder.module ?: DiModule().also { DiHolder.module = it }

    companion object {
        /**
         * Used both for the missing-transaction result and for the generic error result, so both
         * report the same rejected status and detail.
         */
        private const val STATUS_REJECTED = "rejected"
        private const val STATUS_DETAIL_OTHER_REASON = "cc_rejected_other_reason"
        @JvmField
        val CREATOR: Parcelable.Creator<CryptoPaymentProcessor> = Creator()
    }

    /**
     * Returns the constructor flag whatever the preference holds.
     */
    override fun supportsSplitPayment(checkoutPreference: CheckoutPreference?) = supportsSplitPayment

    override fun getPaymentTimeout(checkoutPreference: CheckoutPreference) = paymentTimeout

    override fun shouldShowFragmentOnPayment(checkoutPreference: CheckoutPreference) = false

    /**
     * Returns no fragment, consistent with shouldShowFragmentOnPayment returning false.
     */
    override fun getFragment(data: SplitPaymentProcessor.a, context: Context): Fragment? = null

    override fun startPayment(context: Context, data: SplitPaymentProcessor.a, paymentListener: l) {
        // Stored before anything else because the result callbacks run later inside the coroutine
        // and read this field.
        this.paymentListener = paymentListener

        val transaction = getTransaction()
        val reauthHeaders = getReauthHeaders()

        // Without a cached transaction, no request is made and the listener gets a rejected
        // Payment at once; re-auth headers may be null and are passed on unchanged.
        if (transaction != null) {
            executePayment(transaction.id, data.b.id, reauthHeaders, context)
        } else {
            paymentListener.g3(getErrorPaymentResult())
        }
    }

    override fun describeContents() = 0

    /**
     * Write order must match Creator.createFromParcel: the flag as 1 or 0, then the timeout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (supportsSplitPayment) 1 else 0)
        dest.writeInt(paymentTimeout)
    }

    /**
     * Yields null when the cache reference is unset or holds nothing.
     */
    private fun getTransaction() = TransactionCache.transactionReference?.get()?.copy()

    private fun getReauthHeaders() = ReauthHeadersCache.headersReference?.get()

    private fun executePayment(transactionId: String, preferenceId: String?, reauthHeaders: Map<String, String>?, context: Context) {
        // The coroutine starts only if the shared scope reference currently holds a scope. Because
        // requireNotNull runs inside the try block, a null preference id reaches onError and
        // produces the generic error.
        PaymentSharedHolder.scopeReference?.get()?.launch {
            try {
                val paymentInteractor = PaymentInteractor(ApiFactory.createService(PaymentTransactionApi::class.java))
                val response = paymentInteractor.pay(transactionId, requireNotNull(preferenceId), reauthHeaders)

                // A non-2xx response is wrapped in HttpException, which is not one of the network
                // exception types, so it takes the generic rejected path.
                if (response.isSuccessful) {
                    onSuccess(response)
                } else {
                    onError(HttpException(response), context)
                }
            } catch (throwable: Throwable) {
                onError(throwable, context)
            }
        }
    }

    private fun onSuccess(response: Response<CongratsResponse>) {
        // An empty body throws here; since onSuccess runs inside executePayment's try block, that
        // also ends in the generic error.
        val body = requireNotNull(response.body())
        val businessResult = body.businessResult
        // Without a businessResult, the listener gets a plain Payment carrying the server's
        // status, status detail and id.
        if (businessResult == null) {
            with(body.payment) {
                val nativeResponse = Payment(status, statusDetail).apply {
                    id = this@with.id
                }
                paymentListener.g3(nativeResponse)
            }
        } else {
            // The tracker is notified of success only on the business-result path.
            PaymentProcessorTracker.listener?.onPaymentSuccess(body)
            with(CongratsBundleMapper()) {
                with(body.payment) {
                    // The decorator is derived from the status string, and the receipt id is the
                    // payment id rendered as a string.
                    val builder = BusinessPayment.Builder(
                        BusinessPayment.Decorator.fromName(status),
                        status, statusDetail, businessResult.imageUrl, businessResult.title, paymentMethodId, paymentTypeId
                    )
                        .setPaymentMethodVisibility(businessResult.showPaymentMethod)
                        .setShouldShowReceipt(businessResult.shouldShowReceipt)
                        .setReceiptId(id.toString())

                    with(businessResult) {
                        // Each optional piece is set only when present; all three custom views use
                        // the same fragment class, each with its own bundle.
                        subtitle?.also { builder.setSubtitle(it) }
                        helpMessage?.also { builder.setHelp(it) }
                        importantView?.also {
                            builder.setImportantFragment(CustomCongratsRowFragment::class.java, it.toBundle())
                        }
                        topCustomView?.also {
                            builder.setTopFragment(CustomCongratsRowFragment::class.java, it.toBundle())
                        }
                        bottomCustomView?.also {
                            builder.setBottomFragment(CustomCongratsRowFragment::class.java, it.toBundle())
                        }
                        // A button is added only when its action has a label; no other action
                        // field is read here.
                        primaryAction?.label?.also {
                            builder.setPrimaryButton(ExitAction(it, 5))
                        }

                        secondaryAction?.label?.also {
                            builder.setSecondaryButton(ExitAction(it, 10))
                        }
                    }

                    val result = builder.build()
                    paymentListener.g3(result)
                }
            }
        }
    }

    private fun onError(exception: Throwable, context: Context) {
        // The tracker receives the same exit Action for every kind of error, before the error type
        // is checked.
        PaymentProcessorTracker.listener?.onPaymentError(
            Action(
                "return_to_dashboard",
                context.getString(R.string.crypto_payment_payments_congrats_error_secondary_button),
                context.getString(R.string.crypto_payment_payments_congrats_return_deeplink),
                "exit"
            )
        )

        // For example, a SocketTimeoutException leads to the pending client-error screen, while an
        // HttpException from a 500 response leads to the generic rejected screen.
        if (exception is ConnectException || exception is UnknownHostException || exception is SocketTimeoutException)
            launchCongratsClientError(context)
        else
            launchCongratsGenericError(context)
    }

    private fun launchCongratsClientError(context: Context) {
        val errorMessage = context.getString(R.string.crypto_payment_payments_congrats_connection_error_msg)
        val errorTitle = context.getString(R.string.crypto_payment_payments_congrats_connection_error_title)
        val errorSecondaryButton = context.getString(R.string.crypto_payment_payments_congrats_error_secondary_button)
        // Connection failures are presented as pending with a waiting-payment detail, not as
        // rejected, using the connection error texts.
        val builder =
            BusinessPayment.Builder(BusinessPayment.Decorator.PENDING, "pending", "pending_waiting_payment", "https://http2.mlstatic.com/frontend-assets/asset-mgmt-crypto-frontend/crypto_payments_purchase_orange_small.png",errorTitle)
        val result = CongratsPaymentBuilder.buildBusinessPayment(
            errorMessage, errorSecondaryButton, builder
        )
        paymentListener.g3(result)
    }

    private fun launchCongratsGenericError(context: Context) {
        val errorMessage = context.getString(R.string.crypto_payment_payments_congrats_error_msg)
        val errorTitle = context.getString(R.string.crypto_payment_payments_congrats_error_title)
        val errorSecondaryButton = context.getString(R.string.crypto_payment_payments_congrats_error_secondary_button)
        // Uses the same rejected status and detail constants as getErrorPaymentResult, with
        // generic error texts.
        val builder = BusinessPayment.Builder(BusinessPayment.Decorator.REJECTED, STATUS_REJECTED, STATUS_DETAIL_OTHER_REASON, "https://http2.mlstatic.com/frontend-assets/asset-mgmt-crypto-frontend/crypto_payments_purchase_red_small.png", errorTitle)
        val result = CongratsPaymentBuilder.buildBusinessPayment(
            errorMessage, errorSecondaryButton, builder
        )
        paymentListener.g3(result)
    }

    private fun getErrorPaymentResult() = Payment(STATUS_REJECTED, STATUS_DETAIL_OTHER_REASON)

    class Creator : Parcelable.Creator<CryptoPaymentProcessor> {
        override fun createFromParcel(parcel: Parcel): CryptoPaymentProcessor {
            // Fields are read in the order writeToParcel writes them; any non-zero int is read
            // back as true.
            val supportsSplitPayment = parcel.readInt() != 0
            val timeout = parcel.readInt()
            return CryptoPaymentProcessor(supportsSplitPayment, timeout)
        }

        // Returns an array of nulls of the requested size, as Parcelable array creation expects.
        override fun newArray(size: Int) = arrayOfNulls<CryptoPaymentProcessor?>(size)
    }
}
