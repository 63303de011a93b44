/*
 * Inflates the search layout, reads the hint, accessibility text and expanded flag from its
 * arguments, and fills the layout's ComposeView with SearchContent. The content is placed inside
 * the host's SearchActivityContent, so the host must be a SearchActivity. The query state lives in
 * SearchViewModel, which reads it and receives every edit. When the fragment is destroyed, it
 * clears the listener on the shared search dependencies.
 */
package com.quanerex.android.mp_search.search.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp_search.search.SearchLayoutIds
import com.quanerex.android.mp_search.search.databinding.SearchFragmentBinding
import com.quanerex.android.mp_search.search.di.SearchDependencyProvider

/**
 * the fragment of this screen that contains the responsibility of setting the compose view
 */
class SearchFragment : AbstractFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses rely on that window.
     */
    private var binding : SearchFragmentBinding? = null
    /**
     * Built by SearchViewModelFactory and scoped to the fragment, so it outlives view recreation.
     */
    private val viewModel : SearchViewModel by viewModels { SearchViewModelFactory(this) }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchFragmentBinding.bind(
            inflater.inflate(
                SearchLayoutIds.mp_search_fragment_search,
                container,
                false
            )
        )

        // orEmpty() applies to the key constant, not to the result, so hint is null when arguments
        // or the key are absent; the same holds for accessibility.
        val hint = arguments?.getString(EXTRA_SEARCH_BAR_HINT.orEmpty())
        val accessibility = arguments?.getString(EXTRA_SEARCH_BAR_ACCESSIBILITY_TEXT.orEmpty())
        // Both missing arguments and a missing key give false.
        val isSearchBoxExpanded = arguments?.getBoolean(
            EXTRA_IS_SEARCH_BOX_EXPANDED,
            false
        ) ?: false
        binding!!.composeView.apply {
            // The composition is disposed with the view tree's lifecycle, matching the fragment's
            // view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The cast to SearchActivity throws if another activity hosts this fragment.
            setContent {
                (requireActivity() as SearchActivity).SearchActivityContent {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                    ) {
                        // The query is read from the view model and each change is sent back to
                        // it, so the view model holds the query state.
                        SearchContent(
                            query = viewModel.query,
                            onQueryChanged = { viewModel.onQueryChanged(it) },
                            viewModel = viewModel,
                            hint = hint,
                            accessibility = accessibility,
                            isSearchBoxExpanded = isSearchBoxExpanded
                        )
                    }
                }
            }
        }

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on fragment destruction, not in onDestroyView, so the listener survives a view
        // rebuild.
        SearchDependencyProvider.getDependencies().listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold a destroyed view hierarchy.
        binding = null
    }

    companion object {
        /**
         * These are the argument keys read in onCreateView; SearchActivity passes its intent
         * extras through as the arguments.
         */
        const val EXTRA_SEARCH_BAR_HINT = "EXTRA_SEARCH_BAR_HINT"
        const val EXTRA_SEARCH_BAR_ACCESSIBILITY_TEXT = "EXTRA_SEARCH_BAR_ACCESSIBILITY_TEXT"
        const val EXTRA_IS_SEARCH_BOX_EXPANDED = "EXTRA_IS_SEARCH_BOX_EXPANDED"
    }
}
