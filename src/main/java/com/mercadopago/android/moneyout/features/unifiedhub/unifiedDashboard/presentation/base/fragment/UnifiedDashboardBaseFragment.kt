/*
 * Base fragment for dashboard screens. It hosts a ComposeView whose body each subclass supplies
 * through Content, and it offers composable building blocks and one-shot effects that send user
 * events to the view model returned by createViewModel(). Every state emitted by the
 * activity-scoped DashboardViewModel is passed on to that view model's onStateChanged. onAttach
 * and onDetach set and clear transferAssistant. One lazily built PermissionManager is shared by
 * the contacts component and the permission effect.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.gms.internal.mlkit_vision_common.w8
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant.TransferAssistant
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.CoachMarkComposables
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.actions.ScannerActions
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components.ContactsComponents
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components.HeaderComponent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.effects.PermissionEffects
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.screen.DashboardScreen
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.viewmodel.UnifiedDashboardViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.DashboardViewModel

/**
 * Subclasses can't override onAttach, onCreateView or onDetach because they are final. They
 * customize the screen only through Content, createViewModel and createSearchFragment.
 */
abstract class UnifiedDashboardBaseFragment<T : DashboardStateBase> : Fragment() {

    /**
     * activityViewModels ties the instance to the host activity, so it is shared with that
     * activity's other fragments and outlives this fragment's view.
     */
    private val viewModel by activityViewModels<DashboardViewModel>()
    /**
     * lazy defers requireContext(), which throws before attach. The first access comes from
     * composition, which runs after onAttach.
     */
    private val permissionManager by lazy { PermissionManager(requireContext()) }

    // Set while the hosting context implements TransferAssistant
    var transferAssistant: TransferAssistant? = null

    abstract fun createViewModel(): UnifiedDashboardViewModel

    abstract fun createSearchFragment(flowId: String): UnifiedDashboardSearchBaseFragment

    fun getActivityViewModel(): DashboardViewModel = viewModel

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // With as?, a context that doesn't implement TransferAssistant leaves the field null
        // instead of throwing.
        transferAssistant = context as? TransferAssistant
    }

    // Screen content supplied by each dashboard variant
    @Composable
    abstract fun Content()

    @Composable
    fun Header(currentState: UnifiedDashboardState) {
        val context = LocalContext.current
        // The launcher is remembered across recompositions, and every scan result is routed to
        // onScannerResult.
        val scannerLauncher = ScannerActions.rememberScannerLauncher(
            onScanResult = { result -> createViewModel().onScannerResult(result) }
        )

        // Each callback calls createViewModel() when its event fires, not once when this header is
        // composed.
        HeaderComponent.Header(
            currentState = currentState,
            onDeepLink = { deepLink -> createViewModel().onHeaderAction(deepLink) },
            onSearch = { flowId -> createViewModel().onHeaderSearch(flowId) },
            onScan = { scannerLauncher.launch(context) },
            onClose = { createViewModel().onHeaderClose() }
        )
    }

    @Composable
    fun ColumnScope.Contacts(currentState: UnifiedDashboardState) {
        // The ColumnScope receiver is passed through so the contacts render inside the caller's
        // column. Both contact callbacks also receive the state captured at this composition.
        ContactsComponents.Contacts(
            columnScope = this,
            currentState = currentState,
            onContactClick = { contact -> createViewModel().onContactSelected(currentState, contact) },
            onContactAction = { contact -> createViewModel().onContactsAction(currentState, contact) },
            permissionManager = permissionManager,
            onPermissionRequested = { createViewModel().onContactsPermissionRequested() }
        )
    }

    @Composable
    fun PermissionEffect() {
        PermissionEffects.PermissionEffect(
            permissionManager = permissionManager,
            onPermissionGranted = { createViewModel().onPermissionGranted() },
            onPermissionDenied = { createViewModel().onPermissionDenied() }
        )
    }

    @Composable
    fun CoachMark(currentState: UnifiedDashboardState) {
        CoachMarkComposables.CoachMark(
            currentState = currentState.coachMarkState,
            onCoachMarkDismissed = { createViewModel().onCoachMarkDismissed() },
            onCoachMarkAction = { createViewModel().onCoachMarkAction() }
        )
    }

    @Composable
    fun StatusScreen(currentState: UnifiedDashboardState) {
        // Every banner field is read with ?., so a null statusBanner gives a null title, subtitle,
        // icon and action. The action shows as loading while isLoading is true.
        DashboardScreen.MessageScreen(
            title = currentState.statusBanner?.title,
            subtitle = currentState.statusBanner?.subtitle,
            icon = currentState.statusBanner?.icon,
            actionText = currentState.statusBanner?.action,
            onActionClick = { createViewModel().onStatusAction() },
            isActionLoading = currentState.isLoading,
            onDismiss = { createViewModel().onStatusDismissed() },
            onBackClick = { createViewModel().onStatusDecline() }
        )
    }

    @Composable
    fun EmptyFavoritesScreen(currentState: UnifiedDashboardState) {
        // This reuses the message screen with the empty-favorites banner and the dashboard header.
        // The button and back press map to the primary and secondary handlers.
        DashboardScreen.MessageScreen(
            header = currentState.dashboardModel?.header,
            title = currentState.emptyFavoritesBanner?.title,
            subtitle = currentState.emptyFavoritesBanner?.subtitle,
            icon = currentState.emptyFavoritesBanner?.icon,
            onButtonClick = { createViewModel().onEmptyFavoritesPrimary() },
            onBackClick = { createViewModel().onEmptyFavoritesSecondary() }
        )
    }

    @Composable
    fun ErrorSnackBarEffect(currentState: UnifiedDashboardState) {
        // Keyed on errorEvent, the effect restarts only when that value changes. Emitting an equal
        // event again won't call onErrorSnackBar a second time.
        LaunchedEffect(currentState.errorEvent) {
            createViewModel().onErrorSnackBar(currentState)
        }
    }

    // Collects clipboard events for as long as the effect stays in composition
    @Composable
    fun ClipboardEventsEffect() {
        // With the Unit key, collection starts once per entry into composition and is cancelled
        // when the effect leaves.
        LaunchedEffect(Unit) {
            w8.d(createViewModel().clipboardEvents)
                .collect(ClipboardEventsCollector(this@UnifiedDashboardBaseFragment))
        }
    }

    @Composable
    fun SuccessSnackBarEffect(currentState: UnifiedDashboardState) {
        // This works like the error effect: it runs again only when successEvent changes to an
        // unequal value.
        LaunchedEffect(currentState.successEvent) {
            createViewModel().onSuccessSnackBar(currentState)
        }
    }

    @Composable
    fun LoadDashboardDataEffect() {
        // Recomposition doesn't reload the data, but leaving composition and coming back runs
        // loadDashboardData again.
        LaunchedEffect(Unit) {
            createViewModel().loadDashboardData()
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. A fresh
        // observer is registered each time the view is recreated.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            createViewModel().onStateChanged(state)
        }

        // The view is built in code, so inflater and container are not used.
        return ComposeView(requireContext()).apply {
            setContent {
                Content()
            }
        }
    }

    final override fun onDetach() {
        super.onDetach()
        // Clearing the field stops the fragment from holding the former host context after detach.
        transferAssistant = null
    }
}
