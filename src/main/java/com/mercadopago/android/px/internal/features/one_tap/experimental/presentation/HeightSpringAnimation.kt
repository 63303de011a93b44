/*
 * Specializes SlideAnimationBase for view height, using a fresh HeightProperty.
 */
package com.mercadopago.android.px.internal.features.one_tap.experimental.presentation

import android.view.View

class HeightSpringAnimation(view: View, range: Float) : SlideAnimationBase(view, range, HeightProperty())
