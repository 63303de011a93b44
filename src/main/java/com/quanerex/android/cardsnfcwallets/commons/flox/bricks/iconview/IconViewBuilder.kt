/*
 * Shows an icon brick as a bare ImageView. Build inflates a layout only to take the icon view out
 * of it. Bind loads the icon, applies margins and size, and wires the click event from
 * IconBrickData.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.iconview

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.quanerex.android.cardsnfcwallets.commons.R
import com.quanerex.android.cardsnfcwallets.commons.extensions.loadOdr
import com.quanerex.android.cardsnfcwallets.commons.extensions.setMargins
import com.quanerex.android.cardsnfcwallets.commons.extensions.setViewSize
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class IconViewBuilder : BrickViewBuilder {

    companion object {
    }

    override fun build(flox: Flox): View {
        val view = LayoutInflater.from(flox.currentContext)
            .inflate(R.layout.cards_nfc_wallets_commons_icon_brick, null)

        val rootView = view.findViewById<LinearLayout>(R.id.parent_icon_brick)
        val iconView = rootView.findViewById<ImageView>(R.id.cards_icon)

        // Detach the icon from its inflated parent so it can be used as the brick view
        rootView.removeView(iconView)

        return iconView
    }

    override fun build(flox: Flox, brick: FloxBrick<*>?): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {

        // The view must be the ImageView returned by build, or this cast throws.
        val iconView = view as ImageView

        (brick.data as IconBrickData?)?.also {
            // Each also returns the same data, so loading, sizing and click wiring run in sequence
            // on it, and all of them are skipped when the brick has no data.
            iconView.loadOdr(it.icon, null)
            // Zero margins are passed as the second argument to setMargins.
            iconView.setMargins(it.margins, Margins(0, 0, 0, 0))
        }?.also {
            iconView.setViewSize(it.size.width, it.size.height)
        }?.also{
            // A listener is attached only when an event is present, so a rebound view with no
            // event keeps whatever listener it already had.
            it.event?.also { event ->
                iconView.setOnClickListener { flox.performEvent(event) }
            }
        }
    }

}
