/*
 * Wraps a plain header string as ActivitiesHeader, building its title through h3.c with no color.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.flox

import com.google.android.gms.internal.mlkit_vision_common.h3
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesHeader
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.ToggleProperty

import java.io.Serializable

@Model
data class ActivitiesHeaderData(private val text: String) : ActivitiesHeader, Serializable {
    /**
     * This is recomputed on each read and passes a null color, whereas the footer and empty-state
     * models parse one.
     */
    override val title: ToggleProperty
        get() = h3.c(this, text, null, 6)
}
