/*
 * Loads the drawable for one thumbnail item by handing the model's image, in string form, to a
 * resource provider built from the view's context.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.graphics.drawable.Drawable
import com.quanerex.android.andesui.thumbnailmultiple.AndesThumbnailMultiple
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailMultipleItemModel
import com.quanerex.android.credits.ui_components.components.utils.buildResourceProvider

/**
 * Suspends while execute runs; a null result makes the !! assertion throw NullPointerException.
 */
suspend fun AndesThumbnailMultiple.loadAndesThumbnailMultipleDrawable1(model: AndesThumbnailMultipleItemModel): Drawable =
    (
        this.context.buildResourceProvider("${model.image}")
    ).execute()!!
