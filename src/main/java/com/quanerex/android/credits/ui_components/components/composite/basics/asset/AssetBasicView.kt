/*
 * Shows one asset child for an AssetBasicModel and prefers an image view over a thumbnail view.
 * updateModel rebinds the model and rebuilds that child. Thumbnail state reaches the child only
 * when it is a thumbnail.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.asset

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.get
import com.quanerex.android.andesui.thumbnail.state.AndesThumbnailState
import com.quanerex.android.credits.ui_components.components.composite.base.ModelComponent
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.image.ImageAssetView
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.thumbnail.ThumbnailBasicView

class AssetBasicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    model: AssetBasicModel,
) : ModelComponent(context, attrs, defStyle, model) {

    private fun setAssetView(model: AssetBasicModel) {
        // Clears the previous child, so repeated rebuilds keep at most one child.
        removeAllViews()
        var componentView : ModelComponent?

        // An image takes precedence over a thumbnail
        componentView = if (model.image != null) {
            ImageAssetView(context, model.image)
        } else {
            model.thumbnail?.let { ThumbnailBasicView(context, it) }
        }

        if(componentView != null) addView(componentView)
    }

    override fun initView() {
        setAssetView(model as AssetBasicModel)
    }

    fun updateModel(model: AssetBasicModel) {
        bindModel(model)
        setAssetView(model)
    }
    fun setThumbnailState(state: AndesThumbnailState) {
        // Needs a child at index 0: when the model had neither an image nor a thumbnail, get
        // throws IndexOutOfBoundsException. When the child is an image, the call does nothing.
        val thumbnailView = get(0)
        if(thumbnailView is ThumbnailBasicView) {
           thumbnailView.setState(state)
        }
    }
}
