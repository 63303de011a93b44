/*
 * Shows the search dashboard in Compose and feeds search updates from the shared activity view
 * model through an observer and handler pair. The observer is bound to the view lifecycle, so each
 * new view registers a fresh one and the old one is removed with the old view. The listener
 * reference lives only between onAttach and onDetach. query comes from the arguments in onCreate.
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

class SearchDashboardMLBFragment : SearchDashboardBaseFragment() {

    /**
     * Shared with the host activity, so the search LiveData outlives this fragment's view.
     */
    private val activityViewModel: SharedDashboardViewModel by activityViewModels()

    private val fragmentViewModel: UnifiedSearchFragmentViewModel by viewModels()

    private var transferAssistant: TransferAssistantListener? = null

    private var query: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener gives null here, not an exception.
        transferAssistant = context as? TransferAssistantListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        query = arguments?.getString("query")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activityViewModel.searchLiveData.observe(
            viewLifecycleOwner,
            SearchDashboardMLBObserver(handler = SearchDashboardMLBHandler(this, 0))
        )

        return ComposeView(requireContext()).apply {
            setContent {
                SearchDashboardMLBContent(fragment = this@SearchDashboardMLBFragment)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so the fragment keeps no reference to its former host.
        transferAssistant = null
    }

    companion object
}
