package com.quanerex.android.crypto_payment.payments.reviewconfirm.presentation

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.crypto_payment.payments.commons.dispatcher.EventDispatcher
import com.quanerex.android.crypto_payment.payments.commons.viewmodel.BaseViewModel
import com.quanerex.android.crypto_payment.payments.payment.shared.PaymentSharedHolder
import com.quanerex.android.crypto_payment.payments.reviewconfirm.cache.ReviewCacheHolder
import com.quanerex.android.crypto_payment.payments.reviewconfirm.cache.ReviewEntryContract
import com.quanerex.android.crypto_payment.payments.reviewconfirm.cache.ReviewStoreContract
import com.quanerex.android.crypto_payment.payments.reviewconfirm.cache.ReviewWeakHolder
import com.quanerex.android.crypto_payment.payments.reviewconfirm.model.PaymentParams
import com.quanerex.android.crypto_payment.payments.reviewconfirm.model.Transaction
import com.quanerex.android.crypto_payment.payments.reviewconfirm.subscriptions.RequoteEventListener
import java.lang.ref.WeakReference

/**
 * ViewModel that handles the logic of the review and confirm flow.
 */
class ReviewAndConfirmViewModel(
    private val objectMapper: Gson,
    private val proxyDispatcher: EventDispatcher,
    private val paymentParams: PaymentParams?,
    private val transactionCacheManager: ReviewEntryContract,
    private val reauthHeadersCacheManager: ReviewStoreContract
) : BaseViewModel() {

    /**
     * Kept as a field so that the same instance passed to EventBus.register is later passed to
     * unregister.
     */
    private val webRYCEmitterSubscriber: RequoteEventListener
    private var reauthHeaders: Map<String, String>? = null
    private var transaction: Transaction? = null

    private val _payButtonEnabled = MutableLiveData<Boolean>()

    /**
     * Represents whether the pay button should be enabled or not.
     */
    val payButtonEnabled: LiveData<Boolean> = _payButtonEnabled

    init {
        // Only a weak reference to viewModelScope is published, so the shared holder never keeps
        // this ViewModel's scope alive on its own. onCleared clears it.
        PaymentSharedHolder.reference = WeakReference(viewModelScope)
        webRYCEmitterSubscriber = RequoteEventListener(
            onBeforeLoadingPage = this::onBeforeLoadingPage,
            onRequote = this::onRequoteStarted,
            onTransactionReceived = this::processNewTransaction
        )
        // Must stay after the listener is assigned. Called earlier, it would register a field that
        // is not yet initialized.
        subscribeTopics()
    }

    // ===================================
    // WebView event listener
    // ===================================
    private fun emitPaymentCancel() {
        val paymentCancelled = Bundle().apply {
            putString(TYPE, PAYMENT_FINISHED)
            putString(PAYMENT_STATUS, PAYMENT_CANCELLED)
        }
        proxyDispatcher.publish(paymentCancelled)
    }

    private fun emitPaymentCompleted() {
        val paymentCancelled = Bundle().apply {
            putString(TYPE, PAYMENT_FINISHED)
            putString(PAYMENT_STATUS, PAYMENT_COMPLETED)
        }
        proxyDispatcher.publish(paymentCancelled)
    }

    private fun emitPaymentError(isRecoverable: Boolean) {
        val paymentCompleted = Bundle().apply {
            putString(TYPE, PAYMENT_FINISHED)
            putString(PAYMENT_STATUS, PAYMENT_ERROR)
            // A recoverable error offers RETRY; any other error offers EXIT.
            if (isRecoverable) {
                putString(ACTION_TYPE, RETRY_ACTION)
            } else {
                putString(ACTION_TYPE, EXIT_ACTION)
            }
        }
        proxyDispatcher.publish(paymentCompleted)
    }

    private fun emitPaymentInitialized() {
        val paymentInitEvent = Bundle().apply {
            putString(TYPE, PAYMENT_INITIALIZED)
            // If paymentParams is null, Gson serializes it as the string "null", not as a missing
            // key.
            putString(PAYMENT_PARAMS, objectMapper.toJson(paymentParams))
        }
        proxyDispatcher.publish(paymentInitEvent)
    }

    private fun emitStopRequote() {
        val stopRequoteEvent = Bundle().apply {
            putString(TYPE, STOP_REQUOTE)
        }
        proxyDispatcher.publish(stopRequoteEvent)
    }

    /**
     * Stores the reauth headers received before the page loads and emits the payment initialized event.
     *
     * @param newReauthHeaders the reauth headers as JSON
     */
    private fun onBeforeLoadingPage(newReauthHeaders: String?) {
        // Gson returns null for null JSON, so missing headers leave reauthHeaders null, and
        // onPaymentStart then skips caching them.
        reauthHeaders = objectMapper.fromJson(newReauthHeaders, MutableMap::class.java) as Map<String, String>?
        emitPaymentInitialized()
    }

    /**
     * Invalidates the previously processed Transaction and disables the Pay Button
     */
    private fun onRequoteStarted() {
        transaction = null
        updatePayButtonState()
    }

    /**
     * Holds the transaction for the received id, or drops it when no id is given, and updates the pay button state.
     *
     * @param newTransactionId the new transaction id
     */
    private fun processNewTransaction(newTransactionId: String?) {
        // A null id drops the held transaction, which disables the pay button.
        transaction = newTransactionId?.let { Transaction(it) }
        updatePayButtonState()
    }

    // ===================================
    // View model state listeners
    // ===================================
    private fun subscribeTopics() {
        EventBus.register(FRONTEND_EMITTER_TOPIC, webRYCEmitterSubscriber)
    }

    private fun unsubscribeTopics() {
        EventBus.unregister(FRONTEND_EMITTER_TOPIC, webRYCEmitterSubscriber)
    }

    /**
     * Updates the "Pay button" state according to whether a new transaction is being held or not.
     */
    private fun updatePayButtonState() {
        // LiveData.setValue must run on the main thread, so every path into this method, including
        // the EventBus callbacks, has to run there.
        _payButtonEnabled.value = transaction != null
    }

    /**
     * Resets the held transaction and disables the pay button.
     */
    fun onBeforeInitPage() {
        transaction = null
        updatePayButtonState()
    }

    public override fun onCleared() {
        // Unregistered before super.onCleared so no requote or transaction event reaches a cleared
        // ViewModel.
        unsubscribeTopics()
        PaymentSharedHolder.reference?.clear()
        super.onCleared()
    }

    // ===================================
    // Cache listeners
    // ===================================
    /**
     * Cleans the reference to the previously provided transaction and emits payment cancelled event.
     */
    fun onPaymentCancelled() {
        // Cancelling drops only the cached transaction. The reauth headers in ReviewCacheHolder
        // are left as they were, unlike on completion or error.
        ReviewWeakHolder.reference = null
        emitPaymentCancel()
    }

    /**
     * Cleans the references to the previously provided transaction and reauth headers and emits payment completed event.
     */
    fun onPaymentCompleted() {
        ReviewCacheHolder.reference = null
        ReviewWeakHolder.reference = null
        emitPaymentCompleted()
    }

    /**
     * Cleans the references to the previously provided transaction and reauth headers and emits error event.
     *
     * @param isRecoverable whether the error event offers a retry action instead of an exit action
     */
    fun onPaymentError(isRecoverable: Boolean) {
        ReviewCacheHolder.reference = null
        ReviewWeakHolder.reference = null
        emitPaymentError(isRecoverable)
    }

    /**
     * Holds reference to the latest reauth headers and transaction, and emits stop requote event.
     */
    fun onPaymentStart() {
        // Each holder is replaced only when a value is present. Otherwise it keeps whatever
        // reference it had before.
        reauthHeaders?.let {
            // A WeakReference does not keep the map alive by itself. It stays reachable only while
            // this ViewModel still holds reauthHeaders.
            ReviewCacheHolder.reference = WeakReference(it)
        }
        transaction?.let {
            ReviewWeakHolder.reference = WeakReference(it)
        }
        // Sent even when neither holder was updated.
        emitStopRequote()
    }

    companion object {
        private const val FRONTEND_EMITTER_TOPIC = "frontend_emitter_topic"
        private const val NATIVE_EMITTER_TOPIC = "native_emitter_topic"
        private const val TYPE = "type"
        private const val PAYMENT_PARAMS = "payment_params"
        private const val PAYMENT_INITIALIZED = "payment_initialized"
        private const val PAYMENT_FINISHED = "payment_finished"
        /**
         * Status and action values are upper case, while type values are snake case. Receivers of
         * these bundles compare against these exact strings.
         */
        private const val PAYMENT_CANCELLED = "CANCELLED"
        private const val PAYMENT_COMPLETED = "COMPLETED"
        private const val PAYMENT_STATUS = "payment_status"
        private const val PAYMENT_ERROR = "ERROR"
        private const val ACTION_TYPE = "action_type"
        private const val RETRY_ACTION = "RETRY"
        private const val EXIT_ACTION = "EXIT"
        private const val STOP_REQUOTE = "stop_requote"
    }
}
