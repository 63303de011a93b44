/*
 * Holds the title, money amount, amount-info flag, button and text link of one amount-and-button
 * component as a mutable, serializable model. The properties are private, so the getters and
 * setters are the only way to reach them. update overwrites every field from another instance.
 */
package com.quanerex.android.credits_fe_consumer_pl.pl.components.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.AndesMoneyAmountDTO
import com.quanerex.android.credits.ui_components.flox.dtos.ButtonDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextLinkDTO
import com.quanerex.android.flox.engine.flox_models.n
import java.io.Serializable

/**
 * As a data class, equals and hashCode use these mutable properties, so the hash changes after
 * update or any setter.
 */
@Model
data class AmountButtonDTO(
    private var title: TextDTO? = null,
    private var amount: AndesMoneyAmountDTO? = null,
    private var showAmountInfo: Boolean = false,
    private var button: ButtonDTO? = null,
    private var textLink:TextLinkDTO? = null
) : Serializable, n {
    /**
     * Casts the untyped brick and hands it to the typed overload. A null is ignored, while a
     * non-null value of another type throws ClassCastException.
     */
    override fun update(newFloxBrick: Any?) {
        update(newFloxBrick as AmountButtonDTO?)
    }

    /**
     * Replaces all five fields with the incoming ones, nulls included: a model whose amount is
     * null clears this amount, and showAmountInfo is copied even when false. A null model leaves
     * everything unchanged.
     */
    fun update(model: AmountButtonDTO?) {
        if (model != null) {
            title = model.getTitle()
            amount = model.getAmount()
            showAmountInfo = model.getShowAmountInfo()
            button = model.getButton()
            textLink = model.getTextLink()

        }
    }

    fun getAmount() = amount

    fun getButton() = button

    fun getShowAmountInfo() = showAmountInfo

    fun getTextLink() = textLink


    fun getTitle() = title

    fun setAmount(amount: AndesMoneyAmountDTO?) {
        this.amount = amount
    }

    fun setButton(button: ButtonDTO?) {
        this.button = button
    }

    fun setShowAmountInfo(showAmountInfo: Boolean) {
        this.showAmountInfo = showAmountInfo
    }

    fun setTextLink(textLink: TextLinkDTO?) {
        this.textLink = textLink
    }

    fun setTitle(title: TextDTO?) {
        this.title = title
    }
}
