/*
 * Shows the search dashboard as Compose content inside a ComposeView. onCreate takes query and
 * flow from the fragment arguments, and the assistant listener comes from the host context while
 * the fragment is attached. Every callback handed to SearchDashboardContent is a
 * SearchDashboardCallback2 or SearchDashboardActionHandler bound to this fragment. The id given to
 * each must match the argument types that callback receives. Those handlers read sharedViewModel,
 * searchViewModel and flow from outside the class.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mlb

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant.TransferAssistantAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.SearchDashboardBaseFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.TransferSharedDashboardViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search.UnifiedSearchFragmentViewModel

internal class SearchDashboardMLBFragment : SearchDashboardBaseFragment() {

    private var query: String? = null
    /**
     * Read by the id 0 branch of SearchDashboardCallback2 when a pix key effect is turned into a
     * search query.
     */
    var flow: String? = null
    private var assistantListener: TransferAssistantAction? = null
    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity.
     */
    val sharedViewModel by activityViewModels<TransferSharedDashboardViewModel>()
    private val viewModelModule = UnifiedViewModelModule()

    companion object

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host does not implement TransferAssistantAction.
        assistantListener = context as? TransferAssistantAction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        query = arguments?.getString("query")
        flow = arguments?.getString("flow")
    }

    /**
     * Built by the module on first access and then kept for the life of this fragment instance.
     */
    val searchViewModel: UnifiedSearchFragmentViewModel by lazy {
        viewModelModule.getSearchViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Observing with viewLifecycleOwner ties the subscription to the view, so it ends when the
        // view is destroyed and a rebuilt view registers a fresh observer.
        sharedViewModel.searchStatus.observe(viewLifecycleOwner, Observer(SearchDashboardCallback2(this, 0)))
        return ComposeView(requireContext()).apply {
            setContent {
                // The content uses ids 1 to 5 of SearchDashboardCallback2 and ids 0 to 3 of
                // SearchDashboardActionHandler. Handler id 3 has no branch of its own and reaches
                // the metadata deeplink navigation through the fallback.
                SearchDashboardContent(
                    viewModel = searchViewModel,
                    queryCode = query,
                    searchQuery = flow,
                    assistantListener,
                    onTrackEvent = SearchDashboardCallback2(this@SearchDashboardMLBFragment, 1),
                    onBottomSheetTrigger = SearchDashboardCallback2(this@SearchDashboardMLBFragment, 2),
                    onErrorSnackBarEvent = SearchDashboardCallback2(this@SearchDashboardMLBFragment, 3),
                    onSuccessSnackBarEvent = SearchDashboardCallback2(this@SearchDashboardMLBFragment, 4),
                    onUnifiedPermissionsCardEvent = SearchDashboardCallback2(this@SearchDashboardMLBFragment, 5),
                    navigateToModalsFrom = SearchDashboardActionHandler(this@SearchDashboardMLBFragment, 0),
                    navigateToDeeplinkFromInputWithMetaData = SearchDashboardActionHandler(this@SearchDashboardMLBFragment, 3),
                    onError = SearchDashboardActionHandler(this@SearchDashboardMLBFragment, 1),
                    onAgenticScreenNavigationEvent = SearchDashboardActionHandler(this@SearchDashboardMLBFragment, 2)
                )
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so the detached fragment no longer holds it.
        assistantListener = null
    }
}
