/*
 * Renders one contact row for a validated destination, showing the account identifier with a title
 * and a thumbnail. The Success overload picks what to show by priority: DiMo first, then a mobile
 * number, then a card token, and last the account number, which is labelled as either an email or
 * a CLABE. The ValidatorInfoDto overload maps its fields directly. Both feed ContactRow, which
 * uses a remote logo or falls back to an icon.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.FujiListRow
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleLeftColumn
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.digital_accounts_components.confirm_account.model.AccountConfirmItemDto
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountUiState

@Composable
fun BankInfo(state: ValidateAccountUiState.Success) {
    val accountNumber = state.accountNumber
    val cardTokenId = state.cardTokenId
    val lastFour = state.lastFourNumber

    val isDimo = state.transferMethod?.lowercase() == "dimo"
    var title = ""
    var subtitle = ""
    var cardMode = false
    val dimoTitle = state.form.dimoLabel ?: state.form.cardCollector?.subtitleDimo.orEmpty()

    // Branches are tried in order and the first match wins. If none match, title and subtitle stay
    // empty and the row is still drawn.
    if (isDimo) {
        title = dimoTitle
        subtitle = state.mobile ?: ""
    } else if (state.mobile.orEmpty().isNotEmpty()) {
        // Falls back to the collector's DiMo subtitle, then to the empty title.
        title = state.form.phoneNumberLabel ?: (state.form.cardCollector?.subtitleDimo ?: title)
        subtitle = state.mobile ?: ""
    } else if (cardTokenId.orEmpty().isNotEmpty()) {
        title = state.form.cardLabel ?: ""
        // Only the last four digits follow a fixed mask, so "1234" shows as "****1234". Setting
        // cardMode later selects the card icon.
        subtitle = "****" + (lastFour ?: "")
        cardMode = true
    } else if (accountNumber.orEmpty().isNotEmpty()) {
        val arrobaIndex = accountNumber.orEmpty().indexOf('@')
        val dotIndex = if (arrobaIndex >= 0) accountNumber.orEmpty().indexOf('.', arrobaIndex) else -1
        val isEmail = accountNumber.orEmpty()
            .let { it.isNotEmpty() && arrobaIndex > 0 && arrobaIndex == it.lastIndexOf('@') && dotIndex > arrobaIndex + 1 && dotIndex < it.length - 1 }
        title = if (isEmail) state.form.emailLabel ?: title else state.form.clabeLabel ?: title
        subtitle = accountNumber.orEmpty()
    }

    ContactRow(title, subtitle, state.cardInfo?.thumbnail, cardMode)
}

@Composable
private fun ContactRow(title: String, subtitle: String, logo: String?, cardMode: Boolean?) {
    // A present logo URL always wins. The icon is used only when the logo is null, and only a
    // cardMode of exactly true selects the card icon.
    val logoSource = if (logo != null) {
        FujiThumbnailContent.Image(FujiImageSource.Remote(logo))
    } else {
        FujiThumbnailContent.Icon(
            if (cardMode == true) FujiImageSource.Icon.CardsStroke() else FujiImageSource.Icon.HomeStroke()
        )
    }

    val leftColumn = FujiListRowSimpleLeftColumn.Thumbnail(thumbnail = logoSource)

    val simpleProperties = FujiListRowProperties.Simple(
        label = subtitle,
        details = title,
        leftColumn = leftColumn
    )
    FujiListRow.Simple(
        properties = simpleProperties,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = FujiTheme.spacing.spacing400,
                end = FujiTheme.spacing.spacing400,
                bottom = FujiTheme.spacing.spacing300
            ),
    )
}

@Composable
fun BankInfo(validatorInfoDto: AccountConfirmItemDto.ValidatorInfoDto?) {
    // Nothing is rendered without validator info.
    if (validatorInfoDto == null) {
        return
    }
    // The empty-string fallback keeps logo non-null, so this path always gets a remote image
    // thumbnail rather than an icon.
    ContactRow(
        title = validatorInfoDto.inputType ?: "",
        subtitle = validatorInfoDto.input ?: "",
        logo = validatorInfoDto.account?.icon?.value ?: "",
        cardMode = false
    )
}
