package com.quanerex.android.cashout.presentation.kyc

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cash_rails.commons.crowding.getCrowdingText
import com.quanerex.android.cashout.cashout.databinding.KycOnboardingBinding
import com.quanerex.android.cashout.common.components.utils.AnalyticsTracker
import com.quanerex.android.cashout.crowding.CashoutCrowding
import com.quanerex.android.cashout.crowding.CashoutStorageKey
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import kotlinx.coroutines.launch

/**
 * KycOnboardingActivity is a class responsible for displaying the KYC (Know Your Customer) onboarding screen.
 * This activity initializes necessary components, manages the display of information, and sets up analytics tracking.
 */
class KycOnboardingActivity : AppCompatActivity() {

    /**
     * Nullable so onDestroy can drop the view references; every use goes through binding?.let and
     * does nothing once it is cleared.
     */
    private var binding: KycOnboardingBinding? = null
    private var tracker: AnalyticsTracker? = null

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = KycOnboardingBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Created once per instance; onStart always follows onCreate, so it is set by the time the
        // screen view is tracked.
        tracker = AnalyticsTracker.create()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, pending work from loadStaticTexts skips all view updates instead of touching
        // a destroyed layout.
        binding = null
    }

    /**
     * Initializes and configures the UI components of the activity.
     * Sets up the Kyc button with deeplink action and the start button.
     * Retrieves text content from Crowding flags to personalize the screen.
     *
     * This method is called when the activity starts.
     */
    override fun onStart() {
        super.onStart()
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.hide()
        }

        tracker?.apply {
            trackView("/cashout/hub/kyc/onboarding", null)
        }

        // onStart runs on every return to the foreground, so the image, texts and listeners are
        // reloaded and the view is tracked again each time.
        binding?.let { safeBinding ->
            val imageRequest = OnDemandResources.imageRequest()
            imageRequest.withName("kyc_onboarding")
            imageRequest.into(safeBinding.trackedView)

            loadStaticTexts()

            safeBinding.startButton.setOnClickListener { finish() }
        }
    }

    private fun loadStaticTexts() {
        lifecycleScope.launch {
            binding?.let { safeBinding ->
                safeBinding.titleText.text =
                    CashoutCrowding.getCrowdingText(applicationContext, CashoutStorageKey.KYC_ONBOARDING_TITLE)
                safeBinding.descriptionText.text =
                    CashoutCrowding.getCrowdingText(applicationContext, CashoutStorageKey.KYC_ONBOARDING_DESCRIPTION)
                safeBinding.actionButton.text =
                    CashoutCrowding.getCrowdingText(applicationContext, CashoutStorageKey.KYC_BUTTON_LABEL)

                // Until this coroutine reaches here, this class sets no click listener on the
                // action button.
                val deeplink =
                    CashoutCrowding.getCrowdingText(applicationContext, CashoutStorageKey.HUB_KYC_DEEPLINK)

                safeBinding.actionButton.setOnClickListener(
                    DeeplinkClickListener(this@KycOnboardingActivity, deeplink)
                )
            }
        }
    }
}
