package com.quanerex.android.ui_sections.bricks.toolbar

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Builds the "nav_header" brick: a toolbar across the section, titled from its [ToolbarData].
 */
class ToolbarBrickViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View = Toolbar(flox.safeActivity!!).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun build(flox: Flox, brick: FloxBrick<*>) = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // No data leaves the toolbar as it was.
        val data = brick.data as? ToolbarData ?: return
        (view as Toolbar).title = data.title
    }
}
