/*
 * Backs "transparent_activity" bricks with an AcqLoadingLayout and also acts as a DataDispatcher
 * event listener. Binding observes the brick's live data and calls the open onBind hook on every
 * change. Subclasses can customise only onBind and onEvent, since the other overrides are final.
 * The key and activity fields must be set before a matching event arrives. onEvent then
 * unsubscribes from that key and finishes the activity.
 */
package com.quanerex.android.credit_card.acquisition.builders

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.internal.mlkit_vision_common.v
import com.quanerex.android.credit_card.acquisition.views.AcqLoadingLayout
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "transparent_activity")
open class AcqTransparentActivityBrickBuilder : BrickViewBuilder, EventListener {

    /**
     * Event key checked by onEvent; while it is null, the unsubscribe step is skipped.
     */
    var key: String? = null
    var activity: AppCompatActivity? = null
    private val dispatcher = DataDispatcher

    final override fun build(flox: Flox): View {
        return AcqLoadingLayout(v.b(flox).baseContext)
    }

    final override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    final override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val loadingLayoutView = view as AcqLoadingLayout
        // The emitted value is dropped; onBind receives only the brick, flox and view.
        brick.liveData?.observe(v.b(flox), AcqTransparentActivityObserver{
            onBind(brick, flox, loadingLayoutView)
        })
    }

    // Invoked each time the brick data changes.
    @SuppressWarnings("EmptyFunctionBlock")
    open fun onBind(brick: FloxBrick, flox: Flox, loadingLayoutView: AcqLoadingLayout) {

    }

    final override fun engineClass(): Class<*> {
        return BaseEventDispatcher::class.java
    }

    override fun onEvent(bundle: Bundle) {
       // Only an explicit true under the key closes the screen; a missing entry falls back to
       // false and is ignored.
       if(bundle.getBoolean(key, false)) {
           // Unsubscribing first stops this listener from receiving more events for the key once
           // its activity is finishing.
           key?.let { dispatcher.unsubscribe(it, this) }
            activity?.finish()
        }
    }

    final override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }
}
