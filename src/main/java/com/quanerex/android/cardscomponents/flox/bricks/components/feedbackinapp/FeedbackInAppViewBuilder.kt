/*
 * Inflates the in-app feedback layout and binds it. The primary text view gets the brick's text,
 * and the primary button gets its label, optional label color, click handler and accessibility
 * info from FeedbackInApp data. Both build overloads inflate the same layout, and bind expects the
 * tvPrimary and btPrimary ids from it.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.feedbackinapp

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.google.android.gms.internal.mlkit_vision_face.t4
import com.google.firebase.perf.config.u
import com.quanerex.android.business_config_ui.presentation.components.card.ClickHandler
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.CardsComponentsLayouts
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.cardsengagement.commons.ViewUtils

class FeedbackInAppViewBuilder: BrickViewBuilder {

    override fun build(flox: Flox): View? {
        return u.d(flox, "flox").inflate(CardsComponentsLayouts.cards_components_feedback_in_app_layout, null)
    }

    /**
     * The brick is not read here. All brick-specific content is applied in bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View? {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // The value from u.h is cast to FeedbackInApp?. A null value returns before any view is
        // touched, and a non-null value of another type throws ClassCastException.
        val data = u.h(view, "view", brick, "brick") as FeedbackInApp? ?: return

        view.findViewById<TextView>(CardsComponentsIds.tvPrimary).text = data.text

        data.button.let { button ->
            view.findViewById<TextView>(CardsComponentsIds.btPrimary).apply {
                text = button.label
                // Without labelColor the button keeps the layout's color. Color.parseColor accepts
                // forms like "#RRGGBB" and throws IllegalArgumentException for an unknown string,
                // which bind does not catch.
                button.labelColor?.let {
                    t4.n(this, Color.parseColor(it))
                }
                // 17 selects this button's case in the shared click handler
                setOnClickListener(ClickHandler(flox, data, 17))
                // roleDescription is passed as a named argument alongside the button's
                // accessibility text.
                ViewUtils.setAccessibilityInfo(this, button.accessibilityText, roleDescription = button.roleDescription)
            }
        }
    }
}
