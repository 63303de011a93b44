/*
 * Shows the MLA dashboard as a ComposeView whose content, MLADashboardComposeContent, receives
 * this fragment itself. When attached, the fragment keeps its host as a TransferAssistantListener
 * if the host implements that interface, and it clears that reference on detach. Each time a view
 * is created, it observes the view state of the activity-scoped SharedDashboardViewModel through
 * MLAObserverAdapter, which wraps a MLAViewStateCallback bound to this fragment.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant.TransferAssistantListener
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.SharedDashboardViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.UnifiedDashboardFragmentViewModel

/**
 * Unified dashboard fragment for the MLA site, rendered with Compose.
 */
class UnifiedDashboardMLAFragment : UnifiedDashboardBaseFragment() {

    /**
     * Scoped to this fragment, whereas sharedViewModel is scoped to the host activity and is
     * returned to every fragment in that activity that asks for the same type.
     */
    val viewModel: UnifiedDashboardFragmentViewModel by viewModels()
    val sharedViewModel: SharedDashboardViewModel by activityViewModels()
    /**
     * Null whenever the host does not implement the interface, and again after onDetach, so every
     * use must handle null.
     */
    var transferAssistantListener: TransferAssistantListener? = null

    companion object {
        fun getInstance(): UnifiedDashboardMLAFragment {
            return UnifiedDashboardMLAFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast yields null instead of throwing when the host does not implement the
        // listener.
        transferAssistantListener = context as? TransferAssistantListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so
        // recreated views do not pile up observers.
        sharedViewModel.viewState.observe(
            viewLifecycleOwner,
            MLAObserverAdapter(MLAViewStateCallback(this, 0))
        )

        return ComposeView(requireContext()).apply {
            setContent {
                MLADashboardComposeContent(this@UnifiedDashboardMLAFragment)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        transferAssistantListener = null
    }
}
