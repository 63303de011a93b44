/*
 * Serializable, mutable brick data carrying the discount value and an optional size name,
 * registered under TYPE. The engine merges newer data into it in place through update.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_money_amount.variants.discount.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * Flox XBrick Data class
 */
@Model
data class AndesMoneyAmountDiscountXBrickData(
    var value: Int = 0,
    var size: String? = null
) : Serializable, Updatable<AndesMoneyAmountDiscountXBrickData>, ComposeBrickBuilder {

    companion object {
        const val TYPE = "flox:andes_x_money_amount_discount"
    }

    /**
     * A null update changes nothing; otherwise value is always replaced, even by 0, while a null
     * size keeps the current one.
     */
    override fun update(updateData: AndesMoneyAmountDiscountXBrickData?) {
        updateData?.let {
            value = it.value
            size = it.size ?: size
        }
    }

}
