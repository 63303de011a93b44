/*
 * Holds one selectable payment-method entry as plain data: its ids, issuer, pricing, security-code
 * details, display text, icon colors and an optional action. Each nested type also implements
 * Serializable, so it doesn't block Java serialization of an Item.
 */
package com.quanerex.android.px.pmselector.internal.model

import com.quanerex.android.px.pmselector.core.result.Issuer
import com.quanerex.android.px.pmselector.core.result.Pricing
import com.quanerex.android.smarttokenization.core.model.SecurityCodeProperties
import java.io.Serializable

/**
 * index is the only mutable property and defaults to 0; since it is in the primary constructor,
 * changing it changes the Item's equals and hashCode.
 */
data class Item(
    val paymentMethodId: String?,
    val paymentTypeId: String?,
    val issuer: Issuer?,
    val cardId: String?,
    val escStatus: String?,
    val securityCode: SecurityCodeProperties?,
    val pricing: Pricing?,
    val displayInfo: DisplayInfo,
    val selected: Boolean?,
    val action: Action?,
    var index: Int = 0,
) : Serializable {

    data class DisplayInfo(
        val title: Text,
        val accessibilityLabel: String?,
        val lastFourDigits: String?,
        val icon: Icon,
        val subtitles: List<Text>,
    ) : Serializable

    data class Icon(
        val imageUrl: String,
        val backgroundColor: String?,
        val borderColor: String?,
        val backgroundColorAndes: String? = null,
        val borderColorAndes: String? = null,
    ) : Serializable {

        /**
         * Gives Java callers a three-argument constructor, which the defaulted primary alone
         * doesn't provide; both Andes colors become null.
         */
        constructor(
            imageUrl: String,
            backgroundColor: String?,
            borderColor: String?,
        ) : this(imageUrl, backgroundColor, borderColor, null, null)
    }

    data class Action(
        val target: String,
        val excludedPaymentTypeIds: List<String>?,
    ) : Serializable
}
