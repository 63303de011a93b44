/*
 * Connects the documentation-start view model to a Compose screen and turns its output into caller
 * actions. A successful response Result sends a navigate action. A failure, or any error pushed
 * through the setter handed to the caller, lands in one local error state. While that state holds
 * a throwable, an error screen chosen by its type is shown, and each screen's action sends Retry.
 */
package com.quanerex.android.personvalidation.documentation.presentation.compose

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.personvalidation.documentation.domain.exceptions.PVDocumentationStartException
import com.quanerex.android.personvalidation.documentation.presentation.PVDocumentationStartViewModel
import com.quanerex.android.personvalidation.shared.domain.PVNetworkException
import com.quanerex.android.personvalidation.shared.presentation.compose.components.PVGenericErrorUXScreen
import com.quanerex.android.personvalidation.shared.presentation.compose.components.PVNetworkErrorUXScreen

@Composable
fun PVDocumentationStartComposeHost(
    viewModel: PVDocumentationStartViewModel,
    onAction: (PVDocumentationStartAction) -> Unit,
) {
    // Starts as false until the LiveData emits, so the first frame renders without the loading
    // state.
    val isLoading by viewModel.showLoading.observeAsState(initial = false)
    val documentationStartResponse by viewModel.documentationStartResponse.observeAsState()
    var genericError by remember { mutableStateOf<Throwable?>(null) }

    // Hands the caller a way to surface errors on this screen
    LaunchedEffect(Unit) {
        onAction(PVDocumentationStartAction.ErrorAction.ProvideErrorSetter { genericError = it })
    }

    // Keyed on the response, so this runs again each time a new Result arrives: a success
    // navigates, and a failure sets genericError, which brings up an error screen below.
    LaunchedEffect(documentationStartResponse) {
        documentationStartResponse?.let { result ->
            if (result.isSuccess) {
                onAction(PVDocumentationStartAction.NavigationAction.NavigateToNextScreen(result.getOrThrow()))
            }

            result.exceptionOrNull()?.let { throwable ->
                genericError = throwable
            }
        }
    }

    Scaffold(
        modifier = Modifier.testTag("documentation_start_scaffold"),
        containerColor = AndesTheme.colors.state.flagged
    ) { innerPadding ->
        PVDocumentationStartScreen(
            showLoading = isLoading,
            paddingValues = innerPadding
        )
    }

    // Composed only while an error is held: network errors get their own screen, and
    // documentation-start errors go straight to the generic one.
    genericError?.let { throwable ->
        when (throwable) {
            is PVNetworkException -> {
                PVNetworkErrorUXScreen(
                    onAction = { onAction(PVDocumentationStartAction.NavigationAction.Retry) }
                )
            }

            is PVDocumentationStartException -> {
                PVGenericErrorUXScreen(
                    throwable = throwable,
                    onAction = { onAction(PVDocumentationStartAction.NavigationAction.Retry) }
                )
            }

            else -> {
                // Other throwables are wrapped so the generic screen always receives a
                // PVDocumentationStartException, and a null message becomes the text "null"
                // through toString().
                val unknownException = PVDocumentationStartException(throwable.message.toString())
                PVGenericErrorUXScreen(
                    throwable = unknownException,
                    onAction = { onAction(PVDocumentationStartAction.NavigationAction.Retry) }
                )
            }
        }
    }
}
