/*
 * A Flox view builder registered for the ui type "cccp_image_container" that creates an
 * ImageContainerView2 and binds brick data to it. Both build overloads return a fresh view from
 * the current context. bind then observes the brick's live data for the lifecycle of flox.activity
 * and passes each update to a BrickBindingObserver.
 */
package com.quanerex.android.creditcard.changepin.components.brickviewbuilders

import android.view.View
import com.quanerex.android.cardform.base.BrickBindingObserver
import com.quanerex.android.creditcard.changepin.components.builders.ImageContainerBuilder
import com.quanerex.android.creditcard.changepin.components.views.ImageContainerView2
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "cccp_image_container")
class ImageContainerBrickViewBuilder @JvmOverloads constructor(
    @JvmField val builder: ImageContainerBuilder = ImageContainerBuilder()
) : BrickViewBuilder {

    override fun build(flox: Flox): View {
        return ImageContainerView2(flox.currentContext)
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View {
        // The brick plays no part in building the view; its data reaches the view only through
        // bind.
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // This cast throws ClassCastException if the view was not created by build.
        val imageContainerView = view as ImageContainerView2
        // Nothing is observed when the brick has no live data, and the observer stops receiving
        // updates when the activity's lifecycle ends.
        brick.liveData?.observe(flox.activity, BrickBindingObserver(this, imageContainerView, 3))
    }
}
