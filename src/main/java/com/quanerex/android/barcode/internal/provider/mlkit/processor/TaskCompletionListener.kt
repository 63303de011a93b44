package com.quanerex.android.barcode.internal.provider.mlkit.processor

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.quanerex.android.personvalidation.preloading.infrastructure.datasource.SwitchedSupplier

// Each call site passes its own mode; every mode notifies the callback the same way.
internal class TaskCompletionListener(
    private val callback: SwitchedSupplier,
    private val mode: Int
) : OnCompleteListener<Any>, OnCanceledListener {

    /**
     * Completion and cancellation both invoke the callback, so it fires whether the task finishes,
     * fails or is cancelled.
     */
    override fun onComplete(task: Task<Any>) {
        callback.invoke()
    }

    override fun onCanceled() {
        callback.invoke()
    }
}
