/*
 * Groups a title string resource, an animation asset path, a loop flag and transition bounds.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.animation

import androidx.annotation.StringRes

data class TtpAnimationResource(

    @StringRes
    val instructionResTitle: Int,
    val path: String,
    val minTransition: Float = 0f,
    val loop: Boolean,
    val maxTransition: Float = 1f
)
