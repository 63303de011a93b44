/*
 * Fills a lazy list with bottom sheet rows taken from a BottomSheetModel, and a mode number fixed
 * at construction chooses the row composable. The same content slot and account callback are
 * handed unchanged to every row, and a null model, body or list adds no rows.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.snackbar.SnackBarDispatchLambda
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status.StatusCallbackDispatcher
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.ProfileDetailsActionItem

/**
 * Implements (LazyListScope) -> Unit, so an instance can be passed where a lazy list content
 * lambda is expected and is invoked with that scope.
 */
class BottomSheetLazyListContent(
    private val model: BottomSheetModel?,
    private val content: @Composable () -> Unit,
    private val onAccountSelected: (account: BottomSheetModel.Body.Account) -> Unit,
    private val mode: Int,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Mode 0 lists the bottom sheet's actions and accounts; any other mode lists only the profile details actions
        when (mode) {
            0 -> {
                val actions = model?.body?.actions
                if (actions != null) {
                    // Actions are added before accounts, so in mode 0 action rows always sit above
                    // account rows; each list gets its own key object.
                    scope.items(actions, key = SnackBarDispatchLambda(10)) { action ->
                        BottomSheetActionItem(action, content, onAccountSelected)
                    }
                }
                val accounts = model?.body?.accounts
                if (accounts != null) {
                    scope.items(accounts, key = SnackBarDispatchLambda(11)) { account ->
                        BottomSheetAccountItem(account, content, onAccountSelected)
                    }
                }
            }
            else -> {
                val actions = model?.body?.actions
                if (actions != null) {
                    // Reuses the action list from mode 0 but renders it with
                    // ProfileDetailsActionItem and its own key object.
                    scope.items(actions, key = StatusCallbackDispatcher(13)) { action ->
                        ProfileDetailsActionItem(action, content, onAccountSelected)
                    }
                }
            }
        }
    }

}
