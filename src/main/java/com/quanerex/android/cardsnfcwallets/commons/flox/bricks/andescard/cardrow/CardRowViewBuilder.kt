/*
 * Inflates a default row layout and, on each value of the brick's live data, adds one new
 * LinearLayout per present side container, in the order left, center, right. Each container takes
 * its orientation, gravity and margins from its CardContainerBrickData and holds the view Flox
 * builds from that container brick. Observation starts only when Flox has an activity, which
 * serves as the lifecycle owner for the updates.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.andescard.cardrow

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.quanerex.android.cardsnfcwallets.commons.LayoutResources
import com.quanerex.android.cardsnfcwallets.commons.extensions.setMargins
import com.quanerex.android.cardsnfcwallets.commons.extensions.setOrientation
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.andescard.cardcontainer.CardContainerBrickData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.util.Locale

class CardRowViewBuilder : BrickViewBuilder {

    companion object ViewCompanion {
        const val INITIAL_VALUE = 0

        fun setupContainer(
            flox: Flox,
            container: LinearLayout,
            brick: FloxBrick<*>,
            data: CardContainerBrickData
        ) {
            setOrientation(data.orientation, container)
            // Matching ignores case under the root locale, so "Center" and "CENTER" both give
            // Gravity.CENTER; any other text leaves the container's gravity as it was.
            when (data.gravity.lowercase(Locale.ROOT)) {
                "top" -> container.gravity = Gravity.TOP
                "bottom" -> container.gravity = Gravity.BOTTOM
                "center" -> container.gravity = Gravity.CENTER
                "center_vertical" -> container.gravity = Gravity.CENTER_VERTICAL
                "center_horizontal" -> container.gravity = Gravity.CENTER_HORIZONTAL
                "start" -> container.gravity = Gravity.START
                "end" -> container.gravity = Gravity.END
                "fill" -> container.gravity = Gravity.FILL
                "fill_vertical" -> container.gravity = Gravity.FILL_VERTICAL
                "fill_horizontal" -> container.gravity = Gravity.FILL_HORIZONTAL
            }
            // The brick's margins go in together with a default of 16 on each side; how the two
            // combine is decided inside setMargins.
            container.setMargins(data.margins, Margins(16, 16, 16, 16))
            // The container brick itself is built by Flox, and its view becomes the only child
            // this method adds to the container.
            container.addView(flox.buildBrick(brick))
        }
    }

    override fun build(flox: Flox): View =
        LayoutInflater.from(flox.currentContext)
            .inflate(LayoutResources.cards_nfc_wallets_commons_default_brick, null)

    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Without an activity nothing is observed and the row stays as inflated.
        flox.safeActivity?.let {
            brick.liveData?.observe(it, Observer<Any?> { value ->
                val data = value as? CardRowBrickData ?: return@Observer
                // The cast throws unless the root of the inflated default layout is a
                // LinearLayout.
                val row = view as LinearLayout
                // One container per side of the row
                listOf(data.leftBrick, data.centerBrick, data.rightBrick).forEach { containerBrick ->
                    val containerData = containerBrick?.data ?: return@forEach
                    // Earlier containers are never removed, so two emissions with all three sides
                    // leave six containers in the row.
                    val container = LinearLayout(view.context)
                    setupContainer(flox, container, containerBrick, containerData)
                    row.addView(container)
                }
            })
        }
    }
}
