package com.quanerex.android.flox.flows.fragments.container_bricks_helpers.header_brick_render

import android.view.View
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.HeaderBrickData

/**
 * Shows a header brick in the header views of a flow screen (collapsed, expanded or transparent
 * toolbar). A null view, or a layout without the renderer's views, is left as it is.
 */
interface HeaderBrickRenderer {
    fun renderHeader(view: View?, headerBrick: FloxBrick<HeaderBrickData>)
}
