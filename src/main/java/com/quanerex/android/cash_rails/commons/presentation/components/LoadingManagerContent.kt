package com.quanerex.android.cash_rails.commons.presentation.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/*
 * "ACTION_SHOW_FEEDBACK_TIMER_AMOUNT" está relacionado a un evento show/hide manejado por un timer de 5000 ms (5s).
 * Si el loader en full screen permanece visible por un tiempo mayor a lo mencionado, debe ser visible el feedback description.
 * Si llega a ocultarse el loader en full screen, para cuando vuelva a mostrarse, tiene que volver a ocultarse el feedback description.
 */
@Composable
fun BoxScope.LoadingManagerContent(isLoading: Boolean) {
    // When isLoading becomes false this whole block leaves composition, so the remembered flag and
    // the running timer are discarded, and the next loading phase starts again without the
    // description.
    if (isLoading) {
        val DELAY_MILLIS = 5000L
        var showFeedbackDescription by remember { mutableStateOf(false) }
        // The constant key starts the effect once per entry into composition, and recomposition
        // does not restart it. It is cancelled if loading ends before 5000 ms.
        LaunchedEffect(key1 = "ACTION_SHOW_FEEDBACK_TIMER_AMOUNT") {
            delay(DELAY_MILLIS)
            showFeedbackDescription = true
        }

        FullScreenLoader(
            text = "Procesando operación",
            description = if (showFeedbackDescription) "Estamos validando tus datos para continuar de forma segura." else null,
            modifier = Modifier
                .padding(horizontal = 16.dp)
        )
    }
}
