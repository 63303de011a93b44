/*
 * Holds a view and a height in a value-equal data class.
 */
package com.mercadopago.android.px.internal.features.one_tap.experimental.presentation

import android.view.View

internal data class GentleSlideDownAnimationWrapper(val view: View, val height: Int)
