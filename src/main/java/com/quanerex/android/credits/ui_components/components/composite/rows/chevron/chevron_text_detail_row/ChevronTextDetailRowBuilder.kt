/*
 * Builds a chevron row view from its model. A holder creates the row view. Title and detail text
 * views and a chevron image are then added under their content keys. Once all three children
 * exist, the view builds its layout and applies modifiers.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.chevron.chevron_text_detail_row

import android.content.Context
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.image.ImageBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.image.ImageModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.components.utils.tintImage

class ChevronTextDetailRowBuilder(val context: Context) {

    fun build(model: ChevronTextDetailRowModel): ChevronTextDetailRowView {
        val holder = ChevronTextDetailRowHolder(context, model)

        holder.view.apply {
            addChild(
                ChevronTextDetailRowContent.TITLE,
                TextViewBasicView(holder.context,
                    model = holder.model.title)
            )

            addChild(
                ChevronTextDetailRowContent.DETAIL,
                TextViewBasicView(holder.context,
                    model = holder.model.detail)
            )

            // The chevron always uses the same image asset and size. Only its tint depends on the
            // model.
            val chevron = ImageBasicView(
                holder.context,
                model = ImageModel(
                    "credit_card_chevron_right_blue",
                    ImageSize.SIZE_20
                )
            )

            // The tint is applied only when chevronColor is set. When it is null, the image keeps
            // its own colors.
            holder.model.chevronColor?.let {
                chevron.tintImage(it)
            }

            addChild(ChevronTextDetailRowContent.CHEVRON, chevron)
        }

        // buildLayout looks up children by content key, so it must run after all three addChild
        // calls. Modifiers are applied last.
        return holder.view.apply {
            buildLayout()
            applyModifiers()
        }
    }

}
