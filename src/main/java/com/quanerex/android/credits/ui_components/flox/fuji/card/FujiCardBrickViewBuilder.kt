/*
 * Builds the Fuji card view for a Flox brick and keeps it in step with later brick changes. build
 * makes a FujiCardView from the brick's FujiCardDTO model and returns an empty
 * ComponentFrameLayout if that throws; unlike the button builder, it attaches no delegate. bind
 * sends each LiveData value for the view and brick to a ContainerBrickBinder built with the brick
 * and the Flox instance.
 */
package com.quanerex.android.credits.ui_components.flox.fuji.card

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.flox.composite.containers.fixed_container.ContainerBrickBinder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_card.FujiCardContext
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_card.FujiCardView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_fuji_card")
internal class FujiCardBrickViewBuilder : BrickViewBuilder {

    /**
     * Yields no view when no brick is given.
     */
    override fun build(flox: Flox): View? = null

    override fun build(flox: Flox, brick: FloxBrick?): View? {
        val context = FujiCardContext(flox.currentContext)

        // Falls back to an empty container when the card can't be built from the brick data
        return runCatching {
            val data = brick?.data as FujiCardDTO?
            data?.model?.let {
                FujiCardView(context = context.context, model = it)
            }
        }.getOrElse { ComponentFrameLayout(flox.currentContext) }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val frameParent = view as ComponentFrameLayout
        val liveDataView = BannerRightImageUtils.getLiveData(
            frameParent,
            "view",
            brick,
            "brick"
        )
        liveDataView?.observe(
            flox.activity,
            FunctionObserver(ContainerBrickBinder(frameParent, brick, flox, 3))
        )
    }

    class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }
    }
}
