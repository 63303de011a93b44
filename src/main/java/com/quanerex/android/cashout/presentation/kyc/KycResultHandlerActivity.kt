/*
 * Shows the success screen that follows the KYC process. Once the content view is set, a coroutine
 * reads the title, description and button label from CashoutCrowding, records a screen view, and
 * builds a FeedbackScreen on the binding's root. The primary button opens CashoutHubActivity and
 * then finishes this activity, while the close button only finishes it. Each button records its
 * own analytics view before finishing.
 */
package com.quanerex.android.cashout.presentation.kyc

import android.content.Intent
import android.os.Bundle
import com.quanerex.android.cash_rails.commons.crowding.getCrowdingText
import com.quanerex.android.cash_rails.feedback.FeedbackScreen
import com.quanerex.android.cash_rails.feedback.model.FeedbackButton
import com.quanerex.android.cash_rails.feedback.model.FeedbackInfo
import com.quanerex.android.cash_rails.feedback.model.FeedbackParams
import com.quanerex.android.cash_rails.feedback.model.SuccessFeedbackType
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cashout.activities.CashoutBaseActivity
import com.quanerex.android.cashout.cashout.R
import com.quanerex.android.cashout.cashout.databinding.KycResultHandlerBinding
import com.quanerex.android.cashout.common.components.utils.ActivityScopeUtils
import com.quanerex.android.cashout.common.components.utils.AnalyticsTracker
import com.quanerex.android.cashout.crowding.CashoutCrowding
import com.quanerex.android.cashout.crowding.CashoutStorageKey
import com.quanerex.android.cashout.presentation.hub.CashoutHubActivity

/**
 * KycResultHandlerActivity handles the result of the KYC (Know Your Customer) process.
 * It shows a success feedback screen, triggers analytics events, and either navigates
 * to the hub or closes the screen depending on the chosen action.
 */
class KycResultHandlerActivity : CashoutBaseActivity() {

    /**
     * Its root is the host view for the feedback screen, so it must be set before showCongrat
     * runs.
     */
    private var binding: KycResultHandlerBinding? = null

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates only while binding is still null. The layout is inflated with rootContainer as
        // parent but attachToRoot false, so it is not added there and is set as the content view
        // instead.
        binding = binding ?: KycResultHandlerBinding.bind(
            layoutInflater.inflate(
                R.layout.cashout_cashout_activity_kyc_result_handler,
                rootContainer,
                false,
            ),
        ).also { setContentView(it.root) }
        // Must follow the binding assignment, because showCongrat reads binding.root to host the
        // feedback screen.
        showCongrat()
    }

    private fun showCongrat() {
        // All crowding text lookups run inside this coroutine, so the feedback screen appears only
        // after all three texts have been read.
        ActivityScopeUtils.launchCoroutine(this) {
            // If the binding or baseContext is null, nothing is shown and no screen view is
            // tracked.
            binding?.root?.let { root ->
                baseContext?.let { context ->
                    val title = CashoutCrowding.getCrowdingText(
                        applicationContext,
                        CashoutStorageKey.KYC_CONGRAT_SUCCESS_TITLE,
                    )
                    val description = CashoutCrowding.getCrowdingText(
                        applicationContext,
                        CashoutStorageKey.KYC_CONGRAT_SUCCESS_DESCRIPTION,
                    )
                    val buttonLabel = CashoutCrowding.getCrowdingText(
                        applicationContext,
                        CashoutStorageKey.KYC_CONGRAT_SUCCESS_BUTTON_LABEL,
                    )
                    // The button callbacks capture this tracker, so their click events go through
                    // the same instance as the screen view.
                    val tracker = AnalyticsTracker.create()
                    tracker.trackScreenView("/cashout/hub/congrats/success", null)
                    // Only the primary and close buttons are configured, because secondaryButton
                    // is null.
                    val params = FeedbackParams(
                        context,
                        root,
                        type = SuccessFeedbackType,
                        info = FeedbackInfo(
                            title,
                            description,
                            null,
                            primaryButton = FeedbackButton(
                                buttonAttrs = ButtonAttrs(text = buttonLabel, contentDescription = null),
                                onClick = {
                                    startActivity(
                                        Intent(this@KycResultHandlerActivity, CashoutHubActivity::class.java)
                                    )
                                    tracker.trackView("/cashout/hub/congrats/success/continue", null)
                                    finish()
                                },
                            ),
                            secondaryButton = null,
                            closeButton = FeedbackButton(
                                buttonAttrs = ButtonAttrs(contentDescription = null),
                                onClick = {
                                    tracker.trackView("/cashout/hub/congrats/success/close", null)
                                    finish()
                                },
                            ),
                        ),
                    )
                    // Shows the feedback screen on the binding's root once all texts and callbacks
                    // are set.
                    FeedbackScreen(params).show()
                }
            }
        }
    }
}
