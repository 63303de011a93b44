/*
 * Supplies the view for "cca_radio_list" bricks. Both build overloads create an empty
 * RadioListView. Bind observes the brick's live data for the activity's lifecycle and hands each
 * value, with the view, to RadioListOptions.updateRadioList to fill the list.
 */
package com.quanerex.android.credit_card.acquisition.cca_radioList

import android.view.View
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "cca_radio_list")
class CCARadioListBrickViewBuilder(
    val builder: RadioListOptions = RadioListOptions()
) : BrickViewBuilder {

    override fun build(flox: Flox): View {
        return RadioListView(flox.currentContext)
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val radioListView = view as RadioListView
        // Without live data, no observer is added and the list is never updated.
        brick.liveData?.observe(flox.activity, CCARadioListObserver {
            builder.updateRadioList(flox, radioListView, it)
        })
    }
}
