/*
 * Declares an empty class with a companion object that has no members.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.router.model

internal class RouterModelHolder {

    companion object

}
