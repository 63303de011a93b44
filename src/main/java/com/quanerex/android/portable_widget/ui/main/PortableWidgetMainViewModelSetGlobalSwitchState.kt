/*
 * Stores the expanded flag as the global switch state through the repository's data source.
 */
package com.quanerex.android.portable_widget.ui.main

import com.quanerex.android.portable_widget.data.repositories.PortableWidgetRepositoryImpl

internal suspend fun PortableWidgetMainViewModel.setGlobalSwitchState(isExpanded: Boolean) {
    (repository as PortableWidgetRepositoryImpl)
        .dataSource
        .setSwitchState(isExpanded)
}
