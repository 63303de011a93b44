/*
 * Shows the search dashboard through a ComposeView and sends updates from the activity-scoped
 * search LiveData to an observer and handler pair. The observer is tied to viewLifecycleOwner, so
 * it is removed when the view is destroyed and added again on each onCreateView. The host is kept
 * as the transfer assistant listener only between onAttach and onDetach. query and message are
 * read from the arguments in onCreate.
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
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.UnifiedSearchFragmentViewModel

class SearchDashboardMLAFragment : SearchDashboardBaseFragment() {
    /**
     * Scoped to the host activity, so this fragment shares the instance and its search data with
     * the activity's other users.
     */
    private val activityViewModel: SharedDashboardViewModel by activityViewModels()

    private val fragmentViewModel: UnifiedSearchFragmentViewModel by viewModels()

    private var transferAssistant: TransferAssistantListener? = null

    private var query: String? = null
    private var message: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves this null when the host does not implement the listener.
        transferAssistant = context as? TransferAssistantListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        query = arguments?.getString("query")
        message = arguments?.getString("message")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activityViewModel.searchLiveData.observe(
            viewLifecycleOwner,
            SearchDashboardMLAObserver(handler = SearchDashboardMLAHandler(this, 0))
        )

        return ComposeView(requireContext()).apply {
            setContent {
                SearchDashboardMLAContent(fragment = this@SearchDashboardMLAFragment)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the detached host is no longer referenced.
        transferAssistant = null
    }

    companion object
}
