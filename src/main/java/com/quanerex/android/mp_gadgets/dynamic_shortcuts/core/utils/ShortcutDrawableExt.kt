/*
 * Resolves a dynamic-shortcut icon to a Drawable and pairs it with a flag that is true only when
 * the image came from the remote loader. getImageSuspend first looks up the icon id in one of two
 * bundled maps, chosen by the current app theme, and a hit is served from local resources. A miss
 * calls getRemoteImage on the IO dispatcher, which turns the callback-based canvas image loader
 * into a suspend call. A null remote result or any thrown exception falls back to the caller's
 * drawable resource.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.quanerex.android.everest_canvas.api.CanvasCoreModule
import com.quanerex.android.everest_canvas.api.CanvasManagerLoaderInterface
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.app_theme.core.ThemeConfig
import com.quanerex.android.mp_gadgets.gadgets.Drawables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends until the loader reports back. Success resumes with the drawable, and failure resumes
 * with null rather than throwing, so callers see a missing image as null.
 */
internal suspend fun getRemoteImage(context: Context, resource: String): Drawable? =
    suspendCancellableCoroutine<Drawable?> { continuation ->
        val onLoadSuccess: (Drawable) -> Unit = { drawable ->
            continuation.resume(drawable, null)
        }
        val onLoadFailure: () -> Unit = {
            continuation.resume(null, null)
        }
        CanvasCoreModule.manager.get<CanvasManagerLoaderInterface>().withCanvasImageLoadCallback(
            RemoteImageCallback(resource, onLoadFailure, onLoadSuccess)
        ).load(context, resource)
    }

private val defaultShortcutIconIds: Map<String, Int> =
    mapOf( "dynamic_shortcut_transferir" to Drawables.mp_gadgets_gadgets_dynamic_shortcut_transferir,
        "dynamic_shortcut_delivery" to Drawables.mp_gadgets_gadgets_dynamic_shortcut_delivery,
        "dynamic_shortcut_codigo_qr" to Drawables.mp_gadgets_gadgets_dynamic_shortcut_codigo_qr,
        "dynamic_shortcut_pix" to Drawables.mp_gadgets_gadgets_dynamic_shortcut_pix,
        "dynamic_shortcut_subte_qr" to Drawables.mp_gadgets_gadgets_dynamic_shortcut_subte_qr)

/**
 * Keys mirror defaultShortcutIconIds, so switching themes swaps the artwork but keeps the same ids
 * local.
 */
private val rebrandingShortcutIconIds: Map<String, Int> =
    mapOf( "dynamic_shortcut_transferir" to Drawables.mp_gadgets_gadgets_dynamic_shortcut_transferir_rebranding,
        "dynamic_shortcut_delivery" to Drawables.mp_gadgets_gadgets_dynamic_shortcut_delivery_rebranding,
        "dynamic_shortcut_codigo_qr" to Drawables.mp_gadgets_gadgets_dynamic_shortcut_codigo_qr_rebranding,
        "dynamic_shortcut_pix" to Drawables.mp_gadgets_gadgets_dynamic_shortcut_pix_rebranding,
        "dynamic_shortcut_subte_qr" to Drawables.mp_gadgets_gadgets_dynamic_shortcut_subte_qr_rebranding
    )

suspend fun getImageSuspend(
    @DrawableRes fallbackIconId: Int,
    context: Context,
    iconId: String
): Pair<Drawable?,Boolean> {
    // The rebranded icons belong to the "yellowblue-light" theme
    val shortcutIconIds = when(ThemeConfig.currentTheme) {
        "yellowblue-light" -> rebrandingShortcutIconIds
        else -> defaultShortcutIconIds
    }

    // A Pair is never null, so the elvis branch runs only for ids absent from the map. For
    // example, "dynamic_shortcut_pix" under "yellowblue-light" yields the rebranded drawable with
    // false, even if getDrawable returned null.
    return shortcutIconIds[iconId]?.let { drawableRes ->
        Pair(ResourcesCompat.getDrawable(context.resources, drawableRes, null), false)
    } ?: try{
        val image = withContext(Dispatchers.IO) {
           getRemoteImage(context = context, resource = iconId)
        } as Drawable?
        image?.let { Pair(it, true) } ?: Pair(ResourcesCompat.getDrawable(context.resources, fallbackIconId, null), false)
    }catch (e: Exception){
        Pair(ResourcesCompat.getDrawable(context.resources, fallbackIconId, null), false)
    }
}
