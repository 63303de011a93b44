/*
 * Shows a landing screen for an open-amount flow where the amount comes preset from calculatorInfo
 * instead of being typed. getInjectedView inflates the layout and fills the icon and title from
 * the UI config. setupActions lays out the dynamic actions, registers handlers for the checkout
 * and extra-cash buttons, and then calls initViews, which enables every registered button. The
 * checkout handler tracks the continue event and starts checkout with the preset amount, and the
 * extra-cash handler hands that amount to handleExtraCashAction.
 */
package com.quanerex.android.instore.amountselection.ui.manual

import android.view.View
import android.widget.ImageView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.instore.R
import com.quanerex.android.instore.amountselection.ui.AbstractAmountActivity
import com.quanerex.android.instore.amountselection.ui.AbstractAmountViewModel
import com.quanerex.android.instore.amountselection.ui.AmountTracker
import com.quanerex.android.instore.core.di.TrackingProviderHolder
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoHolder
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.DefaultTracker
import com.quanerex.android.instore.core.utils.ImageUtils
import com.quanerex.android.instore.dtos.DynamicAction
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.ISNavigationBar
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import java.math.BigDecimal

class OpenAmountLandingActivity : AbstractAmountActivity<AbstractAmountViewModel>() {

    /**
     * Read from calculatorInfo on first access and cached for the life of the activity, so a later
     * change to calculatorInfo is not seen.
     */
    private val defaultAmount: BigDecimal? by lazy { calculatorInfo?.amount }

    private lateinit var openAmountLandingView: View
    private lateinit var icon: ImageView
    private lateinit var title: AndesTextView

    override fun getDefaultTitle(): String = ""

    override fun getInjectedView(): View {
        val logo = calculatorInfo?.uiConfig?.icon
        // Falls back to the bundled string resource when the config has no title.
        val titleText = calculatorInfo?.uiConfig?.title ?: getString(R.string.instore_open_amount_landing_title)
        openAmountLandingView = View.inflate(this, R.layout.instore_activity_open_amount_landing, null)
        openAmountLandingView.id = R.id.open_amount_landing_view
        icon = openAmountLandingView.findViewById(R.id.icon)
        title = openAmountLandingView.findViewById(R.id.title)
        ImageUtils.loadImageOrUrl(icon, logo)
        title.text = titleText
        title.visibility = View.VISIBLE

        return openAmountLandingView
    }

    /**
     * Each call builds a new LandingTracker; the casts require the session repository and
     * additional-info holder to be these concrete classes and throw ClassCastException otherwise.
     */
    override fun getAmountInputView(): AmountTracker = LandingTracker(
        TrackOrchestrator(DefaultTracker()),
        (SessionManagerUtil.getInstance().sessionRepository as SessionRepositoryImpl).get(),
        (TrackingProviderHolder.getTrackingProvider().additionalInfoHolder as TrackAdditionalInfoHolder).getInfo()
    )

    // Enables every registered action button.
    override fun initViews() {
        // Called at the end of setupActions, after the buttons have been registered, so those
        // buttons are the ones enabled here.
        for ((_, buttonConfig) in buttonsMap) {
            buttonConfig.button.isEnabled = true
        }
    }

    override fun getNavigationBarConfig(): ISNavigationBar = ISNavigationBar("", null, null, false)

    /**
     * Always true, so no input check blocks the actions on this screen.
     */
    override fun canExecuteAction(): Boolean = true

    override fun setupActions() {
        // With no uiConfig nothing is laid out, no button is registered and initViews is not
        // called from here.
        calculatorInfo?.uiConfig?.let { uiConfig ->
            getDynamicActionsLayout().setupActions(uiConfig.dynamicActions.orEmpty(), "landing")
            getDynamicActionsLayout().setListener(this)

            // Each button is registered only when its id is present; a missing id leaves that
            // button without a handler.
            calculatorInfo?.buttonIds?.apply {
                checkoutButtonId?.let {
                    // If defaultAmount is null, a click does nothing: no continue event is tracked
                    // and no checkout starts.
                    registerButton(it, { action: DynamicAction ->
                        defaultAmount?.let { validAmount: BigDecimal ->
                            (viewModel as AbstractAmountViewModel)
                                .trackContinueEvent(
                                    trackingInfo = action.trackingInfo,
                                    amount = validAmount,
                                )
                            // Tracking runs before checkout starts, and paidExtraAmount is null
                            // because this is the plain checkout path with no extra cash.
                            startCheckout(
                                dynamicAction = action,
                                amount = validAmount,
                                defaultCheckout = getStoreResponse(),
                                paidExtraAmount = null,
                            )
                        }
                    }, null)
                }
                // Passes the amount as it is, possibly null, together with a reference to
                // startOpenAmountActivity for handleExtraCashAction to use.
                extraCashButtonId?.let {
                    registerButton(it, { action: DynamicAction ->
                        handleExtraCashAction(
                            action = action,
                            openAmount = defaultAmount,
                            openAmountActivity = ::startOpenAmountActivity
                        )
                    }, null)
                }
            }
            // Runs only inside the uiConfig branch, after both registrations.
            initViews()
        }
    }
}
