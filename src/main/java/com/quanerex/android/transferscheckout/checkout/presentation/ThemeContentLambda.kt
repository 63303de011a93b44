package com.quanerex.android.transferscheckout.checkout.presentation

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.transferscheckout.commons.composables.AndesTopAppBar
import com.quanerex.android.transferscheckout.commons.composables.ErrorScreen

/**
 * Themed screen content: a scaffold with the top app bar and the error screen fed by the view model state
 */
internal fun themeContent(activity: CheckoutInitializerErrorRestyledActivity): @Composable () -> Unit = {
    GlobalTheme {
        // The back arrow in the top bar closes the activity.
        Scaffold(
            topBar = {
                AndesTopAppBar(onBackClicked = { activity.finish() })
            },
        ) { paddingValues ->
            val errorState by activity.viewModel.errorState.collectAsStateWithLifecycle()
            // The state is collected with lifecycle awareness, so the error screen gets updates
            // only while the activity is started.
            ErrorScreen(paddingValues, errorState, "TCH", activity.className)
        }
    }
}
