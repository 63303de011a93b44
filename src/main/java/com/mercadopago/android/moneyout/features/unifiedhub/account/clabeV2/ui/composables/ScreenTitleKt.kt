/*
 * Picks the page title from one of two success states and hands it to a private Title, which draws
 * a padded page-level FujiTitle.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.title.FujiTitle
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.components.title.FujiTitleProperties
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState

@Composable
fun ScreenTitle(
    state: ValidateAccountUiState.Success,
    showFormTitle: Boolean
) {
    // With the form title hidden, the title comes from a translated text lookup run inside
    // produceState, so it starts as an empty string and is filled in once the lookup finishes.
    val title = if (!showFormTitle) {
        produceState(
            initialValue = ""
        ) {
            value = getTranslatedText(
                "transfer_mlm_account_confirm_label",
                state.texts
            )
        }.value
    } else {
        state.form.validateAccountTitle
    }

    // orEmpty turns a null title into an empty string before it reaches Title.
    Title(title.orEmpty())
}

@Composable
private fun Title(title: String) {
    // Start, end and bottom get spacing400, and no top padding is added.
    FujiTitle(
        properties = FujiTitleProperties(
            text = title,
            hierarchy = FujiTitleHierarchy.PAGE_TITLE
        ),
        modifier = Modifier.padding(
            bottom = FujiTheme.spacing.spacing400,
            start = FujiTheme.spacing.spacing400,
            end = FujiTheme.spacing.spacing400
        )
    )
}

/**
 * In the intra state, a missing validatorInfo or a missing title shows an empty title.
 */
@Composable
fun ScreenTitle(state: ValidateAccountUiState.SuccessIntra) {
    Title(state.validatorInfo?.title.orEmpty())
}
