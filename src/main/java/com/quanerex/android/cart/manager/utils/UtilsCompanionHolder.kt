/*
 * Declares an internal class whose companion object has no members.
 */
package com.quanerex.android.cart.manager.utils

internal class UtilsCompanionHolder {

    companion object {

    }
}
