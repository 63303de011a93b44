/*
 * Exposes InsLocalStorageBase as a FlowTimeDataSource, adding nothing beyond an empty companion
 * object.
 */
package com.quanerex.android.instore.measureflowtime.datasource

import com.quanerex.android.instore.infraestruture.localstorage.InsLocalStorageBase
import com.quanerex.android.instore.measureflowtime.data.FlowTimeDataSource

internal class LocalMeasureTimeDataSource
    : InsLocalStorageBase(),
    FlowTimeDataSource {

    companion object
}
