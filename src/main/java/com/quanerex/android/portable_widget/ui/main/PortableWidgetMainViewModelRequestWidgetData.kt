/*
 * Loads widget state in two stages: the cached widget is shown in widgetState at once, then a
 * remote request replaces it. A remote success is saved to the repository and marks widgetSource
 * as remote. A remote error replaces whatever cached state was shown. Load and screen tracking
 * fire between the two stages.
 */
package com.quanerex.android.portable_widget.ui.main

import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.portable_widget.data.PortableWidgetError
import com.quanerex.android.portable_widget.data.PortableWidgetNoUser
import com.quanerex.android.portable_widget.data.PortableWidgetSuccess
import com.quanerex.android.portable_widget.data.repositories.PortableWidgetRepositoryImpl
import com.quanerex.android.portable_widget.tracking.PortableWidgetTracking

internal suspend fun PortableWidgetMainViewModel.requestWidgetData(
    requestData: Pair<String, String>,
    isSmallDevice: Boolean?,
) {
    // Show the locally cached widget first, then refresh it from the remote source
    val widgetData =
        (repository as PortableWidgetRepositoryImpl)
            .dataSource
            .getWidget()
    // A missing cache, or a cached widget with a null or empty userId, shows the no-user state
    // instead of cached data.
    if (widgetData?.userId.isNullOrEmpty()) {
        widgetState.value = PortableWidgetNoUser()
    } else {
        widgetSource = "local"
        widgetState.value = PortableWidgetSuccess(repository.dataSource.getWidget())
    }

    PortableWidgetTracking.trackLoad()
    PortableWidgetTracking.trackScreen(view.presenter, false)

    val fsUUID = MobileDeviceProfileSession.getFSUUID((repository as PortableWidgetRepositoryImpl).dataSource.context)

    when (
        val result = repository.requestWidget(
            fsUUID,
            isSmallDevice,
            requestData.first,
            requestData.second,
        )
    ) {
        is PortableWidgetSuccess -> {
            widgetSource = "remote"
            repository.saveWidget(result.data)
            widgetState.value = PortableWidgetSuccess(result.data)
        }

        is PortableWidgetError -> {
            widgetState.value = PortableWidgetError(result.error)
        }

        else -> Unit
    }
}
