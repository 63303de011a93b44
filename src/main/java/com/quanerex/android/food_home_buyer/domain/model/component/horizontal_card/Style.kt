/*
 * Enumerates the two styles a HorizontalCardComponent can be given.
 */
package com.quanerex.android.food_home_buyer.domain.model.component.horizontal_card

enum class Style {
    REGULAR,
    COMPACT,
}
