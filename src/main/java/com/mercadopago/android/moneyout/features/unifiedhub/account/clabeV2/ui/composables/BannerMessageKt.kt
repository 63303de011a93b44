/*
 * Shows the form's contingency message as a full-width Fuji message banner when the success state
 * carries one. The message's status text picks the banner type, and its title and description fill
 * the multiline content.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.message.FujiMessage
import com.quanerex.android.mp3.components.message.FujiMessageContent
import com.quanerex.android.mp3.components.message.FujiMessageProperties
import com.quanerex.android.mp3.components.message.FujiMessageType
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState

@Composable
fun BannerMessage(state: ValidateAccountUiState.Success) {
    // When contingencyMessage is null, nothing is emitted, so the banner takes no space in the
    // layout.
    state.form.contingencyMessage?.let { contingencyMessage ->
        FujiMessage(
            properties = FujiMessageProperties(
                type = contingencyMessage.status?.let {
                    // The status is upper-cased and matched by enum name, so "caution" becomes
                    // CAUTION. A status with no matching constant makes valueOf throw
                    // IllegalArgumentException, while a null status falls back to CAUTION.
                    FujiMessageType.valueOf(it.uppercase())
                } ?: FujiMessageType.CAUTION,
                content = FujiMessageContent.Multiline(
                    title = contingencyMessage.title,
                    description = contingencyMessage.description ?: ""
                )
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = FujiTheme.spacing.spacing400,
                    end = FujiTheme.spacing.spacing400,
                    bottom = FujiTheme.spacing.spacing500
                )
        )
    }
}
