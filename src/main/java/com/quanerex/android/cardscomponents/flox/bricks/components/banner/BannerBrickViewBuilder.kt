/*
 * Inflates the cards banner layout and fills it from a BannerBrickData. build creates the view
 * without data; bind, called later with the brick, sets the button text and click actions, the
 * title and subtitle with matching accessibility descriptions, and a rounded background. bind does
 * nothing when the Flox has no activity or the brick carries no data. The button field is
 * reassigned on every bind, so it refers to the last bound view.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.banner

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.cardscomponents.CardsComponentsColors
import com.quanerex.android.cardscomponents.CardsComponentsDimens
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.CardsComponentsLayouts
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class BannerBrickViewBuilder : BrickViewBuilder {

    lateinit var button: AndesButton

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {

        // The activity is needed for the dimension and colour lookups; without it the inflated
        // view stays as the layout left it.
        flox.safeActivity?.let { activity ->
            (brick.data as BannerBrickData?)?.let { data ->
                button = view.findViewById(CardsComponentsIds.btBanner)
                button.text = data.getButtonText()
                // Each tap performs the events in list order on the same Flox; with null events
                // the tap does nothing.
                button.setOnClickListener {
                    data.events?.forEach { event -> flox.performEvent(event) }
                }

                // Title and subtitle are set as both text and content description, so screen
                // readers announce the same words that are shown.
                view.findViewById<TextView>(CardsComponentsIds.tvTitle).apply {
                    data.getTitle()?.let {
                        text = it
                        contentDescription = it
                    }
                }

                view.findViewById<TextView>(CardsComponentsIds.tvContent).apply {
                    data.getSubTitle()?.let {
                        text = it
                        contentDescription = it
                    }
                }

                view.findViewById<ConstraintLayout>(CardsComponentsIds.clContainer).apply {
                    // A new GradientDrawable replaces the container background on each bind. Its
                    // corner radius is read in pixels from the dimension resource and its fill
                    // comes from a fixed colour resource.
                    background = GradientDrawable().apply {
                        cornerRadius =
                            activity.resources.getDimension(CardsComponentsDimens.cards_components_unlock_card_container_border_radius)
                        setColor(
                            ContextCompat.getColor(
                                activity,
                                CardsComponentsColors.cards_components_meli_secondary_background_color
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The layout is inflated with a null parent, so no data is applied until bind runs.
     */
    override fun build(flox: Flox): View {
        return u.d(flox, "flox").inflate(
            CardsComponentsLayouts.cards_components_banner,
            null
        )
    }

    /**
     * The brick is not used here; content is applied only in bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View {
        return build(flox)
    }
}
