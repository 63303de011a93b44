/*
 * Creates an empty secure field view. On bind, it subscribes a BrickViewObserver holding this
 * builder, the view and flox to the brick's live data for the activity's lifecycle.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import com.quanerex.android.cardscomponents.flox.bricks.components.realestate.BrickViewObserver
import com.quanerex.android.credits.ui_components.components.builders.ToggleFlagBuilder
import com.quanerex.android.credits.ui_components.components.views.SecureFieldView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_secure_field")
internal class SecureFieldBrickViewBuilder(
    val builder: ToggleFlagBuilder = ToggleFlagBuilder()
) : BrickViewBuilder<SecureFieldView, Any> {
    override fun build(flox: Flox, brick: FloxBrick<Any>?) = build(flox)

    override fun build(flox: Flox) = SecureFieldView(flox.currentContext)

    override fun bind(flox: Flox, view: SecureFieldView, brick: FloxBrick<Any>) {
        // Without live data, the view stays as built. Every bind adds one more observer, and each
        // is removed only when the activity is destroyed.
        brick.liveData
            ?.observe(flox.activity, BrickViewObserver(18, this, view, flox))
    }
}
