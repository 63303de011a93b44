/*
 * Holds an animation name and its loop duration; the one-argument constructor sets the duration to
 * -1f instead of leaving it unset.
 */
package com.mercadopago.mpos.fcu.features.device.ftupairing.vo

class AnimationConfig2 {
    var animationName: String
    var loopDuration: Float

    constructor(animationName: String, loopDuration: Float) {
        this.animationName = animationName
        this.loopDuration = loopDuration
    }

    constructor(animationName: String) {
        this.animationName = animationName
        loopDuration = -1f
    }
}
