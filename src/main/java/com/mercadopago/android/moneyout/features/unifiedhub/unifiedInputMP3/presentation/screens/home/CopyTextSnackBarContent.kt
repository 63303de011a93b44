/*
 * Shows a short snackbar whose text depends on shared copy-result state. When showError is true it
 * uses the current DTO's error message, and otherwise its success message. invoke reads both
 * MutableState holders during composition, so changing either one recomposes the bar with the
 * matching text.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.home

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.snackbar.FujiSnackBar
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarDuration
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarProperties
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarState
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.fujisduiaction.CopyTextFujiSDUIAction

class CopyTextSnackBarContent(
    private val state: FujiSnackBarState,
    private val showError: MutableState<Boolean>,
    private val copyText: MutableState<CopyTextFujiSDUIAction.CopyTextFujiDto?>,
) {
    @Composable
    operator fun invoke() {
        // Side margins use spacing200 and the bottom margin uses the larger spacing600, which
        // lifts the bar off the bottom edge.
        val fontSpace = FujiTheme.spacing.spacing200
        val fontPadding = FujiTheme.spacing.spacing600
        val modifierSnack = Modifier.padding(
            start = fontSpace,
            bottom = fontPadding,
            end = fontSpace
        )

        FujiSnackBar(
            properties = FujiSnackBarProperties(
                text = if (showError.value) copyText.value?.errorCopyMessage.orEmpty()
                else copyText.value?.successCopyMessage.orEmpty(),
                state = state,
                duration = FujiSnackBarDuration.SHORT,
            ),
            modifier = modifierSnack,
        )
    }
}
