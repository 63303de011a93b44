package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.Result2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Completion handler of the unlogged shortcuts flow; reports to the counter when the
 * flow finished without a [cause].
 * @see [getUnloggedShortcuts] for further details.
 */
internal suspend fun FlowCollector<Result2>.onUnloggedShortcutsCompletion(cause: Throwable?) {
    // Only a cause-free finish reaches the counter. A Failure emitted by the catch step still
    // counts as cause-free.
    if (cause == null) com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.LoadCounter.releaseWithError("GetUnloggedShortcutUseCaseImpl", "invoke")
}
