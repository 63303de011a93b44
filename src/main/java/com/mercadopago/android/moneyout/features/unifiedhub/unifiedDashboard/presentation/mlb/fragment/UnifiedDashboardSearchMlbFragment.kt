/*
 * Hosts the MLB variant of the unified dashboard search screen inside a fragment. It gets a
 * fragment-scoped view model, hands it to the base fragment through baseViewModel, and in Screen
 * feeds that view model's UI state into UnifiedDashboardSearchMlbScreen. Most of the screen's
 * slots forward to render or action methods inherited from the base fragment, so the screen
 * controls layout while the base class supplies content, effects and permission handling.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mlb.fragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.input.key.f
import androidx.fragment.app.viewModels

import com.google.android.gms.internal.mlkit_vision_common.w8
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment.UnifiedDashboardSearchBaseFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.viewmodel.UnifiedDashboardSearchBaseViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mlb.screen.UnifiedDashboardSearchMlbScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mlb.viewmodel.UnifiedDashboardSearchMlbViewModel

class UnifiedDashboardSearchMlbFragment : UnifiedDashboardSearchBaseFragment<Any>() {
    /**
     * The viewModels() delegate creates the view model lazily on first access and scopes it to
     * this fragment.
     */
    private val viewModel: UnifiedDashboardSearchMlbViewModel
            by viewModels()

    /**
     * Returns the same instance as viewModel, so the base fragment and this subclass share one
     * view model and its state.
     */
    override val baseViewModel: UnifiedDashboardSearchBaseViewModel
        get() = viewModel

    @Composable
    override fun Screen() {
        // The view model's uiState is passed through w8.e and then f.e, and the result is handed
        // to the screen as its state.
        val state = f.e(w8.e(viewModel.uiState))

        // The contacts lambda's first parameter is also named state and shadows the outer state.
        // openCreditsModelCase does nothing when transferAssistant is null, and the cast throws if
        // it holds any other type than UnifiedDashboardActivity.
        UnifiedDashboardSearchMlbScreen(
            state = state,
            header = {
                RenderHeader(it)
            },
            contactsPermissionCard = {
                RenderContactsPermissionCard(it)
            },
            contacts = { state, lazyListState, contactButtonsExpandedState, secondFlag ->
                RenderContacts(
                    state,
                    lazyListState,
                    contactButtonsExpandedState,
                    secondFlag
                )
            },
            { },
            queryScrollEffectHelper = {
                RenderQueryScrollEffectHelper(it)
            },
            lifecycleEffect = { lifecycle, observer ->
                RenderLifecycleEffect(
                    lifecycle,
                    observer
                )
            },
            queryFilterEffect = {
                RenderQueryFilterEffect()
            },
            queryScrollEffect = { lazyListState, flag ->
                RenderQueryScrollEffect(lazyListState, flag)
            },
            deeplinkEffect = {
                RenderDeeplinkEffect()
            },
            successSnackBarEffect = {
                RenderSuccessSnackBarEffect(it)
            },
            errorSnackBarEffect = {
                RenderErrorSnackBarEffect(it)
            },
            onPermissionError = { checkPermissionAction() },
            openCreditsModelCase = {
                (transferAssistant as UnifiedDashboardActivity?)?.openCreditsModelCase()
            }
        )
    }
}
