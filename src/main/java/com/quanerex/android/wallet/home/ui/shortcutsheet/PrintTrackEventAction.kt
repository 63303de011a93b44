/*
 * Checks the group's visibility within rect under the presenter's section title. Any failure is
 * dropped, and a result is tracked only when it carries data and local storage has not been
 * loaded.
 */
package com.quanerex.android.wallet.home.ui.shortcutsheet

import android.graphics.Rect
import android.view.ViewGroup

internal class PrintTrackEventAction(
    private val presenter: ShortcutSheetPresenterImpl,
    private val rect: Rect,
    private val group: ViewGroup
) {
    suspend fun run() {

        kotlin.runCatching {
            presenter.visibilityChecker.checkVisibility(rect, group, presenter.sectionTitle)
        }.getOrNull()?.let {
            if (it.data.isNotEmpty() && !presenter.isLocalStorageLoaded) {
                presenter.tracker?.track(it)
            }
        }
    }
}
