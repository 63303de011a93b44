/*
 * Finds the collapsed-layout toolbar in the given view and applies the colors from the brick's
 * standard header to it. Nothing happens if the view, toolbar, brick data or standard header is
 * null.
 */
package com.quanerex.android.flox.flows.fragments.container_bricks_helpers.header_brick_render

import android.view.View
import com.quanerex.android.flox.engine.R
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.HeaderBrickData
import com.quanerex.android.flox.utils.ext.melitoolbar.configureColors
import com.quanerex.android.uicomponents.toolbar.MeliToolbar

class CollapsedHeaderRenderer : HeaderBrickRenderer {
    override fun renderHeader(view: View?, headerBrick: FloxBrick<HeaderBrickData>) {
      // findViewById returns null when the view has no toolbar with this id, and that null makes
      // the whole render skip.
      val toolbar = view?.findViewById<MeliToolbar>(R.id.flow_collapsed_meli_toolbar)

        toolbar?.let { meliToolbar ->
            headerBrick.data?.standardHeader?.let { header -> meliToolbar.configureColors(header) }
        }
    }
}
