/*
 * Drives a firmware file export for a connected reader. downloadUpdate derives a file version from
 * the reader's firmware string, asks the OtaDownloadRepository to export that file, and turns the
 * export result into a ReaderEvent. Every event goes through postEvent, which stores it as the
 * current state and emits it on a shared flow that callers read through states. Once the stored
 * state is one of the skip events, every later event is dropped, so those events end the stream.
 * The companion compares the current and target firmware strings two digits at a time.
 */
package com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.update

import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.CancelEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.BusyEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.CompletedEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.DisconnectedEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ErrorEvent3
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.FailureEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.FileDownloadedEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.PairedEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.PoiState
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ReaderEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.ReadyEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.StopEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.SuccessEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.TimeoutEvent
import com.mercadopago.android.isp.point.readers.commons.app.commons.event.UnpairedEvent
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.ConnectedReaderModel
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.FileExportResult
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.otaUpdate.OtaDownloadRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.otaUpdate.OtaUpdateRepository
import com.mercadopago.android.isp.point.readers.newland.app.commons.BaseDownloadListener
import com.mercadopago.android.isp.point.readers.newland.app.commons.utils.NumericStringNormalizer
import java.util.Date
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class NewlandUpdateRepository(
    private val updateReaderDataSource: OtaDownloadRepository,
    private var state: ReaderEvent = PoiState("", PoiType.UNKNOWN),
    override var progress: Int = 0
) : BaseDownloadListener(), OtaUpdateRepository {

    /**
     * Records whether an exported file has been passed on yet; downloadUpdate moves it from START
     * to PROGRESS when it posts FileDownloadedEvent.
     */
    enum class UpdateStage {
        START,
        PROGRESS
    }

    /**
     * postEvent checks this list against the stored state, not the incoming one, so a skip event
     * is itself still emitted and stored, and only the events after it are dropped.
     */
    private val _skipStates = arrayListOf<ReaderEvent>(
        ErrorEvent3,
        FailureEvent,
        DisconnectedEvent,
        BusyEvent,
        UnpairedEvent,
        StopEvent,
        TimeoutEvent,
        PairedEvent
    )
    private var _started: Boolean = false
    private var _stage: UpdateStage = UpdateStage.START
    private val createdAt = Date()
    /**
     * Replays the last two events to new collectors; with DROP_OLDEST, tryEmit does not suspend or
     * fail, and a full buffer loses its oldest event instead.
     */
    private val _states: MutableSharedFlow<ReaderEvent> = MutableSharedFlow(2, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * True only while progress is below 80: 79 gives true and 80 gives false.
     */
    override val isEventEnabled: Boolean
        get() = progress < 80

    override val currentState: ReaderEvent
        get() = state

    /**
     * The parameter shadows the property, hence this.state for the stored value; an event is
     * stored only when it is also emitted, and the starting PoiState is not in the skip list, so
     * events pass until a skip event is stored.
     */
    override fun postEvent(state: ReaderEvent) {
        if (_skipStates.contains(this.state).not()) {
            _states.tryEmit(state)
            this.state = state
        }
    }

    /**
     * Posts SuccessEvent before the export call, then at most one more event, chosen by the export
     * result.
     */
    suspend fun downloadUpdate(model: ConnectedReaderModel) {
        postEvent(SuccessEvent)

        // Last three two-digit groups of the first 12 firmware digits
        val mv = model.firmwareVersion
            .filter { it.isDigit() }
            .take(12)
            .takeLast(6)
            .chunked(2)
            .map {
                it.toInt()
            }

        // Groups are reordered as third.first.second: firmware 01.02.03.04.05.06 gives digits
        // 040506, groups 4, 5, 6 and version 6.4.5; fewer than five digits give under three groups
        // and an empty version.
        val fileVersion = if (mv.count() == 3) {
            "${mv[2]}.${mv[0]}.${mv[1]}"
        } else {
            ""
        }

        when (val result = updateReaderDataSource.exportFile(fileVersion, model.poi, model.poiType.toString())) {
            FileExportResult.Idle -> {
                postEvent(CompletedEvent)
            }
            is FileExportResult.ServerCommError -> {
                postEvent(ReadyEvent)
            }
            FileExportResult.Loading2 -> {
                postEvent(BusyEvent)
            }
            is FileExportResult.Success2 -> {
                val filePath: String = result.filePath
                // _started begins false, so in that state this takes the else branch: the stage
                // becomes PROGRESS and the file path is passed on in FileDownloadedEvent.
                if (_started && _stage == UpdateStage.START) {
                    postEvent(CancelEvent)
                } else {
                    _stage = UpdateStage.PROGRESS
                    postEvent(FileDownloadedEvent(filePath))
                }
            }
        }
    }

    /**
     * Read-only view of _states for collectors; it is declared after _states, so it wraps a flow
     * that is already initialized.
     */
    val states: SharedFlow<ReaderEvent> = _states.asSharedFlow()

    private companion object {
        // Compares the two-digit groups of the current and target firmware versions
        private fun needsUpdate(model: ConnectedReaderModel): Boolean {
            // Readers from other vendors are never reported as needing this update.
            if (!model.vendor.isNewland) return false

            val cv = NumericStringNormalizer.normalizeDigits(model.firmwareVersion)
            val ov = NumericStringNormalizer.normalizeDigits(model.targetFirmwareVersion)

            // Strings that differ in length, or that are not 12 digits long, count as needing an
            // update without any group comparison.
            if (ov.length != cv.length || cv.length != 12) return true

            val targetVersion = ov.chunked(2).map { it.toDouble() }
            val currentVersion = cv.chunked(2).map { it.toDouble() }

            if (targetVersion.count() != currentVersion.count()) return false

            // The first unequal pair decides the result, true when the target group is larger:
            // current 010203040506 and target 010204000000 first differ at the third pair, 4 > 3,
            // giving true. All pairs equal falls through to false.
            targetVersion.forEachIndexed { index, d ->
                return if (d == currentVersion[index]) {
                    // Leaves only this lambda call, so the loop moves on to the next pair.
                    return@forEachIndexed
                } else {
                    d > currentVersion[index]
                }
            }
            return false
        }
    }
}
