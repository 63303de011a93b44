package com.quanerex.android.cardscomponents.flox.bricks.components.descriptionrow

import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.flox.engine.view_builders.ReloadListener
import java.io.Serializable

/**
 * Listens to brick reloads, clears the container and binds the brick again.
 *
 * @property view current view.
 * @property flox current flox instance.
 * @property builder the brick builder of the brick.
 * @property container the container where the nested bricks are placed.
 */
class BrickReloadListener(
    private val builder: BrickViewBuilder,
    private val flox: Flox,
    private val view: View,
    private val container: LinearLayout
) : ReloadListener, Serializable {

    override fun onReload(brick: FloxBrick) {
        // Assumes the listener is only created with a DescriptionRowBuilder. Any other builder
        // throws ClassCastException on reload.
        val descriptionRowBuilder = builder as DescriptionRowBuilder
        // bind appends nested bricks to this container, so it is cleared first to avoid
        // duplicating them.
        container.removeAllViews()
        descriptionRowBuilder.bind(flox, view, brick)
    }
}
