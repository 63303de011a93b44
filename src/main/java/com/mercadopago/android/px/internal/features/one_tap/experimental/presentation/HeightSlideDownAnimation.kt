/*
 * Specializes SpringSlideAnimation to animate view height through HeightProperty.
 */
package com.mercadopago.android.px.internal.features.one_tap.experimental.presentation

import android.view.View

class HeightSlideDownAnimation(view: View, value: Float) :
    SpringSlideAnimation(view, value, HeightProperty())
