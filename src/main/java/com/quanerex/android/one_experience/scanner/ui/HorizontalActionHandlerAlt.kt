package com.quanerex.android.one_experience.scanner.ui

import com.quanerex.android.one_experience.commons.domain.entity.Action

/**
 * Handler for horizontal action redirection triggers.
 * Passes the action back to the parent's receiver.
 *
 * @param receiver the scanner viewmodel to pass the trigger back into.
 */
class HorizontalActionHandlerAlt(private val receiver: ScannerViewModel) : Function1<Action, Unit> {
    /**
     * Passes only the action, with no params or redirect animation, as HorizontalActionHandler
     * does.
     */
    override fun invoke(action: Action) {
        receiver.executeAction(action)
    }
}
