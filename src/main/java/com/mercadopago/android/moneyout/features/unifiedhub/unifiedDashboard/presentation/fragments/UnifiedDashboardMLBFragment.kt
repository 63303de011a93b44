/*
 * Shows the MLB dashboard as a ComposeView whose content, MLBDashboardComposeContent, receives
 * this fragment. In onCreate it reads "template_id" from the fragment arguments and passes it to
 * the fragment-scoped view model as a DashboardTemplateEvent, which happens before onCreateView
 * builds any view. Like the MLA variant, it keeps the host as a TransferAssistantListener only
 * between attach and detach. It also observes the activity-scoped shared view state through
 * MLBObserverAdapter, which wraps a callback bound to this fragment.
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
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardTemplateEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.SharedDashboardViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.UnifiedDashboardFragmentViewModel

/**
 * Unified dashboard fragment for the MLB site, rendered with Compose.
 */
class UnifiedDashboardMLBFragment : UnifiedDashboardBaseFragment() {

    val viewModel: UnifiedDashboardFragmentViewModel by viewModels()
    val sharedViewModel: SharedDashboardViewModel by activityViewModels()
    /**
     * Holds whatever arguments supplied; null when there are no arguments or the key is absent.
     */
    var templateId: String? = null
    var transferAssistantListener: TransferAssistantListener? = null

    companion object {
        fun getInstance(): UnifiedDashboardMLBFragment {
            return UnifiedDashboardMLBFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        transferAssistantListener = context as? TransferAssistantListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument is not rejected here: null is stored and sent on in the event.
        templateId = arguments?.getString("template_id")
        // onCreate runs again for a fragment recreated after a configuration change, while the
        // viewModels() instance is retained, so the same model can receive this event more than
        // once.
        viewModel.onEvent(DashboardTemplateEvent(templateId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The observer is bound to the view lifecycle, not the fragment's, so it stops when the
        // view is destroyed even though the fragment remains.
        sharedViewModel.viewState.observe(
            viewLifecycleOwner,
            MLBObserverAdapter(MLBViewStateCallback(this, 0))
        )

        return ComposeView(requireContext()).apply {
            setContent {
                MLBDashboardComposeContent(this@UnifiedDashboardMLBFragment)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Releasing the host reference keeps the detached fragment from holding on to the
        // activity.
        transferAssistantListener = null
    }
}
