/*
 * Builds and binds the Flox brick whose ui type is "ccdd_date_selector". It creates a bucket list
 * view, fills it from the brick's model with every state uppercased, and on selection performs the
 * chosen bucket's Flox event.
 */
package com.quanerex.android.creditcard.duedate.components.builders

import android.view.View
import com.quanerex.android.creditcard.duedate.components.models.DateSelectorBucketModel
import com.quanerex.android.creditcard.duedate.components.models.DateSelectorModel
import com.quanerex.android.creditcard.duedate.components.views.DateSelectorBucketList
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "ccdd_date_selector")
class DateSelectorBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View {
        return DateSelectorBucketList(flox.getCurrentContext())
    }

    /**
     * The brick is not used at creation; all data arrives later in bind.
     */
    override fun build(flox: Flox, flox_brick: FloxBrick): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, flox_brick: FloxBrick) {
        with(view as DateSelectorBucketList) {
            // With no model attached, bind leaves the view untouched.
            val model = flox_brick.getData() as DateSelectorModel? ?: return@with
            // Copies each bucket with an uppercased state, e.g. "idle" becomes "IDLE".
            list = model.buckets.map { it.copy(state = it.state.uppercase()) }

            // The index is ignored, and a bucket without an event does nothing when selected.
            onBucketSelected = { _: Int, bucket: DateSelectorBucketModel ->
                bucket.event?.let { flox.performEvent(it) }
            }
        }
    }
}
