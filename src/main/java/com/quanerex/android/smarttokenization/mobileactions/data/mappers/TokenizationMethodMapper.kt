/*
 * Converts a remote tokenization method response into the domain TokenizationMethod and fills
 * absent identifiers with empty strings. The conversion is an extension declared inside the
 * object, so callers need the object's scope, for example with(TokenizationMethodMapper), to call
 * it. The screen design is built only when the response has a screen, and card details only when
 * it also has card art. Other nested fields are copied or given defaults.
 */
package com.quanerex.android.smarttokenization.mobileactions.data.mappers

import com.quanerex.android.smarttokenization.core.model.securitycode.FontType
import com.quanerex.android.smarttokenization.data.tokenizationmethod.remote.model.TokenizationMethodResponse
import com.quanerex.android.smarttokenization.data.tokenizationmethod.remote.model.card.mapLogoUrl
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.AccessibilityBM
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.CardDetails
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.CvvScreenDesignBM
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.SecurityCodeLocationType
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.TokenizationMethod

/**
 * Object class intended to define utils methods that convert the remote models into business models, to avoid exposing remote models.
 */
object TokenizationMethodMapper {

    /**
     * The extension function to convert a remote TokenizationMethodResponse into a business domain TokenizationMethod model.
     *
     * @see TokenizationMethodResponse
     */
    fun TokenizationMethodResponse.toDomainModel(): TokenizationMethod = TokenizationMethod(
        fallback = fallback,
        tokenizationType = tokenizationType,
        pfExecutionId = pfExecutionId,
        productId = productId.orEmpty(),
        requestReason = requestReason,
        statusDetail = statusDetailCap,
        checkoutId = checkoutId.orEmpty(),
        flowId = flowId.orEmpty(),
        isRequiredSecurityCode = isRequiredSecurityCode,
        amount = amount,
        cvvScreenDesign = screen?.let {
            // The card details read securityCode, art and cardNumber from the response, not from
            // the screen. The location is the first SecurityCodeLocationType whose location equals
            // the security code's card location, or NONE when none match. A missing security code
            // gives a cvv length of 0, and a missing image gives an empty icon url.
            CvvScreenDesignBM(
                title = it.title,
                subtitle = it.subtitle,
                buttonTitle = it.buttonTitle,
                cardDetails = art?.let { cardArt ->
                    CardDetails(
                        locationNumber = SecurityCodeLocationType
                            .values()
                            .find { location ->
                                location.location == securityCode?.cardLocation
                            } ?: SecurityCodeLocationType.NONE,
                        cardPattern = cardArt.defaultArt.pattern.toList(),
                        cvvLength = securityCode?.length ?: 0,
                        cardFontColor = cardArt.defaultArt.fontColor,
                        cardBackgroundColor = cardArt.backgroundColor,
                        fontType = FontType.fromDescription(cardArt.defaultArt.fontType),
                        base64Art = cardArt.mapLogoUrl(),
                        cardArtIconUrl = cardArt.image?.url ?: ""
                    )

                },
                buttonLoadingTitle = it.buttonLoadingTitle,
                accessibility = accessibility?.let {
                    // Here it is the accessibility value, which shadows the screen's it, so title
                    // and subtitle come from accessibility rather than from the screen.
                    AccessibilityBM(it.title, it.subtitle, it.cardInfo)
                },
                lastDigits = cardNumber?.lastFourDigits.orEmpty()
            )
        }
    )
}
