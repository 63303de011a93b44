/*
 * Receives callbacks around running an Action: a start call with a Context and string parameters,
 * then a finish call with an untyped payload map.
 */
package com.quanerex.android.credits.ui_components.components.interfaces

import android.content.Context
import com.quanerex.android.mobile_actions.core.base.Action

interface ActionExecutionDelegate<T> {
    fun onActionDidStart(action: Action<T>, context: Context, params: Map<String, String>)
    fun onActionDidFinish(action: Action<T>, payload: Map<String, Any>)
}
