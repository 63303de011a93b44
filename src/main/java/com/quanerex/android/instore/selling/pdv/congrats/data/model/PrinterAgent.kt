/*
 * Enumerates two printer agents, BUYER and SELLER.
 */
package com.quanerex.android.instore.selling.pdv.congrats.data.model

internal enum class PrinterAgent {
    BUYER,
    SELLER
}
