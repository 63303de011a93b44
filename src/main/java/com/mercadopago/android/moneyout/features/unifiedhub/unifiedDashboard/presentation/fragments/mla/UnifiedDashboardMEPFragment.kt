/*
 * Hosts the MEP dashboard as a Compose screen and wires its callbacks to view models. The
 * dashboard state view model is built lazily through UnifiedViewModelModule. Snackbar, permission
 * card and tracking callbacks go to a view model shared with the activity. The attached context is
 * kept as transferAssistantHost between onAttach and onDetach, so the search callback can reach
 * the hosting activity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.createViewModelLazy
import com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant.TransferAssistantAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedViewModelModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.UnifiedDashboardBaseFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.TransferSharedDashboardViewModel

internal class UnifiedDashboardMEPFragment : UnifiedDashboardBaseFragment() {

    /**
     * Non-null only while attached and only when the context implements TransferAssistantAction,
     * so callers must handle null.
     */
    var transferAssistantHost: TransferAssistantAction? = null

    private val viewModelModule = UnifiedViewModelModule()
    private val dashboardStateLazy = lazy { viewModelModule.dashboardNavigationVM(this, UnifiedTransferType.MEP) }

    // Shared with the hosting activity
    private val sharedViewModelLazy: Lazy<TransferSharedDashboardViewModel> = createViewModelLazy(
        TransferSharedDashboardViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )
    /**
     * Reading this before the fragment is attached throws, because both the store and the factory
     * come from requireActivity().
     */
    internal val sharedViewModel get() = sharedViewModelLazy.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves the field null when the host does not implement the interface, and
        // navigation to search is then skipped.
        transferAssistantHost = context as? TransferAssistantAction
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Indexes select branches: for snackbar callbacks 0 to 3 mean error, success,
            // permission card and track, and for home callbacks 0 and 1 mean search and deeplink.
            UnifiedDashboardMEPContent(
                dashboardStateLazy = dashboardStateLazy,
                onRequestPermissionCard = UnifiedMepSnackBarCallback(this@UnifiedDashboardMEPFragment, 2),
                onShowErrorSnackBar = UnifiedMepSnackBarCallback(this@UnifiedDashboardMEPFragment, 0),
                onShowSuccessSnackBar = UnifiedMepSnackBarCallback(this@UnifiedDashboardMEPFragment, 1),
                onSendTrack = UnifiedMepSnackBarCallback(this@UnifiedDashboardMEPFragment, 3),
                onNavigateToSearch = UnifiedMepHomeCallback(this@UnifiedDashboardMEPFragment, 0),
                onHandleNavigation = UnifiedMepHomeCallback(this@UnifiedDashboardMEPFragment, 1)
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        transferAssistantHost = null
    }

    companion object
}
