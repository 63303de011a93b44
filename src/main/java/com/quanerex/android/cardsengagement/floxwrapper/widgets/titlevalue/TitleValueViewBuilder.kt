/*
 * Builds and fills the title-value row view for the Flox engine. Both build overloads inflate the
 * same layout with no parent, ignoring the brick. bind then reads the brick's data as
 * TitleValueData, styles the title and value TextViews from their text models, and applies margins
 * to the row container. This means build must run before bind on the same view.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.titlevalue

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardscomponents.components.margins.applyMargins
import com.quanerex.android.cardsengagement.commons.model.TextUtils
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

internal class TitleValueViewBuilder : BrickViewBuilder {
    override fun build(flox: Flox): View {
        return LayoutInflater.from(flox.context).inflate(
            LayoutIds.cards_engagement_flox_wrapper_cards_row_title_value,
            null
        )
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // A null payload ends binding before anything is touched, so the inflated layout keeps its
        // defaults. The cast expects TitleValueData and fails on any other data type.
        val data = (brick.data as TitleValueData?) ?: return

        // Each text is applied only when its model is present. A null title or value leaves that
        // TextView as the layout or an earlier bind left it.
        data.title?.let { textModel ->
            val textView = view.findViewById<TextView>(ViewIds.tvTitle)
            TextUtils.applyStyleWithoutHtml(textView, textModel)
        }
        data.value?.let { textModel ->
            val textView = view.findViewById<TextView>(ViewIds.tvValue)
            TextUtils.applyStyleWithoutHtml(textView, textModel)
        }

        val layoutStep = view.findViewById<ConstraintLayout>(ViewIds.layoutTitleValueContainer)
        // Margins(20, 0, 20, 0) is passed as the fallback argument next to the row's own, possibly
        // null, margins.
        applyMargins(layoutStep, data.margins, Margins(20, 0, 20, 0))
    }
}
