/*
 * Turns a validated account's UI state into up to two label/value list rows, one for the owner and
 * one for the bank. The Success overload takes its text from the form labels and card info, and
 * branches separately when the transfer method is DiMo. The SuccessIntra overload reads both rows
 * from validatorInfo. Both pass each pair to the private ListRow, which draws a small full-width
 * row.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.listrow.FujiListRow
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleSize
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState

@Composable
fun AccountInfo(state: ValidateAccountUiState.Success, ownerDescription: String? = null) {
    val ownerTitle = state.form.ownerLabel ?: state.form.usernameField?.label
    val ownerName = when (state.transferMethod?.lowercase()) {
        "dimo" -> state.nameMask ?: (state.cardInfo?.owner?.obfuscate)
        else -> if (state.cardInfo?.owner?.isNameObfuscated == true) state.cardInfo.owner?.obfuscate else state.cardInfo?.owner?.name
    }
    val bankLabel = state.form.bankLabel ?: state.form.bankNameField?.label
    val bankDescription = state.cardInfo?.bankDescription
    // For DiMo the bank description is inserted into the collector's template, unless a description is given
    val bankName = if (state.transferMethod?.lowercase() == "dimo") {
        // A missing template formats to an empty but non-null string, so the bank row is still
        // drawn.
        ownerDescription ?: String.format(state.form.cardCollector?.descriptionDimo ?: "", bankDescription)
    } else {
        bankDescription
    }

    // A row is drawn only when both its title and value are non-null; otherwise it is skipped with
    // no placeholder.
    if (ownerTitle != null && ownerName != null) ListRow(ownerTitle, ownerName)
    if (bankLabel != null && bankName != null) ListRow(bankLabel, bankName)
}

@Composable
fun AccountInfo(state: ValidateAccountUiState.SuccessIntra) {
    val ownerTitle = state.validatorInfo?.nameTitle
    val ownerName = state.validatorInfo?.name
    val bankTitle = state.validatorInfo?.accountTitle
    val bankName = state.validatorInfo?.account?.title

    if (ownerTitle != null && ownerName != null) ListRow(ownerTitle, ownerName)
    if (bankTitle != null && bankName != null) ListRow(bankTitle, bankName)
}

@Composable
private fun ListRow(label: String, value: String) {
    // The arguments are crossed: the value becomes the row's label and the title becomes its
    // details text.
    val simpleProperties = FujiListRowProperties.Simple(
        label = value,
        details = label,
        size = FujiListRowSimpleSize.SMALL
    )
    FujiListRow.Simple(
        properties = simpleProperties,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = FujiTheme.spacing.spacing400),
    )
}
