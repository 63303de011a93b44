/*
 * Shows the MEP search screen as a Compose view and forwards navigation requests to the host
 * activity. onAttach keeps the context as a TransferAssistantAction, and onCreate copies query and
 * message from the arguments. The search view model is then built lazily from those values on
 * first use inside the composition. The activity-scoped view model's searchStatus drives
 * navigation: BACK_HOME returns to the dashboard and NAVIGATE opens its target. The host reference
 * is dropped in onDetach.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant.TransferAssistantAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.SearchDashboardBaseFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.UnifiedDashboardFragmentFactory
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.TransferSharedDashboardViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search.UnifiedSearchFragmentViewModel

@StabilityInferred(parameters = 0)
class SearchDashboardMEPFragment : SearchDashboardBaseFragment() {
    /**
     * Scoped to the host activity, so every fragment in that activity that asks for this type
     * shares one instance and its searchStatus.
     */
    private val viewModel by activityViewModels<TransferSharedDashboardViewModel>()
    private var transferAssistant: TransferAssistantAction? = null
    private val module = UnifiedViewModelModule()
    private var query: String? = null
    private var message: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host does not implement TransferAssistantAction, and status changes then
        // do nothing.
        transferAssistant = context as? TransferAssistantAction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        query = arguments?.getString(UnifiedDashboardFragmentFactory.FRAGMENT_SEARCH_QUERY_KEY)
        message = arguments?.getString(UnifiedDashboardFragmentFactory.FRAGMENT_MESSAGE_KEY)
    }

    /**
     * Evaluated on first access, which must come after onCreate; an earlier read would fix null
     * query and message for the fragment's lifetime.
     */
    private val searchViewModel: UnifiedSearchFragmentViewModel by lazy {
        module.createUnifiedSearchFragmentViewModelMEP(query, message)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again on each onCreateView.
        viewModel.searchStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                SearchMepStatusViewModel.BACK_HOME -> transferAssistant?.backToDashboard()
                is SearchMepStatusViewModel.NAVIGATE -> transferAssistant?.navigateTo(status.target)
            }
        }
        return ComposeView(requireContext()).also {
            it.setContent {
                SearchDashboardMEPContent(searchViewModel)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        transferAssistant = null
    }

    companion object {
        /**
         * Creates the fragment without arguments, so query and message stay null.
         */
        fun instance(): SearchDashboardMEPFragment {
            return SearchDashboardMEPFragment()
        }
    }
}
