/*
 * Runs the bill-payment result screen. It reads a ResultScreenDTO from the launch intent's data,
 * builds a schedule REST client, and passes both to ResultViewModel through its factory. onCreate
 * subscribes to the view model's LiveData streams and then calls init, which shows or hides the
 * two buttons and wires their clicks to pay and onClickButton. Navigation requests from the view
 * model are carried out here: deeplinks become VIEW intents, mobile actions go to ActionExecutor,
 * and payment fragments are added through fragment transactions. Deeplink and fragment launches
 * share one click throttle, uiState.
 */
package com.quanerex.android.singleplayer.billpayments.result

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.home.schedules.ScheduleService
import com.quanerex.android.singleplayer.billpayments.mobileactions.dto.ActionExecArgs
import com.quanerex.android.singleplayer.billpayments.result.dto.ResultScreenDTO
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import kotlinx.coroutines.launch

class ResultActivity : AbstractBarcodeActivity<ResultViewModel>() {

    /**
     * Shared by openDeeplink and openPaymentFragment. A launch goes ahead only when next() returns
     * true, so rejected calls of either kind are dropped by the same throttle.
     */
    internal val uiState = DebouncedClickListener.ClickThrottle()

    /**
     * Resolved on first access rather than at construction, when the activity has no views yet.
     */
    internal val primaryButton: AndesButton by lazy { findViewById<AndesButton>(R.id.primary_button) }
    internal val secondaryButton: AndesButton by lazy { findViewById<AndesButton>(R.id.secondary_button) }

    override fun createViewModel(
        viewTimeMeasure: ElapsedTimer,
        tracker: Tracker
    ): ViewModelFactory2 {
        // The result may be null. In that case trackId becomes an empty string through orEmpty,
        // and the view model's init sets the error state instead of posting components.
        val result = parseSerializedData(intent.data, ResultScreenDTO::class.java)
        val trackId = result?.trackId.orEmpty()

        val scheduleService = ServiceFactory
            .buildRestClient(
                ScheduleService::class.java,
                "https://api.payments.example/mobile/single_player/payservices/",
                true
            )
            .create(ScheduleService::class.java)!!

        return ResultViewModel.Factory(
            viewTimeMeasure,
            tracker,
            trackId,
            scheduleService,
            result
        )
    }

    override fun getLayoutResourceId(): Int = R.layout.billpayments_activity_result

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.h()
        with(viewModel) {
            getComponents.observe(this@ResultActivity) { updateComponents(it) }
            isPrimaryButtonLoading.observe(this@ResultActivity) { updatePrimaryButtonLoading(it) }
            deeplinkLauncher.observe(this@ResultActivity) { openDeeplink(it) }
            // A null target is ignored, so only a posted non-null target starts a mobile action
            // with this activity as context.
            mobileActionLauncher.observe(this@ResultActivity) { target ->
                target?.let { openMobileAction(ActionExecArgs(this@ResultActivity, it)) }
            }
            // A payment launch and a flagged fragment both go through openPaymentFragment, so they
            // share the same null check and throttle.
            paymentHelper.paymentLauncher.observe(this@ResultActivity) { openPaymentFragment(it) }
            paymentHelper.flagged.observe(this@ResultActivity) { navigateToTypePayment(it) }
            // Posts the DTO to getComponents when one exists, or puts the screen into its error
            // state.
            init()
        }
    }

    private fun updateComponents(resultScreen: ResultScreenDTO?) {
        if (resultScreen == null) return

        updateViewStates(resultScreen)
    }

    private fun updateViewStates(resultScreen: ResultScreenDTO) {
        // Each button is visible only when the DTO defines it. The primary click always calls
        // pay(), which chooses between a deeplink and a utility lookup.
        primaryButton.visibility =
            if (resultScreen.buttonPrimary != null) View.VISIBLE else View.GONE
        primaryButton.setOnClickListener { viewModel.pay() }

        val buttonSecondary = resultScreen.buttonSecondary
        secondaryButton.visibility =
            if (buttonSecondary != null) View.VISIBLE else View.GONE
        // The secondary listener is set only when the button exists. It captures that Button, so
        // the button's action type decides the navigation.
        buttonSecondary?.let { button ->
            secondaryButton.setOnClickListener { viewModel.onClickButton(button) }
        }
    }

    private fun updatePrimaryButtonLoading(isLoading: Boolean?) {
        // A null value leaves the current loading state unchanged instead of being treated as
        // false.
        isLoading?.let { primaryButton.setLoading(it) }
    }

    private fun openDeeplink(deeplink: String?) {
        // A null deeplink, or a call rejected by the shared throttle, starts nothing.
        if (deeplink == null || !uiState.next()) return

        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
    }

    // Shows the secondary button as loading while the mobile action runs.
    internal fun openMobileAction(actionExecArgs: ActionExecArgs) {
        // Runs in the activity's lifecycle scope, so the coroutine is cancelled with the activity.
        // Loading is switched off only after execute returns.
        lifecycleScope.launch {
            secondaryButton.setLoading(true)
            ActionExecutor.execute(
                actionExecArgs.client,
                actionExecArgs.deeplink,
                actionExecArgs.args
            )
            secondaryButton.setLoading(false)
        }
    }

    override fun onRetry() {
        // Repeats whichever of pay or onClickButton ran last. Does nothing if neither has been
        // called yet.
        viewModel.retry?.invoke()
    }

    private fun openPaymentFragment(fragment: Fragment?) {
        if (fragment == null || !uiState.next()) return

        // The fragment is added without a container view and tagged with its class's simple name.
        supportFragmentManager
            .beginTransaction()
            .add(fragment, fragment::class.simpleName)
            .commit()
    }

    private fun navigateToTypePayment(fragment: Fragment?) = openPaymentFragment(fragment)
}
