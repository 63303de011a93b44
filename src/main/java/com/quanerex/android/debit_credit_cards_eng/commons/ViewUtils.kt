/*
 * Holds view helpers for border styling, color parsing and applying, dp-to-pixel sizing, text
 * scaling, accessibility setup and on-demand icon loading. The color setters branch on the view's
 * type and report malformed color strings to CrashReporter instead of throwing. loadOdr suspends a
 * main-thread coroutine until the loader's listener fires, then passes the result to the optional
 * callback.
 */
package com.quanerex.android.debit_credit_cards_eng.commons

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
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

object ViewUtils {
    fun applyBorderStyle(view: ViewGroup) {
        val borderDrawable = GradientDrawable()
        borderDrawable.setColor(Color.TRANSPARENT)
        // The stroke width 2 and the corner radius 8 are raw pixels, not dp.
        borderDrawable.setStroke(2, Color.parseColor("#E5E5E5"))
        borderDrawable.cornerRadius = 8f
        view.background = borderDrawable
    }

    fun setColor(genericView: View, color: String) {
        try {
            // The branches are checked in this order, so an ImageView gets a color filter and any
            // TextView, a Button included, gets a text color instead of a background.
            when (genericView) {
                is ImageView -> {
                    setImageViewColor(genericView, color)
                }
                is TextView -> {
                    setTextViewColor(genericView, color)
                }
                is FrameLayout -> {
                    setFrameLayoutColor(genericView, color)
                }
                else -> {
                    genericView.setBackgroundColor(Color.parseColor(color))
                }
            }
        } catch (illegalArgumentException: IllegalArgumentException) {
            CrashReporter.report(TrackableException("$illegalArgumentException in setColor method"))
        }
    }

    private fun setImageViewColor(imageView: ImageView, colorHex: String) {
        imageView.setColorFilter(Color.parseColor(colorHex))
    }

    private fun setTextViewColor(textView: TextView, colorHex: String) {
        textView.setTextColor(Color.parseColor(colorHex))
    }

    private fun setFrameLayoutColor(frameLayout: FrameLayout, colorHex: String) {
        frameLayout.setBackgroundColor(Color.parseColor(colorHex))
    }

    fun setSize(imageView: ImageView, width: Int, height: Int) {
        imageView.layoutParams.width = systemDpToPx(width)
        imageView.layoutParams.height = systemDpToPx(height)
    }

    fun systemDpToPx(value: Int): Int {
        // Uses the system display density instead of a Context and truncates the result: 10 dp at
        // density 2.75 gives 27 px.
        return (value * Resources.getSystem().displayMetrics.density).toInt()
    }

    fun scaleTextSizes(textViewList: ArrayList<TextView>, scale: Float) {
        for (textView in textViewList) {
            // textSize is in pixels, so a scale above 1 shrinks the text: 42 px with scale 1.5
            // becomes 28 px.
            val scaledTextSize = textView.textSize / scale
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledTextSize)
        }
    }

    fun dpToPx(dp: Float, context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            displayMetrics
        )
        // Rounds to the nearest pixel, unlike systemDpToPx: 10 dp at density 2.75 gives 28 px.
        return px.roundToInt()
    }

    fun loadOdr(imageView: ImageView, icon: String, callback: ((OnDemandResult) -> Unit)?) {
        // A new scope on the main dispatcher, tied to no lifecycle, runs both the load and the
        // callback on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            // Suspends until LoadResultCallback resumes the continuation from either listener
            // method.
            val result: OnDemandResult = suspendCancellableCoroutine {
                val imageLoader = ImageLoaderProvider.create().resource(icon)
                val onResult = LoadResultCallback(icon, it)
                imageLoader.withListener(object : ResourceListener {
                    override fun onSuccess(resourceName: String, source: Source) =
                        onResult(ResourceResult.Success(source))

                    override fun onFailure(resourceName: String, cause: Throwable) =
                        onResult(ResourceResult.Failure(cause))
                })
                imageLoader.into(imageView)
            }
            callback?.invoke(result)
        }
    }

    fun setAccessibilityInfo(view: View, content: String? = null, isHeading: Boolean = false, role: String? = null) {
        // Replaces any delegate already on the view; with all defaults, it only sets heading to
        // false.
        ViewCompat.setAccessibilityDelegate(view, AccessibilityRoleDelegate(isHeading, content, role))
    }

    fun parseColorOrNull(colorString: String?): Int? {
        return try {
            // Returns null for a null input and for an unparseable one such as "#GGG"; "#FF0000"
            // gives the color int for red.
            colorString?.let { Color.parseColor(it) }
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
