/*
 * Renders the "rud_simple_row" brick as an IconTextLinkView. build makes an empty view, and bind
 * sets its required text, its optional icon, and the link events the model produces for the
 * current Flox.
 */
package com.quanerex.android.credits.rud.components.builders

import android.view.View
import com.quanerex.android.credits.rud.components.models.RudSimpleRowModel
import com.quanerex.android.credits.rud.components.views.IconTextLinkView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "rud_simple_row")
class RudSimpleRowBuilder() : BrickViewBuilder {

  override fun bind(flox: Flox, view: View, brick: FloxBrick) {
    val linkableText = view as IconTextLinkView
    val data = brick.data as RudSimpleRowModel?

    data?.apply {
      // Text is mandatory: a model without it throws NullPointerException, and the icon and links
      // after it are not applied. A brick with no model at all is skipped without error.
      text?.let { safeText ->
        linkableText.setText(safeText)
      } ?: throw NullPointerException("Text is needed for SimpleRowView")
      icon?.let { safeIcon ->
        linkableText.setIconResource(safeIcon)
      }
      // Link events are set only when the model returns a non-null value for this Flox instance.
      getLinkEvents(flox)?.let {
        linkableText.setLinkEvents(it)
      }
    }
  }

  override fun build(flox: Flox): View {
    return IconTextLinkView(flox.currentContext)
  }

  override fun build(flox: Flox, brick: FloxBrick): View {
    return build(flox)
  }
}
