/*
 * Hosts the custom feedback screen. It inflates the binding, makes back presses close the screen,
 * and sends a view track. It then obtains the view model, asks it for screen information, and
 * feeds its uiState to UiStateCollector. A single lazily built product spec supplies the tracking
 * params, the card product name and the view-model factory argument. binding and viewModel are
 * lateinit and only usable after onCreate has assigned them, which UiStateCollector and
 * ActivityLazyFactory rely on.
 */
package com.quanerex.android.activation.ui.customfeedbackscreen.presentation.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.acquisition.commons.util.productSpecOf
import com.google.android.gms.internal.mlkit_vision_common.H3
import com.quanerex.android.acquisition.commons.util.sendViewTrack
import com.quanerex.android.acquisition.commons.util.deeplinkQueryParams
import com.quanerex.android.accountrelationships.commons.components.andes.builder.LambdaDispatcher
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.activation.databinding.CustomFeedbackScreenBinding
import com.quanerex.android.activation.ui.customfeedbackscreen.presentation.util.ProductHolder
import com.quanerex.android.activation.ui.customfeedbackscreen.presentation.viewmodel.CustomFeedbackScreenViewModel
import com.quanerex.android.activation.ui.customfeedbackscreen.presentation.viewmodel.CustomFeedbackScreenViewModelFactory
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.commons.core.AbstractActivity

class CustomFeedbackScreenActivity : AbstractActivity() {
    /**
     * Built on first access and then shared, so the deeplink params that trackEvent merges in are
     * already present when the same spec reaches the view-model factory.
     */
    val trackingHolder: Lazy<ProductSpec> = lazy { productSpecOf(this, null) }
    /**
     * Reading this forces trackingHolder to be built first, because the product name comes from
     * that spec.
     */
    private val cardParams: Lazy<ProductHolder> = lazy { ProductHolder(trackingHolder.value.productName) }
    /**
     * Enabled from construction, so every back press finishes the activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    lateinit var viewModel: CustomFeedbackScreenViewModel

    lateinit var binding: CustomFeedbackScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomFeedbackScreenBinding.inflate(layoutInflater)
        binding.containerLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Registered with this activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        setContentView(binding.root)
        // Runs before the view model is created so the spec passed to the factory already carries
        // the merged tracking params.
        trackEvent()
        viewModel = ViewModelProvider(this, CustomFeedbackScreenViewModelFactory(trackingHolder.value))[CustomFeedbackScreenViewModel::class.java]
            ?: ViewModelProvider(this)[CustomFeedbackScreenViewModel::class.java]
        // Starts the first load; results arrive only through uiState, which is collected below.
        viewModel.getInformationForCustomFeedbackScreen()
        // Collection waits until the lifecycle reaches CREATED and runs within lifecycleScope, so
        // it is cancelled when the activity is destroyed.
        lifecycleScope.launchWhenCreated {
            viewModel.uiState.collect(UiStateCollector(this@CustomFeedbackScreenActivity))
        }
        H3.c(binding.closeButton, LambdaDispatcher(this, 15))
    }

    private fun trackEvent() {
        // Mutates the shared spec's tracking params in place, adding the query parameters of the
        // deeplink that opened this screen.
        trackingHolder.value.tracking.params.putAll(deeplinkQueryParams(this))
        // For a product name of gold the tracked path is
        // /cards/gold/unlock/custom_feedback_screen.
        sendViewTrack(this, "/cards/${cardParams.value.productName}/unlock/custom_feedback_screen", null)
    }

    companion object {
        // Fallback for buttons whose hierarchy name can't be resolved.
        @JvmField
        val LOUD_HIERARCHY: AndesButtonHierarchy = AndesButtonHierarchy.LOUD
    }
}
