/*
 * Builds a MovementRowView and binds it by observing the brick's live data with a
 * BrickViewObserver from the default-row package. The observer is given this builder, the Flox
 * instance, the view, and the result of reading all Flox storage.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow.BrickViewObserver
import com.quanerex.android.credits.ui_components.components.builders.MovementRowBuilder
import com.quanerex.android.credits.ui_components.components.views.MovementRowView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_movements_row")
class MovementsRowBrickViewBuilder(
    val builder: MovementRowBuilder = MovementRowBuilder()
) : BrickViewBuilder {

    override fun bind(
        flox: Flox,
        view: View,
        brick: FloxBrick
    ) {
        val movementRow = view as MovementRowView
        // Storage is read once here, when bind runs and before the observer is registered; this
        // method does not re-read entries written later.
        val params = flox.storage.readAll()
        brick.getLiveData()?.observe(flox.activity, BrickViewObserver(this, flox, params, movementRow, 23))
    }

    override fun build(flox: Flox): View {
        return MovementRowView(flox.currentContext)
    }

    override fun build(
        flox: Flox,
        brick: FloxBrick
    ) = build(flox)
}
