/*
 * Pairs a required tax factor with a message label describing it.
 */
package com.quanerex.android.instore.framework.model.tips

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.framework.model.core.bedriven.label.ISLabel
import java.io.Serializable
import java.math.BigDecimal

/**
 * Data-class equality uses BigDecimal.equals, which compares scale, so factors of 1.0 and 1.00 are
 * not equal.
 */
@Model
data class ISTipTaxes(
    val factor: BigDecimal,
    val message: ISLabel
) : Serializable
