/*
 * Inflates the linear-buttons layout for a Flox brick and, on bind, subscribes an observer to the
 * brick's live data. Building with a brick ignores the brick and delegates to the single-argument
 * build, so both paths return the same layout. bind expects a view from build, because it looks up
 * R.id.linearButtons inside that view.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox

import android.view.View
import com.google.firebase.perf.config.u
import com.quanerex.android.andes.components.moneyamount.i
import com.quanerex.android.cardscomponents.components.linearButtons.LinearButtonsContainer
import com.quanerex.android.cardsengagement.floxwrapper.R
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.a

class LinearButtonsViewBuilder : a {

    override fun build(flox: Flox): View {
        return u.d(flox, "flox").inflate(R.layout.cards_engagement_flox_wrapper_linear_buttons, null)
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val weakReference = i.u(view, "view", brick, "brick", view)
        // Nullable: if the layout lacks this id, null is handed to the observer instead of failing
        // here.
        val linearButtons: LinearButtonsContainer? = view.findViewById(R.id.linearButtons)
        // With no activity available the block is skipped, so the view gets no brick updates.
        flox.safeActivity?.apply {
            // The activity acts as lifecycle owner for the observation, and a brick without live
            // data is skipped.
            brick.liveData?.observe(
                this,
                com.quanerex.android.cardscomponents.flox.bricks.components.button.a(
                    brick,
                    weakReference,
                    this@LinearButtonsViewBuilder,
                    flox,
                    linearButtons
                )
            )
        }
    }

    companion object {
        const val zeroValue = 0
    }
}
