/*
 * Bundles the command logging listeners; only the execute and result listeners are kept as
 * properties.
 */
package com.quanerex.android.mlwebkit.component.listener

class ComponentLogListeners(
    val logCommandExecuteListener: LogCommandExecuteListener,
    val logCommandResultListener: LogCommandResultListener,
    logCommandNotFoundListener: LogCommandFailedListener
)
