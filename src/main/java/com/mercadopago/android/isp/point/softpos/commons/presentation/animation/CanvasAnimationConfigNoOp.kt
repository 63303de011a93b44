/*
 * Default AnimationConfig setup callback; it ignores the config and returns Unit.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.animation

import com.mercadopago.android.isp.point.softpos.commons.utils.animation.AnimationConfig

internal val CanvasAnimationConfigNoOp = { _: AnimationConfig ->
    // noop
    Unit
}
