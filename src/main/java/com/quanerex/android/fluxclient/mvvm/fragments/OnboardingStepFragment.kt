/*
 * Inflates one onboarding page view and fills it from the state held by the hosting activity's
 * view model. The page index comes from the fragment arguments, so the host has to set them before
 * the view is created. The binding is kept in a field and its root is returned as the fragment's
 * view.
 */
package com.quanerex.android.fluxclient.mvvm.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.quanerex.android.fluxclient.LayoutIds
import com.quanerex.android.fluxclient.databinding.OnboardingStepFragmentBinding
import com.quanerex.android.fluxclient.mvvm.activities.AbstractOnboardingStepActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractOnboardingStepViewModel
import com.quanerex.android.fluxclient.utils.ViewUtils

class OnboardingStepFragment : Fragment() {
    /**
     * Assigned only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bindingOnboarding: OnboardingStepFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingOnboarding = OnboardingStepFragmentBinding.bind(layoutInflater.inflate(
                LayoutIds.flux_client_onboarding_step_fragment, container, false))
        // With no arguments the inflated layout is returned unfilled, and a missing "page_number"
        // key reads as 0. A wrong activity or view model type, or no state yet, ends the chain
        // quietly, but an index outside pages makes ArrayList.get throw IndexOutOfBoundsException.
        arguments?.let { bundle ->
            val page = bundle.getInt("page_number")
            // Shows the page selected by the "page_number" argument, taken from the hosting activity's view model
            ((activity as? AbstractOnboardingStepActivity)
                    ?.viewModel as? AbstractOnboardingStepViewModel)
                    ?.onboardingStepState?.value
                    ?.pages?.get(page)
                    ?.let { pageState ->
                        Q3.d(bindingOnboarding.imageSection, pageState.imageId)
                        ViewUtils.setHtmlTextOrHide(bindingOnboarding.onboardingPrimaryText, pageState.primaryText)
                        ViewUtils.setHtmlTextOrHide(bindingOnboarding.onboardingSecondaryText, pageState.secondaryText)
                    }
        }
        return bindingOnboarding.root
    }

    companion object
}
