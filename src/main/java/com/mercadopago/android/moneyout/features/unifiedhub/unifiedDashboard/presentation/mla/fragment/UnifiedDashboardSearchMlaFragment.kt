/*
 * Backs the MLA version of the unified dashboard search with a Compose screen. The fragment gives
 * its shared base class a view model scoped to this fragment, and it turns that view model's UI
 * state into the query passed to the screen. The screen gets a set of lambdas and decides when to
 * call each one. This class only wires those lambdas to rendering and action methods that it does
 * not define itself.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mla.fragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.input.key.f
import androidx.fragment.app.viewModels

import com.google.android.gms.internal.mlkit_vision_common.w8
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment.UnifiedDashboardSearchBaseFragment
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.viewmodel.UnifiedDashboardSearchBaseViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mla.screen.UnifiedDashboardSearchMlaScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mla.viewmodel.UnifiedDashboardSearchMlaViewModel

/**
 * The base fragment is parameterized with Any here. Its search behaviour comes from the view model
 * that getBaseViewModel returns.
 */
internal class UnifiedDashboardSearchMlaFragment : UnifiedDashboardSearchBaseFragment<Any>() {

    /**
     * viewModels() creates the instance lazily on first access and scopes it to this fragment, so
     * it survives configuration changes.
     */
    private val viewModelLazy by viewModels<UnifiedDashboardSearchMlaViewModel>()

    /**
     * Returns that same lazy instance, so base-class code and RenderContent read one shared view
     * model and its state.
     */
    override fun getBaseViewModel(): UnifiedDashboardSearchBaseViewModel = viewModelLazy

    @Suppress("LongMethod")
    @Composable
    override fun RenderContent() {
        // The state holder itself is handed to the screen, not its current value
        val query = f.e(w8.e(viewModelLazy.uiState))

        // Most slots forward their arguments unchanged, so a change to a slot's parameters in the
        // screen must be mirrored here. One slot is passed positionally as an empty lambda. The
        // alias-input callback does nothing when transferAssistant is null; otherwise it casts
        // transferAssistant to UnifiedDashboardActivity before opening alias input.
        UnifiedDashboardSearchMlaScreen(
            query = query,
            renderHeader = {
                renderHeader(it)
            },
            renderContactsPermissionCard = { isPermissionCardVisible ->
                renderContactsPermissionCard(
                    isPermissionCardVisible = isPermissionCardVisible
                )
            },
            renderContacts = { state, lazyListState, isQueryInProgress, hasReachedLastEnd ->
                renderContacts(
                    state,
                    lazyListState,
                    isQueryInProgress,
                    hasReachedLastEnd
                )
            },
            {},
            renderHideKeyboardScrollEffect = { lazyListState ->
                renderHideKeyboardScrollEffect(lazyListState)
            },
            renderLifecycleEffect = { lifecycle, observer ->
                renderLifecycleEffect(lifecycle, observer)
            },
            renderQueryFilterEffect = {
                renderQueryFilterEffect()
            },
            renderQueryScrollEffect = { lazyListState, isQueryInProgress ->
                renderQueryScrollEffect(lazyListState, isQueryInProgress)
            },
            renderDeeplinkEffect = {
                renderDeeplinkEffect()
            },
            renderSuccessSnackBarEffect = {
                renderSuccessSnackBarEffect(it)
            },
            renderErrorSnackBarEffect = {
                renderErrorSnackBarEffect(it)
            },
            onCheckPermissionClicked = {
                checkPermissionAction()
            },
            onSearchContactOtherWayClicked = {
                transferAssistant?.let { (it as UnifiedDashboardActivity).openAliasInput() }
            }
        )
    }
}
