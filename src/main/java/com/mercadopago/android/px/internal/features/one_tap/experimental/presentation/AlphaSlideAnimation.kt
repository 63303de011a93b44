/*
 * Specializes SlideAnimationBase for a view's alpha, passing the view and range through unchanged.
 */
package com.mercadopago.android.px.internal.features.one_tap.experimental.presentation

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation

class AlphaSlideAnimation(view: View, range: Float) : SlideAnimationBase(view, range, DynamicAnimation.ALPHA)
