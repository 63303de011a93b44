/*
 * Shows the transfer home screen as a Compose view inside a parent dashboard fragment, and ties
 * clipboard reading, the QR animation and dashboard refresh to the fragment lifecycle. onAttach
 * captures the parent and builds the clipboard view model, and onDetach releases both. Pausing,
 * stopping and hiding cancel clipboard work. Resuming and unhiding ask the activity-scoped shared
 * view model to show the clipboard shortcut. A flag set on pause makes the next resume publish a
 * dashboard refresh.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments.mlm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.transfers_components.clipboard_ui.presentation.viewmodel.ClipboardViewModel
import com.quanerex.android.transfers_components.clipboard_ui.presentation.viewmodel.ClipboardViewModelFactory
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.ClipboardShortCut
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.UnifiedDashboardBaseFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.UnifiedDashboardMP3Fragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.di.UDMP3ViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.MP3TransferSharedDashboardViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.UDMP3HomeViewModel
import kotlinx.coroutines.launch

internal class UDMP3TransferFragment : UnifiedDashboardBaseFragment() {

    companion object

    /**
     * Null unless the parent is the MP3 dashboard. ClipboardEventCollector reads it for the
     * visibility check.
     */
    internal var dashboardFragment: UnifiedDashboardMP3Fragment? = null

    /**
     * Exists only between onAttach and onDetach, which is why every use is a safe call.
     */
    internal var clipboardViewModel: ClipboardViewModel? = null
    private var clipboardShortCut: ClipboardShortCut? = null

    @SuppressWarnings("UnusedPrivateMember")
    internal var pendingInput: String? = null
    /**
     * Set by onPause and consumed by onResume, so each qualifying pause causes exactly one
     * refresh.
     */
    private var shouldRefreshOnResume = false

    private val viewModelModule = UDMP3ViewModelModule()
    private val homeViewModel: UDMP3HomeViewModel by lazy {
        viewModelModule.homeViewModelFactory(this)
    }
    private val sharedViewModel by activityViewModels<MP3TransferSharedDashboardViewModel>()
    private val transferHandler = MlmTransferHandler(this)
    private val focusListener by lazy {
        MlmTransferFocusListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // With any other parent this stays null, and the QR animation calls below then do nothing.
        dashboardFragment = parentFragment as? UnifiedDashboardMP3Fragment
        clipboardViewModel = ClipboardViewModelFactory(context).createViewModel(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The template id is stored first and then read back from the shared view model before it
        // goes to the home view model.
        sharedViewModel.setIntentData("template_id", arguments?.getString("template_id"))
        homeViewModel.onEvent(DashboardEvent.SetTemplateId(sharedViewModel.getIntentData("template_id")))

        (requireActivity() as? BaseActivity)?.let { activity ->
            activity.getComponent(CollaboratorComponent::class.java)?.requiredScopes(
                "withdraw"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        homeViewModel.onEvent(DashboardEvent.ClearFavoriteToggle)
        // UNLINKED stops the parent's QR animation, NOT_ONBOARDED starts the new-operation
        // animation, and other states change nothing. Observing with viewLifecycleOwner ends these
        // updates when the view is destroyed.
        sharedViewModel.dashboardStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                DashboardStatus.UNLINKED -> dashboardFragment?.onQrAnimationHasToStop()
                DashboardStatus.NOT_ONBOARDED -> dashboardFragment?.onQrAnimationHasToStart(QrAnimation.NEW_OPERATION)
                else -> Unit
            }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                MlmHomeComposable(this@UDMP3TransferFragment)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        dashboardFragment = null
        // Any running clipboard work is cancelled before the reference is dropped, because
        // afterwards this fragment can no longer reach it.
        clipboardViewModel?.cancelExecute()
        clipboardViewModel = null
        clipboardShortCut = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            clipboardViewModel?.cancelExecute()
        } else {
            sharedViewModel.showClipboardShortcut()
        }
    }

    override fun onPause() {
        super.onPause()
        clipboardViewModel?.cancelExecute()
        // Refresh the dashboard on return, unless this is a configuration change or a trip to search
        if (!requireActivity().isChangingConfigurations &&
            sharedViewModel.getIntentData("GO_TO_SEARCH") != "true"
        ) {
            shouldRefreshOnResume = true
        }
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.validateAndUpdateQrAnimationOnResume()

        if (shouldRefreshOnResume) {
            // The Bundle is empty because the event name alone requests the refresh.
            DataDispatcher.publish("mo:update_dashboard_data", Bundle())
            shouldRefreshOnResume = false
        }

        // Clears the search marker. For example, a pause that saw "true" skipped the refresh flag;
        // this reset makes the next pause count as a normal one.
        sharedViewModel.setIntentData("GO_TO_SEARCH", "false")
        sharedViewModel.showClipboardShortcut()
    }

    override fun onStop() {
        super.onStop()
        clipboardViewModel?.cancelExecute()
    }

    /**
     * repeatOnLifecycle begins collecting each time the fragment reaches STARTED and cancels
     * collection when it falls below that state. A new collector with the same ids is built on
     * every start.
     */
    private fun setupClipboardObserver(flowId: String, journeyId: String) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeViewModel.getClipboardEvents().collect(
                    ClipboardEventCollector(this@UDMP3TransferFragment, flowId, journeyId)
                )
            }
        }
    }

}
