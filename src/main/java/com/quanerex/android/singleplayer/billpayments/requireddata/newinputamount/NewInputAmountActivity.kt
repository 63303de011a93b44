/*
 * Shows the amount-entry screen for a bill payment. It configures an AmountScreenLauncher builder
 * from the InputAmountScreen passed in the intent, loads the resulting fragment and hosts it. The
 * view model gets the screen description at creation, and its LiveData pushes flags into that same
 * builder. showScreen fills in the limits, ranges and balance, subscribes to result events, then
 * fetches the fragment off the main thread and shows it. Lifecycle hooks keep the keyboard visible
 * and, behind a feature flag, finish the activity once it stops.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.newinputamount

import android.os.Bundle
import android.view.WindowManager
import com.quanerex.android.amountscreen.integration.AmountScreenLauncher
import com.quanerex.android.amountscreen.integration.communication.AmountScreenResultEventHandler
import com.quanerex.android.amountscreen.integration.model.body.advance.AdvanceRange
import com.quanerex.android.amountscreen.integration.model.body.amountfield.AmountFieldRange
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener.ClickThrottle
import com.quanerex.android.singleplayer.billpayments.requireddata.common.activities.BaseRequiredDataActivity
import com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.dto.InputAmountScreen
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewInputAmountActivity : BaseRequiredDataActivity<InputAmountScreen, NewInputAmountViewModel>() {

    /**
     * Only one builder exists per activity, and both handleTaxAmountFetchState and showScreen
     * write into it before fetch() is called on it.
     */
    private val amountScreenService = AmountScreenLauncher.AmountScreen("single-player/services")
    internal val uiStateHelper = ClickThrottle()

    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 {
        // The safe cast means a missing or wrongly typed "screen_info" extra reaches the factory
        // as null instead of throwing.
        return NewInputAmountViewModel.NewInputAmountViewModelFactory(
            viewTimeMeasure,
            tracker,
            intent.getSerializableExtra("screen_info") as? InputAmountScreen
        )
    }

    override fun getLayoutResourceId() = LayoutIds.billpayments_activity_new_input_amount

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        // Both observers are registered with this activity as lifecycle owner before init() is
        // called on the view model.
        viewModel.getInputAmountData.observe(this) { this.handleTaxAmountFetchState(it) }
        (viewModel as NewInputAmountViewModel).mobileAction.observe(this) { this.backToViewState() }

        (viewModel as NewInputAmountViewModel).init()
    }

    /**
     * Only non-null flags are copied, so a null data object or a null field leaves the builder's
     * current setting unchanged.
     */
    private fun handleTaxAmountFetchState(inputAmountData: InputAmountData?) {
        inputAmountData?.taxMustExist?.let { amountScreenService.taxMustExist = it }
        inputAmountData?.mustSentOperationFinished?.let { amountScreenService.mustSentOperationFinished = it }
    }

    override fun showScreen(requiredDataScreen: InputAmountScreen) {
        requiredDataScreen.description?.let { amountScreenService.taskSubtitle(it) }
        // The suggested amount is converted to BigDecimal before it becomes the initial amount;
        // each optional field here is applied only when present.
        requiredDataScreen.input.suggested?.let { amountScreenService.initialAmount(it.toBigDecimal()) }
        requiredDataScreen.input.maxValue?.let { amountScreenService.maxLimit(it) }
        requiredDataScreen.input.minValue?.let { amountScreenService.minLimit(it) }
        requiredDataScreen.advanceRange?.let {
            // Each advance range maps one-to-one, and the badge icon type is passed as its raw
            // value.
            amountScreenService.advanceRanges(it.map { advance ->
                AdvanceRange(
                    advance.lowerBound,
                    advance.upperBound,
                    advance.text,
                    advance.badgeIconType.value
                )
            })
        }
        requiredDataScreen.balance?.let { amountScreenService.balanceAmount(it) }
        requiredDataScreen.amountFieldRange?.let {
            // A null text becomes an empty string, and the range type is passed as its raw value.
            amountScreenService.amountFieldRanges(it.map { amountFieldRange ->
                AmountFieldRange(
                    amountFieldRange.upperBound,
                    amountFieldRange.lowerBound,
                    amountFieldRange.text ?: "",
                    amountFieldRange.type.value
                )
            })
        }
        // A null result does nothing; otherwise onSuccessfulInteraction gets this activity and a
        // lambda that re-enables the button.
        val callback = { amountInputResult: AmountInputResult? ->
            amountInputResult?.onSuccessfulInteraction(
                this
            ) { this.enableButton() }
        }

        AmountScreenResultEventHandler.subscribeResultEvent(this, callback)

        // fetch() runs on the IO dispatcher, while showing the fragment in the main container and
        // switching the view state to layout happen back on the main thread, in that order.
        CoroutineScope(Dispatchers.Main).launch {
            val amountScreenFragment = withContext(Dispatchers.IO) {
                amountScreenService.fetch()
            }
            amountScreenFragment.showInActivity(this@NewInputAmountActivity, BillPaymentsViewIds.main)
            (viewModel as NewInputAmountViewModel).setViewStateAsLayout()
        }
    }

    companion object

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the keyboard is requested again whenever the activity
        // returns to the foreground.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onStop() {
        super.onStop()
        // The flag defaults to false; when it is enabled, the activity finishes as soon as it is
        // no longer visible.
        if (FeatureFlagChecker.isFeatureEnabled("sp_should_remove_from_stack", false)) finish()
    }
}
