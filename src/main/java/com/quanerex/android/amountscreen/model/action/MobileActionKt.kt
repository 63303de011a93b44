/*
 * Returns a copy of this action with only the deeplink replaced.
 */
package com.quanerex.android.amountscreen.model.action

fun MobileAction.update(deeplinkResolved: String) = copy(
    deeplink = deeplinkResolved
)
