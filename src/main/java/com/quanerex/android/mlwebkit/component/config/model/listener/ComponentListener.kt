/*
 * Groups listeners for start-up and command events into five lists and lets two groups be merged
 * into one with the plus operator.
 */
package com.quanerex.android.mlwebkit.component.config.model.listener

import com.quanerex.android.mlwebkit.core.action.JsResultListener
import com.quanerex.android.mlwebkit.core.action.NativeActionHandler
import com.quanerex.android.mlwebkit.core.action.NativeActionListener

/**
 * Every list defaults to empty, so a no-argument instance adds nothing when merged; the start-up
 * execute list accepts elements of any type.
 */
data class ComponentListener(
    val startUpExecuteListener: List<Any> = listOf(),
    val startUpFailedListener: List<NativeActionListener> = listOf(),
    val commandExecuteListener: List<NativeActionHandler> = listOf(),
    val commandFailedListener: List<NativeActionListener> = listOf(),
    val commandResultListener: List<JsResultListener> = listOf()
) {
    /**
     * Joins each pair of lists, putting this instance's entries before the argument's and keeping
     * duplicates; the result is a new instance.
     */
    operator fun plus(listener: ComponentListener) =
        ComponentListener(
            startUpExecuteListener = startUpExecuteListener + listener.startUpExecuteListener,
            startUpFailedListener = startUpFailedListener + listener.startUpFailedListener,
            commandExecuteListener = commandExecuteListener + listener.commandExecuteListener,
            commandFailedListener = commandFailedListener + listener.commandFailedListener,
            commandResultListener = commandResultListener + listener.commandResultListener
        )
}
