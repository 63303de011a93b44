/*
 * Builds the Fuji button view for a Flox brick and keeps it in step with later brick changes.
 * build turns the brick's FujiButtonDTO model into a FujiButtonView, falls back to an empty
 * ComponentFrameLayout if that throws, and attaches a FujiButtonDelegate. bind then sends each
 * LiveData value to a FloxComponentBinder.
 */
package com.quanerex.android.credits.ui_components.flox.fuji.button

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.flox.composite.progress_bar.progress_dual_text_indicator_bar.FloxComponentBinder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_button.FujiButtonContext
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_button.FujiButtonView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_fuji_button:simple")
internal class FujiButtonBrickViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View? = null

    override fun build(flox: Flox, brick: FloxBrick?): View? {
        val context = FujiButtonContext(flox.currentContext)

        // Falls back to an empty container when the button can't be built from the brick data
        val view = runCatching {
            val data = brick?.data as FujiButtonDTO?
            data?.model?.let {
                FujiButtonView(context = context.context, model = it)
            }
        }.getOrElse { ComponentFrameLayout(flox.currentContext) }
        // This also runs for the fallback container, and is skipped only when view is null.
        view?.setDelegate(FujiButtonDelegate(brick, flox))
        return view
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // Assumes the view came from build; any other view type makes this cast throw.
        val frameParent = view as ComponentFrameLayout
        val liveDataView = BannerRightImageUtils.getLiveData(
            frameParent,
            "view",
            brick,
            "brick"
        )
        // With the activity as owner, values are delivered only while it is active, and the
        // observer is removed when it is destroyed.
        liveDataView?.observe(
            flox.activity,
            FunctionObserver(FloxComponentBinder(frameParent, 22))
        )
    }

    /**
     * Adapts a plain function to Observer so that each emitted value reaches the binder.
     */
    class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }
    }
}
