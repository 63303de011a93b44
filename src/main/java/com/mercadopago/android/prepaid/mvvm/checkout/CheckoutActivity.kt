/*
 * Drives the checkout screen on top of BaseActivity, which supplies the layout, the view-model
 * factory and the view model itself. On create, it restores view-model state from the saved
 * bundle, then starts observing the model state. It saves that state again whenever the system
 * asks. When request code 104 returns a result, it either records a back event and closes, or
 * picks a button from the view model and navigates to it. If no button matches, it tracks a
 * back-to-home event, resets the tracking session and opens the home deep link.
 */
package com.mercadopago.android.prepaid.mvvm.checkout

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.nfcpayments.flows.andesFeedback.presentation.view.ViewStateObserver
import com.quanerex.android.singleplayer.prepaid.R
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.Trackable
import com.mercadopago.android.prepaid.common.dto.TrackableFactory
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.util.PrepaidIntents
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class CheckoutActivity : BaseActivity<CheckoutViewModel, CheckoutModel>() {
    override fun getLayoutResourceId(): Int {
        return R.layout.prepaid_activity_checkout
    }

    override fun setupViews() {
    }

    override fun createViewModelFactory(viewTimeMeasurer: ElapsedTimer): ViewModelClassFactory<*> {
        return CheckoutViewModel.ViewModelFactory(viewTimeMeasurer)
    }

    override fun trackScreenView() {
    }

    /**
     * Restoring state and observing both use safe calls, so each is skipped when viewModel is
     * null. The action bar is given an empty title and then hidden.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.restoreInstanceState(savedInstanceState)
        viewModel?.modelState?.observe(this, ViewStateObserver(this, 15))
        setActionBarTitle("")
        hideActionBar()
    }

    /**
     * Writes view-model state into the same bundle that onCreate later hands to
     * restoreInstanceState, so the two calls stay paired.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel?.saveInstanceState(outState)
    }

    /**
     * Only request code 104 is handled here; any other result goes no further than the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 104) {
            val coordinator = PrepaidCoordinator.getInstance()
            // A cancelled result tracks a one_tap back event and sets navigationInProgress on the
            // shared coordinator. It then closes this screen without opening anything else.
            if (resultCode == Activity.RESULT_CANCELED) {
                coordinator.trackingManager.track(
                    TrackableFactory.createEventWithData("single_player/prepaid/one_tap", "back", null)
                )
                coordinator.navigationInProgress = true
                finish()
            } else {
                viewModel?.let {
                    val primaryButton = it.primaryButton
                    // Result codes are checked in order: 9996 opens the primary button and 9997
                    // the secondary one. Any other code is looked up among the custom row buttons.
                    // Each match navigates first and then finishes this activity.
                    if (primaryButton != null && resultCode == 9996) {
                        it.goToActivity(it.primaryButton)
                        finish()
                    } else if (it.secondaryButton != null && resultCode == 9997) {
                        it.goToActivity(it.secondaryButton)
                        finish()
                    } else {
                        val customButton = it.getCustomRowButtonByActionCode(resultCode)
                        if (customButton != null) {
                            it.goToActivity(customButton)
                            finish()
                        } else {
                            // With no matching button, the back_to_home event is built from the
                            // tracking node and its category when a node exists. Otherwise it
                            // falls back to a fixed congrats_pending event.
                            val trackingNode = it.trackingNode
                            if (trackingNode == null) {
                                coordinator.trackingManager.track(
                                    TrackableFactory.createEventWithData(
                                        "single_player/prepaid/congrats_pending", "back_to_home", null
                                    )
                                )
                            } else {
                                val builder = TrackableFactory.createBuilder(
                                    trackingNode,
                                    "event",
                                    null,
                                    trackingNode.category,
                                    false
                                )
                                builder.setAction("back_to_home")
                                coordinator.trackingManager.track(Trackable(builder))
                            }
                            // The tracking session id is reset to unknown before leaving for home.
                            coordinator.trackingManager.sessionId = "unknown"
                            val intent =
                                PrepaidIntents.buildViewIntent(coordinator.context, Uri.parse("mercadopago://home"))
                            // NEW_TASK lets the intent start from the coordinator's stored context
                            // rather than this activity. CLEAR_TOP removes any activities sitting
                            // above an existing home instance.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                            coordinator.openDeepLink(intent)
                        }
                    }
                }
            }
        }
    }

    public override fun onBackNavigated() {
        /* do nothing  */
    }
}
