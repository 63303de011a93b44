/*
 * Holds an amount as four nullable strings that both badge banner models embed as their required
 * amount field.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsbadgebanner.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Any field may be null, so readers must handle absent parts.
 */
@Model
data class AndesAmountData(val price: String?,
                           val currency: String?,
                           val suffix: String?,
                           val size: String?) : Serializable
