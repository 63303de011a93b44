/*
 * Specializes SpringSlideAnimation for a view's alpha, passing the view and value through
 * unchanged.
 */
package com.mercadopago.android.px.internal.features.one_tap.experimental.presentation

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation

class AlphaSpringAnimation(view: View, value: Float) : SpringSlideAnimation(view, value, DynamicAnimation.ALPHA)
