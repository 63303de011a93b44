package com.quanerex.android.cart.manager.a2c.domain.enums

/**
 * Model that represents the type of Bus events to be triggered
 *
 */
enum class AddToCartTypeTrack {
    INTENTION,
    ERROR,
    SUCCESS,
    PARTIAL_SUCCESS;

    /**
     * An empty companion lets extension functions be declared on the type.
     */
    companion object
}
