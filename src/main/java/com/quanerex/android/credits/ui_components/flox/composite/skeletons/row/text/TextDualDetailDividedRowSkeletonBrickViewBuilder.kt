/*
 * Builds and binds the divided dual-detail text row skeleton: build passes the brick's model to
 * TextDualDetailDividedRowSkeletonFactory, and bind forwards values from the brick's LiveData to
 * the view's bindData.
 */
package com.quanerex.android.credits.ui_components.flox.composite.skeletons.row.text

import androidx.lifecycle.Observer
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.skeletons.row.text.TextDualDetailDividedRowSkeletonFactory
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_text_row_skeleton:dual_detail_divided")
class TextDualDetailDividedRowSkeletonBrickViewBuilder :
    BrickViewBuilder<ComponentFrameLayout, TextDualDetailDividedRowSkeletonDTO> {
    /**
     * Always returns null; a view is only made by the overload that receives a brick.
     */
    override fun build(flox: Flox): ComponentFrameLayout? = null

    /**
     * The factory is created before runCatching, so exceptions from its constructor escape this
     * method.
     */
    override fun build(flox: Flox, brick: FloxBrick<TextDualDetailDividedRowSkeletonDTO>?): ComponentFrameLayout? =
        with(TextDualDetailDividedRowSkeletonFactory(flox.currentContext)) {
            runCatching {
                // A missing brick, data or model makes build return null; the empty
                // ComponentFrameLayout is returned only when something in this block throws.
                brick?.data
                    ?.model
                    ?.let { model ->
                        createSkeleton(model)
                    }
            }.getOrElse {
                // Falls back to an empty container when the skeleton can't be built
                ComponentFrameLayout(flox.currentContext)
            }
        }

    override fun bind(flox: Flox, view: ComponentFrameLayout, brick: FloxBrick<TextDualDetailDividedRowSkeletonDTO>) {
        // A null LiveData from the helper leaves the view unobserved; otherwise each emitted value
        // is passed to bindData, with flox.activity as the lifecycle owner.
        BannerRightImageUtils.getBrickLiveData(view, "view", brick, "brick")?.observe(
            flox.activity,
            Observer<Any?>(view::bindData)
        )
    }
}
