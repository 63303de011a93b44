/*
 * Builds the initial NFC payment entry screen as a full-size white column. The column shows
 * content driven by the view model's state flow, and an authentication modal is added below it
 * only when both the caller's flag and a remote feature flag allow it.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quanerex.android.nfcpayments.payments.domain.model.Action2
import com.quanerex.android.nfcpayments.payments.presentation.model.PaymentRestyleViewData
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.InitialEntryViewModel
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal object InitialEntryPayUI {

    @Composable
    fun InitialEntryRoot(
        entryViewModel: InitialEntryViewModel,
        paymentData: PaymentRestyleViewData?,
        onActions: (List<Action2>) -> Unit,
        authPaymentEnabled: Boolean,
        onConfirmAuthentication: () -> Unit
    ) {
        // collectAsState subscribes to the view model's uiState flow, and each new value
        // recomposes this function, so the content below re-renders with the latest state.
        val uiState by entryViewModel.uiState.collectAsState()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            // Gets both the collected state and the view model itself, and the action callback is
            // passed on unchanged.
            InitialEntryContent(
                uiState,
                paymentData,
                entryViewModel,
                onActions
            )
            // The authentication modal also needs the remote feature flag.
            if (authPaymentEnabled && FeatureFlagChecker.isFeatureEnabled("nfc_pay_modal_auth", false)) {
                // Because && short-circuits, the remote flag is queried only when
                // authPaymentEnabled is true. The modal gets onConfirmAuthentication as is, and
                // the flag lookup is given false as its second argument.
                AuthenticationModal(onConfirmAuthentication)
            }
        }
    }
}
