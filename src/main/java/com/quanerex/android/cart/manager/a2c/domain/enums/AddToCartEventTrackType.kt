/*
 * Enum with three tracking types: EVENT, VIEW and SHOW.
 */
package com.quanerex.android.cart.manager.a2c.domain.enums

enum class AddToCartEventTrackType {
    EVENT,
    VIEW,
    SHOW
}
