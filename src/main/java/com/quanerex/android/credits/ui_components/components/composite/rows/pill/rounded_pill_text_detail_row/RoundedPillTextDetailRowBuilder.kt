/*
 * Assembles a ready RoundedPillTextDetailRowView from a row model. A holder creates the empty
 * view, and the builder attaches the title, badge pill, detail and an optional chevron under enum
 * keys. It then asks the view to lay them out and apply modifiers. Children must be attached
 * before buildLayout, because the view reads them back by those keys.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.pill.rounded_pill_text_detail_row

import android.content.Context
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.image.ImageAssetView
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.image.ImageModel
import com.quanerex.android.credits.ui_components.components.composite.basics.badge_pill.BadgePillBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.badge_pill.BadgePillBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

class RoundedPillTextDetailRowBuilder(context: Context) {
    val context: Context = context
    fun build(model: RoundedPillTextDetailRowModel): RoundedPillTextDetailRowView {
        val holder = RoundedPillTextDetailRowHolder(
            context = context,
            model = model
        )

        // The pill takes only its text and color from the row model; hierarchy, size, border and
        // its own modifier list are fixed here, so pills differ only in those two values.
        val pill = BadgePillBasicModel(
            text = model.badgePillText,
            color = model.badgePillColor,
            hierarchy = AndesBadgePillHierarchy.LOUD,
            size = AndesBadgePillSize.SMALL,
            border = AndesBadgePillBorder.ALL,
            modifiers = listOf("padding:{left: small, right:small}")
        )

        holder.view.apply {
            addChild(RoundedPillTextDetailRowContent.TITLE, TextViewBasicView(holder.context, model = model.title))
            addChild(RoundedPillTextDetailRowContent.PILL, BadgePillBasicView(holder.context, model = pill))
            addChild(RoundedPillTextDetailRowContent.DETAIL, TextViewBasicView(holder.context, model = model.detail))

        }
        // The chevron is attached only when withChevron is true. The view's buildLayout checks the
        // same flag on the same model object before adding it, so the flag must not change between
        // here and buildLayout.
        if (model.withChevron) {
            holder.view.addChild(
                RoundedPillTextDetailRowContent.CHEVRON,
                ImageAssetView(
                    context = holder.context,
                    model = ImageModel("credit_card_chevron_right_blue", ImageSize.SIZE_20)
                )
                    .let { imageAsset ->
                        model.chevronColor?.let {
                            // Tinting happens only when chevronColor is set; otherwise the asset
                            // keeps its own colors.
                            ViewUtils.tintImage(imageAsset, it )
                        }
                        // Returned unconditionally, so let yields the image view whether or not it
                        // was tinted.
                        imageAsset
                    }
            )

        }
        // Layout runs last, after every child is attached, and modifiers are applied once the view
        // hierarchy exists.
        holder.view.apply {
            buildLayout()
            applyModifiers()
        }

        return holder.view
    }
}
