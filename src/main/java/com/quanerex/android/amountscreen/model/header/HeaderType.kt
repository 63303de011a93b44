/*
 * Header styles, each mapped to a toolbar icon color elsewhere.
 */
package com.quanerex.android.amountscreen.model.header

enum class HeaderType {
    FLOW,
    TRANSPARENT
}
