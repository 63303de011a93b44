/*
 * Inflates the linear progress layout for a Flox brick and, on bind, hooks the brick's reload
 * listener and live data to observers that share the current LinearProgressData through a mutable
 * holder and reach the view through the reference from createWeakViewReference.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.linearprogress

import android.view.View
import com.google.firebase.perf.config.u
import com.quanerex.android.andes.components.moneyamount.MoneyAmountUtils
import com.quanerex.android.cardscomponents.flox.bricks.components.delayedLandingLayout.BrickReloadDispatcher
import com.quanerex.android.cardscomponents.flox.bricks.components.realestate.BrickViewObserver
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import kotlin.jvm.internal.Ref

internal class LinearProgressViewBuilder : BrickViewBuilder {

    companion object {
        const val DEFAULT_PROGRESS = 0
    }

    override fun build(flox: Flox): View {
        return u.d(flox, "flox").inflate(
            LayoutIds.cards_engagement_flox_wrapper_linear_progress,
            null
        )
    }

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val weakReference = MoneyAmountUtils.createWeakViewReference(view, "view", brick, "brick", view)
        val dataRef = Ref.ObjectRef<LinearProgressData>()
        // When the brick has no data, this returns before any listener is attached, so that view
        // is never reloaded or observed; data of another type fails the cast instead.
        val bindData = brick.data as LinearProgressData? ?: return
        dataRef.element = bindData

        brick.setReloadListener(BrickReloadDispatcher(this, flox, view, 2))
        // Live data is observed only while safeActivity is non-null; otherwise the reload listener
        // is the only hook set.
        flox.safeActivity?.let { lifecycleOwner ->
            brick.liveData?.observe(lifecycleOwner, BrickViewObserver(2, dataRef, weakReference, this))
        }
    }
}
