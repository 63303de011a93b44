/*
 * Declares an internal class whose only member is an empty companion object.
 */
package com.quanerex.android.rcm.components.utils

internal class PriceFormatHolder {
    companion object
}
