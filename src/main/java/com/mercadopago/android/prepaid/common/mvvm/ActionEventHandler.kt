/*
 * Dispatches an event's action from a function object whose integer type picks the path. Type 0
 * asks the activity's view model for a fully wired GenericAction; any other type builds a bare
 * action that carries only a popup.
 */
package com.mercadopago.android.prepaid.common.mvvm

import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.dto.Marker
import com.mercadopago.android.prepaid.common.interfaces.GenericAction
import com.mercadopago.android.prepaid.common.util.ActionDispatcher

/**
 * Dispatches the action of [event], selected by [type].
 */
class ActionEventHandler(
    private val event: Event,
    private val activity: StandardNavigationActivity,
    private val type: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> {
                // Type 0 requires the value to be a Marker, or the cast throws. When the activity
                // has no view model, null is passed to dispatch.
                val marker = value as Marker
                ActionDispatcher.dispatch(
                    activity.viewModel?.getGenericAction(event.action, activity.viewProvider, marker,
                        activity.permissionModel, activity.interactionListener)
                )
            }
            else -> {
                val builder = GenericAction.Builder(event.action)
                // The popup receives the builder itself before build() runs.
                builder.popup = ActionPopup(activity, builder)
                ActionDispatcher.dispatch(builder.build())
            }
        }
        return Unit
    }
}
