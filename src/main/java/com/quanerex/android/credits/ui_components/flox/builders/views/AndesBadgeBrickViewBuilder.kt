/*
 * Shows a badge whose text and type come from the brick's live data. build creates an empty
 * AndesBadgeView, and bind reapplies the shared builder on every emission.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import com.quanerex.android.credits.ui_components.components.builders.AndesBadgeBuilder
import com.quanerex.android.credits.ui_components.components.views.AndesBadgeView
import com.quanerex.android.credits.ui_components.flox.dtos.AndesBadgeDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_badge")
internal class AndesBadgeBrickViewBuilder(
    val builder: AndesBadgeBuilder = AndesBadgeBuilder()
) : BrickViewBuilder<AndesBadgeView> {

    override fun build(flox: Flox): AndesBadgeView = AndesBadgeView(flox.currentContext)

    override fun bind(flox: Flox, view: AndesBadgeView, brick: FloxBrick) {
        // With no live data, the badge is never filled.
        brick.liveData?.observe(flox.activity) { data ->
            (data as? AndesBadgeDTO)?.let {
                builder.apply {
                    text = it.text
                    type = it.type
                }.applyTo(view)
            }
        }
    }

}
