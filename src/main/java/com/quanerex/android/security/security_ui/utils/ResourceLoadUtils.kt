/*
 * Extension helpers that load on-demand images and Canvas animations into views and report load
 * failures to the screen-lock tracker. The image path configures a loader with a key and a
 * listener bound to the view, then starts it, and reports synchronous exceptions through
 * trackLoadError. The animation path pairs the key with a callback and with options from
 * buildAnimationOptions. decodeDrawable turns an okio Source into a BitmapDrawable.
 */
package com.quanerex.android.security.security_ui.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.quanerex.android.app_theme.core.ThemeConfig
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.security.security_ui.presentation.model.ResourceType
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager
import com.quanerex.android.security.security_ui.track.ScreenLockTracker
import okio.Source
import okio.buffer

/**
 * Carga una imagen desde ODR en el ImageView. Si la carga falla, se registra el error.
 */
fun ImageView.loadOdrImage(keyODR: String) {
    // Only exceptions thrown while creating, configuring or starting the loader are caught here,
    // and they are tracked as IMAGE.
    try {
        with(ImageLoaderProvider.create()) {
            setResourceName(keyODR)
            setListener(ImageResourceListener(this@loadOdrImage))
            load()
        }
    } catch (exception: Exception) {
        trackLoadError(keyODR, exception, ResourceType.IMAGE)
    }
}

/**
 * Carga una animación Canvas desde ODR.
 */
fun CanvasAnimationView.loadCanvasAnimation(keyODR: String, animationCount: Int?) {
    val callback = AnimationLoadCallback(keyODR, this)

    load(
        CanvasResource.Odr(keyODR),
        callback,
        buildAnimationOptions(animationCount)
    )
}

/**
 * The buffered source is closed by use once decoding returns, which also closes the wrapped
 * source.
 */
fun decodeDrawable(context: Context, source: Source): BitmapDrawable =
    source.buffer().use { bufferedSource ->
        context.resources
            .let { resources ->
                BitmapFactory.decodeStream(bufferedSource.inputStream())
                    .let { BitmapDrawable(resources, it) }
            }
    }

/**
 * Looping and autoplay are off; a non-null animationCount is passed to withFallbackResource, and
 * null leaves it unset.
 */
fun buildAnimationOptions(animationCount: Int?): CanvasAnimationOptions =
    CanvasAnimationOptions()
        .withLoopAnimation(false)
        .withAutoPlay(false)
        .withAnimationCount(0)
        .apply { animationCount?.let { withFallbackResource(it) } }

fun trackLoadError(keyODR: String, throwable: Throwable, resourceType: ResourceType) {
    // For example, ResourceType.IMAGE becomes "image"; a null message becomes an empty reason.
    val stringType = resourceType.name.lowercase()
    val reason = throwable.message.orEmpty()
    val stateProvider = ScreenLockStateManager()
    // An empty current theme is sent as the literal text "null".
    val theme: String = ThemeConfig.currentTheme.ifEmpty { "null" }
    // Only the tracker call is guarded; the state manager is created outside the try block.
    try {
        ScreenLockTracker().let { lockTracker ->
            ScreenLockTracker.trackOdrFailed(
                stateProvider,
                theme,
                keyODR,
                stringType,
                reason
            ).send()
        }
    } catch (e: Exception) {
        // Los errores de tracking se ignoran.
    }
}
