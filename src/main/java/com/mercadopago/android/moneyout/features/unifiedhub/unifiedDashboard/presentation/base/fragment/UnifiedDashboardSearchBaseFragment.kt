/*
 * Provides a base Fragment for a dashboard search screen. It hosts a ComposeView whose content
 * subclasses supply through renderContent, and offers composable pieces such as the header, the
 * contacts list, the permission card and the snackbar and deeplink effects for them to assemble.
 * User actions from these pieces go to baseViewModel, while permission handling and the search
 * event stream come from the activity-scoped DashboardViewModel. The host activity is reached
 * through transferAssistant, which is set in onAttach and cleared in onDetach. onCreate reads the
 * initial query before onCreateView registers the search-event observer, starts loadData and
 * builds the view.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.w
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.internal.mlkit_vision_common.w8
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.DashboardMessageSource
import com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant.TransferAssistant
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections.recentProfilesSection
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.actions.launchScanner
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.actions.permissionObserver
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.actions.rememberScannerLauncher
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components.search.ContactsPermissionCardComponent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components.search.SearchHeaderComponent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components.search.UnifiedDashboardSearchContactsComponent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.effects.DeeplinkLaunchEffect
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.effects.HideKeyboardOnScrollEffect
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.effects.LifecycleObserverEffect
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.effects.QueryFilterLaunchEffect
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.effects.QueryScrollLaunchEffect
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.DashboardStateBase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.viewmodel.BaseViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.DashboardViewModel

/**
 * The lifecycle overrides are final, so subclasses cannot change their order of steps; a subclass
 * only supplies baseViewModel and renderContent, which are used from onCreateView onward.
 */
abstract class UnifiedDashboardSearchBaseFragment<T : DashboardStateBase> : Fragment() {

    /**
     * Scoped to the activity through activityViewModels, so fragments of the same activity share
     * this instance, including its search events and contacts-permission state.
     */
    val viewModel: DashboardViewModel by activityViewModels()

    /**
     * Stays null before onAttach, after onDetach, or when the host does not implement
     * TransferAssistant; every use goes through ?., so back, deeplink and keyboard actions then do
     * nothing.
     */
    var transferAssistant: TransferAssistant? = null

    /**
     * Lazy because requireContext throws while the fragment is detached; it is first built when
     * checkPermissionAction runs, so that call must happen while attached.
     */
    private val permissionManager by lazy { PermissionManager(requireContext()) }

    /**
     * Null when the fragment was created without a "query" argument.
     */
    private var query: String? = null

    /**
     * Receives the user actions from the composables below; its messageSource must be a
     * DashboardMessageSource, because ContactsPermissionCard casts it to that type.
     */
    abstract val baseViewModel: BaseViewModel

    /**
     * Becomes the ComposeView content in onCreateView; subclasses arrange the helper composables
     * of this class here.
     */
    @Composable
    abstract fun renderContent()

    /**
     * Passes the recent-profiles section as a LazyListScope lambda, sends contact clicks and
     * paging to baseViewModel, and routes permission requests to the shared viewModel.
     */
    @Composable
    fun w.Contacts(
        currentState: SearchState,
        lazyListState: LazyListState,
        isSearching: Boolean,
        showPermissionCard: Boolean,
    ) {
        UnifiedDashboardSearchContactsComponent(
            currentState,
            lazyListState,
            isSearching,
            showPermissionCard,
            { recentProfiles(currentState) },
            { contact -> baseViewModel.onContactClick(contact, currentState) },
            { baseViewModel.loadMoreContacts() },
            { viewModel.requestContactsPermission() },
        )
    }

    /**
     * Each click and delete also receives the currentState that was rendered, so baseViewModel
     * acts against the same state the user saw.
     */
    fun LazyListScope.recentProfiles(currentState: SearchState) {
        recentProfilesSection(
            currentState.recentProfiles,
            currentState.recentProfilesStatus,
            { profile -> baseViewModel.onRecentProfileClick(profile, currentState) },
            { profile -> baseViewModel.deleteRecentProfile(profile, currentState) },
        )
    }

