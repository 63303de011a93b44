/*
 * Holds the row's data as mutable child models, one per fixed component, plus a list of detail row
 * models and optional modifiers. It is Serializable and can be refreshed in place through update.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.expandable.amount_details_anim

import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_row.TextAmountRowModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * As a data class, equals and hashCode use all nine constructor properties, and those values can
 * change through update.
 */
data class ExpandableAmountDetailsAnimRowModel(
    var asset: AssetBasicModel,
    var iconDown: AssetBasicModel,
    var iconUp: AssetBasicModel,
    var amountPrimary: MoneyAmountBasicModel,
    var title: TextViewBasicModel,
    var description: TextViewBasicModel,
    var date: TextViewBasicModel,
    var detailRows: List<TextAmountRowModel>,
    override var modifiers: List<String>? = emptyList()
) : ComponentModel2, Serializable, Updatable<ExpandableAmountDetailsAnimRowModel> {

    companion object {
        /**
         * Fixes the serialized class version so that serialized instances are checked against this
         * value.
         */
        private const val serialVersionUID = 2045L
    }

    /**
     * Copies every field from other by assignment, including detailRows and a null modifiers.
     * Nothing is merged; a null argument leaves this model unchanged.
     */
    override fun update(other: ExpandableAmountDetailsAnimRowModel?) {
        if (other != null) {
            this.asset = other.asset
            this.iconDown = other.iconDown
            this.iconUp = other.iconUp
            this.amountPrimary = other.amountPrimary
            this.title = other.title
            this.description = other.description
            this.date = other.date
            this.detailRows = other.detailRows
            this.modifiers = other.modifiers
        }
    }
}
