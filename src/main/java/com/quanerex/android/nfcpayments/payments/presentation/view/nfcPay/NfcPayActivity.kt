/*
 * Hosts the NFC payment screen. It reads a route and a source from the launching deep link or
 * extras, picks the first fragment by route, and passes both to PaymentViewModel. It forwards
 * completed-transaction ids from PaymentEventBus to the view model, and it collects the view
 * model's FlowAction stream to close the app, close the screen or ask for default-service
 * selection. The bus subscription made in onCreate is removed in onDestroy, after tracking
 * timestamps and session state are cleared.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.nfcpayments.core.newpayment.translator.session.SessionManager
import com.quanerex.android.nfcpayments.core.payment.model.PaymentEventBus
import com.quanerex.android.nfcpayments.core.payment.model.PaymentState
import com.quanerex.android.nfcpayments.core.payment.model.PaymentStateListener
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.tracking.TrackTimeUtils
import com.quanerex.android.nfcpayments.core.utils.SessionIdProvider
import com.quanerex.android.nfcpayments.payments.R
import com.quanerex.android.nfcpayments.payments.presentation.FlowAction
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.PaymentViewModel
import com.quanerex.android.security.security_preferences.LockSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NfcPayActivity : AbstractActivity(), PaymentStateListener {

    private val deepLink: Uri? by lazy { intent?.data }
    private val extras: Bundle? by lazy { intent?.extras }
    /**
     * Empty when there is no deep link; "/pay" in any letter case selects InitialEntryPayFragment,
     * and every other value, empty included, selects NfcPayFragment.
     */
    private val route: String by lazy { deepLink?.path.orEmpty() }
    private val source: String by lazy {
        // The deep link's query parameter wins, then the "source" extra; if both are absent the
        // result is an empty string.
        deepLink?.getQueryParameter("source") ?: extras?.getString("source").orEmpty()
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started; the callback ignores the result.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { }

    private val viewModel: PaymentViewModel
            by viewModels<PaymentViewModel> { ViewModelProvider.AndroidViewModelFactory.getInstance(application) }

    override fun onPaymentState(state: PaymentState) {
        // Every other payment state is ignored here.
        if (state is PaymentState.TransactionCompleted)
            viewModel.onTransactionCompleted(state.transactionId)
    }

    override fun finish() {
        super.finish()
        // Applies the same fade pair as onCreate, so leaving the screen animates like entering it.
        overridePendingTransition(R.anim.nfcpayments_payments_fade_in, R.anim.nfcpayments_payments_fade_out)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.nfcpayments_payments_fade_in, R.anim.nfcpayments_payments_fade_out)
        PaymentEventBus.subscribe(this)

        val whiteColor = androidx.core.content.ContextCompat.getColor(this, com.quanerex.android.ui.R.color.white)
        window.statusBarColor = whiteColor

        setContentView(R.layout.nfcpayments_payments_activity_fragment_container)

        // On recreation the fragment manager restores the tagged fragment itself, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.nfcpayments_fragment_container,
                    if (route.equals("/pay", ignoreCase = true)) {
                        InitialEntryPayFragment()
                    } else {
                        NfcPayFragment()
                    },
                    "payment_fragment"
                )
            }.commit()
        }

        lifecycleScope.launch(Dispatchers.Main) {
            // CREATED keeps collecting while the screen is stopped, and collection is cancelled
            // only when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.paymentEvents.collect { action: FlowAction ->
                    when(action){
                        FlowAction.FinishApp -> {
                            withContext(Dispatchers.IO) {
                                // After 5000 ms, finishAffinity closes this activity and the
                                // activities below it in the task that share its affinity.
                                delay(5000) // Close in 5 seconds
                                this@NfcPayActivity.finishAffinity()
                                overridePendingTransition(
                                    R.anim.nfcpayments_payments_fade_in,
                                    R.anim.nfcpayments_payments_fade_out
                                )
                            }
                        }
                        FlowAction.ShowAppDefaultModal -> {
                            // Asks the user to pick this app as the default NFC payment service
                            val intent = Intent().apply {
                                // These are the CardEmulation change-default action and its
                                // service-component and category extras, spelled as literal
                                // strings.
                                action = "android.nfc.cardemulation.action.ACTION_CHANGE_DEFAULT"
                                putExtra(
                                    "component",
                                    ComponentName(applicationContext, NfcDeviceSupport.getHceServiceName())
                                )
                                putExtra("category", "payment")
                            }
                            activityResultLauncher.launch(intent)
                        }
                        FlowAction.FinishScreen -> { finishScreen() }
                    }
                }
            }
        }

        // Runs after the collector has been launched.
        viewModel.init(route, source, true)
        NfcTracker.trackScreen("/cards/nfc/pay")
    }


    override fun onStart() {
        // Set before super.onStart, so the base class already sees the flag as true.
        LockSettings.biometricEnabled = true
        super.onStart()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Must be read before sessionId is set to null below, or the close event would carry no
        // session id.
        val sessionId = SessionIdProvider.getPaymentSessionId()
        NfcTracker.trackEvent("/cards/nfc/payment/close", TrackTimeUtils.NfcUiTrackTimeUtils.buildTrackingData(sessionId))
        // The timestamps are cleared only after buildTrackingData has used them for the close
        // event.
        TrackTimeUtils.NfcUiTrackTimeUtils.currentDate = null
        TrackTimeUtils.NfcUiTrackTimeUtils.previousDate = null
        TrackTimeUtils.NfcSdkTrackTimeUtils.currentDate = null
        TrackTimeUtils.NfcSdkTrackTimeUtils.previousDate = null
        SessionIdProvider.sessionId = null
        SessionManager.deactivateSession()
        SessionManager.activeSessions.clear()
        PaymentEventBus.unsubscribe(this)
    }

    private suspend fun finishScreen(){
        withContext(Dispatchers.IO) {
            // This waits off the main thread, then execution returns to the caller's dispatcher.
            // The overridden finish runs there and applies the fade.
            delay(5000) // Close in 5 seconds
        }
        finish()
    }

    override fun onStop() {
        super.onStop()
        // Runs each time the screen leaves the foreground, while onDestroy repeats it and also
        // empties activeSessions.
        SessionManager.deactivateSession()
    }

    companion object
}
