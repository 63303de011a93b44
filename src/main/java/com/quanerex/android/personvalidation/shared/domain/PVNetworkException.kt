/*
 * A throwable with a fixed message whose retry action is always RETRY.
 */
package com.quanerex.android.personvalidation.shared.domain

open class PVNetworkException: Throwable("Network timeout") {

    open val screen: String = ""

    open val errorValue: String = ""

    val retryAction: ExceptionRetryActions = ExceptionRetryActions.RETRY
}
