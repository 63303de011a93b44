/*
 * Draws the account manager screen from view model state. It shows a loading view until data or an
 * error exists, then a scaffold with a back bar and the account section. Errors, deletes and
 * tracking are passed out through the given callbacks.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.composables.sections.AccountManagerSection
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.domain.models.AccountManagerV2Status
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.AccountManagerV2ViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar.BaseTopAppBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.loading.LoadingScreen

@Composable
fun AccountManagerV2Screen(
    viewModel: AccountManagerV2ViewModel,
    state: State<AccountManagerV2Status>,
    showErrorScreen: (Exception) -> Unit,
    onBack: () -> Unit,
    onDelete: (Boolean, String, String, String) -> Unit,
    onSelect: (String?) -> Unit = {},
    onTrack: (TrackResponse?) -> Unit,
) {
    // Keyed on Unit, init runs once when the composable first enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.init()
    }

    // The early return skips the error effect and the scaffold. Once isError is true, the rest
    // composes even with null data, which leaves the body empty.
    if (state.value.data == null && !state.value.isError) {
        LoadingScreen()
        return
    }

    // Keyed on the exception, showErrorScreen fires again only when a different exception instance
    // appears.
    LaunchedEffect(key1 = state.value.exception) {
        state.value.exception?.let { showErrorScreen(it) }
    }

    Scaffold(
        containerColor = BaseTheme.colors.background,
        topBar = {
            BaseTopAppBar(
                backButton = state.value.data?.backButton,
                onIconClick = {
                    onBack()
                },
                onTrack = { },
            )
        },
    ) { paddingValues ->
        state.value.data?.let {
            // The delete values pass through in order, so serviceProvider arrives as accountId and
            // account arrives as accountName in DeleteAccountCallback.
            AccountManagerSection(
                modifier = Modifier.padding(paddingValues),
                data = it,
                viewModel = viewModel,
                onSelect = onSelect,
                onDelete = { success, name, serviceProvider, account ->
                    onDelete(success, name, serviceProvider, account)
                },
                onTrack = { onTrack(it) },
            )
            // This call sits in composition rather than in an effect, so the track is sent again
            // on every recomposition that reaches here with data.
            onTrack.invoke(it.track)
        }
    }
}
