/*
 * Carries the data for the tax-detail row: its asset, up and down icons, primary amount, three
 * texts, three text-amount rows and the modifiers. Every property is a var, so update can change
 * an instance in place. As a data class, two instances compare equal when their fields match. It
 * also implements Serializable.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.expandable.tax_detail_anim

import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.money_amount.MoneyAmountBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_row.TextAmountRowModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

internal data class ExpandableTaxDetailAnimRowModel(
    var asset: AssetBasicModel,
    var iconDown: AssetBasicModel,
    var iconUp: AssetBasicModel,
    var amountPrimary: MoneyAmountBasicModel,
    var title: TextViewBasicModel,
    var description: TextViewBasicModel,
    var date: TextViewBasicModel,
    var firstTextAmountRow: TextAmountRowModel,
    var secondTextAmountRow: TextAmountRowModel,
    var thirdTextAmountRow: TextAmountRowModel,
    override var modifiers: List<String>? = emptyList(),
) : ComponentModel, Serializable, Updatable<ExpandableTaxDetailAnimRowModel> {
    companion object {
        /**
         * Set explicitly, so Java serialization checks this fixed number instead of one it
         * computes from the class.
         */
        private const val serialVersionUID = 1543L
    }

    /**
     * Copies every field, modifiers included, from value by reference, so both models then share
     * the same nested objects. A null value leaves this model unchanged.
     */
    override fun update(value: ExpandableTaxDetailAnimRowModel?) {
        value?.also {
            asset = it.asset
            iconDown = it.iconDown
            iconUp = it.iconUp
            amountPrimary = it.amountPrimary
            title = it.title
            description = it.description
            date = it.date
            firstTextAmountRow = it.firstTextAmountRow
            secondTextAmountRow = it.secondTextAmountRow
            thirdTextAmountRow = it.thirdTextAmountRow
            modifiers = it.modifiers
        }
    }
}
