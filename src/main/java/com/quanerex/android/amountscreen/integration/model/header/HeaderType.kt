/*
 * Enumerates the two header variants, FLOW and TRANSPARENT.
 */
package com.quanerex.android.amountscreen.integration.model.header

enum class HeaderType {
    FLOW, TRANSPARENT
}
