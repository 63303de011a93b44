/*
 * Supplies the MLA variant of the unified dashboard by plugging its own view model and search
 * fragment into the hooks of the base fragment. Screen passes the view model's uiState, along with
 * the base fragment's section and effect composables, to UnifiedDashboardMlaScreen, which decides
 * where each one is rendered. Navigation callbacks go either to the hosting activity or to the
 * activity-level view model.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mla.fragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment.UnifiedDashboardBaseFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment.UnifiedDashboardSearchBaseFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.viewmodel.UnifiedDashboardViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mla.screen.UnifiedDashboardMlaScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mla.viewmodel.UnifiedDashboardMlaViewModel

class UnifiedDashboardMlaFragment : UnifiedDashboardBaseFragment<Any>() {

    /**
     * The view model is scoped to this fragment through viewModels(), so it is created on first
     * access and kept across configuration changes; createViewModel hands the base class this same
     * instance.
     */
    private val viewModel: UnifiedDashboardMlaViewModel by viewModels()

    @Composable
    override fun Screen() {
        UnifiedDashboardMlaScreen(
            state = viewModel.uiState,
            header = { Header(it) },
            statusScreen = { StatusScreen(it) },
            emptyFavoritesScreen = { EmptyFavoritesScreen(it) },
            contactsList = { state -> Contacts(this, state) },
            coachMark = { CoachMark(it) },
            loadDashboardDataEffect = { LoadDashboardDataEffect() },
            permissionEffect = { PermissionEffect() },
            successSnackBarEffect = { SuccessSnackBarEffect(it) },
            errorSnackBarEffect = { ErrorSnackBarEffect(it) },
            clipboardEvents = { ClipboardEventsEffect() },
            requestContacts = {},
            navigateToTransferAssistant = {
                transferAssistant?.let { (it as UnifiedDashboardActivity).openTransferAssistant() }
            },
            navigateToTransfer = { getActivityViewModel().navigateToTransfer(it) }
        )
    }

    /**
     * Each call builds a new MLA search fragment.
     */
    override fun createSearchFragment(query: String): UnifiedDashboardSearchBaseFragment =
        UnifiedDashboardSearchMlaFragment()

    override fun createViewModel(): UnifiedDashboardViewModel<Any> =
        viewModel
}
