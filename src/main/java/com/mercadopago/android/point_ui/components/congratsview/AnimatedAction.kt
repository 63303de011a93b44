/*
 * Holds the loading duration and optional loading text for an animated congrats button.
 */
package com.mercadopago.android.point_ui.components.congratsview

data class AnimatedAction(val duration: Long = 4000, val textLoading: String? = null)
