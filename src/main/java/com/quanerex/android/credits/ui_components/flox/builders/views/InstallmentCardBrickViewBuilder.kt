/*
 * Supplies the view for "credits_installment_card" bricks: build creates an InstallmentCardView
 * whatever the brick holds, and bind passes each value from the brick's LiveData to
 * CardComponentsBuilder.installmentCard along with the Flox instance and that view.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.credits.ui_components.components.builders.CardComponentsBuilder
import com.quanerex.android.credits.ui_components.components.views.InstallmentCardView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_installment_card")
class InstallmentCardBrickViewBuilder (
    private val builder: CardComponentsBuilder = CardComponentsBuilder()
) : BrickViewBuilder {
    /**
     * The brick is ignored, so every card starts as the same empty view and gets its content only
     * in bind.
     */
    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun build(flox: Flox): View {
        return InstallmentCardView(flox.currentContext)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The view must be the one build created; any other type throws ClassCastException.
        val cardView = view as InstallmentCardView
        // Each bind call adds its own observer, scoped to the activity's lifecycle, and a null
        // liveData leaves the card empty.
        brick.liveData?.observe(
            flox.activity,
            InstallmentCardValueObserver { data ->
                builder.installmentCard(flox, cardView, data)
            }
        )
    }

    /**
     * Turns a lambda into an Observer and forwards each value unchanged.
     */
    class InstallmentCardValueObserver(
        private val function: (Any?) -> Unit
    ) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            function(value)
        }
    }

}
