/*
 * Inflates the delayed landing layout and, in bind, fills it from the brick: populate colors the
 * background, appends one view per child brick and performs the optional event. bind also
 * registers a BrickReloadDispatcher with id 0, which on reload inflates a new layout into the
 * activity's placeholder and populates it again. It also observes the brick's overlay LiveData
 * with the activity as lifecycle owner. Nothing is bound while flox has no activity.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.delayedLandingLayout

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.modal.full.adapter.DispatchFunction
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.CardsComponentsLayouts
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference

class DelayedLandingBrickViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View {
        return u.d(flox, "flox").inflate(
            CardsComponentsLayouts.cards_components_delayed_landing_layout, null
        )
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val activity = flox.safeActivity
        activity?.let {
            populate(flox, view, brick)

            brick.reloadListener = BrickReloadDispatcher(
                this,
                flox,
                it,
                dispatchId = 0
            )


            //Bind to live data
            val layoutWeakReference  = WeakReference(view.findViewById<LinearLayout> (CardsComponentsIds.delayedLandingLinearLayout))
            val liveData = brick.overlayLiveData

            // The observer holds the inner LinearLayout only through a WeakReference, so the
            // activity-scoped subscription does not keep that view reachable; each value goes to a
            // DispatchFunction built from that reference, flox and the constant 22.
            liveData?.observe(
                it,
                LiveDataObserverAdapter(
                    DispatchFunction(
                        layoutWeakReference,
                        flox,
                        22
                    )
                )
            )
        }
    }

    companion object{
        fun populate(
            flox: Flox,
            view: View,
            brick: FloxBrick<*>
        ){
            // Returns silently when the brick has no data; data of another type throws
            // ClassCastException.
            val data = brick.data as DelayedLandingBrickData? ?: return
            val bricks = brick.bricks

            val layout = view.findViewById<ConstraintLayout>(CardsComponentsIds.delayedLandingContainer)

            data.backgroundColor?.apply {
                layout.setBackgroundColor(Color.parseColor(this))
            }

            val container = view.findViewById<LinearLayout>(CardsComponentsIds.delayedLandingLinearLayout)

            // Appends without clearing, so populate relies on receiving a freshly inflated view.
            bricks.map {
                container.addView(flox.buildBrick(it))
            }

            data.event?.also {flox.performEvent(it) }
        }
    }
}
