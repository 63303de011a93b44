package com.quanerex.android.cardform.presentation.mapper

import com.quanerex.android.cardform.data.model.response.AssociatedCard
import com.quanerex.android.cardform.data.model.response.AssociatedCardDM
import com.quanerex.android.cardform.data.model.response.SecurityCodeProperties
import com.quanerex.android.cardform.data.model.response.SecurityCodePropertiesDM
import com.quanerex.android.cardform.presentation.model.CardData

/**
 * One instance is reused by every throw in this file.
 */
private val missingPropertiesException =
    IllegalArgumentException("Security Code Properties is not provided for the given card.")

/**
 * Obtains security code properties according to the provided card.
 * It will search in all possible locations. If we don't find it, an exception will be thrown.
 * @throws IllegalArgumentException
 */
fun AssociatedCard.resolveSecurityCodeProperties(
    securityCodePropertiesProvided: SecurityCodeProperties?,
    cardData: CardData?
): SecurityCodeProperties {
    // Only data-model cards can supply the first source. Other card types skip straight to the
    // provided properties.
    val associatedCardDM = this as? AssociatedCardDM
    val securityCodePropertiesDM = associatedCardDM?.securityCode
    val cardUi = cardData?.cardUi

    // Priority is complete data-model properties, then provided properties, then the card UI. If
    // none is available, it throws.
    return when {
        // Partially filled properties fall through to the next source instead of throwing.
        securityCodePropertiesDM?.hasAllFieldsFilled() == true -> securityCodePropertiesDM.fromDataModel()
        securityCodePropertiesProvided != null -> securityCodePropertiesProvided
        cardUi != null -> cardUi.run {
            SecurityCodeProperties(
                cardLocation = securityCodeLocation,
                length = securityCodeLength,
                mode = securityCodeMode
            )
        }
        else -> throw missingPropertiesException
    }
}

/**
 * Transforms its DataModel to its runtime Model.
 * @throws IllegalArgumentException
 */
fun SecurityCodePropertiesDM.fromDataModel() = SecurityCodeProperties(
    cardLocation = cardLocation ?: throw missingPropertiesException,
    length = length ?: throw missingPropertiesException,
    mode = mode
)

/**
 * Mode is not required; it may stay null.
 */
private fun SecurityCodePropertiesDM.hasAllFieldsFilled() = length != null && cardLocation != null
