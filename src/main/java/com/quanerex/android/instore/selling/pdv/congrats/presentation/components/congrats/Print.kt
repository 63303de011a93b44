/*
 * Three output actions: print for the buyer, print products, or share.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats

internal enum class Print {
    PRINT_BUYER,
    PRINT_PRODUCTS,
    SHARE
}
