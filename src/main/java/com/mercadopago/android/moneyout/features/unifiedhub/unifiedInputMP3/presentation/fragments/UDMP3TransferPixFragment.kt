/*
 * Shows the PIX transfer tab as a nested fragment inside the MP3 unified dashboard, drawing a
 * Compose home screen from a fragment-scoped home view model and an activity-scoped shared view
 * model. In onCreate the template_id argument is stored in the shared model first, and the home
 * model then reads it back from there. Dashboard status updates go from the shared model to a
 * focus-change bridge. A clipboard view model created on attach is cancelled when the tab is
 * hidden, paused, stopped or detached.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.transfers_components.clipboard_ui.presentation.viewmodel.ClipboardViewModel
import com.quanerex.android.transfers_components.clipboard_ui.presentation.viewmodel.ClipboardViewModelFactory
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.UnifiedDashboardBaseFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.UnifiedDashboardMP3Fragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.di.UDMP3ViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.MP3TransferSharedDashboardViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel.UDMP3HomeViewModel
import kotlinx.coroutines.launch

/**
 * Nested Fragment for the PIX Transfer Tab in Unified Dashboard MP3.
 */
class UDMP3TransferPixFragment : UnifiedDashboardBaseFragment() {

    /**
     * Null when the parent is not a UnifiedDashboardMP3Fragment, and the clipboard gate then
     * counts the parent as inactive; onDetach clears it.
     */
    private var parentDashboard: UnifiedDashboardMP3Fragment? = null
    private var clipboardViewModel: ClipboardViewModel? = null
    private var pendingText: String? = null

    private val viewModelModule = UDMP3ViewModelModule()

    /**
     * Built on first access with the module as factory; the same module is the receiver for the
     * Compose screen in onCreateView.
     */
    private val homeViewModel: UDMP3HomeViewModel by lazy {
        ViewModelProvider(this, viewModelModule).get(UDMP3HomeViewModel::class.java)
    }

    /**
     * Scoped to the activity, so intent data and dashboardStatus are shared by every fragment of
     * that activity that asks for this model.
     */
    private val sharedViewModel: MP3TransferSharedDashboardViewModel by activityViewModels()

    private val dashboardBridge = PixFocusChangeListener(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null instead of throwing when this fragment sits under a different
        // parent.
        parentDashboard = parentFragment as? UnifiedDashboardMP3Fragment
        clipboardViewModel = ClipboardViewModelFactory(context).createViewModel(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, which reads template_id back from the shared model; a
        // missing argument stores null.
        sharedViewModel.setIntentData("template_id", arguments?.getString("template_id"))
        homeViewModel.onEvent(DashboardEvent.SetTemplateId(sharedViewModel.getIntentData("template_id")))

        // Request the scope
        (requireActivity() as? BaseActivity)?.getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and is
        // not stacked again when the view is recreated.
        sharedViewModel.dashboardStatus.observe(viewLifecycleOwner) { status ->
            dashboardBridge.onDashboardStatusChanged(status)
        }

        return ComposeView(requireContext()).apply {
            setContent {
                with(viewModelModule) {
                    UDMP3PixTransferHomeScreen(
                        viewModel = homeViewModel,
                        dashboardStatus = sharedViewModel.dashboardStatus.value
                    )
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        parentDashboard = null
        // Capturamos el ViewModel en una variable local y usamos un 'if' explícito
        val vm = clipboardViewModel
        if (vm != null) {
            vm.cancelExecute()
        }
        clipboardViewModel = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding stops clipboard work, and showing the tab again asks the shared model to show the
        // clipboard shortcut.
        if (hidden) {
            // Apagamos el observador del portapapeles
            clipboardViewModel?.cancelExecute()
        } else {
            sharedViewModel.showClipboardShortcut()
        }
    }

    override fun onPause() {
        super.onPause()
        clipboardViewModel?.cancelExecute()
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.validateAndUpdateQrAnimationOnResume()
    }

    override fun onStop() {
        super.onStop()
        clipboardViewModel?.let { it.cancelExecute() }
    }

    private fun setupClipboardObserver(flowId: String, journeyId: String) {
        lifecycleScope.launch {
            // The collect restarts each time the lifecycle reaches STARTED and is cancelled below
            // it, so events are only handled while started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // FILTRO: Solo observa el portapapeles si la pestaña y su contenedor están a la vista
                homeViewModel.clipboardEvents.collect {
                    val parent = parentDashboard
                    // Both the parent and this tab must be visible and resumed; for example, a
                    // resumed tab inside a hidden parent starts no clipboard read.
                    val parentActive = parent != null && parent.isVisible && parentDashboard?.isResumed == true
                    if (isVisible && isResumed && parentActive) {
                        clipboardViewModel?.startClipboard(flowId, journeyId)
                    }
                }
            }
        }
    }

    companion object
}
