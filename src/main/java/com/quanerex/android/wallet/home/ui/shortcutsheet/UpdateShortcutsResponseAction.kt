/*
 * Reads the stored home and parses the JSON element as a multi-widget or shortcuts response,
 * chosen by the section name FetchLocalStorageAction stored on the presenter. It then passes both
 * to presenter.updateHomeSections.
 */
package com.quanerex.android.wallet.home.ui.shortcutsheet

import com.google.gson.JsonElement
import com.quanerex.android.wallet.home.sections.multiwidget.model.MultiWidgetResponse
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsResponse

internal class UpdateShortcutsResponseAction(
    private val presenter: ShortcutSheetPresenterImpl,
    private val element: JsonElement,
    private val awareShownIds: List<String>
) {
    suspend fun run() {
        // Only the repository read is guarded, so a failed read skips the update. Parse errors
        // inside onSuccess still propagate.
        kotlin.runCatching {
            presenter.localHomeRepository.get()
        }.onSuccess { home ->
            if (presenter.sectionName == "MULTI_WIDGET") {
                val response = presenter.gson.fromJson(element, MultiWidgetResponse::class.java)
                presenter.updateHomeSections(home, response)
            } else {
                val response = presenter.gson.fromJson(element, ShortcutsResponse::class.java)
                // A parsed shortcuts response gets its aware shown ids replaced by a copy of the
                // given list. A null parse result skips this step.
                response?.run {
                    viewMore?.aware?.shownIds = awareShownIds.toMutableList()
                }
                presenter.updateHomeSections(home, response)
            }
        }
    }
}
