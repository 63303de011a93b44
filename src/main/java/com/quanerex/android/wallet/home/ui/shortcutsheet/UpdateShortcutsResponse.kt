/*
 * Parses a refreshed shortcuts JSON payload and merges it into the locally stored home sections.
 * The model is chosen by the section type that fetchLocalStorage recorded.
 */
package com.quanerex.android.wallet.home.ui.shortcutsheet

import com.google.gson.JsonElement
import com.quanerex.android.wallet.home.sections.multiwidget.model.MultiWidgetResponse
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsResponse

internal suspend fun ShortcutSheetPresenterImpl.updateShortcutsResponse(
    response: JsonElement,
    awareShownIds: List<String>
) {
     // If loading fails, nothing is parsed or updated.
     kotlin.runCatching { localHomeStorage.load() }.onSuccess { home ->
         val isMultiWidget = sectionType == "MULTI_WIDGET"
         if (isMultiWidget) {
             val widgetResponse = gson.fromJson(response, MultiWidgetResponse::class.java)
             updateSections(home, widgetResponse)
         } else {
             val shortcutsResponse = gson.fromJson(response, ShortcutsResponse::class.java)
             // Only the plain shortcuts model receives the caller's aware ids, copied into a
             // mutable list.
             shortcutsResponse?.viewMore?.aware?.shownIds = awareShownIds.toMutableList()
             updateSections(home, shortcutsResponse)
         }
     }
}
