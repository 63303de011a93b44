package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mlb.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleEventObserver
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState

// Restarts the screen with the same arguments when it is recomposed.
@Suppress("KotlinConstantConditions")
@Composable
private fun SearchScreenEffects(
    state: State<SearchState>,
    header: @Composable (SearchState) -> Unit,
    contactsPermissionCard: @Composable (isQueryEmpty: Boolean) -> Unit,
    contacts: @Composable ColumnScope.(SearchState, LazyListState, Boolean, Boolean) -> Unit,
    loadingScreen: @Composable () -> Unit,
    hideKeyboardScrollEffect: @Composable (lazyState: LazyListState) -> Unit,
    lifecycleEffect: @Composable (SearchState, LazyListState) -> Unit,
    queryFilterEffect: @Composable () -> Unit,
    queryScrollEffect: @Composable (SearchState, LazyListState) -> Unit,
    deeplinkEffect: @Composable () -> Unit,
    successSnackBarEffect: @Composable (SearchState) -> Unit,
    errorSnackBarEffect: @Composable (SearchState) -> Unit,
    onCheckContactsPermission: () -> LifecycleEventObserver,
    onBack: () -> Unit,
  ): @Composable () -> Unit = {
  UnifiedDashboardSearchMlbScreen(
    state = state,
    header = header,
    contactsPermissionCard = contactsPermissionCard,
    contacts = contacts,
    loadingScreen = loadingScreen,
    hideKeyboardScrollEffect = hideKeyboardScrollEffect,
    lifecycleEffect = lifecycleEffect,
    queryFilterEffect = queryFilterEffect,
    queryScrollEffect = queryScrollEffect,
    deeplinkEffect = deeplinkEffect,
    successSnackBarEffect = successSnackBarEffect,
    errorSnackBarEffect = errorSnackBarEffect,
    onCheckContactsPermission = onCheckContactsPermission,
    onBack = onBack,
  )
}
