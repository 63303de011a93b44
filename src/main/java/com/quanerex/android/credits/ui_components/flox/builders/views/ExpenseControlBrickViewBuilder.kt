/*
 * Supplies the view for "credits_expense_control" bricks: build creates an ExpenseControlView, and
 * bind hooks it to the brick's live data so BadgeTextBuilder redraws it on every emitted value.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.credits.ui_components.components.builders.BadgeTextBuilder
import com.quanerex.android.credits.ui_components.components.views.ExpenseControlView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@StabilityInferred(parameters = 0)
@FloxUiType(uiType = "credits_expense_control")
class ExpenseControlBrickViewBuilder(private val builder: BadgeTextBuilder = BadgeTextBuilder()) :
    BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // Throws ClassCastException for any view that build did not create.
        val convertedView = view as ExpenseControlView
        // A brick without liveData is never updated, and updates stop once the activity's
        // lifecycle is destroyed.
        brick.liveData?.observe(flox.activity) { data -> builder.bind(convertedView, data, flox, brick) }
    }

    override fun build(flox: Flox): View {
        return ExpenseControlView(flox.currentContext)
    }

    /**
     * The brick is ignored, and a null flox throws NullPointerException.
     */
    override fun build(flox: Flox?, brick: FloxBrick?): View {
        return build(flox!!)
    }
}
