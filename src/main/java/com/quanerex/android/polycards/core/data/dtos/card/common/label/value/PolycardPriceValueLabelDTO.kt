package com.quanerex.android.polycards.core.data.dtos.card.common.label.value

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.polycards.core.domain.models.commons.style.PolycardStyleModel
import kotlinx.parcelize.Parcelize

/**
 * Data class representing a price label with value, currency, and style information.
 *
 * @property value The numeric value of the price.
 * @property currency The currency code, for example, "USD", "EUR".
 * @property decimalStyle The style to apply to the decimal part of the price, optional.
 * @property styles The styles applied to the price label, represented by [PolycardStyleModel].
 * @property accessibilityText The text used for accessibility, optional.
 */
@Model
@Parcelize
data class PolycardPriceValueLabelDTO(
    val value: Double? = null,
    val currency: String? = null,
    val decimalStyle: String? = null,
    val styles: PolycardStyleModel? = null,
    val accessibilityText: String? = null
) : Parcelable
