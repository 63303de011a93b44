package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase

import kotlinx.coroutines.flow.FlowCollector

/**
 * Completion handler of the logout flow; reports to the counter when the flow
 * finished without a [cause].
 * @see [logout] for further details.
 */
internal suspend fun FlowCollector<Unit>.onLogoutCompletion(cause: Throwable?) {
    // A non-null cause skips this step, because logout already released the counter before
    // rethrowing.
    if (cause == null) com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.LoadCounter.releaseWithError("LogoutUseCaseImpl", "invoke")
}
