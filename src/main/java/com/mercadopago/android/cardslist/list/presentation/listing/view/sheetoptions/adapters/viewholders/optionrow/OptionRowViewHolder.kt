package com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.adapters.viewholders.optionrow

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import com.mercadopago.android.cardslist.R
import com.mercadopago.android.cardslist.commons.core.utils.JsonUtil
import com.mercadopago.android.cardslist.commons.core.utils.text.StringUtils
import com.mercadopago.android.cardslist.list.core.domain.SheetBodyModel
import com.mercadopago.android.cardslist.list.presentation.listing.view.ClickActionListener
import com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.adapters.viewholders.SheetOptionViewHolder
import com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.adapters.viewholders.optionrow.representation.OptionRowRepresentation
import com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.fragment.SheetOptionsListener

internal class OptionRowViewHolder(private val view: View) : SheetOptionViewHolder(view) {

    override fun bind(data: SheetBodyModel, listener: SheetOptionsListener?) {
        // The row content arrives as a generic map, so it is converted to its representation through JSON
        val jsonUtil = JsonUtil.instance
        // A content map with title and subtitle keys becomes a JSON object, and Gson fills the
        // matching fields from it.
        val json: String = jsonUtil.gson.toJson(data.content)
        val dataRepresentation = jsonUtil.gson.fromJson(json,
            OptionRowRepresentation::class.java)
            .toModel()
        with(view) {
            StringUtils.bindText(findViewById(R.id.sheetOptionTitle), dataRepresentation.title)
            // The image is optional. When it is absent, the image view is not touched.
            dataRepresentation.image?.let {
                findViewById(R.id.sheetOptionImage).setOnDemandImage(it)
            }
            // The subtitle view is made visible only on this path, when a subtitle is present.
            dataRepresentation.subtitle?.let {
                findViewById<TextView>(R.id.sheetOptionSubtitle).run {
                    visibility = View.VISIBLE
                    StringUtils.bindText(this, it)
                }
            }
            findViewById<ConstraintLayout>(R.id.sheetOptionContainer).run {
                // The whole container takes the click, not only the title text.
                setOnClickListener(ClickActionListener(listener, dataRepresentation, 1))
            }
        }
    }

    companion object {
        /**
         * This matches the value OptionsAdapter returns for the option type.
         */
        const val VIEW_TYPE = 0
    }
}
