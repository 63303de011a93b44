/*
 * Screen states for the tables update; only Updating carries data, its progress.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.tables

sealed class TablesReaderState {
    data class Updating(val progress: Int) : TablesReaderState()
    object Ready : TablesReaderState()
    object Done : TablesReaderState()
    object Failed : TablesReaderState()
}
