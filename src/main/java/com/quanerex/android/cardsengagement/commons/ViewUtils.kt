/*
 * Shared view helpers for colors, sizes, view lookup, the keyboard, accessibility and on-demand
 * image loading, plus a ViewUtils object whose static wrappers forward to the top-level functions
 * for Java callers. A few helpers turn a bad color string or a missing view into null or a crash
 * report rather than an exception. Each image load uses a fresh loader that is given the resource,
 * a listener and the target view. It answers either through a suspended coroutine or through a
 * posted callback.
 */
package com.quanerex.android.cardsengagement.commons

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.ktx.ResourceResult
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.math.roundToInt
import okio.Source

/**
 * Draws a transparent fill with a 2-pixel stroke and 8-pixel corners, in raw pixels rather than
 * dp. Unlike setColor, an unparseable color here throws IllegalArgumentException from parseColor.
 */
fun ViewGroup.setBorderColor(color: String) {
    this.apply {
        background = GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
            setStroke(2, Color.parseColor(color))
            cornerRadius = 8F
        }
    }
}

/**
 * Returns null both for a null input and for a string that Color.parseColor rejects, so callers
 * can fall back to a default color.
 */
fun parseColorOrNull(colorString: String?): Int? {
    return if (colorString != null) {
        try {
            Color.parseColor(colorString)
        } catch (e: IllegalArgumentException) {
            null
        }
    } else {
        null
    }
}

/**
 * Uses the system display density and truncates: at density 2.625, 3 dp gives 7.875 and becomes 7,
 * where dipToPx would round it to 8.
 */
fun dpToPxByDensity(dp: Int): Int {
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Alpha goes from 0 to 1 over 500 ms, and the view is set visible right after the animation
 * starts.
 */
fun View.fadeIn() {
    val scaleAnimation = AlphaAnimation(0.0f, 1.0f)
    scaleAnimation.duration = 500L
    startAnimation(scaleAnimation)
    visibility = View.VISIBLE
}

/**
 * Divides each view's current pixel size in place, so 42 px with divisor 2 becomes 21 px, and a
 * second call halves it again.
 */
fun scaleTextSizes(textViewList: ArrayList<AndesTextView>, divisor: Float) {
    textViewList.forEach {
        it.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.textSize / divisor)
    }
}

/**
 * Converts with the given context's display metrics and rounds to the nearest pixel.
 */
fun dipToPx(dip: Float, context: Context): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.resources.displayMetrics)
        .roundToInt()
}

/**
 * Looks the name up as an id resource first. getIdentifier returns 0 when no such id exists, and
 * then the decor view is searched for a view tagged with that string. Either miss ends in a
 * NullPointerException from the non-null assertion.
 */
fun findViewByIdName(activity: Activity, id: String): View {
    return try {
        val resId = activity.resources.getIdentifier(id, "id", activity.packageName)
        if (resId != 0) {
            activity.findViewById<View>(resId)!!
        } else {
            activity.window.decorView.findViewWithTag<View>(id)!!
        }
    } catch (ex: NullPointerException) {
        // The described exception only takes over the stack trace; the original one is rethrown
        NullPointerException("Invalid ID: $id | Message: ${ex.message}").stackTrace = ex.stackTrace
        throw ex
    }
}

/**
 * Turns a failed lookup into null after reporting it. When the caught exception has no message, a
 * text naming the id is reported instead.
 */
