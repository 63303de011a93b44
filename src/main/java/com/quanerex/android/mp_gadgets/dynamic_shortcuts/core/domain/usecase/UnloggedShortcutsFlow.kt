package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow] that maps the values of [source] into [Result2] values.
 * @see [getUnloggedShortcuts] for further details.
 */
internal class UnloggedShortcutsFlow<T>(
    private val source: Flow<T>,
) : Flow<Result2> {
    /**
     * The source is collected again on every call, each time through a new UnloggedShortcutsMap
     * bound to this collector.
     */
    override suspend fun collect(collector: FlowCollector<Result2>) =
        source.collect(UnloggedShortcutsMap(collector))
}
