/*
 * Removes the locally stored widget X data by running deleteWidgetXDataInternal inside a coroutine
 * scope.
 */
package com.quanerex.android.portable_widget.data.local

import kotlinx.coroutines.coroutineScope

internal suspend fun PortableWidgetXLocalDataSource.deleteWidgetXData() {
    coroutineScope {
        deleteWidgetXDataInternal()
    }
}
