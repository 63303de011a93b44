/*
 * Passes fixed 0.75f and 100.0f to SpringAnimationBase, so subclasses choose only the view, value
 * and property.
 */
package com.mercadopago.android.px.internal.features.one_tap.experimental.presentation

import android.view.View
import androidx.dynamicanimation.animation.FloatPropertyCompat

abstract class SpringSlideAnimation(
    view: View,
    value: Float,
    prop: FloatPropertyCompat<View>
) : SpringAnimationBase(0.75f, 100.0f, view, value, prop)
