/*
 * Holds the add-to-cart track types, a path, event data and an optional fragment together as one
 * immutable value.
 */
package com.quanerex.android.cart.manager.a2c.domain.entity

import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartTypeTrack

data class TracksData(
    val type: List<AddToCartTypeTrack>,
    val path: String,
    val eventData: Map<String, Any>,
    val fragment: String?
)
