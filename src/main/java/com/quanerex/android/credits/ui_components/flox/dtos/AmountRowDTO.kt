/*
 * Holds a serializable amount row and converts it to AmountRowModel, turning title, amount and
 * subtitle into their models via toModel.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AmountRowModel
import java.io.Serializable

@Model
data class AmountRowDTO(
    val title: TextDTO,
    val amount: AndesMoneyAmountDTO,
    val subtitle: TextDTO? = null,
    val withPadding: Boolean? = null,
    val backgroundColor: String? = null
) : Serializable {
    /**
     * A null subtitle stays null; withPadding and backgroundColor are passed through, nulls
     * included.
     */
    fun toModel(): AmountRowModel = AmountRowModel(
        title = title.toModel(),
        amount = amount.toModel(),
        subtitle = subtitle?.toModel(),
        withPadding = withPadding,
        backgroundColor = backgroundColor
    )
}
