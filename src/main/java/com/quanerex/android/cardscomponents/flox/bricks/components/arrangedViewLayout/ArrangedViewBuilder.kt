/*
 * Lays out a brick's children in a LinearLayout. bind applies the optional background color,
 * builds every child brick through Flox and adds each one in list order. It then observes the
 * brick's overlay LiveData for the activity's lifecycle.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.arrangedViewLayout

import android.view.View
import android.widget.LinearLayout
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.modal.full.adapter.DispatchFunction
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.CardsComponentsLayouts
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.flox.engine.view_builders.ViewBackgroundHelper

internal class ArrangedViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View {
        return u.d(flox, "flox").inflate(CardsComponentsLayouts.cards_components_arranged_view_layout, null)
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val activity = flox.safeActivity ?: return
        // Because the cast is nullable, missing data reaches applyBackground as null.
        val data = brick.data as ArrangedViewBrickData?
        ViewBackgroundHelper.applyBackground(view.findViewById<View>(CardsComponentsIds.arrangedViewLayout), data)
        val arrangedLayoutParent: LinearLayout = view.findViewById(CardsComponentsIds.arrangedViewLayout)

        brick.bricks.forEach {
            arrangedLayoutParent.addView(flox.buildBrick(it))
        }
        // Observation is skipped when overlayLiveData is null. Otherwise each update goes to a
        // DispatchFunction that holds the arranged parent and the flox.
        brick.overlayLiveData?.observe(activity, FunctionObserver(DispatchFunction(arrangedLayoutParent, flox, 21)))
    }
}
