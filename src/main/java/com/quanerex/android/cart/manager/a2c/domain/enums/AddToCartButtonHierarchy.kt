package com.quanerex.android.cart.manager.a2c.domain.enums

/**
 * Designs Hierarchy used in a A2CButton
 * - It can be [TRANSPARENT] which means it uses the transparent Specs, this is more low profile for a more prominent button like Buy
 * - It can be [QUIET] for secondary buttons
 * - It can be [LOUD] which means it uses the prominent color profile for a primary button, that means a more obvious Button
 */
enum class AddToCartButtonHierarchy {
    TRANSPARENT,
    QUIET,
    LOUD;

    /**
     * An empty companion lets extension functions be declared on AddToCartButtonHierarchy itself.
     */
    companion object
}
