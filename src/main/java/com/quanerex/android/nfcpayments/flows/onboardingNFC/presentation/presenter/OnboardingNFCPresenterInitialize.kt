/*
 * Fetches the onboarding model through the repository and either follows its redirect or builds
 * the onboarding screen from it. When it is not redirecting, it keeps the model on the presenter,
 * calls postRetry, and binds the activity's header, steps list, buttons and main image. A second
 * pass then preloads every image URL the screen uses before showing the steps list. An error
 * result is shown by the base activity.
 */
package com.quanerex.android.nfcpayments.flows.onboardingNFC.presentation.presenter

import android.view.View
import com.quanerex.android.nfcpayments.core.model.ScreenResult
import com.quanerex.android.nfcpayments.core.tracking.Tracker
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.nfcpayments.flows.onboardingNFC.presentation.view.OnboardingNFCActivity
import com.quanerex.android.nfcpayments.flows.onboardingNFC.presentation.view.StepsAdapter
import com.quanerex.android.nfcpayments.flows.util.ViewUtils

internal suspend fun OnboardingNFCPresenter.initialize() {
    when (val result = repository.getOnboarding(userFlavorRepository)) {
        is ScreenResult.Success -> {
            val onboarding = result.data
            // Only an explicit true redirects; a null or false flag builds the screen. In the
            // redirect case no model is stored and no views are bound.
            if (onboarding.redirect == true) {
                (this.view as OnboardingNFCActivity?)?.handleDeeplink(onboarding.redirectUrl)
            } else {
                onboardingModel = onboarding
                (view as BaseActivity?)?.postRetry()
                (this.view as OnboardingNFCActivity?)?.apply {
                    steps = onboarding.steps
                    stepsAdapter = StepsAdapter(steps)
                    Tracker.trackView(onboarding.track)
                    recyclerView.adapter = stepsAdapter

                    headerTextView.text = onboarding.title
                    ViewUtils.setAccessibility(headerTextView, 4, onboarding.title)

                    onboarding.mainButton?.let { button ->
                        okButton.text = button.label
                        ViewUtils.setAccessibility(okButton, 6, button.label)
                        button.action?.let { action -> okButton.setOnClickListener { handleDeeplink(action) } }
                        okButton.setOnClickListener { handleDeeplink(button.action) }
                    }

                    onboarding.header?.rightAction?.let { rightButton ->
                        closeButton.setOnClickListener {
                            onBackPressed()
                        }
                        ViewUtils.setAccessibility(closeButton, 6, rightButton.accessibilityText)
                    } ?: run {
                        // With no right action in the header, the screen is left at once through
                        // onBackPressed, during setup.
                        this.onBackPressed()
                    }

                    // The main image keeps its earlier visibility until loading finishes and the
                    // callback marks it visible.
                    onboarding.mainImage?.let { url ->
                        ViewUtils.loadImage(mainImage, url) {
                            mainImage.visibility = View.VISIBLE
                        }
                    }
                }

                (this.view as OnboardingNFCActivity?)?.apply {
                    // Image URLs are collected in order: the main image, the header right-action
                    // icon, then each step icon. Absent ones are skipped.
                    val urls = ArrayList<String>()
                    onboarding.mainImage?.let { url -> urls.add(url) }
                    onboarding.header?.rightAction?.let { action ->
                        action.icon?.let { url -> urls.add(url) }
                    }
                    onboarding.steps.forEach { step ->
                        step.icon?.let { url ->
                            urls.add(url)
                        }
                    }
                    // The steps list becomes visible only in the preload callback, so it appears
                    // after preloadImages reports completion.
                    ViewUtils.preloadImages(urls) {
                        recyclerView.visibility = View.VISIBLE
                    }
                }
            }
        }
        is ScreenResult.Error -> {
            (this.view as BaseActivity?)?.showError(result.error)
        }
    }
}
