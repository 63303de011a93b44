/*
 * Supplies the CreditAssetView for ui type credits_custom_amount_text_with_image and leaves
 * filling it to the injected MoneyAmountBuilder. Each observed data value is passed to it
 * unchanged.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.MoneyAmountBuilder
import com.quanerex.android.credits.ui_components.components.views.CreditAssetView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_custom_amount_text_with_image")
class CustomAmountTextWithImageBrickViewBuilder(protected val builder: MoneyAmountBuilder = MoneyAmountBuilder()) :
    BrickViewBuilder<CreditAssetView> {

    override fun build(flox: Flox): View = CreditAssetView(flox.currentContext)

    /**
     * The brick is ignored when the view is created, so every instance starts the same and all
     * content arrives through bind.
     */
    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: CreditAssetView, brick: FloxBrick) {
        // Observation is tied to the activity, so updates reach the view only while that lifecycle
        // allows.
        brick.liveData?.observe(flox.activity) { model ->
            builder.bind(flox, view, model)
        }
    }
}
