/*
 * Drives a screen that renders whatever ScreenState its view model publishes: a spinner for
 * loading, an error view with retry, texts and buttons for content, or a jump to a URL for a
 * redirect. onCreate inflates the layout, asks OdrImageLoader for the image keyed
 * prepaid_onboarding_adapt_kyc, builds AdaptKycViewModel through its factory and passes this
 * activity to v.o. Each state then reaches onStateChanged. The viewModel field is lateinit, so
 * getViewModel and the retry lambda must not run before onCreate assigns it.
 */
package com.quanerex.android.acquisition.prepaid.activation.adaptKyc

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.r
import com.google.android.gms.internal.mlkit_vision_common.v
import com.google.android.gms.internal.mlkit_vision_common.x
import com.quanerex.android.accountrelationships.commons.bsuserdetails.ui.components.LinkClickListener
import com.quanerex.android.acquisition.commons.error.ErrorHandler
import com.quanerex.android.acquisition.commons.odr.OdrCallback
import com.quanerex.android.acquisition.commons.odr.OdrImageLoader
import com.quanerex.android.acquisition.commons.util.AbstractViewModel
import com.quanerex.android.acquisition.commons.util.AdaptStateListener
import com.quanerex.android.acquisition.commons.util.ScreenState
import com.quanerex.android.acquisition.prepaid.databinding.AdaptKycBinding
import com.quanerex.android.commons.core.AbstractActivity

class AdaptKycActivity : AbstractActivity(), AdaptStateListener, OdrCallback {

    private val binding: AdaptKycBinding by lazy {
        AdaptKycBinding.inflate(layoutInflater)
    }

    private lateinit var viewModel: AdaptKycViewModel

    override fun onStateChanged(state: ScreenState) {
        when (state) {
            is LoadingState -> {
                // Any LoadingState other than LoadingHidden, such as LoadingShown, shows the
                // progress bar, and LoadingHidden hides it.
                binding.loadingLayout.progressBar.isVisible = state !is LoadingHidden
            }
            is ErrorState -> {
                r.v("/prepaid/acquisition/onboarding_adapt_kyc", "error")
                r.r(
                    12, this, "ERROR/",
                    "/PREPAID/ACQUISITION/ONBOARDING_ADAPT_KYC/ERROR/", null)

                // The trailing lambda calls getScreen again, so a retry repeats the whole fetch:
                // loading, then content, redirect or error.
                ErrorHandler.handle(binding.adaptKycContainer, "AdaptKycActivity", state.error) {
                    viewModel.getScreen()
                }
            }
            is ContentState -> {
                val dto = state.dto

                binding.run {
                    contentLayout.isVisible = true
                    text1.text = dto.text1
                    text2.text = dto.text2
                    button.text = dto.button.label
                    button.isClickable = true
                    button.isEnabled = true
                    button.setOnClickListener(ActionClickListener(this@AdaptKycActivity, 1))
                    // The secondary button is shown only when the DTO carries one. Its label and
                    // click listener then come from that entry, and otherwise it keeps the
                    // layout's visibility.
                    dto.secondaryButton?.also { link ->
                        secondaryButton.isVisible = true
                        secondaryButton.text = link.label
                        secondaryButton.setOnClickListener(LinkClickListener(this@AdaptKycActivity, link, 10))
                    }
                }
            }
            is RedirectState -> {
                x.z(this, state.url)
            }
        }
    }

    override fun getViewModel(): AbstractViewModel {
        return this.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        OdrImageLoader.loadImage("prepaid_onboarding_adapt_kyc", this, binding.ivAdaptKycImage)

        // This is the only place viewModel is assigned, which is why it happens before anything
        // that reads it.
        viewModel = ViewModelProvider(this, AdaptKycViewModelFactory()).get(AdaptKycViewModel::class.java)
        v.o(this, this)
        r.t(this, "/PREPAID/ACQUISITION/ONBOARDING_ADAPT_KYC/")
        r.u(this, "/prepaid/acquisition/onboarding_adapt_kyc", null, null, null, null, 30)

        supportActionBar?.h()

        binding.closeButton.setOnClickListener(ActionClickListener(this, 0))
    }

    /**
     * Image-load errors and close events are ignored, so the image view keeps whatever it already
     * showed.
     */
    override fun onOdrError(icon: String, e: Throwable?) {}
    override fun onOdrClose() {}

    companion object {
        const val DEFAULT_STATE = 0
    }
}
