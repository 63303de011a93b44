/*
 * Shows the MLB version of the unified dashboard by passing its fragment-scoped view model's UI
 * state into the MLB screen and filling each screen slot with a composable or action from the base
 * fragment, which gets the same view model through createViewModel.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mlb.fragment

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment.UnifiedDashboardBaseFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment.UnifiedDashboardSearchBaseFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.viewmodel.UnifiedDashboardViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mlb.screen.UnifiedDashboardMlbScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mlb.viewmodel.UnifiedDashboardMlbViewModel

class UnifiedDashboardMlbFragment : UnifiedDashboardBaseFragment<Any>() {

    private val viewModel: UnifiedDashboardMlbViewModel by viewModels()

    @Composable
    override fun Screen() {
        // Arguments are positional, so their order must match the parameter order of
        // UnifiedDashboardMlbScreen.
        UnifiedDashboardMlbScreen(
            viewModel.uiState,
            { Header(it) },
            { StatusScreen(it) },
            { EmptyFavoritesScreen(it) },
            { Contacts(this, it) },
            { CoachMark(it) },
            { LoadDashboardDataEffect() },
            { PermissionEffect() },
            { SuccessSnackBarEffect(it) },
            { ErrorSnackBarEffect(it) },
            { ClipboardEventsEffect() },
            {},
            { (transferAssistant as UnifiedDashboardActivity?)?.openTransferAssistant() },
            { activityViewModel.trackEvent(it) },
        )
    }

    /**
     * The query is not passed on; each call returns a new search fragment.
     */
    override fun createSearchFragment(query: String?): UnifiedDashboardSearchBaseFragment {
        return UnifiedDashboardSearchMlbFragment()
    }

    /**
     * Returns the same instance that Screen reads uiState from, so the base fragment's logic and
     * the screen share one state.
     */
    override fun createViewModel(): UnifiedDashboardViewModel {
        return viewModel
    }
}
