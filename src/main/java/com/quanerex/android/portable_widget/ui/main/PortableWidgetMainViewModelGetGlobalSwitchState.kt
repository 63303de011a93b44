/*
 * Reads the stored switch state through the repository's data source and publishes it in
 * globalSwitchState.
 */
package com.quanerex.android.portable_widget.ui.main

import com.quanerex.android.portable_widget.data.repositories.PortableWidgetRepositoryImpl

internal suspend fun PortableWidgetMainViewModel.getGlobalSwitchState() {
    globalSwitchState.value = (repository as PortableWidgetRepositoryImpl)
        .dataSource
        .getSwitchState()
}
