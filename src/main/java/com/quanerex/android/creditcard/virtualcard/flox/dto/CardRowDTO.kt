/*
 * Holds a nullable title-value pair and turns it into a CardInfoRow.
 */
package com.quanerex.android.creditcard.virtualcard.flox.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.creditcard.virtualcard.model.CardInfoRow
import java.io.Serializable

@Model
data class CardRowDTO(
    val title: String?,
    val value: String?
) : Serializable {
    /**
     * A null title becomes empty; value passes through valueGetter, which by default maps null to
     * empty.
     */
    fun toCardInfoRow(
        valueGetter: (String?) -> String = {
            it.orEmpty()
        }
    ): CardInfoRow =
        CardInfoRow(title.orEmpty(), valueGetter.invoke(value).orEmpty())
}
