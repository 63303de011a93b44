package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.Result2
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow.catch] intermediary operator that emit a [Result2.Failure] when an error
 * is caught.
 */
internal suspend fun FlowCollector<Result2>.onUnloggedShortcutsError(e: Throwable) {
    // Emitting instead of rethrowing turns an upstream error into a value, so the collector
    // receives a Failure and the flow then completes without a cause.
    emit(Result2.Failure(e))
}
