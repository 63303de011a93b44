/*
 * Supplies the view for "credits_informative_message" bricks: build returns an
 * InformativeMessageView, and bind keeps it in step with the brick's LiveData by passing each
 * value, together with the Flox instance, to InformativeMessageBuilder.buildAndUpdate.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.credits.ui_components.components.builders.InformativeMessageBuilder
import com.quanerex.android.credits.ui_components.components.views.InformativeMessageView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_informative_message")
class InformativeMessageBrickViewBuilder(
    private val builder: InformativeMessageBuilder = InformativeMessageBuilder()
) : BrickViewBuilder {

    override fun build(flox: Flox, brick: FloxBrick) = build(flox)

    override fun build(flox: Flox) = InformativeMessageView(flox.currentContext)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The view must be the one build created; any other type throws ClassCastException.
        val messageView = view as InformativeMessageView
        // LiveData also delivers its current value, if one is set, once the activity is active, so
        // an already loaded message shows right away. A null liveData means no updates.
        brick.liveData?.observe(
            flox.activity,
            InformativeMessageValueObserver { data -> builder.buildAndUpdate(flox, messageView, data) }
        )
    }

    /**
     * Turns a lambda into an Observer and forwards values as they are.
     */
    class InformativeMessageValueObserver(
        private val function: (Any?) -> Unit
    ) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            function(value)
        }
    }
}
