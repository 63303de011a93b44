/*
 * Inflates a container layout with no parent and, in bind, fills its LinearLayout with views that
 * Flox builds from the brick's child bricks, after setting the orientation from the brick's
 * CardContainerBrickData.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.andescard.cardcontainer

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.cardsnfcwallets.commons.IdResources
import com.quanerex.android.cardsnfcwallets.commons.LayoutResources
import com.quanerex.android.cardsnfcwallets.commons.extensions.setOrientation
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class CardContainerViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View =
        LayoutInflater.from(flox.currentContext)
            .inflate(LayoutResources.cards_nfc_wallets_commons_container_default_brick, null)

    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Binding stops without touching the view when data is null, and a non-null value of
        // another type throws on this cast.
        val data = brick.data as CardContainerBrickData? ?: return
        val bricks = brick.bricks ?: return

        val container: LinearLayout = view.findViewById(IdResources.linear_brick_container)
        setOrientation(data.orientation, container)
        // Children are appended without clearing first, so binding the same view twice adds every
        // child again, in list order.
        bricks.forEach { container.addView(flox.buildBrick(it)) }

    }
}
