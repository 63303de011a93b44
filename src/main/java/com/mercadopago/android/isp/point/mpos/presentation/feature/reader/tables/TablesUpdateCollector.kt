/*
 * Turns reader events from the table update into presenter state changes, handling one event per
 * emit call.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.tables

import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ErrorEvent2
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.FailedEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.InProgressEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ReaderEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ResetEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.StopEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.TablesErrorEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class TablesUpdateCollector(private val presenter: TablesReaderPresenter) : FlowCollector<ReaderEvent> {

    override suspend fun emit(value: ReaderEvent) {
        when (value) {
            is InProgressEvent -> {
                // Progress is multiplied by 20 and truncated, so 0.5 shows as Updating(10). Above
                // 1, for example 1.2 giving Updating(24), the update is also treated as finished.
                presenter.state.mutableState.update { TablesReaderState.Updating((value.progress * 20).toInt()) }
                if (value.progress > 1) {
                    presenter.onUpdateFinished()
                }
            }
            is ResetEvent -> {
                // A reset ends the update the same way that finishing progress does.
                presenter.onUpdateFinished()
            }
            is TablesErrorEvent, is FailedEvent, is ErrorEvent2 -> {
                // All three error kinds share this path: Failed state plus a friction view tracked
                // on the presenter's analytics.
                presenter.state.mutableState.update { TablesReaderState.Failed }
                presenter.analytics.trackFrictionView("pairing_tables_update_error").trackView()
            }
            is StopEvent -> {
                // Stop sets Done without calling onUpdateFinished, so the flow does not advance
                // here.
                presenter.state.mutableState.update { TablesReaderState.Done }
            }
            else -> {}
        }
    }
}
