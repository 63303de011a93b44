/*
 * Amount-entry screen for sending money, built on the unified calculator base activity. When the
 * user confirms an amount, the screen passes several values to
 * UnifiedSendMoneyViewModel.startPayment and then records a tracking event. Those values are the
 * amount, the reason id, the first selected user, the stored attestation token, the money flow and
 * some intent extras. onCreate must assign myViewModel before any confirmation can arrive. It also
 * starts a Play Integrity attestation and routes view-model navigation events to RedirectorAction.
 * The checkout outcome comes back through onActivityResult, which either re-enables the pay button
 * or opens a session URL, sets result 1221, resets clipboard tracking and finishes.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedsendmoney.view

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent
import com.quanerex.android.security.attestation.playIntegrity.PlayIntegrityHelper
import com.quanerex.android.transfers_components.metadata.ClipboardTracker
import com.mercadopago.android.multiplayer.commons.R as CommonsR
import com.mercadopago.android.multiplayer.commons.checkout.utils.CheckoutSessionHolder
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.Reason
import com.mercadopago.android.multiplayer.commons.dto.screen.UserAmbiguousModal
import com.mercadopago.android.multiplayer.commons.entities.calculator.view.AbstractUnifiedCalculatorActivity
import com.mercadopago.android.multiplayer.commons.entities.calculator.view.AmbiguousUserModalLauncher
import com.mercadopago.android.multiplayer.commons.entities.calculator.viewmodel.CalculatorViewModel
import com.mercadopago.android.multiplayer.commons.tracking.fundsmovements.FundsMovementsTracker
import com.mercadopago.android.multiplayer.commons.utils.AttestationListener
import com.mercadopago.android.multiplayer.commons.utils.PxTrackingListener
import com.mercadopago.android.multiplayer.commons.utils.SessionUtils
import com.mercadopago.android.multiplayer.crypto.entities.redirector.view.RedirectorAction
import com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedsendmoney.viewmodel.UnifiedSendMoneyViewModel
import com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedsendmoney.viewmodel.UnifiedSendMoneyViewModelFactory
import java.math.BigDecimal

class UnifiedSendMoneyActivity : AbstractUnifiedCalculatorActivity<CalculatorViewModel>() {

    companion object {
        /**
         * Index of the user taken from getUsers() when a payment starts.
         */
        const val DEFAULT_INT_VALUE = 0
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var myViewModel: UnifiedSendMoneyViewModel
    private val tracker = FundsMovementsTracker()

    override fun getOrigin(): String {
        return "edd_amount_picker"
    }

    override fun getButtonText(): String {
        return resources.getString(CommonsR.string.multiplayer_commons_continue)
    }

    override fun onAmountConfirmed(amount: BigDecimal?, reason: Reason?) {
        val reasonId = reason?.id
        // Null when getUsers() returns null; otherwise this is the first selected user.
        val wasSelectedDestinationUser = getUsers()?.get(DEFAULT_INT_VALUE)
        val moneyFlow = moneyFlow
        myViewModel.startPayment(
            amount,
            reasonId,
            wasSelectedDestinationUser,
            SessionUtils.attestationToken,
            moneyFlow,
            intent.extras?.getBoolean("authorized_payment") == true,
            intent.extras?.getString("input_type"),
            intent.extras?.getString("input_data"),
            intent?.extras?.getString("discovery_interaction_screen_cause")
        )

        tracker.trackEvent(
            "/funds_movements/manual_amount/continue",
            mutableMapOf<String, Any>("transaction_amount" to amount.toString().toDouble()).apply {
                // True only when a reason exists and its id is non-empty; a null reason or an
                // empty id gives false.
                FundsMovementsTracker.putTrackingData(this, "has_reason" to (reason?.id?.isNotEmpty() == true))
            }
        )
    }

    override fun onAmbiguousUserModal(userAmbiguousModal: UserAmbiguousModal) {
        AmbiguousUserModalLauncher(this@UnifiedSendMoneyActivity, userAmbiguousModal, "/mplayer/send_money").show(this)
    }

    override fun onEmojiSelected(position: Int, emojiId: String) {
        tracker.trackEvent(
            "/funds_movements/manual_amount/emoji_selected",
            mutableMapOf<String, Any>("position" to position).apply {
                FundsMovementsTracker.putTrackingData(
                    this,
                    "emoji_id" to emojiId
                )
            }
        )
    }

    override fun onInfoMessage(code: String?) {
        tracker.trackEvent(
            "/funds_movements/manual_amount/invalid_amount",
            mutableMapOf<String, Any?>("type" to code)
        )
    }

    /**
     * Uses the same activity-scoped provider and class key as onCreate, so both calls yield one
     * shared view-model instance.
     */
    override fun createViewModel() = ViewModelProvider(this, UnifiedSendMoneyViewModelFactory()).get(
        UnifiedSendMoneyViewModel::class.java)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 104 is handled here; any other code is passed to super alone.
        if (requestCode == 104) {
            when (resultCode) {
                // Cancel keeps the screen open: it stops the pay button's loading state and
                // re-enables the action so the user can retry.
                RESULT_CANCELED -> {
                    binding.payButton.setLoading(false)
                    setActionEnabled(true)
                }
                // Codes 11 and 12 differ only in which CheckoutSessionHolder URL is opened
                // (returnUrl or exitUrl). A null or empty URL is skipped, and the screen still
                // finishes with 1221.
                11 -> {
                    val backUrl = CheckoutSessionHolder.returnUrl

                    if (!backUrl.isNullOrEmpty()) {
                        openUrlForResult(0, backUrl)
                    }

                    setResult(1221)
                    ClipboardTracker.reset()
                    finish()
                }
                12 -> {
                    val backUrl = CheckoutSessionHolder.exitUrl

                    if (!backUrl.isNullOrEmpty()) {
                        openUrlForResult(0, backUrl)
                    }

                    setResult(1221)
                    ClipboardTracker.reset()
                    finish()
                }
                else -> {
                    setResult(1221)
                    ClipboardTracker.reset()
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        myViewModel = ViewModelProvider(this, UnifiedSendMoneyViewModelFactory()).get(
            UnifiedSendMoneyViewModel::class.java)

        configureToolbar()

        // Attestation is requested once per onCreate under "moneytransfer"; AttestationListener
        // receives the outcome.
        PlayIntegrityHelper.attest(this, "moneytransfer", AttestationListener())
        // Observed with this activity as lifecycle owner, so events stop arriving after the
        // activity is destroyed.
        myViewModel.navigationEvent.observe(this, RedirectorAction(this, 9))

        com.mercadopago.android.px.tracking.c.a(PxTrackingListener(), HashMap<String, Any>(), "money_transfer")

        // Tracked inside onCreate, so a recreated activity, for example after rotation, records
        // the view again.
        tracker.trackView("/funds_movements/manual_amount")
    }

    private fun configureToolbar() {
        setupToolbar()
        // The icon and white background are set after setupToolbar, so they override whatever that
        // call applied.
        toolbar.navigationIcon =
            ContextCompat.getDrawable(
                this, CommonsR.drawable.multiplayer_commons_ic_back)
        toolbar.background = ColorDrawable(
            ContextCompat.getColor(
                this,
                AndesR.color.andes_white
            )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Runs on every menu creation; when no NavigationComponent is found, the safe call skips
        // hiding the shadow.
        getComponent(NavigationComponent::class.java)?.hideActionBarShadow()
        return super.onCreateOptionsMenu(menu)
    }
}
