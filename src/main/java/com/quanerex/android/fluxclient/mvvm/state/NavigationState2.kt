/*
 * Sealed navigation outcomes: move to a named next step, report an error, finish, or show loading.
 * FinishState and LoadingState are singletons.
 */
package com.quanerex.android.fluxclient.mvvm.state

import com.quanerex.android.fluxclient.model.entities.NavigationMode

sealed class NavigationState2 {
    class NextStepState(val nextStep: String, navigationMode: NavigationMode = NavigationMode.PUSH) : NavigationState2()
    class ErrorState2 constructor(
            val errorCode: Int?,
            message: String?,
            val throwable: Throwable
    ) : NavigationState2()

    object FinishState : NavigationState2()
    object LoadingState : NavigationState2()
}
