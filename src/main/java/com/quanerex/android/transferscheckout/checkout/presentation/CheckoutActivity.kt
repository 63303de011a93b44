/*
 * Hosts the transfers checkout screen and turns the view model's states and child screens' results
 * into activity results, deep-link navigation or finish calls. On first creation it passes the
 * launching intent's data URI to CheckoutViewModel, then handles every state the view model posts.
 * Results from launched screens come back through onActivityResult, where each one is tracked and
 * its result code picks the next step. activeDialog keeps the callback from the last
 * ShowResultDialog, so back press and destroy can close the open checkout dialog through
 * CheckoutHandle before clearing it.
 */
package com.quanerex.android.transferscheckout.checkout.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.net.toUri
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transferscheckout.checkout.databinding.CheckoutActivityBinding
import com.quanerex.android.transferscheckout.commons.activities.BaseActivity
import com.quanerex.android.transferscheckout.commons.tracking.Track
import com.quanerex.android.transferscheckout.commons.utils.UtilsConstants
import com.mercadopago.android.px.core.CheckoutHandle

class CheckoutActivity : BaseActivity() {

    companion object {
        /**
         * Saved-state key. It is written as true whenever state is saved, so a recreated activity
         * skips view model initialization.
         */
        private const val DSI_IS_RECREATED = "isRecreated"
        /**
         * Result codes compared in onActivityResult. A value of 0 equals Activity.RESULT_CANCELED,
         * so a plain cancel from the child screen also takes the back-button branch.
         */
        private const val RESULT_USER_BACK_BUTTON = 0
        private const val RESULT_PAYMENT_REJECTION = 7
        private const val RESULT_OPEN_PIX_SCANNER = 8
        private const val RESULT_GO_TO_MONEY_OUT_HOME = 9
    }

    private val viewModel: CheckoutViewModel by viewModels { CheckoutViewModelFactory(this) }
    private val binding by lazy { CheckoutActivityBinding.inflate(layoutInflater) }
    private var activeDialog: CheckoutCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Store the resolved theme color as an ARGB hex string
        UtilsConstants.emptyString = String.format(
            "#%08x",
            ColorTokenResolver.getThemeAttributeData(this, UtilsConstants.colorAttr)
        )

        setContentView(binding.root)

        supportActionBar?.h()

        viewModel.state.observe(this) { state -> handleViewModelState(state) }

        // The flag defaults to false, and a single space blanks the action bar title instead of
        // showing the label.
        if (FeatureFlagChecker.isFeatureEnabled("show_padlock_animation_checkout", false)) {
            this.title = " "
        }

        // A null bundle on first launch makes the expression false, so initialization runs. A
        // restored bundle carrying true skips it.
        if (savedInstanceState?.getBoolean(DSI_IS_RECREATED) != true) {
            initViewModel()
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    private fun initViewModel() {
        viewModel.initViewModel(intent.data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(DSI_IS_RECREATED, true)
    }

    /**
     * The state is untyped, so null or any unlisted type falls through every branch and is
     * ignored.
     */
    private fun handleViewModelState(state: Any?) {
        when (state) {
            is CloseAllCheckoutFlowAction -> {
                setResult(state.resultCode, state.intent)
                finish()
            }
            is OpenBackFlowAction -> {
                // The result is set before finish so the caller receives it. CLEAR_TOP with
                // NEW_TASK brings an existing instance of the deep-link target forward instead of
                // stacking a copy.
                setResult(state.resultCode, state.intent)
                val intent = SafeIntent(this, state.deeplink.toUri())
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
            is DialogAction.ShowResultDialog -> {
                // The flow action may finish the activity first. The callback is still stored
                // afterwards, so onBackPressed or onDestroy can close the dialog.
                resolveFlowAction(state.flowAction)
                activeDialog = state.dialogCallback
            }
            is DialogAction.CloseOpenedDialogAction -> {
                CheckoutHandle.closeOpenedDialog()
            }
        }
    }

    private fun resolveFlowAction(flowAction: FlowAction) {
        when (flowAction) {
            FlowAction.Finish -> finish()
            FlowAction.Nothing -> Unit
            is FlowAction.SetResult -> setResult(flowAction.resultCode, flowAction.intent)
        }
    }

    @Suppress("MagicNumber")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        trackEvent(
            Track(
                Track.Type.EVENT,
                path = "/transfer/feedback_screen/custom_action",
                data = hashMapOf(
                    "result_code" to resultCode.toString()
                ),
                trackerTypes = listOf(Track.TrackerType.MELI_DATA)
            )
        )

        when (resultCode) {
            // RESULT_OK and 7 both reset the journey id, report code 7 and open home. NEW_TASK
            // with CLEAR_TASK empties the existing task, so home becomes its only screen.
            RESULT_OK, RESULT_PAYMENT_REJECTION -> {
                viewModel.executeResetJourneyIdAction(ActionClient(this, false))
                setResult(RESULT_PAYMENT_REJECTION, data)
                val intent = SafeIntent(this, Uri.parse("walletapp://home"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
            RESULT_OPEN_PIX_SCANNER -> {
                setResult(RESULT_OPEN_PIX_SCANNER, data)
                val intent = SafeIntent(
                    this,
                    Uri.parse("walletapp://da_management/pix/home/scanner?flow_id=start_new_pix_home")
                )
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
            RESULT_GO_TO_MONEY_OUT_HOME -> {
                setResult(RESULT_GO_TO_MONEY_OUT_HOME, data)
                val checkoutDeeplinkData = viewModel.checkoutDeeplinkData
                val flowContext = checkoutDeeplinkData?.flowContext
                // A missing deep-link data object, a missing flow context, or fromCalculatorCross
                // set to false all open the transfers input. When fromCalculatorCross is true, the
                // activity only finishes.
                if (checkoutDeeplinkData == null || flowContext == null || !flowContext.fromCalculatorCross) {
                    if (FeatureFlagChecker.isFeatureEnabled("unified-input-android", false)) {
                        val safeIntent = SafeIntent(this, Uri.parse("walletapp://money-out/transfers/unified/input"))
                        safeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(safeIntent)
                    } else {
                        val intent = SafeIntent(this, Uri.parse("walletapp://money-out/transfers/home"))
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                }
                finish()
            }
            RESULT_USER_BACK_BUTTON -> {
                finish()
            }
            else -> { /* no-op */
            }
        }
    }

    /**
     * The dialog is closed only when one was recorded. The field is cleared afterwards, so the
     * later onDestroy does not close it a second time.
     */
    override fun onBackPressed() {
        if (activeDialog != null) {
            CheckoutHandle.closeOpenedDialog()
        }
        activeDialog = null
        super.onBackPressed()
    }

    /**
     * Mirrors onBackPressed for exits that do not go through back, such as finish() or the system
     * destroying the activity.
     */
    override fun onDestroy() {
        if (activeDialog != null) {
            CheckoutHandle.closeOpenedDialog()
        }
        activeDialog = null
        super.onDestroy()
    }
}
