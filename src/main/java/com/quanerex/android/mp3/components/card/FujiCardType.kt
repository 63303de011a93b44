/*
 * Models card variants as a closed set, each carrying an optional background. Elevated and
 * Outlined are singletons whose background is null. Secondary is a class, so each instance holds
 * its own background, which defaults to a Color with no override and can never be null.
 */
package com.quanerex.android.mp3.components.card

/**
 * Tipos de tarjeta de interfaz.
 */

@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
sealed class FujiCardType {
    /**
     * Fondo de la tarjeta.
     */
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    internal abstract val background: FujiCardBackgroundType?

    /**
     * Tarjeta elevada.
     */
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    object Elevated : FujiCardType() {
        // A null value means this variant supplies no background.
        override val background: FujiCardBackgroundType? = null
    }

    /**
     * Tarjeta secundaria.
     */
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    class Secondary(
        override val background: FujiCardBackgroundType = FujiCardBackgroundType.Color()
    ) : FujiCardType()

    /**
     * Tarjeta delineada.
     */
    @Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    object Outlined : FujiCardType() {
        /**
         * Outlined also leaves the background null, like Elevated.
         */
        override val background: FujiCardBackgroundType? = null
    }
}
