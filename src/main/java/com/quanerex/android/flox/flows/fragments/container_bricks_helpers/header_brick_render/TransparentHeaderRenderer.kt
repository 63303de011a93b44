/*
 * Renders the header the same way as ExpandedHeaderRenderer, then sets the expanded toolbar, the
 * collapsing toolbar layout and the app bar layout to a transparent background.
 */
package com.quanerex.android.flox.flows.fragments.container_bricks_helpers.header_brick_render

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.quanerex.android.flox.engine.R
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.HeaderBrickData
import com.quanerex.android.uicomponents.toolbar.MeliToolbar

/**
 * The expanded renderer can be passed in through the constructor; by default a new one is created.
 */
class TransparentHeaderRenderer(
    private val expandedHeaderRenderer: ExpandedHeaderRenderer = ExpandedHeaderRenderer()
) : HeaderBrickRenderer {

    override fun renderHeader(view: View?, headerBrick: FloxBrick<HeaderBrickData>) {

        // The expanded render runs first, so the transparent backgrounds set below override any
        // header colour it applied to the collapsing toolbar layout.
        expandedHeaderRenderer.renderHeader(view, headerBrick)

        val meliToolbar = view?.findViewById<MeliToolbar>(R.id.flow_expanded_meli_toolbar)
        val collapsingToolbarLayout = view?.findViewById<CollapsingToolbarLayout>(R.id.flow_collapsing_toolbar_layout)
        val appBarLayout = view?.findViewById<ViewGroup>(R.id.appBarLayout)

        // Each view is looked up by id, and any that is missing or null is skipped.
        meliToolbar?.setBackgroundColor(Color.TRANSPARENT)
        collapsingToolbarLayout?.setBackgroundColor(Color.TRANSPARENT)
        appBarLayout?.setBackgroundColor(Color.TRANSPARENT)
    }
}
