/*
 * Two View extensions write margins into the view's existing layout params. applyMargins casts the
 * params to the type tied to a given parent class, overwrites only the sides that are non-null,
 * and reassigns the params. applyMarginsWithDefaults works out each side from the custom value,
 * then the default, then 0, passing each present value through t4.b, and calls setMargins on the
 * params in place.
 */
package com.quanerex.android.cardscomponents.components.margins

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_face.t4
import kotlin.reflect.KClass

fun View.applyMargins(
    left: Int?,
    right: Int?,
    top: Int?,
    bottom: Int?,
    viewGroup: KClass<out ViewGroup>,
) {
    lateinit var params: ViewGroup.MarginLayoutParams
    // The cast follows the class that is passed in, not the parent the view is actually in, so the
    // view must already hold params of the matching type or the cast throws ClassCastException.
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
    // A null side leaves that margin as it already was, so callers can change one side without
    // knowing the others.
    left?.let { params.leftMargin = it }
    right?.let { params.rightMargin = it }
    top?.let { params.topMargin = it }
    bottom?.let { params.bottomMargin = it }
    // Reassigning layoutParams, instead of only changing params, makes the view request a new
    // layout pass.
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
    // This is a safe cast, so a view without margin-capable params gets the values worked out
    // below but nothing applied.
    val marginParams = layoutParams as? ViewGroup.MarginLayoutParams

    val left = defaultMargins.left?.let { t4.b(it) } ?: 0
    val top = defaultMargins.top?.let { t4.b(it) } ?: 0
    val right = defaultMargins.right?.let { t4.b(it) } ?: 0
    val bottom = defaultMargins.bottom?.let { t4.b(it) } ?: 0

    var marginLeft = left
    var marginTop = top
    var marginRight = right
    var marginBottom = bottom
    // A custom side wins over the default for that side. For example, custom (8, null, null, null)
    // with defaults (24, 0, 24, 16) takes left from t4.b(8) and the other three sides from the
    // converted defaults.
    customMargins?.let { custom ->
        marginLeft = custom.left?.let { t4.b(it) } ?: left
        marginTop = custom.top?.let { t4.b(it) } ?: top
        marginRight = custom.right?.let { t4.b(it) } ?: right
        marginBottom = custom.bottom?.let { t4.b(it) } ?: bottom
    }

    marginParams?.setMargins(
        marginLeft,
        marginTop,
        marginRight,
        marginBottom,
    )
}
