/*
 * Inflates a view binding whose compose view renders SearchFragmentContent. It passes in a
 * SearchViewModel and the optional hint and accessibility text read from the arguments. The view
 * model comes from SearchViewModelFactory and is scoped to the fragment, so it outlives each view.
 * The binding is cleared in onDestroyView while the fragment lives on. onDestroy clears the
 * recommendations delegate on the shared search component.
 */
package com.quanerex.android.mp_search.search.screen

import androidx.compose.ui.platform.g3
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewConfiguration
import androidx.fragment.app.viewModels
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.DefaultBehaviourCollection
import com.quanerex.android.mp_search.search.databinding.SearchLegacyBinding
import com.quanerex.android.mp_search.search.di.SearchComponentProvider

class SearchFragmentLegacy : AbstractFragment() {

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        (behaviourCollection as DefaultBehaviourCollection)[CollaboratorsShieldBehaviour::class.java]?.supportOperators(true)
    }
    private var binding: SearchLegacyBinding? = null

    /**
     * Created on first access through the factory and kept across view recreation.
     */
    private val viewModel: SearchViewModel by viewModels { SearchViewModelFactory(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchLegacyBinding.inflate(inflater, container).apply {
            // Each value is null when the arguments or that key is missing; both are read again on
            // every view creation.
            val searchBarHint = arguments?.getString("EXTRA_SEARCH_BAR_HINT")
            val searchBarAccessibilityText = arguments?.getString("EXTRA_SEARCH_BAR_ACCESSIBILITY_TEXT")
            composeView.apply {
                setViewCompositionStrategy(
                    g3.b
                )
                setContent {
                    SearchFragmentContent(
                        viewModel = viewModel,
                        searchBarHint = searchBarHint,
                        searchBarAccessibilityText = searchBarAccessibilityText
                    )
                }
            }
        }

        // The binding was assigned just above, so !! cannot fail here.
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared when the fragment itself is destroyed, not merely its view.
        SearchComponentProvider.getComponent().recommendationsFragmentDelegate = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object
}
