/*
 * Builds the texts for the security-code screen: a card number masked with bullets except its last
 * four digits, a spoken subtitle for accessibility, and the idle and loading labels of the action
 * button chosen by its type. Each label and separator is a SmartTokenizationStrings resource
 * resolved through the given Context.
 */
package com.quanerex.android.smarttokenization.commons.result

import android.content.Context
import com.quanerex.android.smarttokenization.SmartTokenizationStrings
import com.quanerex.android.smarttokenization.core.model.securitycode.ButtonType

/**
 * Prefixes length minus four bullets, so length 16 with "1234" gives twelve bullets then "1234". A
 * length below 4 gives a negative count, and repeat then throws IllegalArgumentException.
 */
internal fun buildMaskedNumber(length: Int, lastFourDigits: String): String =
    "•".repeat(length - 4) + lastFourDigits

internal fun buildAccessibilitySubtitle(
    context: Context,
    issuerName: String?,
    paymentMethodDescription: String?,
    lastFourDigits: String,
    accessibility: String
): String {
    val accessibilitySeparatorStart = context.getString(
        SmartTokenizationStrings.smart_tokenization_cvv_screen_accessibility_subtitle_separator_init
    )
    val accessibilitySeparatorMiddle = context.getString(
        SmartTokenizationStrings.smart_tokenization_cvv_screen_accessibility_subtitle_separator_middle
    )
    val accessibilitySeparatorEnd = context.getString(
        SmartTokenizationStrings.smart_tokenization_cvv_screen_accessibility_subtitle_separator_card_last_digits
    )

    // The subtitle is composed only when both the issuer name and the payment method description
    // are non-empty. It joins start separator, issuer, middle separator, description, last-digits
    // separator and digits with single spaces. Otherwise the caller's accessibility text is
    // returned unchanged.
    if (issuerName != null && issuerName.isNotEmpty() && paymentMethodDescription != null && paymentMethodDescription.isNotEmpty()) {
        return "$accessibilitySeparatorStart $issuerName $accessibilitySeparatorMiddle " +
            "$paymentMethodDescription $accessibilitySeparatorEnd $lastFourDigits"
    }

    return accessibility
}

/**
 * A null button type, or any type other than PAY and CONTINUE, gets an empty label.
 */
internal fun getButtonIdleText(context: Context, buttonType: ButtonType?) =
    when (buttonType) {
        ButtonType.PAY -> context.getString(
            SmartTokenizationStrings.smart_tokenization_cvv_pay_button_idle
        )

        ButtonType.CONTINUE -> context.getString(
            SmartTokenizationStrings.smart_tokenization_cvv_continue_button_idle
        )

        else -> ""
    }

/**
 * Applies the same choice as the idle text, using the loading-state strings.
 */
internal fun getButtonLoadingText(context: Context, buttonType: ButtonType?) =
    when (buttonType) {
        ButtonType.PAY -> context.getString(
            SmartTokenizationStrings.smart_tokenization_cvv_pay_button_loading
        )

        ButtonType.CONTINUE -> context.getString(
            SmartTokenizationStrings.smart_tokenization_cvv_continue_button_loading
        )

        else -> ""
    }
