/*
 * Shows a Compose search screen for transfers, driven by a fragment-scoped search view model that
 * is built on top of a view model shared with the host activity. In onCreate, query parameters
 * from the activity's launch URI are copied into the fragment arguments, and then "query" and
 * "message" are read from them. The screen reads these values when it is composed. onPause and
 * onResume work as a pair: leaving the screen sets a flag, and the next resume publishes one
 * dashboard-update event and clears that flag. clearClipboard overwrites the system clipboard's
 * primary clip.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments.mlm

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Divider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.SearchDashboardBaseFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.UnifiedDashboardMP3Fragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.di.UDMP3ViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.search.UDMP3MLMSearchScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.MP3TransferSharedDashboardViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.UDMP3SearchViewModel

class USMP3TransferFragment : SearchDashboardBaseFragment() {

    /**
     * Starts false, so the first resume after creation publishes nothing; only a real pause sets
     * it.
     */
    var needsDataRefresh = false

    val sharedViewModel: MP3TransferSharedDashboardViewModel by activityViewModels()
    /**
     * Lazy, so the module declared on the next line is initialized before first access, even
     * though it is declared later; an eager initializer here would read a field that is still
     * null.
     */
    val searchViewModel: UDMP3SearchViewModel by lazy { viewModelModule.searchViewModel(this, sharedViewModel) }
    val viewModelModule = UDMP3ViewModelModule()

    var query: String? = null
    var message: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val isInsideDashboard = parentFragment is UnifiedDashboardMP3Fragment
    }

    @Suppress("NestedBlock")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.intent?.data?.let { data ->
            val args = arguments ?: Bundle().also { arguments = it }

            data.queryParameterNames.forEach { key ->
                val value = data.getQueryParameter(key)

                // Intent values never override a non-empty argument, and empty intent values are
                // dropped; for example, with arguments query=x and a URI ?query=y&message=, query
                // stays x and message is not added.
                if (!value.isNullOrEmpty() && arguments?.getString(key).isNullOrEmpty()) {
                    args.putString(key, value)
                }
            }
        }
        // Read after the merge, so values that came only from the launch URI are picked up too.
        query = arguments?.getString("query")
        message = arguments?.getString("message")

        (requireActivity() as? BaseActivity)?.getComponent(CollaboratorComponent::class.java)
            ?.requiredScopes("withdraw")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        sharedViewModel.dashboardStatus.observe(viewLifecycleOwner) { }

        sharedViewModel.searchStatus.observe(viewLifecycleOwner) { }

        return ComposeView(requireContext()).apply {
            setContent {
                // Search Screen
                val internalSearchState = searchViewModel.searchState.collectAsStateWithLifecycle()

                // Keyed on Unit, so init runs once when this content enters composition, not on
                // each recomposition caused by new search state.
                LaunchedEffect(Unit) {
                    searchViewModel.init()
                }

                UDMP3MLMSearchScreen(
                    internalSearchState.value,
                    { },
                    { },
                    {},
                    { _, _, _, _ -> },
                    { _, _ -> },
                    query,
                    sharedViewModel.search,
                    { },
                    { _, _ -> },
                    { _, _ -> },
                    { _, _ -> },
                    { },
                    { _, _, _ -> },
                    {
                        Divider(thickness = 1.dp)
                    },
                    sharedViewModel.getIntentData("flow"),
                    sharedViewModel.showPermissionCard.value,
                    { },
                    {},
                    { },
                    message,
                    {},
                    { }
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // mark the dashboard for a refresh unless this is only a configuration change
        val isChanging = requireActivity().isChangingConfigurations

        if (!isChanging) {
            needsDataRefresh = true
        }
    }

    override fun onResume() {
        super.onResume()
        // refresh the dashboard when coming back to this screen
        if (needsDataRefresh) {
            DataDispatcher.publish("mo:update_dashboard_data", Bundle())
            // Cleared right after publishing, so a later resume with no real pause in between does
            // not send the update again.
            needsDataRefresh = false
        }
    }

    /**
     * Returns without doing anything when the fragment has no context, for example after it has
     * been detached; if the system service is not a ClipboardManager, the call is skipped as well.
     */
    fun clearClipboard() {
        (context ?: return)
            .let {
                val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val clipData = ClipData.newPlainText("", "")
                clipboard?.setPrimaryClip(clipData)
            }
    }

    companion object

}
