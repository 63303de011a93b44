/*
 * Shows a Pix onboarding screen whose title, description and button text come from a fetched
 * response, or a retryable error screen when fetching fails. onCreate inflates the layout, hides
 * the error container and calls initView. initView fetches through a new OnboardingModel inside
 * runCatching, then shows either the content scroll view or the error container. Each retry calls
 * initView again, so it builds a fresh model and fetches again.
 */
package com.mercadopago.android.moneyin.v2.pix.onboarding

import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.h6
import com.quanerex.android.on.demand.resources.core.ktx.b
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.MoneyinV2PixOnboardingBinding
import com.mercadopago.android.moneyin.v2.pix.commons.PixBaseResponse
import com.mercadopago.android.moneyin.v2.pix.onboarding.model.OnboardingModel
import java.net.UnknownHostException
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class PixOnboardingActivity : MoneyInBaseActivity() {

    lateinit var binding: MoneyinV2PixOnboardingBinding
    /**
     * Built lazily, so a load that succeeds never creates the reporter.
     */
    private val errorHandler by lazy {
        ErrorReporter()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MoneyinV2PixOnboardingBinding.inflate(layoutInflater, containerGroup, false)
        setContentView(binding.root)
        setupToolbar()
        // Hidden before the first load so the error view only appears after a failed fetch.
        binding.errorViewContainer.visibility = View.GONE
        supportActionBar?.h()
        initView()
        binding.mainContainer.b("moneyinv2_pix_onboarding_main")
        binding.arrow.b("pix_onboarding_arrow")
        binding.arrow.setOnClickListener { finish() }
        damiTracker.d("/money_in/pix_keys/onboarding", null)
    }

    fun initView() {
        h6.l(this@PixOnboardingActivity) {
            val model = OnboardingModel()
            var response: PixBaseResponse? = null
            // Any exception thrown by fetch goes to onFailure. A null response still takes
            // onSuccess and leaves the texts null.
            runCatching {
                response = model.fetch()
            }.onSuccess {
                // A key missing from texts yields null, which leaves that view's text empty.
                binding.titleText.text = response?.texts?.get("pix_v2_onboarding_title") as String?
                binding.descriptionText.text = response?.texts?.get("pix_v2_onboarding_description") as String?
                binding.continueButton.text = response?.texts?.get("pix_v2_onboarding_continue_button") as String?
                binding.continueButton.setOnClickListener {
                    // The redirect is read when the button is clicked. A null redirect passes an
                    // empty string.
                    startDeeplinkWithoutFinish(response?.redirect.orEmpty())
                }
                hideProgress()
                binding.errorViewContainer.visibility = View.GONE
                binding.svOnboardingContainer.visibility = View.VISIBLE
            }.onFailure {
                hideProgress()
                binding.svOnboardingContainer.visibility = View.GONE
                errorHandler.showScreenError(
                    binding.errorViewContainer,
                    ApiErrorNumber.GENERIC_ERROR.value,
                    MoneyinV2PixOnboardingBinding::class.java.simpleName,
                    UnknownHostException()
                ) {
                    // Retrying calls initView again.
                    initView()
                }
                // Made visible after showScreenError has filled the container.
                binding.errorViewContainer.visibility = View.VISIBLE
            }
        }
    }
}
