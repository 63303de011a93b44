/*
 * Converts a server-driven content row's main content into the matching Fuji component model,
 * choosing the variant by the runtime subtype and unwrapping each wrapped field through its value.
 * Title-like and message-like inputs each come from two subtypes but map to the same Fuji variant.
 */
package com.quanerex.android.mp3.sdui.components.contentrow

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.contentrow.FujiContentRowMainContent
import com.quanerex.android.mp3.components.contentrow.FujiContentRowMoneyAmount

/**
 * The when has no else branch, so it must cover every subtype; adding a new one breaks compilation
 * until a branch is added here.
 */
@Composable
fun ContentRowMainContent.toFujiUI(): FujiContentRowMainContent = when (this) {
    is ContentRowTitle -> FujiContentRowMainContent.Title(
        title = this.title,
        subtitle = this.subtitle,
        size = this.size.value,
        position = this.position.value,
    )
    is MoneyAmountContentRow -> {
        // Copies the money fields one by one, unwrapping country, currency, format, sign and
        // status while passing the flags and suffix unchanged.
        val amount = FujiContentRowMoneyAmount(
            amount = this.amount.amount,
            country = this.amount.country.value,
            currency = this.amount.currency.value,
            format = this.amount.format.value,
            sign = this.amount.sign.value,
            status = this.amount.status.value,
            showDecimals = this.amount.showDecimals,
            showZerosDecimals = this.amount.showZerosDecimals,
            suffix = this.amount.suffix,
            ignoreRedacted = this.amount.ignoreRedacted,
        )
        // Pairs the built amount with the row's own subtitle, size and position.
        FujiContentRowMainContent.Amount(
            amount = amount,
            subtitle = this.subtitle,
            size = this.size.value,
            position = this.position.value,
        )
    }
    is MessageContentRow -> FujiContentRowMainContent.Message(
        message = this.message,
        lineLimit = this.lineLimit,
    )
    is ContentRowMainContent.Title -> FujiContentRowMainContent.Title(
        title = this.title,
        subtitle = this.subtitle,
        size = this.getSize().value,
        position = this.getPosition().value,
    )
    is ContentRowMainContent.Message -> FujiContentRowMainContent.Message(
        message = this.message,
        lineLimit = this.getLineLimit(),
    )
}
