/*
 * Shows the financing options screen: it reports creation to the view model, finishes the activity
 * when uiActions emits Idle, and on each Loaded uiState sets up the toolbar and puts a new
 * FinancingOptionsAdapter on the list. onDestroyView undoes the toolbar setup.
 */
package com.mercadopago.selling.dynamicfinancing.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.internal.mlkit_vision_face.j5
import com.mercadopago.selling.core.presentation.SellingBaseFragment
import com.mercadopago.selling.core.screenlistener.ScreenListenerSix
import com.mercadopago.selling.dynamicfinancing.ColorResourceIds
import com.mercadopago.selling.dynamicfinancing.LayoutResourceIds
import com.mercadopago.selling.dynamicfinancing.databinding.DynamicFinancingFragmentBinding
import com.mercadopago.selling.dynamicfinancing.presentation.adapter.FinancingOptionsAdapter
import com.mercadopago.selling.dynamicfinancing.presentation.viewmodel.DynamicFinancingViewModel
import com.mercadopago.selling.dynamicfinancing.presentation.viewmodel.ViewState2
import com.mercadopago.selling.dynamicfinancing.presentation.viewmodel.ViewStateHolder
import com.mercadopago.selling.utils.extensions.collectLatest
import com.mercadopago.selling.utils.extensions.collectLatestLifecycleFlow
import com.mercadopago.selling.utils.extensions.configureStyle
import com.mercadopago.selling.utils.extensions.removeSupportActionBar
import com.mercadopago.selling.utils.extensions.setSupportActionBar

class DynamicFinancingFragment :
    SellingBaseFragment<DynamicFinancingFragmentBinding>(ScreenListenerSix.instance) {

    /**
     * The view model is nullable, so every use goes through ?. and each call is skipped when it is
     * null.
     */
    private val viewModel: DynamicFinancingViewModel? by j5.i(this) { requireContext() }

    override fun onDestroyView() {

        // Clears the back listener set on load, so the toolbar no longer holds a lambda that
        // captures this fragment.
        binding.toolbar.setNavigationOnClickListener(null)

        removeSupportActionBar()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passes the current interactionClock reading to the view model once per view creation.
        viewModel?.onScreenCreated(interactionClock.now())

        viewModel?.run {
            // An Idle emission on uiActions closes the whole activity, not just this fragment.
            this@DynamicFinancingFragment.collectLatestLifecycleFlow(uiActions) {
                if (it == ViewState2.Idle) requireActivity().finish()
            }

            // uiState is collected on viewLifecycleOwner, and only Loaded states change the UI;
            // other states leave the previous toolbar and list in place.
            viewLifecycleOwner.collectLatest(uiState) {
                if (it is ViewStateHolder.Loaded) {
                    binding.toolbar.let { toolbar ->
                        setSupportActionBar(toolbar)

                        toolbar.setNavigationOnClickListener {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }

                        toolbar.configureStyle(
                            title = null,
                            titleColor = ColorResourceIds.andesColorTextPrimary,
                            backgroundColor = ColorResourceIds.andesColorBackgroundPrimary
                        )
                    }

                    // Each Loaded emission builds a new adapter from it.financingOptions,
                    // replacing the previous delegate; a selection calls onOptionSelected on the
                    // view model.
                    binding.optionsList.setDelegate(
                        FinancingOptionsAdapter(
                            items = it.financingOptions,
                            onSelected = { option ->
                                viewModel?.onOptionSelected(option)
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Inflates the screen layout without attaching it to container, leaving that to the fragment
     * framework, and binds it.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DynamicFinancingFragmentBinding.bind(
        inflater.inflate(
            LayoutResourceIds.isp_sf_dynamic_financing_fragment,
            container,
            false
        )
    )
}