    @Composable
    fun ContactsPermissionCard(isVisible: Boolean) {
        // Both texts are looked up by key each time this composes, and the permission flag is read
        // from the shared viewModel rather than from baseViewModel.
        ContactsPermissionCardComponent(
            isVisible,
            viewModel.hasContactsPermission.value,
            (baseViewModel.messageSource as DashboardMessageSource).getMessage("contacts_permission_message"),
            (baseViewModel.messageSource as DashboardMessageSource).getMessage("contacts_permission_button"),
            { viewModel.onPermissionCardShown() },
            { viewModel.requestContactsPermission() },
            onDismiss = { viewModel.dismissPermissionCard() },
            onSettingsClick = { viewModel.openPermissionSettings() },
        )
    }

    @Composable
    fun DeeplinkEffect() {
        // The deeplink is handed to the host; when no TransferAssistant is attached it is dropped.
        DeeplinkLaunchEffect(w8.d(baseViewModel.deeplink)) { deeplink ->
            transferAssistant?.openDeeplink(deeplink)
        }
    }

    @Composable
    fun ErrorSnackBarEffect(currentState: SearchState) {
        // Keyed on errorSnackBar, so the block restarts only when that value changes: a
        // recomposition with the same value shows nothing again, and a null value shows nothing.
        LaunchedEffect(currentState.errorSnackBar) {
            currentState.errorSnackBar?.let { baseViewModel.showErrorSnackBar(it) }
        }
    }

    @Composable
    fun Header(currentState: SearchState) {
        // Read here during composition, because the scanner click callback runs outside
        // composition, where LocalContext cannot be read.
        val context = LocalContext.current
        val scannerLauncher = rememberScannerLauncher { result -> baseViewModel.onScannerResult(result) }
        SearchHeaderComponent(
            currentState = currentState,
            onBackClick = { transferAssistant?.onBack() },
            onQueryChange = { text -> baseViewModel.onQueryChange(text) },
            onScannerClick = { launchScanner(scannerLauncher, context) },
            onClearClick = { baseViewModel.onQueryChange("") },
            onSearchFocus = { baseViewModel.onSearchFocused() },
        )
    }

    @Composable
    fun HideKeyboardScrollEffect(lazyListState: LazyListState) {
        HideKeyboardOnScrollEffect(lazyListState) { transferAssistant?.hideKeyboard() }
    }

    @Composable
    fun LifecycleEffect(lifecycle: Lifecycle, observer: LifecycleEventObserver) {
        LifecycleObserverEffect(lifecycle, observer)
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast yields null instead of throwing when the host activity is not a
        // TransferAssistant.
        transferAssistant = context as? TransferAssistant
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance; a recreated fragment reads it again from its arguments.
        query = arguments?.getString("query")
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The observer is registered before loadData so that search events are already routed when
        // loading starts.
        setupObservers()
        // Runs on every view creation, so returning from the back stack reloads the data.
        baseViewModel.loadData()
        return ComposeView(requireContext()).apply {
            setContent { renderContent() }
        }
    }

    final override fun onDetach() {
        super.onDetach()
        transferAssistant = null
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // recreating the view does not register it twice.
        viewModel.searchEvent.observe(viewLifecycleOwner) { event -> baseViewModel.onSearchEvent(event) }
    }

    @Composable
    fun QueryFilterEffect() {
        // Sends the initial query through onQueryChange, the same path as typed text, so results
        // are filtered as if the user had typed it.
        QueryFilterLaunchEffect(query) { text -> baseViewModel.onQueryChange(text) }
    }

    @Composable
    fun QueryScrollEffect(lazyListState: LazyListState, isSearching: Boolean) {
        QueryScrollLaunchEffect(lazyListState, isSearching)
    }

    @Composable
    fun SuccessSnackBarEffect(currentState: SearchState) {
        // Like ErrorSnackBarEffect, it shows a success snackbar once per distinct non-null value.
        LaunchedEffect(currentState.successSnackBar) {
            currentState.successSnackBar?.let { baseViewModel.showSuccessSnackBar(it) }
        }
    }

    // Observer that re-checks the contacts permission when the lifecycle changes.
    fun checkPermissionAction(): LifecycleEventObserver =
        permissionObserver(
            viewModel.hasContactsPermission.value,
            permissionManager,
            { viewModel.onContactsPermissionGranted() },
            { viewModel.onContactsPermissionDenied() },
        )

    companion object
}
