/*
 * Holds the card display settings read in the data layer and converts them into the CardUi model
 * used by the card info action. During that conversion, the nested pan style and each extra
 * validation are converted through their own data models' mapping methods.
 */
package com.quanerex.android.mobileactions.data.model

import com.quanerex.android.mobileactions.actions.cardinfo.model.CardUi

data class CardUiDataModel(
    val cardNumberLength: Int,
    val cardColor: String,
    val cardFontColor: String,
    val cardFontType: String,
    val securityCodeLocation: String,
    val securityCodeLength: Int,
    val securityCodeMode: String?,
    val paymentMethodImageUrl: String?,
    val issuerImageUrl: String?,
    val cardPattern: List<Int>,
    val panStyle: PanStyleDataModel?,
    val validation: String,
    val extraValidations: List<ValidationDataModel>,
) {
    /**
     * Copies each field across by name. A null panStyle stays null, and extraValidations is mapped
     * element by element in the same order, so an empty list gives an empty list.
     */
    fun toCardUi(): CardUi = CardUi(
        cardNumberLength = cardNumberLength,
        cardColor = cardColor,
        cardFontColor = cardFontColor,
        cardFontType = cardFontType,
        securityCodeLocation = securityCodeLocation,
        securityCodeLength = securityCodeLength,
        securityCodeMode = securityCodeMode,
        paymentMethodImageUrl = paymentMethodImageUrl,
        issuerImageUrl = issuerImageUrl,
        cardPattern = cardPattern,
        panStyle = panStyle?.toPanStyle(),
        validation = validation,
        extraValidations = extraValidations.map { it.toValidation() },
    )

    /**
     * Replaces the data class default so logs show the shorter CardUiDM prefix. The nested
     * panStyle and validations print through their own toString overrides.
     */
    override fun toString(): String =
        "CardUiDM(cardNumberLength=$cardNumberLength, cardColor=$cardColor, cardFontColor=$cardFontColor, " +
            "cardFontType=$cardFontType, securityCodeLocation=$securityCodeLocation, " +
            "securityCodeLength=$securityCodeLength, securityCodeMode=$securityCodeMode, " +
            "paymentMethodImageUrl=$paymentMethodImageUrl, issuerImageUrl=$issuerImageUrl, " +
            "cardPattern=$cardPattern, panStyle=$panStyle, validation=$validation, " +
            "extraValidations=$extraValidations)"
}
