/*
 * Runs one fixed action on a DomiContainerActivity each time it is invoked, chosen by the id given
 * at construction. The Any return type lets one callback type hand back Unit, a value from a view
 * model, or a new factory.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.container

import com.mercadopago.android.moneyin.v2.domi.presentation.container.factory.DomiContainerViewModelFactory

/**
 * Callbacks of [DomiContainerActivity]: 0 closes it, 1 and 2 provide view model factories,
 * any other value retries the initial deeplink.
 */
class ContainerActionCallback(private val activity: DomiContainerActivity, private val actionId: Int) : () -> Any {
    override fun invoke(): Any = when (actionId) {
        0 -> {
            activity.finish()
        }

        1 -> {
            // Throws ClassNotFoundException if the calendar view model, its network status module
            // or that value is null.
            activity.calendarViewModel
                ?.networkStatusModule?.onUseExternalCheckoutBackServices ?: throw ClassNotFoundException()
        }

        2 -> {
            // The factory gets the router factory's container dependencies, and a null view model
            // or router factory throws ClassNotFoundException.
            activity.deeplinkViewModel?.routerFactory
                ?.let { DomiContainerViewModelFactory(activity, it.containerDependencies) }
                ?: throw ClassNotFoundException()
        }

        else -> {
            // Deeplink params are read from the activity when the callback runs, not when it is
            // created.
            activity.handleUiEvent(DomiContainerUiEvent.RetryGoToDeeplinkUiEvent(activity.getInitialDeeplinkParams()))
        }
    }
}
