/*
 * Settings for playing one animation, where the transition's upper bound defaults to 1.0 when not
 * given.
 */
package com.mercadopago.payment.flow.fcu.utils.animation

data class AnimationResource(
    val instruction: Int,
    val path: String,
    val minTransition: Float,
    val showBattery: Boolean,
    val loop: Boolean,
    val maxTransition: Float = 1.0f,
)
