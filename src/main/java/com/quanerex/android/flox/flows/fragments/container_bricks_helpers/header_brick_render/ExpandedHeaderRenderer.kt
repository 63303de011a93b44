/*
 * Styles the collapsing toolbar layout from a header brick's standard header: the header color
 * sets the background, the tint color sets both title colors, and the title and accessibility
 * heading are set. Each color is applied only when it is present and parses.
 */
package com.quanerex.android.flox.flows.fragments.container_bricks_helpers.header_brick_render

import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.quanerex.android.flox.engine.R
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.HeaderBrickData
import com.quanerex.android.flox.utils.FloxUtils

class ExpandedHeaderRenderer : HeaderBrickRenderer {
    override fun renderHeader(view: View?, headerBrick: FloxBrick<HeaderBrickData>) {
        if (view == null) return
        val appBarLayout = view.findViewById<CollapsingToolbarLayout>(R.id.flow_collapsing_toolbar_layout)
        appBarLayout?.run {
            headerBrick.data?.standardHeader?.let { header ->

                header.headerColor?.let {
                    // A null parse result leaves the current background unchanged.
                    FloxUtils.parseColor(view.context, it)?.let { backgroundColor ->
                        setBackgroundColor(backgroundColor.toInt())
                    }
                }

                // One tint value sets both title colors, so the title color stays the same whether
                // the layout is expanded or collapsed.
                header.tintColor
                    ?.let { FloxUtils.parseColor(view.context, it) }
                    ?.let { color ->
                        setExpandedTitleColor(color.toInt())
                        setCollapsedTitleTextColor(color.toInt())
                    }

                title = header?.title
                ViewCompat.setAccessibilityHeading(this, true)
                // The description falls back to an empty string when the title is null, while the
                // title itself is set to null.
                this.contentDescription = header.title ?: ""
            }
        }
    }
}
