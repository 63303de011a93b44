/*
 * Builds and binds ccc_challenge_row bricks for Flox. Build makes a ChallengeCardView, and bind
 * observes the brick's live data, passing each emitted map and the card to
 * ChallengeContentBuilder.
 */
package com.quanerex.android.creditcard.challenges.components.builders

import android.view.View
import com.quanerex.android.creditcard.challenges.components.views.ChallengeCardView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "ccc_challenge_row")
class ChallengeRowBrickViewBuilder(
    private val builder: ChallengeContentBuilder = ChallengeContentBuilder()
) : BrickViewBuilder {

    override fun build(flox: Flox): View =
        ChallengeCardView(flox.currentContext)

    override fun build(flox: Flox, brick: FloxBrick<*>): View =
       build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // This assumes the view came from build; any other view type throws ClassCastException.
        val binder = view as ChallengeCardView
        // With no live data, nothing is observed; updates follow the activity's lifecycle.
        brick.getLiveData()?.observe(
            flox.activity,
            { builder.buildContent(flox, it as MutableMap<String, Any?>, binder) }
        )
    }

}
