/*
 * Creates a TitleView for the credits_title brick. With the Flox activity as lifecycle owner, it
 * passes each live-data value to TextStyleBuilder2's bind together with the view, and unlike the
 * link and textarea builders, passes no Flox instance.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.TextStyleBuilder2
import com.quanerex.android.credits.ui_components.components.views.TitleView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_title")
class TitleBrickViewBuilder(
    private val titleBrickBuilder: TextStyleBuilder2 = TextStyleBuilder2()
) : BrickViewBuilder {

    override fun build(flox: Flox): View = TitleView(flox.currentContext)

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val titleView = view as TitleView
        // Skipped when the brick has no live data.
        brick.liveData?.observe(flox.activity) { data ->
            titleBrickBuilder.bind(titleView, data)
        }
    }
}
