package com.quanerex.android.flox.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.flox.appmonitoring.model.FloxDataPerformance
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.setup.FloxCommonSetup
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Helpers the bricks and performers share: colors, logging, fragment handling, the setup that
 * travels in bundles, and image loading through the canvas manager.
 */
object FloxUtils {

    private const val KEY_COMMON_SETUP = "FLOX_COMMON_SETUP"

    /** A color sent by the server as a color int, or null when it can't be read. */
    @JvmStatic
    fun parseColor(context: Context?, color: String?): Int? = ColorParser.parseColor(context, color)

    @JvmStatic
    fun getColor(context: Context?, color: String?): Int? = ColorParser.parseColor(context, color)

    @JvmStatic
    fun logError(flox: Flox?, message: String) {
        AppMonitoring.logs.e(message, metadata(flox))
    }

    @JvmStatic
    fun log(flox: Flox?, message: String) {
        AppMonitoring.logs.e(message, metadata(flox))
    }

    /** The metadata of the flox instance that app monitoring records with its spans and logs. */
    @JvmStatic
    fun getPerformanceData(flox: Flox?): FloxDataPerformance = FloxDataPerformance(
        id = flox?.id,
        module = flox?.floxModule,
        baseUrl = flox?.baseUrl,
        errorTeam = flox?.errorTeam,
        crashContext = flox?.crashContext,
    )

    @JvmStatic
    fun getFragmentManager(activity: Activity?): FragmentManager? =
        (activity as? FragmentActivity)?.takeUnless { it.isFinishing || it.isDestroyed }?.supportFragmentManager

    /** Commits the transaction, allowing state loss when asked to. */
    @JvmStatic
    fun commitFragment(transaction: FragmentTransaction, allowStateLoss: Boolean?) {
        if (allowStateLoss == true) transaction.commitAllowingStateLoss() else transaction.commit()
    }

    /** The setup a flox screen was started with, carried in its intent extras or saved state. */
    @JvmStatic
    fun getFloxCommonSetup(bundle: Bundle?): FloxCommonSetup? = bundle?.getFloxCommonSetup()

    @JvmStatic
    fun getCommonSetup(bundle: Bundle?): FloxCommonSetup? = bundle?.getFloxCommonSetup()

    /**
     * Loads an image (URL or image name) and hands the drawable, or null when it can't be had,
     * to [onReady] on the main thread. A fragment, when given, must still be added for the result
     * to be delivered.
     */
    @JvmStatic
    fun loadImage(context: Context, imagePath: String?, fragment: Fragment?, onReady: (Drawable?) -> Unit) {
        if (imagePath.isNullOrBlank()) {
            onReady(null)
            return
        }
        CanvasManager.getInstance().preloadImage(
            context,
            imagePath,
            null,
            object : CanvasImageLoadCallback {
                override fun onSuccess(result: Drawable) {
                    if (fragment == null || fragment.isAdded) onReady(result)
                }

                override fun onError(drawable: Drawable?) {
                    if (fragment == null || fragment.isAdded) onReady(null)
                }
            },
        )
    }

    @JvmStatic
    fun loadDrawable(context: Context, imagePath: String?, fragment: Fragment?, onReady: (Drawable?) -> Unit) =
        loadImage(context, imagePath, fragment, onReady)

    @JvmStatic
    fun loadIcon(context: Context, icon: String?, fragment: Fragment?, onReady: (Drawable?) -> Unit) =
        loadImage(context, icon, fragment, onReady)

    @JvmStatic
    fun loadDrawableFromIcon(context: Context, icon: String?, fragment: Fragment?, onReady: (Drawable?) -> Unit) =
        loadImage(context, icon, fragment, onReady)

    /** Loads an image by name with the application's context; null when it can't be had. */
    suspend fun loadDrawable(resourceName: String): Drawable? {
        val context = applicationContext() ?: return null
        return getDrawableFromODR(context, resourceName)
    }

    private fun metadata(flox: Flox?): Map<String, Any?> = getPerformanceData(flox).metadataMap

    private fun applicationContext(): Context? = runCatching {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as? Context
    }.getOrNull()
}

/** The setup stored under FLOX_COMMON_SETUP in this bundle, or null. */
@Suppress("DEPRECATION")
fun Bundle.getFloxCommonSetup(): FloxCommonSetup? = getSerializable("FLOX_COMMON_SETUP") as? FloxCommonSetup

/** Loads an image (URL or image name) and returns it once loaded, or null when it can't be had. */
suspend fun getDrawableFromODR(context: Context, resourceName: String): Drawable? =
    suspendCancellableCoroutine { continuation ->
        CanvasManager.getInstance().preloadImage(
            context,
            resourceName,
            null,
            object : CanvasImageLoadCallback {
                override fun onSuccess(result: Drawable) {
                    if (continuation.isActive) continuation.resume(result)
                }

                override fun onError(drawable: Drawable?) {
                    if (continuation.isActive) continuation.resume(null)
                }
            },
        )
    }

/** Binds the brick's data to the view through the behaviour's flox instance, if it has one. */
fun com.quanerex.android.flox.engine.FloxBehaviour.bindBrick(
    view: android.view.View,
    brick: com.quanerex.android.flox.engine.flox_models.FloxBrick<*>,
) {
    getFlox()?.bindBrick(view, brick)
}

/** Applies the brick's style (its margins) to this view. */
fun android.view.View.applyStyle(brick: com.quanerex.android.flox.engine.flox_models.FloxBrick<*>) {
    com.quanerex.android.flox.engine.styling.StyleUtils.applyMargins(brick.style, this)
}

/** Logs an error with the metadata of the flox instance; see [FloxUtils.logError]. */
fun logError(flox: Flox?, message: String) = FloxUtils.logError(flox, message)

/** A color sent by the server as a color int, or null when it can't be read. */
fun parseColor(context: Context?, color: String?): Int? = FloxUtils.parseColor(context, color)

/** The metadata of the flox instance that app monitoring records with its spans and logs. */
fun getPerformanceData(flox: Flox?): FloxDataPerformance = FloxUtils.getPerformanceData(flox)
