/*
 * Maps each input type to the creator of its pin manager: DYNAMIC to growing spaced pins, STATIC
 * to fixed plain pins.
 */
package com.mercadopago.android.point_ui.components.securityInput.type

enum class SecurityInputType {
    DYNAMIC {
        override val type: SecurityInputAdapterCreator
            get() = SpacedAdapterCreator
    },
    STATIC {
        override val type: SecurityInputAdapterCreator
            get() = PlainAdapterCreator
    };

    internal abstract val type: SecurityInputAdapterCreator

}
