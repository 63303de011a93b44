/*
 * Declares an internal class with no constructor parameters, whose only member is an empty
 * companion object.
 */
package com.quanerex.android.discounts.payers.addresses.utils

internal class AddressUtils {

    companion object
}
