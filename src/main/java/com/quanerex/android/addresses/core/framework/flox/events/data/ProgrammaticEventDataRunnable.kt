/*
 * Adapts a lambda to RunnableSerializable, calling it on each run.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

class ProgrammaticEventDataRunnable(private val action: () -> Unit) : RunnableSerializable {
    override fun run() {
        action()
    }
}
