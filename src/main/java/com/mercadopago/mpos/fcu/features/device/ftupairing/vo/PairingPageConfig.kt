/*
 * Builds a read-only pairing page configuration through its Builder. The Builder needs an
 * animation up front, lets the subtitle (null by default) and the contextual-help flag (false by
 * default) be set, and build copies all three into the page config.
 */
package com.mercadopago.mpos.fcu.features.device.ftupairing.vo

class PairingPageConfig private constructor(builder: Builder) {
    val pageSubTitle: String? = builder.pageSubTitle
    val animation: AnimationConfig2 = builder.animation
    val showContextualHelp: Boolean = builder.showContextualHelp

    class Builder(val animation: AnimationConfig2) {
        var pageSubTitle: String? = null
        var showContextualHelp: Boolean = false

        fun build(): PairingPageConfig = PairingPageConfig(this)
    }
}
