/*
 * Shows a full-size, centered error view by turning an ErrorState, together with the caller's team
 * and screen names, into an error context for ErrorHandler.ErrorScreenView.
 */
package com.quanerex.android.transferscheckout.commons.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.transferscheckout.commons.states.ErrorState

@Composable
fun ErrorScreen(
    paddingValues: PaddingValues,
    errorState: ErrorState,
    team: String,
    screen: String
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Keying on errorState makes Compose discard and rebuild the error view, along with
        // anything it remembers, whenever an unequal ErrorState arrives.
        key(errorState) {
            // When code is null, the context is built with 99, so it always carries a numeric
            // code.
            ErrorHandler.ErrorScreenView(
                error = errorState.throwable,
                errorContext = ErrorContextBuilder(
                    team,
                    errorState.code ?: 99,
                    screen
                ).apply {
                    // Each optional field is added only when it is non-null, so a missing value
                    // leaves the builder as it was; every customData entry is added separately
                    // under its own key.
                    errorState.detail?.let { withDetail(it) }
                    errorState.xRequestId?.let { withRequestId(it) }
                    errorState.statusCode?.let { withStatusCode(it) }
                    errorState.customData?.forEach { withCustomData(it.key, it.value) }
                }.build(),
                modifier = Modifier.testTag("error_screen"),
                screenAction = errorState.screenAction
            )
        }
    }
}
