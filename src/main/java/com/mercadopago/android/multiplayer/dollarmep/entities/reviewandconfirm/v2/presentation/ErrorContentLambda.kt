/*
 * Renders a full-screen error page for the review-and-confirm flow as a callable composable. The
 * content sits inside the global theme; the top bar is a header fed by the activity's current UI
 * state, and the body is the error handler's screen view for the given throwable and context.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.composables.HeaderSection

class ErrorContentLambda(
    private val activity: ReviewAndConfirmV2Activity,
    private val onRetry: () -> Unit,
    private val throwable: Throwable,
    private val errorContext: ErrorContext,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        GlobalTheme {
            // The back-button accessibility text is null when the response or its back button is
            // absent. remember(onRetry) keeps one wrapper lambda across recompositions until
            // onRetry changes. The scaffold's padding goes to the error view so it stays clear of
            // the top bar.
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {
                    HeaderSection(
                        null,
                        activity.getUiState().currentState().response?.backButton?.accessibilityText,
                        remember(onRetry) { { onRetry() } },
                    )
                },
                containerColor = AndesTheme.colors.state.flagged,
            ) { containerPadding ->
                ErrorHandler.ErrorScreenView(
                    error = throwable,
                    errorContext = errorContext,
                    modifier = Modifier.padding(containerPadding),
                )
            }
        }
    }
}
