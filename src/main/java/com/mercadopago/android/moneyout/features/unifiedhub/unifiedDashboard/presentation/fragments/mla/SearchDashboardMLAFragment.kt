/*
 * Shows the MLA search screen as a Compose view and follows the same lifecycle flow as the MEP
 * search fragment, with an added permission step. onAttach keeps the context as a
 * TransferAssistantAction. onCreate reads query and message from the arguments, then builds the
 * search view model by touching it and tells it whether the "account" collaborator scope is held.
 * The activity-scoped view model's searchStatus then routes BACK_HOME and NAVIGATE to the host,
 * and onDetach drops the host reference.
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
import com.quanerex.android.collaborators.CollaboratorScopes
import com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant.TransferAssistantAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.SearchDashboardBaseFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.UnifiedDashboardFragmentFactory
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.TransferSharedDashboardViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search.UnifiedSearchFragmentViewModel

@StabilityInferred(parameters = 0)
class SearchDashboardMLAFragment : SearchDashboardBaseFragment() {
    private val viewModel by activityViewModels<TransferSharedDashboardViewModel>()
    private var transferAssistant: TransferAssistantAction? = null
    private val module = UnifiedViewModelModule()
    private var query: String? = null
    private var message: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        transferAssistant = context as? TransferAssistantAction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        query = arguments?.getString(UnifiedDashboardFragmentFactory.FRAGMENT_SEARCH_QUERY_KEY)
        message = arguments?.getString(UnifiedDashboardFragmentFactory.FRAGMENT_MESSAGE_KEY)
        // This is the first access of the lazy searchViewModel, so it must stay after query and
        // message are assigned; moving it above them would create the view model with nulls.
        searchViewModel.setPermission(CollaboratorScopes.hasScope("account"))
    }

    /**
     * Created once per fragment instance from query and message as they stand at first access,
     * which happens in onCreate.
     */
    private val searchViewModel: UnifiedSearchFragmentViewModel by lazy {
        module.createUnifiedSearchFragmentViewModelMLA(query, message)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observed with viewLifecycleOwner, so the observer lives only as long as this view, and a
        // null transferAssistant ignores the event.
        viewModel.searchStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                SearchMlaStatusViewModel.BACK_HOME -> transferAssistant?.backToDashboard()
                is SearchMlaStatusViewModel.NAVIGATE -> transferAssistant?.navigateTo(status.target)
            }
        }
        return ComposeView(requireContext()).also {
            it.setContent {
                SearchDashboardMLAContent(searchViewModel)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to a detached host.
        transferAssistant = null
    }

    companion object {
        /**
         * No arguments are set, so query and message are null when the view model is built.
         */
        fun instance(): SearchDashboardMLAFragment {
            return SearchDashboardMLAFragment()
        }
    }
}
