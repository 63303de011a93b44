/*
 * Renders the "rud_carousel" brick as a RudCarouselView whose pages are the brick's own child
 * bricks. Each child is built through the same Flox instance in bind.
 */
package com.quanerex.android.credits.rud.components.builders

import android.view.View
import com.quanerex.android.credits.rud.components.views.RudCarouselView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "rud_carousel")
class RudCarouselBuilder : BrickViewBuilder {

  override fun bind(flox: Flox, view: View, brick: FloxBrick) {
    val carousel = view as RudCarouselView
    val childBricks = brick.bricks
    carousel.apply {
      // When the brick has no child list, null is passed. Otherwise any child for which buildBrick
      // returns null is dropped, and the others keep their order in a java.util.ArrayList.
      setSubviews(
        childBricks?.mapNotNull { flox.buildBrick(it) }?.let { child -> java.util.ArrayList(child) },
      )
    }
  }

  override fun build(flox: Flox): View {
    return RudCarouselView(flox.currentContext)
  }

  override fun build(flox: Flox, brick: FloxBrick): View {
    return build(flox)
  }
}
