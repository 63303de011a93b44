/*
 * Gson model for a discount label: its text and a previous amount kept as an exact BigDecimal.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.quanerex.android.commons.serialization.annotations.Model
import java.math.BigDecimal

@Model
data class DiscountLabelDTO(

    val text: String?,

    val previousAmount: BigDecimal?,
)
