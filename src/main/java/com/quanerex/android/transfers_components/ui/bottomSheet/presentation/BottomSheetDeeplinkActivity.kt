/*
 * Hosts a Compose screen opened from an intent: the activity hands its intent to
 * BottomSheetViewModel, then renders AccountsScreen from the view model's state once a 100 ms
 * delay has passed. The effects below share that state: one starts decoding and reveals the
 * screen, the other closes the activity when the state reports an error.
 */
package com.quanerex.android.transfers_components.ui.bottomSheet.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.addresses.core.presentation.floxrender.ActionDispatcher
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.security_two_fa.totpinapp.mvvm.viewmodel.CaseDispatcher
import com.quanerex.android.transfers_components.ui.bottomSheet.screens.AccountsScreen
import com.quanerex.android.transfers_components.ui.bottomSheet.viewmodels.BottomSheetViewModel
import kotlinx.coroutines.delay

class BottomSheetDeeplinkActivity : ComponentActivity() {

    private val viewModel: BottomSheetViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            GlobalTheme {
                // Collection is tied to the lifecycle, so state updates pause while the activity
                // is below the started state.
                val state = viewModel.state.collectAsStateWithLifecycle()

                // Kept with remember rather than in the view model, so after a configuration
                // change it starts false again and the delayed reveal repeats.
                var showScreen by remember { mutableStateOf(false) }

                // Decode the incoming intent, then show the screen after a short delay
                LaunchedEffect(Unit) {
                    viewModel.decodeData(intent)
                    delay(100)
                    showScreen = true
                }

                // Keyed on the error value, so it reruns whenever that value changes; a null error
                // counts as no error.
                LaunchedEffect(state.value.error) {
                    if (state.value.error == true) finish()
                }

                if (showScreen) {
                    // When data is null, AccountsScreen receives null for both header and body.
                    val data = state.value.data
                    AccountsScreen(
                        data?.header,
                        data?.body,
                        remember(this) { ActionDispatcher(this, 26) },
                        remember(this) { CaseDispatcher(this, 22) }
                    )
                }
            }
        }
    }
}
