package com.quanerex.android.cardscomponents.components.margins

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.roundToInt
import kotlin.reflect.KClass

/**
 * Margins are in the units given; nothing is converted. A null argument keeps that side's existing
 * margin.
 */
fun View.applyMargins(
    left: Int?,
    right: Int?,
    top: Int?,
    bottom: Int?,
    viewGroup: KClass<out ViewGroup>,
) {
    lateinit var params: ViewGroup.MarginLayoutParams
    // The cast throws if layoutParams is null or of another type. Unlisted containers are cast as
    // ConstraintLayout params.
    when (viewGroup) {
        ConstraintLayout::class -> {
            params = layoutParams as ConstraintLayout.LayoutParams
        }

        LinearLayout::class -> {
            params = layoutParams as LinearLayout.LayoutParams
        }

        RelativeLayout::class -> {
            params = layoutParams as RelativeLayout.LayoutParams
        }

        else -> params = layoutParams as ConstraintLayout.LayoutParams
    }
    left?.let { params.leftMargin = it }
    right?.let { params.rightMargin = it }
    top?.let { params.topMargin = it }
    bottom?.let { params.bottomMargin = it }
    // Reassigning layoutParams makes the view request a new layout with the changed margins.
    layoutParams = params
}

/**
 * Applies margins to a view's MarginLayoutParams.
 * If custom margins are provided, they override the default margins.
 *
 * @param customMargins Custom margins to apply, overriding defaults.
 * @param defaultMargins Default margins to apply if no custom values are given.
 */
fun View.applyMarginsWithDefaults(customMargins: Margins?, defaultMargins: Margins) {
    // A safe cast: if the view has no MarginLayoutParams, nothing is applied.
    val marginParams = layoutParams as? ViewGroup.MarginLayoutParams

    // A null default side becomes 0.
    val left = defaultMargins.left?.let { dpToPx(it) } ?: 0
    val top = defaultMargins.top?.let { dpToPx(it) } ?: 0
    val right = defaultMargins.right?.let { dpToPx(it) } ?: 0
    val bottom = defaultMargins.bottom?.let { dpToPx(it) } ?: 0

    var marginLeft = left
    var marginTop = top
    var marginRight = right
    var marginBottom = bottom
    // Custom values override per side. A null custom side falls back to the converted default, not
    // to 0.
    customMargins?.let { custom ->
        marginLeft = custom.left?.let { dpToPx(it) } ?: left
        marginTop = custom.top?.let { dpToPx(it) } ?: top
        marginRight = custom.right?.let { dpToPx(it) } ?: right
        marginBottom = custom.bottom?.let { dpToPx(it) } ?: bottom
    }

    marginParams?.setMargins(
        marginLeft,
        marginTop,
        marginRight,
        marginBottom,
    )
}

/**
 * dp to pixels at the system density, rounded to the nearest pixel.
 */
private fun dpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)
        .roundToInt()

/**
 * The same helpers for callers that name them through MarginUtils, with the view as the first
 * argument.
 */
object MarginUtils {

    @JvmStatic
    fun applyMargins(
        view: View,
        left: Int?,
        right: Int?,
        top: Int?,
        bottom: Int?,
        viewGroup: KClass<out ViewGroup>,
    ) = view.applyMargins(left, right, top, bottom, viewGroup)

    /**
     * Custom margins per side over the defaults, both in dp.
     */
    @JvmStatic
    fun applyMargins(view: View, customMargins: Margins?, defaultMargins: Margins) =
        view.applyMarginsWithDefaults(customMargins, defaultMargins)

    @JvmStatic
    fun applyMarginsWithDefaults(view: View, customMargins: Margins?, defaultMargins: Margins) =
        view.applyMarginsWithDefaults(customMargins, defaultMargins)
}
