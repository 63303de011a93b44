/*
 * Inflates the mini card V5 layout and keeps it in sync with a brick's live data. It also offers
 * parseData, which the deep link handler uses to turn untyped section maps into typed models.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.minicardV5

import android.view.View
import com.quanerex.android.cardsengagement.commons.GsonHelper
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow.BrickViewObserver
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference

class MiniCardV5ViewBuilder : BrickViewBuilder {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun <T> parseData(data: Map<*, *>, clazz: Class<T>, flox: Flox): T =
        flox.floxGsonParser.gson.fromJson(GsonHelper.instance.toJson(data), clazz)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // A weak reference keeps the observer from holding the view alive after it is gone.
        val weakView: WeakReference<View> = WeakReference(view)
        // Without an activity there is no lifecycle owner, so the brick is never observed.
        flox.safeActivity?.let { activity ->
            brick.liveData?.observe(activity, BrickViewObserver(brick, weakView, this, flox, 10))
        }
    }

    override fun build(flox: Flox): View =
        flox.inflater.inflate(
            LayoutIds.cards_engagement_flox_wrapper_mini_card_v5,
            null
        )

    /**
     * The brick is ignored; every brick gets the same inflated layout.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)
}
