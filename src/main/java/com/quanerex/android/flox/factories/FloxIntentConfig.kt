package com.quanerex.android.flox.factories

/**
 * How a flox screen is opened: the transition it comes in with ("push", "present", "none"...),
 * whether that is animated, and for links whether they go to an outside browser.
 */
class FloxIntentConfig(builder: FloxIntentConfigBuilder) {

    val transition: String? = builder.transition ?: builder.mode ?: builder.type
    val animated: Boolean = builder.animated && builder.enabled
    val type: String? = builder.type
    val open: Boolean = builder.open
    val mode: String? = builder.mode ?: builder.transition
    val external: Boolean = builder.external
    val enabled: Boolean = builder.enabled

    class FloxIntentConfigBuilder {
        @JvmField var transition: String? = null
        @JvmField var animated: Boolean = true
        @JvmField var type: String? = null
        @JvmField var open: Boolean = false
        @JvmField var mode: String? = null
        @JvmField var external: Boolean = false
        @JvmField var enabled: Boolean = true

        fun mode(mode: String?) = apply { this.mode = mode }

        fun withExternalBrowser(external: Boolean) = apply { this.external = external }

        fun build() = FloxIntentConfig(this)
    }
}
