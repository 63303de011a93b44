/*
 * Runs the amount-entry step of a send-money flow on top of a shared calculator activity. When the
 * user confirms an amount, it asks the view model either to start a cross checkout or to fetch
 * checkout data. For MLA it builds a request message from the recipient's identifier type. The
 * view model answers with one-shot SendMoneyAction events, observed in onCreate, that lead to the
 * payment checkout, an interaction screen, an error snackbar or an external cross-checkout
 * deeplink. The checkout's activity result then either closes the screen with result 1221 and
 * clears TransferMetadataProvider, or re-enables the continue button when cancelled.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.sendmoney.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.security.attestation.playIntegrity.AttestationServiceImpl
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.multiplayer.commons.R as CommonsR
import com.mercadopago.android.multiplayer.commons.checkout.utils.CheckoutLauncher
import com.mercadopago.android.multiplayer.commons.checkout.utils.PaymentResultHandler
import com.mercadopago.android.multiplayer.commons.dto.SendMoneyData
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.CheckoutData
import com.mercadopago.android.multiplayer.commons.dto.screen.UserAmbiguousModal
import com.mercadopago.android.multiplayer.commons.entities.calculator.view.AbstractCalculatorActivity
import com.mercadopago.android.multiplayer.commons.entities.calculator.view.AmbiguousUserModalDialog
import com.mercadopago.android.multiplayer.commons.paymentprocessor.SendMoneyPaymentProcessor
import com.mercadopago.android.multiplayer.commons.tracking.sendmoney.SendMoneyTracker
import com.mercadopago.android.multiplayer.commons.utils.AttestationCallback
import com.mercadopago.android.multiplayer.commons.utils.AttestationTokenHolder
import com.mercadopago.android.multiplayer.commons.utils.MeliDataTrackingImpl
import com.mercadopago.android.multiplayer.commons.utils.NavigationUtils
import com.mercadopago.android.multiplayer.commons.utils.SiteUtils
import com.mercadopago.android.multiplayer.commons.utils.ViewUtils
import com.mercadopago.android.multiplayer.moneytransfer.R
import com.mercadopago.android.multiplayer.moneytransfer.entities.sendmoney.viewmodel.SendMoneyAction
import com.mercadopago.android.multiplayer.moneytransfer.entities.sendmoney.viewmodel.SendMoneyViewModel
import com.mercadopago.android.multiplayer.moneytransfer.entities.sendmoney.viewmodel.SendMoneyViewModelFactory
import java.math.BigDecimal
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.launch

class SendMoneyActivity : AbstractCalculatorActivity<SendMoneyViewModel>() {

    /**
     * Set in onCreate, so any use before that throws because the property is lateinit.
     */
    lateinit var myViewModel: SendMoneyViewModel
    /**
     * Sends the screen's views and events, while the companion's getTrackingFlow supplies the
     * optional flow value.
     */
    val sendMoneyTracker = SendMoneyTracker()

    /**
     * ViewModelProvider returns one instance per activity and class, so this and the assignment in
     * onCreate refer to the same view model.
     */
    override fun createViewModel(): SendMoneyViewModel =
        ViewModelProvider(this, SendMoneyViewModelFactory()).get(SendMoneyViewModel::class.java)

    override fun getContentView(): View = binding.root

    override fun getButtonText() =
        resources.getString(CommonsR.string.multiplayer_commons_continue)

    override fun onAmountConfirmed(sMessage: String, amount: BigDecimal?) {
        // Cross checkout skips the token and request-message work below. The destination is the
        // first user's id, or an empty string when users is null or empty.
        if (ViewUtils.isCrossCheckout(inputData)) {
            myViewModel.startCheckoutCross(
                site = inputData,
                amountToTransfer = amount,
                message = sMessage,
                flow = moneyFlow,
                destIdentification = users?.getOrNull(DEFAULT_INDEX)?.id.orEmpty(),
                authorizedPayment = authorizedPayment)
        } else {
            // Read at confirm time, so it is whatever the AttestationCallback requested in
            // onCreate has stored by then.
            val attestationToken = AttestationTokenHolder.attestationToken
            // Uppercased so a lowercase site id still matches "MLA"; a null site id never matches.
            val site = SiteUtils.getSiteId()?.uppercase(Locale.getDefault())
            // In MLA the message sent with the request tells which identifier was used
            val requestMessage =
                if (!inputDataValue.isNullOrEmpty() && site == "MLA") {
                    // Compared in lowercase, so "ALIAS" with value my.alias gives the alias label,
                    // then ": my.alias". Unknown types fall back to the user's own message.
                    when (inputType?.lowercase(Locale.ROOT)) {
                        "phone" -> "${getString(CommonsR.string.multiplayer_commons_phone)}: $inputDataValue"
                        "alias" -> "${getString(CommonsR.string.multiplayer_commons_alias)}: $inputDataValue"
                        "email" -> "${getString(CommonsR.string.multiplayer_commons_email)}: $inputDataValue"
                        "cvu" -> "${getString(CommonsR.string.multiplayer_commons_cvu)}: $inputDataValue"
                        else -> sMessage
                    }
                } else {
                    sMessage
                }
            // The typed message and the identifier-based requestMessage travel separately. The
            // cause comes from an intent extra and is null when absent.
            myViewModel.callCheckoutData(
                amount = amount,
                message = sMessage,
                user = users?.getOrNull(DEFAULT_INDEX),
                attestationToken = attestationToken,
                flow = moneyFlow,
                authorizedPayment = authorizedPayment,
                inputType = inputType,
                inputValue = inputDataValue,
                requestMessage = requestMessage,
                cause = intent?.extras?.getString("discovery_interaction_screen_cause"),
                origin = origin)
        }

        // "has_reason" only tells whether the user typed any message at all.
        val hasMessage = sMessage.isNotEmpty()
        val data = HashMap<String, Any>()
        // The amount goes through its string form, so 150.50 is tracked as the Double 150.5.
        data["transaction_amount"] = amount.toString().toDouble()
        data["has_reason"] = hasMessage
        // The "flow" key is added only when getTrackingFlow returns a value for the current flow.
        SendMoneyTracker.getTrackingFlow(moneyFlow)?.let { data["flow"] = it }
        sendMoneyTracker.trackEvent("/mplayer/send_money/manual_amount/continue", data)
    }

    /**
     * The whole content view becomes a link only for a non-null, non-empty deeplink; otherwise no
     * click listener is set.
     */
    override fun onCalculatorViewReady(contentView: ConstraintLayout, deeplink: String?) {
        deeplink?.run {
            if (this.isNotEmpty()) {
                contentView.setOnClickListener { openExternalUrl(0, deeplink) }
            }
        }
    }

    /**
     * Passes the send-money path so the dialog can tie its tracking to this flow.
     */
    override fun showAmbiguousUserModal(ambiguousUserModal: UserAmbiguousModal) {
        AmbiguousUserModalDialog(this, ambiguousUserModal, "/mplayer/send_money")
            .showAmbiguousModal(this)
    }

    override fun onEmojiInserted(position: Int, emojiId: String) {
        val data = HashMap<String, Any>()
        data["position"] = position
        // An empty emoji id is left out of the event rather than sent as an empty string.
        if (emojiId.isNotEmpty()) {
            data["emoji_id"] = emojiId
        }
        SendMoneyTracker.getTrackingFlow(moneyFlow)?.let { data["flow"] = it }
        sendMoneyTracker.trackEvent("/mplayer/send_money/manual_amount/emoji_selected", data)
    }

    /**
     * The value received is sent under the "type" key of the invalid-amount event.
     */
    override fun onInputChanged(inputLength: String) {
        sendMoneyTracker.trackEvent(
            "/mplayer/send_money/manual_amount/invalid_amount",
            mutableMapOf("type" to inputLength))
    }

    /**
     * The processor is built in every case, but the checkout is launched only when sendMoneyData
     * is non-null; with null nothing happens.
     */
    fun startCheckout(checkoutData: CheckoutData, sendMoneyData: SendMoneyData?) {
        val processor = SendMoneyPaymentProcessor(sendMoneyData, moneyFlow, origin)

        sendMoneyData?.let {
            // Only the intra_psp and closed_loop_mla flows take the second payment method. Every
            // other flow, including a null one, takes the first.
            val paymentMethod = if (moneyFlow != "intra_psp" && moneyFlow != "closed_loop_mla") {
                "BJDCUUVBF6RG01IIIOR0"
            } else {
                "BTQ96K1O1F60OR8RLSE0"
            }
            // The identifier key comes from sendMoneyData, which is why the launch sits inside the
            // null check.
            CheckoutLauncher.startCheckout(
                checkoutData = checkoutData,
                activity = this,
                paymentProcessor = processor,
                paymentMethod = paymentMethod,
                identifierKey = it.identifierKey)
        }
    }

    private fun goToCheckoutCross(
        checkoutCrossDeeplink: String?,
        flow: String?,
        amount: BigDecimal?,
        collectorId: String?) {
        // launch does not block, so the deeplink below opens without waiting for saveMetadata to
        // finish.
        lifecycleScope.launch {
            myViewModel.saveMetadata(
                origin,
                flow,
                amount,
                inputDataValue,
                collectorId,
                inputType)
        }
        openExternalUrl(0, checkoutCrossDeeplink)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For this origin any result finishes the activity, and the handling below still runs.
        if (origin == "transfer_assistant") {
            finish()
        }
        // Without an Intent nothing more is done, whatever the codes are.
        data ?: return

        // Result of the checkout started from startCheckout
        if (requestCode == 104) {
            when(resultCode) {
                // Code 11 opens the stored lastStatus as a URL when it is non-empty, then closes
                // the flow with 1221 and clears the stored transfer metadata.
                11 -> {
                    val status = PaymentResultHandler.lastStatus
                    if (!status.isNullOrEmpty()) {
                        openExternalUrl(0, PaymentResultHandler.lastStatus)
                    }
                    setResult(1221)
                    TransferMetadataProvider.clear()
                    finish()
                }
                // Code 12 does the same, but with lastStatusDetail as the URL.
                12 -> {
                    val statusDetail = PaymentResultHandler.lastStatusDetail
                    if (!statusDetail.isNullOrEmpty()) {
                        openExternalUrl(0, PaymentResultHandler.lastStatusDetail)
                    }
                    setResult(1221)
                    TransferMetadataProvider.clear()
                    finish()
                }
                // On cancel the screen stays open and the button is usable again, so the user can
                // retry.
                RESULT_CANCELED -> {
                    binding.continueButton.setLoading(false)
                    setSubmitEnabled(true)
                }
                else -> {
                    // Any other result code ends the flow the same way as a completed payment.
                    setResult(1221)
                    TransferMetadataProvider.clear()
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Tracked after super.onBackPressed, as the user returns to the contact picker.
        sendMoneyTracker.trackView("/mplayer/send_money/contact_picker")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myViewModel = ViewModelProvider(this, SendMoneyViewModelFactory()).get(SendMoneyViewModel::class.java)
        // Requested on every creation so that a token can be in AttestationTokenHolder before the
        // amount is confirmed.
        AttestationServiceImpl.requestToken(this, "moneytransfer", AttestationCallback())
        // Each emission is unwrapped through consume before the when block chooses a branch by
        // action type.
        myViewModel.liveData.observe(this) { event ->
            event.consume { eventValue ->
                when (eventValue) {
                    is SendMoneyAction.GoToCheckout -> startCheckout(eventValue.checkoutData, eventValue.sendMoneyData)
                    is SendMoneyAction.GoToInteractionScreen -> {
                        val checkoutData = eventValue.checkoutData
                        val screen = checkoutData.interactionScreen
                        // The screen is opened for a result. The receiver registered next holds
                        // the same checkout and send-money data so the flow can go on once the
                        // interaction screen answers.
                        NavigationUtils.openInteractionScreen(this@SendMoneyActivity, screen, forResult = true)
                        registerInteractionScreenReceiver(
                            FraudModalReceiver(
                                this@SendMoneyActivity,
                                checkoutData,
                                eventValue.sendMoneyData))
                    }
                    is SendMoneyAction.ShowErrorMessage -> {
                        // Shows the error with code "04", the status, flow and detail from the
                        // event, and the moneytransfer failure text as its message.
                        showSnackBar(
                            "04", eventValue.status, eventValue.flow, eventValue.detail, getString(R.string.moneytransfer_failure_message))
                        // Restores the button, the input and the content so the user can edit the
                        // amount and try again.
                        binding.continueButton.setLoading(false)
                        setSubmitEnabled(true)
                        setInputEnabled(true)
                        showContent()
                    }
                    is SendMoneyAction.GoToCheckoutCross -> {
                        goToCheckoutCross(
                            eventValue.checkoutCrossDeeplink,
                            eventValue.flow,
                            eventValue.amount,
                            eventValue.collectorId)
                    }
                }
            }
        }
        com.mercadopago.android.px.tracking.c.a(MeliDataTrackingImpl(), HashMap<String, Any>(), "money_transfer")

        // The entry view carries the flow only when one is known, as in the confirm and emoji
        // events.
        val data = HashMap<String, Any>()
        SendMoneyTracker.getTrackingFlow(moneyFlow)?.let { data["flow"] = it }
        sendMoneyTracker.trackView("/mplayer/send_money/manual_amount", data)

        // Sends whether this payment needs authorization, once per creation.
        sendMoneyTracker.trackEvent(
            "/mplayer/send_money/manual_amount/contact_message",
            mapOf("is_authorization_required" to authorizedPayment))
    }

    companion object {
        /**
         * Index of the single recipient that both checkout paths use from users.
         */
        const val DEFAULT_INDEX = 0
    }
}
