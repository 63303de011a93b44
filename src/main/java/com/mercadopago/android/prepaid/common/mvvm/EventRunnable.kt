/*
 * Defers one reaction to an event as a no-argument callback bound to an activity, an event and a
 * mode. Mode 0 builds the generic action from the activity's view model and dispatches it. A null
 * view model yields a null action, which is still passed to the dispatcher.
 */
package com.mercadopago.android.prepaid.common.mvvm

import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.util.ActionDispatcher

/**
 * Mode 0 dispatches the event's generic action, any other mode hands the event to the activity.
 */
internal class EventRunnable(
    private val activity: StandardNavigationActivity<*, *, *>,
    private val event: Event,
    private val mode: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                val action = activity.viewModel?.getGenericAction(
                    event.action, activity.viewProvider,
                    actionListener = activity.interactionListener,
                    requestData = activity.requestData
                )
                ActionDispatcher.instance.dispatch(action)
            }
            else -> activity.handleEvent(event)
        }
    }
}