fun findViewOrNull(activity: Activity, id: String): View? {
    return try {
        findViewByIdName(activity, id)
    } catch (ex: NullPointerException) {
        val errorMessage = ex.message
        val trackingMessage = errorMessage ?: "NullPointerException - Invalid ID: $id"
        CrashReporter.report(TrackableException(trackingMessage, ex))
        null
    }
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Runs on the main dispatcher in a new scope and suspends until the continuation handed to
 * LoadCallback is resumed. Only then is the optional callback given the result.
 */
fun ImageView.loadOdr(icon: String, callback: ((LoadResult) -> Unit)?) {
    CoroutineScope(Dispatchers.Main).launch {
        val result = suspendCancellableCoroutine<LoadResult> { continuation ->
            val loader = ImageLoaderProvider.create()
            loader.resource(icon)
            val onResult = LoadCallback(icon, continuation)
            loader.withListener(object : ResourceListener {
                override fun onSuccess(resourceName: String, source: Source) =
                    onResult(ResourceResult.Success(source))

                override fun onFailure(resourceName: String, cause: Throwable) =
                    onResult(ResourceResult.Failure(cause))
            })
            loader.into(this@loadOdr)
        }
        callback?.invoke(result)
    }
}

/**
 * Sets the intent's package to the calling app's own, so only this app's components can resolve
 * it.
 */
fun Intent.restrictToPackage(context: Context) {
    setPackage(context.packageName)
}

fun View.setAccessibilityInfo(contentDescription: String? = null, heading: Boolean = false, role: String? = null) {
    ViewCompat.setAccessibilityDelegate(this, AccessibilityRoleDelegate(heading, contentDescription, role))
}

/**
 * A color string that parseColor rejects leaves the view unchanged and is reported instead of
 * thrown. Image views get a color filter, text views get a text color, and every other view gets a
 * background color.
 */
fun View.setColor(color: String) {
    try {
        when (this) {
            is ImageView -> setColorFilter(Color.parseColor(color))
            is AndesTextView -> setTextColor(Color.parseColor(color))
            is FrameLayout -> setBackgroundColor(Color.parseColor(color))
            else -> setBackgroundColor(Color.parseColor(color))
        }
    } catch (error: IllegalArgumentException) {
        CrashReporter.report(TrackableException("$error in setColor method"))
    }
}

/**
 * Sizes are given in dp and go through the truncating dpToPxByDensity. The view must already have
 * layout params.
 */
fun ImageView.setSize(width: Int, height: Int) {
    layoutParams.width = dpToPxByDensity(width)
    layoutParams.height = dpToPxByDensity(height)
}

/**
 * Loads the on-demand image icon into this view. The callback runs on the view's thread once the
 * loader answers: with the drawable the view then shows, or with null when the load failed.
 */
fun ImageView.loadOnDemandIcon(icon: String, callback: ((Drawable?) -> Any?)? = null) {
    // A new loader is created for each call, and the resource name and listener are set before
    // into hands it this view.
    val loader = ImageLoaderProvider.create()
    loader.resource(icon)
    loader.withListener(object : ResourceListener {
        override fun onSuccess(resourceName: String, source: Source) {
            // Posted, so the callback sees the drawable the loader has set on the view.
            post { callback?.invoke(drawable) }
        }

        override fun onFailure(resourceName: String, cause: Throwable) {
            post { callback?.invoke(null) }
        }
    })
    loader.into(this)
}

/**
 * The same helpers for callers that name them through ViewUtils, with the receiver as the first
 * argument.
 */
object ViewUtils {

    /**
     * Told only when an image loaded; a failed load leaves the caller's view as it was.
     */
    interface OnEvent {
        fun onSuccess()
    }

    /**
     * The targets are fully qualified because an unqualified call inside this object resolves to
     * the member of the same name and would call itself forever.
     */
    @JvmStatic
    fun dipToPx(dip: Float, context: Context): Int =
        com.quanerex.android.cardsengagement.commons.dipToPx(dip, context)

    @JvmStatic
    fun dpToPxByDensity(dp: Int): Int = com.quanerex.android.cardsengagement.commons.dpToPxByDensity(dp)

    @JvmStatic
    fun fadeIn(view: View) = view.fadeIn()

    @JvmStatic
    fun findViewOrNull(activity: Activity, id: String): View? =
        com.quanerex.android.cardsengagement.commons.findViewOrNull(activity, id)

    @JvmStatic
    fun hideKeyboard(view: View) = view.hideKeyboard()

    @JvmStatic
    @JvmOverloads
    fun loadOnDemandIcon(imageView: ImageView, icon: String, callback: ((Drawable?) -> Any?)? = null) =
        imageView.loadOnDemandIcon(icon, callback)

    @JvmStatic
    fun loadOnDemandIcon(imageView: ImageView, onDemand: String, onEvent: OnEvent) =
        imageView.loadOnDemandIcon(onDemand) { drawable ->
            if (drawable != null) {
                onEvent.onSuccess()
            }
        }

    @JvmStatic
    fun parseColorOrNull(colorString: String?): Int? =
        com.quanerex.android.cardsengagement.commons.parseColorOrNull(colorString)

    @JvmStatic
    fun restrictToPackage(context: Context, intent: Intent) = intent.restrictToPackage(context)

    @JvmStatic
    fun scaleTextSizes(textViewList: ArrayList<AndesTextView>, divisor: Float) =
        com.quanerex.android.cardsengagement.commons.scaleTextSizes(textViewList, divisor)

    @JvmStatic
    @JvmOverloads
    fun setAccessibilityInfo(
        view: View,
        contentDescription: String? = null,
        heading: Boolean = false,
        roleDescription: String? = null
    ) = view.setAccessibilityInfo(contentDescription, heading, roleDescription)

    @JvmStatic
    fun setBorderColor(viewGroup: ViewGroup, color: String) = viewGroup.setBorderColor(color)

    @JvmStatic
    fun setColor(view: View, color: String) = view.setColor(color)
}
