/*
 * Inflates a single selection row and binds an upper-cased title, an optional text color and click
 * events from SectionTitleBrickData; with null data the title is cleared and a click sends null
 * events.
 */
package com.quanerex.android.ui_sections.bricks.builders

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.graphics.Color
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.ui_sections.IdResources
import com.quanerex.android.ui_sections.LayoutResources
import com.quanerex.android.ui_sections.bricks.models.SectionTitleBrickData
import java.util.Locale

internal class SingleSelectionBrickBuilder : BrickViewBuilder {

    /**
     * The two-argument inflate with a null root does not attach the view, the same result as the
     * attachToRoot false form used by the other builders.
     */
    override fun build(flox: Flox): View = LayoutInflater.from(flox.safeActivity).inflate(
        LayoutResources.ui_sections_single_selection_row,
        null
    )

    override fun build(flox: Flox, brick: FloxBrick<*>) = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val model = brick.data as SectionTitleBrickData?

        val titleView = view.findViewById<TextView>(IdResources.sc_orders_single_selection_title)
        // Locale.getDefault makes the upper-casing follow the device locale, so the result can
        // differ between languages.
        titleView.text = model?.title?.uppercase(Locale.getDefault())
        model?.textColor?.let {
            titleView.setTextColor(Color.parseColor(it))
        }

        view.setOnClickListener {
            flox.performEvents(model?.events)
        }
    }

    companion object {
        const val placeholder = 0
    }
}
