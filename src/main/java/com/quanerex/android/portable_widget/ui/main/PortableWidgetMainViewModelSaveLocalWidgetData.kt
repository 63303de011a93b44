/*
 * Saves widget data locally, merging partial updates into any cached widget.
 */
package com.quanerex.android.portable_widget.ui.main

import com.quanerex.android.portable_widget.data.repositories.PortableWidgetRepositoryImpl
import com.quanerex.android.portable_widget.dtos.Header
import com.quanerex.android.portable_widget.dtos.Menu
import com.quanerex.android.portable_widget.dtos.responses.WidgetResponse

internal suspend fun PortableWidgetMainViewModel.saveLocalWidgetData(
    widgetResponse: WidgetResponse?,
    userID: String?,
    header: Header?,
    menu: List<Menu>?,
) {
    val currentData = (repository as PortableWidgetRepositoryImpl).dataSource.getWidget()
    if (currentData != null) {
        // A non-null widgetResponse is saved as is. Otherwise each non-null argument replaces its
        // field in a copy of the cache, so a header alone keeps the cached userId and menu.
        val data = widgetResponse ?: currentData.copy(
            userId = userID ?: currentData.userId,
            header = header ?: currentData.header,
            menu = menu ?: currentData.menu,
        )

        repository.saveWidget(data)
    } else {
        // With no cache there is nothing to merge, so widgetResponse is saved even if null.
        repository.saveWidget(widgetResponse)
    }
}
