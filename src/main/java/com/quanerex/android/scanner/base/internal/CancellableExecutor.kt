/*
 * Wraps an Executor so that commands are skipped whenever its cancelled flag is set.
 */
package com.quanerex.android.scanner.base.internal

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

internal class CancellableExecutor(private val executor: Executor) : Executor {
    private val cancelled = AtomicBoolean()

    override fun execute(command: Runnable) {
        if (cancelled.get()) {
            return
        }

        // The flag is checked again at run time because it may change while the command waits in
        // the wrapped executor.
        executor.execute {
            if (!cancelled.get()) {
                command.run()
            }
        }
    }
}
