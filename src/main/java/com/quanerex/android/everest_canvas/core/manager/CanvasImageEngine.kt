/*
 * Does the loading behind the canvas manager. load resolves a source into either a ready drawable
 * or something that must be decoded. It serves decoded results from an LRU memory cache keyed by
 * source and bitmap options; otherwise it decodes and transforms on a small thread pool. Every
 * outcome goes through deliver, which acts at most once per load and on the main thread. deliver
 * sets the drawable on the view only if the view still waits for this load, and tells the callback
 * if there is one. Tint and grayscale are applied after the cache by finish, so they are not part
 * of the cache key.
 */
package com.quanerex.android.everest_canvas.core.manager

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.theme.Theme
import com.quanerex.android.everest_canvas.core.theme.ThemeChecker
import java.io.File
import java.io.IOException
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Loads images for the canvas manager: resolves a source (URL, resource id or name, theme map,
 * Uri, file, bitmap or drawable), decodes it off the main thread, applies the options (size,
 * shape, rotation, grayscale, blur, tint) and delivers the result on the main thread, into a view
 * and/or to a callback. Decoded bitmaps are kept in a memory cache by source and size.
 */
internal object CanvasImageEngine {

    /**
     * Posts to the main looper; runOnMain and the timeout both use it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Three daemon threads, so pending loads do not keep the process alive. Decoding and network
     * work run here.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(3) { runnable ->
        Thread(runnable, "canvas-image-loader").apply { isDaemon = true }
    }

    /**
     * The budget is in KiB: an eighth of the heap limit, and sizeOf is also in KiB so the units
     * agree. With a 256 MiB heap that is 32768 KiB, room for about eight 1000x1000 ARGB bitmaps of
     * about 3906 KiB each.
     */
    private val memoryCache = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 8 / 1024).toInt()) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
    }

    /** The request each view waits for; a result for an older request of the view is dropped. */
    private val pending = WeakHashMap<ImageView, Any>()

    /**
     * The client is created on the first download only.
     */
    private val httpClient: OkHttpClient by lazy { OkHttpClient() }

    fun load(
        context: Context,
        source: Any?,
        imageView: ImageView?,
        options: CanvasOptions?,
        callback: CanvasImageLoadCallback?,
        timeoutSeconds: Long? = null,
    ) {
        val appContext = context.applicationContext ?: context
        val customization = options?.customization ?: CanvasImageOptions()
        // Each load gets a fresh token object. Each newer load of a view overwrites that view's
        // entry, and deliver compares tokens by identity.
        val token = Any()
        // With WeakHashMap keys, the entry of a discarded view can go away. Access is synchronized
        // because the map is read from posted main-thread blocks.
        imageView?.let { synchronized(pending) { pending[it] = token } }

        // The placeholder is resolved on the calling thread and shown before any result. A missing
        // or broken resource gives null, and the view keeps what it showed.
        val placeholder = customization.placeHolder?.let { drawableOrNull(appContext, it) }
        runOnMain {
            if (imageView != null && placeholder != null) imageView.setImageDrawable(placeholder)
            callback?.onLoading(placeholder)
        }

        // The timeout and the real result race, and whichever calls deliver first wins; the other
        // one is dropped.
        val delivered = AtomicBoolean(false)
        val deliver: (Drawable?, Throwable?) -> Unit = { drawable, error ->
            if (delivered.compareAndSet(false, true)) {
                runOnMain {
                    // A view counts as current only if no later load has replaced this load's
                    // token. A stale result still reaches the callback but does not touch the
                    // view.
                    val current = imageView == null || synchronized(pending) { pending[imageView] === token }
                    if (drawable != null) {
                        if (imageView != null && current) {
                            applyScale(imageView, customization.scale)
                            imageView.setImageDrawable(drawable)
                        }
                        callback?.onSuccess(drawable)
                    } else {
                        // The error asset is resolved only on failure. With no error asset, the
                        // view keeps the placeholder and the callback gets null.
                        val errorDrawable = customization.onErrorAsset?.let { drawableOrNull(appContext, it) }
                        if (imageView != null && current && errorDrawable != null) imageView.setImageDrawable(errorDrawable)
                        callback?.onError(errorDrawable)
                    }
                }
            }
        }

        // The timeout does not stop the decode; it only delivers an error first. The later result
        // is then dropped by the delivered flag.
        if (timeoutSeconds != null && timeoutSeconds > 0) {
            mainHandler.postDelayed({ deliver(null, IOException("Image load timed out: $source")) }, TimeUnit.SECONDS.toMillis(timeoutSeconds))
        }

        val resolved = resolveSource(appContext, source)
        // A ready drawable skips the cache and the thread pool and is transformed on the calling
        // thread.
        if (resolved is Drawable) {
            deliver(transformDrawable(appContext, resolved, customization), null)
            return
        }
        if (resolved == null) {
            deliver(null, IllegalArgumentException("No image for source $source"))
            return
        }
        // The key describes the transformed bitmap, so the same source at another size or shape is
        // cached separately.
        val key = cacheKey(resolved, customization)
        // A cache hit is delivered from the calling thread without going through the executor.
        memoryCache.get(key)?.let { cached ->
            deliver(finish(appContext, cached, customization), null)
            return
        }
        executor.execute {
            try {
                val bitmap = decode(appContext, resolved) ?: throw IOException("Could not decode $source")
                val transformed = transformBitmap(bitmap, customization)
                // The transformed bitmap is cached, not the decoded one, which matches a key that
                // includes the transform options.
                memoryCache.put(key, transformed)
                deliver(finish(appContext, transformed, customization), null)
            } catch (error: Exception) {
                deliver(null, error)
            }
        }
    }

    /** Drops everything kept in memory. */
    fun clearMemory() {
        memoryCache.evictAll()
    }

    /**
     * A drawable that is there at once (a resource, drawable or bitmap), or what must be decoded
     * (a URL string, Uri or File); null when the source names nothing.
     */
    private fun resolveSource(context: Context, source: Any?): Any? = when (source) {
        // Null, resource id 0 and blank strings all resolve to null, which load reports as an
        // error.
        null -> null
        is Drawable -> source
        is Bitmap -> BitmapDrawable(context.resources, source)
        is Int -> if (source != 0) drawableOrNull(context, source) else null
        is Map<*, *> -> {
            // Only keys that are a Theme are kept. ThemeChecker picks a value, which is resolved
            // again, so it may be any other kind of source.
            @Suppress("UNCHECKED_CAST")
            val themed = source.filterKeys { it is Theme } as Map<Theme, Any?>
            resolveSource(context, ThemeChecker.pick(themed))
        }
        is Uri -> source
        is File -> source
        is String -> resolveString(context, source)
        is CharSequence -> resolveString(context, source.toString())
        else -> resolveString(context, source.toString())
    }

    /**
     * The order of checks matters. Network URLs stay strings and are downloaded; content, file and
     * android.resource strings become Uris; anything else is tried as a resource name.
     */
    private fun resolveString(context: Context, source: String): Any? {
        if (source.isBlank()) return null
        if (URLUtil.isNetworkUrl(source)) return source
        if (source.startsWith(ContentResolver.SCHEME_CONTENT) || source.startsWith(ContentResolver.SCHEME_FILE) ||
            source.startsWith(ContentResolver.SCHEME_ANDROID_RESOURCE)
        ) {
            return Uri.parse(source)
        }
        // A bare name is an image resource of the app, named like the on-demand resource.
        val name = source.substringAfterLast('/').substringBeforeLast('.').replace('-', '_')
        // Drawable resources are tried before mipmaps. For example, images/ic-star.png becomes the
        // name ic_star.
        val id = context.resources.getIdentifier(name, "drawable", context.packageName)
            .takeIf { it != 0 } ?: context.resources.getIdentifier(name, "mipmap", context.packageName)
        return if (id != 0) drawableOrNull(context, id) else null
    }

    /**
     * Runs on the pool. A string here is always a network URL, because resolveString turns other
     * strings into Uris or drawables. http and https Uris are downloaded too, and other Uris are
     * read through the content resolver.
     */
    private fun decode(context: Context, source: Any): Bitmap? = when (source) {
        is String -> download(source)
        is Uri -> if (source.scheme == "http" || source.scheme == "https") {
            download(source.toString())
        } else {
            context.contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it) }
        }
        is File -> BitmapFactory.decodeFile(source.absolutePath)
        else -> null
    }

    /**
     * This is a blocking call on a pool thread. A non-2xx status throws, a missing body gives
     * null, and bytes that decodeByteArray cannot read give null; load turns a null into an
     * IOException.
     */
    private fun download(url: String): Bitmap? {
        httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            val bytes = response.body?.bytes() ?: return null
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
    }

    /**
     * Tint and grayscale are left out because finish applies them to a fresh drawable on every
     * delivery. For example, a URL at 200x200 with FILL and a circle gives
     * url|200x200|FILL|true|null|0.0|0.0.
     */
    private fun cacheKey(source: Any, options: CanvasImageOptions): String =
        "$source|${options.width}x${options.height}|${options.scale}|${options.isCircular}|" +
            "${options.cornerRadii?.joinToString(",")}|${options.rotateAngle}|${options.blurRadius}"

    /**
     * The order is resize, rotate, blur, then clip, so the clip is cut from the final pixels and
     * its transparent corners are neither blurred nor rotated. A circle takes precedence over
     * corner radii.
     */
    private fun transformBitmap(source: Bitmap, options: CanvasImageOptions): Bitmap {
        var bitmap = source
        val width = options.width
        val height = options.height
        if (width != null && height != null && width > 0 && height > 0) {
            bitmap = resize(bitmap, width, height, options.scale ?: CanvasScale.FIT)
        }
        if (options.rotateAngle != 0f) {
            val matrix = Matrix().apply { postRotate(options.rotateAngle) }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        if (options.blurRadius > 0f) {
            bitmap = blur(bitmap, options.blurRadius)
        }
        if (options.isCircular) {
            bitmap = clip(bitmap, null)
        } else {
            options.cornerRadii?.takeIf { radii -> radii.any { it > 0f } }?.let { bitmap = clip(bitmap, it) }
        }
        return bitmap
    }

    /**
     * A drawable with no bitmap option keeps its own kind; otherwise it is drawn to a bitmap. A
     * drawable with no intrinsic size and no size option cannot be drawn, so it is returned
     * untransformed.
     */
    private fun transformDrawable(context: Context, drawable: Drawable, options: CanvasImageOptions): Drawable {
        val needsBitmap = options.isCircular || options.cornerRadii != null || options.rotateAngle != 0f ||
            options.blurRadius > 0f || (options.width != null && options.height != null)
        if (!needsBitmap) return finish(context, null, options, drawable)
        val bitmap = toBitmap(drawable, options) ?: return finish(context, null, options, drawable)
        return finish(context, transformBitmap(bitmap, options), options)
    }

    /**
     * mutate lets the tint and the color filter change this drawable without affecting others
     * loaded from the same resource. A cached bitmap gets a new BitmapDrawable each time.
     */
    private fun finish(context: Context, bitmap: Bitmap?, options: CanvasImageOptions, drawable: Drawable? = null): Drawable {
        val result = (drawable ?: BitmapDrawable(context.resources, bitmap)).mutate()
        options.tintColor?.let { DrawableCompat.setTint(result, it) }
        if (options.isGrayscale) {
            result.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        }
        return result
    }

    private fun toBitmap(drawable: Drawable, options: CanvasImageOptions): Bitmap? {
        // The bitmap of a BitmapDrawable is used directly, without copying.
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        // The size option wins over the intrinsic size. For example, a vector that is 24x24 with
        // options of 96x96 is drawn at 96x96.
        val width = options.width?.takeIf { it > 0 } ?: drawable.intrinsicWidth.takeIf { it > 0 } ?: return null
        val height = options.height?.takeIf { it > 0 } ?: drawable.intrinsicHeight.takeIf { it > 0 } ?: return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Worked example: a 400x200 bitmap into 100x100. FIT uses min(0.25, 0.5) = 0.25 and gives
     * 100x50. FILL uses max = 0.5, scales to 200x100, then crops 100x100 starting at left 50, top
     * 0.
     */
    private fun resize(bitmap: Bitmap, width: Int, height: Int, scale: CanvasScale): Bitmap {
        val ratio = when (scale) {
            CanvasScale.FIT -> minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
            CanvasScale.FILL -> maxOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        }
        val scaledWidth = (bitmap.width * ratio).toInt().coerceAtLeast(1)
        val scaledHeight = (bitmap.height * ratio).toInt().coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
        if (scale == CanvasScale.FIT) return scaled
        // FILL crops the middle of the scaled image to the requested size.
        val left = ((scaledWidth - width) / 2).coerceAtLeast(0)
        val top = ((scaledHeight - height) / 2).coerceAtLeast(0)
        // minOf keeps the crop inside the bitmap when a scaled side came out a pixel short after
        // truncation.
        return Bitmap.createBitmap(scaled, left, top, minOf(width, scaledWidth), minOf(height, scaledHeight))
    }

    /** Blurs by scaling down by the radius and back up with filtering. */
    private fun blur(bitmap: Bitmap, radius: Float): Bitmap {
        // The radius is clamped to 1..25 and used as a shrink factor. For example, a 400x300
        // bitmap with radius 10 goes down to 40x30 and back up to 400x300.
        val factor = radius.coerceIn(1f, 25f)
        val small = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width / factor).toInt().coerceAtLeast(1),
            (bitmap.height / factor).toInt().coerceAtLeast(1),
            true,
        )
        return Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
    }

    /** Cuts the bitmap to a circle (radii null) or to a rectangle with the given corner radii. */
    private fun clip(bitmap: Bitmap, radii: FloatArray?): Bitmap {
        // A circle uses the shorter side as a square centered on the image, while rounded corners
        // keep the full size. The shader is shifted by half the excess, so a 300x200 bitmap is
        // circled from x 50 to x 250.
        val size = minOf(bitmap.width, bitmap.height)
        val width = if (radii == null) size else bitmap.width
        val height = if (radii == null) size else bitmap.height
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
                setLocalMatrix(Matrix().apply { setTranslate(-(bitmap.width - width) / 2f, -(bitmap.height - height) / 2f) })
            }
        }
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        if (radii == null) {
            canvas.drawOval(rect, paint)
        } else {
            // Path wants an x and a y radius per corner, so each given radius is used for both, in
            // the same corner order.
            val corners = floatArrayOf(radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3])
            canvas.drawPath(Path().apply { addRoundRect(rect, corners, Path.Direction.CW) }, paint)
        }
        return output
    }

    /**
     * A null scale leaves whatever scale type the view already had.
     */
    private fun applyScale(imageView: ImageView, scale: CanvasScale?) {
        when (scale) {
            CanvasScale.FIT -> imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            CanvasScale.FILL -> imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            null -> Unit
        }
    }

    /**
     * Any failure, such as an unknown id, gives null instead of an exception.
     */
    fun drawableOrNull(context: Context, id: Int): Drawable? =
        try {
            AppCompatResources.getDrawable(context, id)
        } catch (error: Exception) {
            null
        }

    private fun runOnMain(block: () -> Unit) {
        // Runs inline when already on the main thread, so a cached or ready result can be
        // delivered before load returns; otherwise the block is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
