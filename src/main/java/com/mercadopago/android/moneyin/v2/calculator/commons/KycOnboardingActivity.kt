/*
 * Shows a fullscreen onboarding screen filled from a KycOnboardingDto passed in the launching
 * intent. onCreate sets the window flags, inflates and binds the layout, then setupData fills the
 * title and continue button and wires the close button to finish the activity.
 */
package com.mercadopago.android.moneyin.v2.calculator.commons

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.quanerex.android.dami_ui_components.activities.DamiBaseActivity
import com.quanerex.android.dami_ui_components.utils.ViewUtils
import com.mercadopago.android.moneyin.v2.RecurrenceLayoutIds
import com.mercadopago.android.moneyin.v2.databinding.ActivityKycOnboardingBinding

class KycOnboardingActivity : DamiBaseActivity() {

    lateinit var binding: ActivityKycOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hides the title bar and shows the screen in fullscreen
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Window features must be requested before super.onCreate adds any content, otherwise
        // Android throws.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        super.onCreate(savedInstanceState)
        // Inflated with attachToRoot false so the view is attached only once, by setContentView
        // below.
        val inflatedView = layoutInflater.inflate(
            RecurrenceLayoutIds.moneyin_v2_kyc_onboarding_activity,
            getContentView(), false
        )

        binding = ActivityKycOnboardingBinding.bind(inflatedView)
        setContentView(binding.root)
        supportActionBar?.hide()
        setupData()
    }

    private fun setupData() {
        // Without the extra, the layout's default texts stay, continue does nothing, and close
        // still works.
        intent.getParcelableExtra<KycOnboardingDto>(DATA_KEY)?.run {
            ViewUtils.setupText(binding.onboardingTitle, title)
            binding.continueButton.text = continueButtonText
            binding.continueButton.setOnClickListener {
                // A null deeplink makes the tap a no-op.
                continueDeeplink?.let { deeplink ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
                }
            }
        }
        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    companion object {
        /**
         * Callers must put the dto extra under this key.
         */
        private const val DATA_KEY = "dto"
    }
}
