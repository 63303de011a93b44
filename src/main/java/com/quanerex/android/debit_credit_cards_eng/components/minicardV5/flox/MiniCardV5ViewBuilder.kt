/*
 * Inflates the mini card layout for a Flox brick, then binds it by observing the brick's live data
 * with a BrickViewObserver that gets the view, this builder and the Flox instance. build must run
 * before binding is read. parseModel turns raw section maps into typed models.
 */
package com.quanerex.android.debit_credit_cards_eng.components.minicardV5.flox

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.cardsminicard.cardwidget.utils.GsonHelper
import com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow.BrickViewObserver
import com.quanerex.android.debit_credit_cards_eng.components.databinding.MiniCardV5Binding
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference

/**
 * Mini Card V5 implementation for the Flox brick
 */
class MiniCardV5ViewBuilder : BrickViewBuilder {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in build. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MiniCardV5Binding

    override fun build(flox: Flox): View? {
        binding = MiniCardV5Binding.inflate(LayoutInflater.from(flox.currentContext))

        return binding.rootLayout
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // The observer holds the view only weakly, so it does not keep the view from being garbage
        // collected.
        val viewReference: WeakReference<View> = WeakReference(view)

        val bricksLiveData = brick.liveData
        // Observation is tied to the activity's lifecycle. A brick whose live data is null gets no
        // observer.
        bricksLiveData?.observe(
            flox.activity, BrickViewObserver(brick, viewReference, this, flox)
        )
    }

    /**
     * Serializes the map to a JSON string and parses that string into the given class
     * with the Flox Gson instance.
     */
    @Suppress("RestrictedApi")
    fun <T> parseModel(data: Map<*, *>, clazz: Class<T>, flox: Flox): T {
        val jsonString = GsonHelper.serializer.toJson(data)
        return flox.floxGsonParser.gson.fromJson(jsonString, clazz)
    }
}
