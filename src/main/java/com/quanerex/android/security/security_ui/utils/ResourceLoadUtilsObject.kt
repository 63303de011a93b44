package com.quanerex.android.security.security_ui.utils

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.security.security_ui.presentation.model.ResourceType
import okio.Source

/**
 * The loading helpers of ResourceLoadUtils.kt under the name their callers use
 * (ResourceLoadUtils.loadOdrImage(view, key), ...). Each member calls the top-level function.
 */
object ResourceLoadUtils {

    @JvmStatic
    fun loadOdrImage(view: ImageView, keyODR: String) = view.loadOdrImage(keyODR)

    @JvmStatic
    fun loadCanvasAnimation(view: CanvasAnimationView, keyODR: String, animationCount: Int?) =
        view.loadCanvasAnimation(keyODR, animationCount)

    @JvmStatic
    fun decodeDrawable(context: Context, source: Source): BitmapDrawable =
        com.quanerex.android.security.security_ui.utils.decodeDrawable(context, source)

    @JvmStatic
    fun buildAnimationOptions(animationCount: Int?): CanvasAnimationOptions =
        com.quanerex.android.security.security_ui.utils.buildAnimationOptions(animationCount)

    @JvmStatic
    fun trackLoadError(keyODR: String, throwable: Throwable, resourceType: ResourceType) =
        com.quanerex.android.security.security_ui.utils.trackLoadError(keyODR, throwable, resourceType)
}
