/*
 * Binds one option row of the sheet by turning the item's content into a row model and filling the
 * title, image and subtitle views. It also wires the row container so a tap passes the row's
 * action to the fragment's presenter and then collapses the sheet.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.adapters.viewholders.optionrow

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import com.mercadopago.android.cardslist.CardsListIds
import com.mercadopago.android.cardslist.commons.core.utils.JsonUtils
import com.mercadopago.android.cardslist.commons.core.utils.text.StringUtils.bindText
import com.mercadopago.android.cardslist.list.core.domain.SheetBodyModel
import com.mercadopago.android.cardslist.list.presentation.listing.view.CardListSheetBinding
import com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.adapters.viewholders.SheetOptionViewHolder
import com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.adapters.viewholders.optionrow.representation.OptionRowRepresentation
import com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.fragment.SheetOptionsListener

internal class OptionRowViewHolder(private val view: View) : SheetOptionViewHolder(view) {

    override fun bind(data: SheetBodyModel, listener: SheetOptionsListener?) {
        // The row content arrives as a generic map, so it is converted to its representation through JSON
        val jsonUtil = JsonUtils.instance
        // Gson serializes the content and parses it back as OptionRowRepresentation, which maps
        // the generic values onto typed fields before toModel runs.
        val json: String = jsonUtil.mGson.toJson(data.content)
        val dataRepresentation = jsonUtil.mGson.fromJson(json,
            OptionRowRepresentation::class.java)
            .toModel()
        with(view) {
            findViewById<TextView>(CardsListIds.sheetOptionTitle).bindText(dataRepresentation.title)
            // Image and subtitle are optional, and when one is null its view is not touched.
            dataRepresentation.image?.let {
                findViewById<ImageView>(CardsListIds.sheetOptionImage).setOnDemandImage(it)
            }
            dataRepresentation.subtitle?.let {
                findViewById<TextView>(CardsListIds.sheetOptionSubtitle).run {
                    // The subtitle view is made visible only when there is subtitle text.
                    visibility = View.VISIBLE
                    bindText(it)
                }
            }
            findViewById<ConstraintLayout>(CardsListIds.sheetOptionContainer).run {
                setOnClickListener {
                    // A null listener makes the click a no-op.
                    (listener as CardListSheetBinding?)?.let {
                        // The action goes to the presenter, with null as the second argument,
                        // before the sheet is collapsed.
                        it.fragment.presenter.handleAction(dataRepresentation.action, null)
                        it.sheet.collapse()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Equals the view type OptionsAdapter assigns to "option", which is also the value it
         * falls back to.
         */
        const val VIEW_TYPE = 0
    }
}
