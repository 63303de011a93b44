/*
 * Shows a search screen for a Pix transfer flow as a Compose view inside a fragment, and wires the
 * screen's callbacks to handlers inherited from SearchDashboardBaseFragment. onCreate reads an
 * optional starting query from the fragment arguments before onCreateView builds the view, which
 * hands it to the screen. The activity-scoped shared view model supplies the search source, the
 * operation id and a search status. That status, along with the screen's result and text
 * callbacks, drives toggleListParentAlpha. A per-fragment search view model holds the screen
 * state, and it is initialised when the composition first runs.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.mp3.components.divider.FujiDivider
import com.quanerex.android.mp3.components.divider.FujiDividerProperties
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.SearchDashboardBaseFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.UnifiedDashboardMP3Fragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.di.UDMP3ViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.search.UDMP3SearchScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.MP3TransferSharedDashboardViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.UDMP3SearchViewModel

/**
 * USMP3TransferPixFragment is responsible for displaying the search screen in the MP3 Unified Input transfer flow.
 * This fragment utilizes Compose to render the UI.
 */
class USMP3TransferPixFragment : SearchDashboardBaseFragment() {

    private val viewModelModule: UDMP3ViewModelModule =
        UDMP3ViewModelModule()

    /**
     * Scoped to the host activity, so its search status, search source and intent data are shared
     * with the activity's other fragments rather than owned by this one.
     */
    private val sharedViewModel: MP3TransferSharedDashboardViewModel by activityViewModels()
    /**
     * Constructed directly instead of through a provider, so its state belongs to this fragment
     * instance and is not kept across configuration changes.
     */
    private val searchViewModel: UDMP3SearchViewModel by lazy { UDMP3SearchViewModel() }

    /**
     * Set in onCreate, which runs before onCreateView, so the screen receives it as its initial
     * text. It stays null when no query argument exists.
     */
    private var searchQuery: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // is not stacked when the view is recreated.
        sharedViewModel.searchStatus.observe(viewLifecycleOwner) { toggleListParentAlpha(it) }
        return ComposeView(requireContext()).apply {
            setContent {
                // Collection pauses while the lifecycle is below STARTED, and each new state
                // recomposes the screen.
                val searchState by searchViewModel.searchState.collectAsStateWithLifecycle()

                // Keyed on Unit, so init runs once when this composition starts rather than on
                // every recomposition. A recreated view runs it again.
                LaunchedEffect(Unit) {
                    searchViewModel.init()
                }

                val showResults = { value: Boolean ->
                    toggleListParentAlpha(value)
                }
                // Emptiness of the text selects the flag: "" passes true and "ab" passes false.
                val onTextChanged = { value: String ->
                    toggleListParentAlpha(value.isEmpty())
                }

                // Most callbacks are function references to this fragment's inherited handlers.
                // The operation id is read from the shared view model's intent data under the
                // "flow" key.
                UDMP3SearchScreen(
                    state = searchState,
                    showResults = showResults,
                    onTextChanged = onTextChanged,
                    searchReload = ::reloadSearch,
                    sendAnalyticsOnRender = ::trackInputScreen,
                    onSearchResultClick = ::onSearchResultClick,
                    initialQuery = searchQuery,
                    search = sharedViewModel.search,
                    lifecycleObserver = ::addLifecycleObserver,
                    onCaughtExceptionRaised = ::onCaughtExceptionRaised,
                    onDeeplinkClick = ::onDeeplinkClick,
                    onContactClick = ::onContactClick,
                    onDeeplinkLoadingMP3Render = {
                        // Horizontal divider with theme-based padding, color and width
                        val modifier = Modifier.padding(horizontal = FujiTheme.spacing.spacing400)
                        FujiDivider(
                            FujiDividerProperties(
                                FujiTheme.colors.borderPrimary,
                                FujiTheme.borders.width100,
                                null
                            ),
                            modifier
                        )
                    },
                    operationId = sharedViewModel.getIntentData(TRANSACTION_FLOW_ARG_KEY),
                    onClick = ::onItemClicked
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val isParentUnifiedDashboard = parentFragment is UnifiedDashboardMP3Fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, the safe call leaves the query null.
        searchQuery = arguments?.getString(QUERY_ARG_KEY)

        (requireActivity() as? BaseActivity)?.apply {
            // The safe cast and safe call skip the "withdraw" scope request when the activity is
            // not a BaseActivity or has no collaborator component.
            getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
        }
    }

    /**
     * Keys for reading the fragment arguments and the shared intent data.
     */
    companion object {
        private const val QUERY_ARG_KEY = "query"
        private const val TRANSACTION_FLOW_ARG_KEY = "flow"
    }
}
