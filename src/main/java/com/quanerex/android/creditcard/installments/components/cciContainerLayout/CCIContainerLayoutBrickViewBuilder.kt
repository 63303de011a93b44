/*
 * Builds and binds the view for bricks of UI type cci_container_layout. build creates a
 * StackedContainerLayout with a fixed id. bind casts the view back to that type, runs the model's
 * bind each time the brick's live data emits, and on a reload binds again with the reloaded brick.
 */
package com.quanerex.android.creditcard.installments.components.cciContainerLayout

import android.view.View
import com.quanerex.android.creditcard.installments.R
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "cci_container_layout")
class CCIContainerLayoutBrickViewBuilder(val viewBuilder: CciContainerModel = CciContainerModel()) :
    BrickViewBuilder {
    override fun build(flox: Flox): View {
        return StackedContainerLayout(flox.currentContext).apply {
            id = R.id.credit_card_installments_container_layout
        }
    }

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    /**
     * The cast throws if the view was not created by build.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick) =
        bindBrick(flox, view as StackedContainerLayout, brick)

    private fun bindBrick(flox: Flox, view: StackedContainerLayout, brick: FloxBrick) =
        with(view) {
            brick.liveData?.observe(flox.activity) { viewBuilder.bind(flox, view, brick) }

            brick.setReloadListener { reloadedBrick ->
                this@CCIContainerLayoutBrickViewBuilder.bind(flox, view, reloadedBrick)
            }
        }
}
