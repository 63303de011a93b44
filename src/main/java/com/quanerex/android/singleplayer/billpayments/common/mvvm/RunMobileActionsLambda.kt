/*
 * Forwards each Unit callback unchanged to the wrapped onSuccess function.
 */
package com.quanerex.android.singleplayer.billpayments.common.mvvm

internal class RunMobileActionsLambda(private val onSuccess: (Unit) -> Unit) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        onSuccess(Unit)
    }
}
