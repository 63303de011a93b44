/*
 * Holds a FujiMoneyAmountModel as brick data and applies each update by merging the incoming model
 * into the one it already holds.
 */
package com.quanerex.android.credits.ui_components.flox.fuji.money_amount

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_money_amount.FujiMoneyAmountModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class FujiMoneyAmountDTO(
    val model: FujiMoneyAmountModel
) : Serializable, Updatable<FujiMoneyAmountDTO> {
    
    override fun update(updateDTO: FujiMoneyAmountDTO) {
        // The model property is a val, so updates mutate the held instance rather than replacing
        // it.
        model.update(updateDTO.model)
    }
    
}
