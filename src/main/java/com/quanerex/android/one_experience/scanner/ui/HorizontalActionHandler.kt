/*
 * Forwards each Action it is invoked with, unchanged, to the ScannerViewModel's executeAction so
 * the view model handles it.
 */
package com.quanerex.android.one_experience.scanner.ui

import com.quanerex.android.one_experience.commons.domain.entity.Action

class HorizontalActionHandler(private val receiver: ScannerViewModel) : Function1<Action, Unit> {
    override fun invoke(action: Action) {
        receiver.executeAction(action)
    }
}
