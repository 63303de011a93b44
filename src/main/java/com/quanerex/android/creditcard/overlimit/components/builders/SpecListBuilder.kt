/*
 * Registers a view builder for the credit_card_overlimit_spec_list UI type that creates a
 * SpecListView and fills it with the item strings from the brick's SpecListModel.
 */
package com.quanerex.android.creditcard.overlimit.components.builders

import android.view.View
import com.quanerex.android.creditcard.overlimit.components.models.SpecListModel
import com.quanerex.android.creditcard.overlimit.components.views.SpecListView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credit_card_overlimit_spec_list")
class SpecListBuilder : BrickViewBuilder {
    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun build(flox: Flox): View = SpecListView(flox.currentContext)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The view must be the one build returned, or this cast throws.
        val specListView = view as SpecListView
        // Null data leaves the view's current list as it is.
        val data = brick.data as SpecListModel?
        data?.let {
            specListView.list = data.items
        }
    }
}
