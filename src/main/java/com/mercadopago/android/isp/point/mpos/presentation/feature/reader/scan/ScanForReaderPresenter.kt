/*
 * Drives a reader scan for the POI type chosen earlier in the flow. attachView casts the view and
 * dispatches a view action. scanForReader then launches in the presenter scope, streams reader
 * events from the shared pairing facade and hands each one to a ScanForReaderEventCollector. The
 * collector reads and writes this presenter's scope, fields, readerCommons and stateHolder.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.scan

import com.google.android.gms.internal.mlkit_vision_common.n4
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.mpoc.tte.di.ModuleActionDispatcher
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.PairingReaderUseCase
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.commons.ReaderFlowDependencies
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.commons.StateHolder
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.scan.track.ScanAnalyticsHolder
import com.mercadopago.android.isp.point.readers.entrypoint.facade.PairingReaderFacade
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.point.pos.PoiType
import kotlinx.coroutines.launch

class ScanForReaderPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    private val pairingUseCase: PairingReaderUseCase,
    val sessionRepository : SessionInfoSource) : ActionMvpPointPresenter(flowManager, flowStateRepository) {

    private val tracker = ScanAnalyticsHolder()
    val readerCommons = ReaderFlowDependencies(flowManager, pairingUseCase)
    /**
     * Starts at Idle until a scan or its events change it.
     */
    val stateHolder = StateHolder<ReaderScanState>(ReaderScanState.Idle)

    /**
     * Falls back to UNKNOWN when the DEVICE_SELECTED field is missing or is not a PoiType, and
     * scanForReader then skips the scan.
     */
    val selectedPoiType: PoiType
        get() = (getField(FieldsMpos.DEVICE_SELECTED) as? PoiType) ?: PoiType.UNKNOWN

    /**
     * Both overloads cast the view, throwing ClassCastException for any view that is not a
     * ScanReaderView.
     */
    override fun attachView(view: PointMvpView) {
        super.attachView(view as ScanReaderView)
        runView(ModuleActionDispatcher(16))
    }

    override fun attachView(view: MvpView) {
        super.attachView(view as ScanReaderView)
        runView(ModuleActionDispatcher(16))
    }

    fun scanForReader() {
        scope.launch {
            // With no known POI type the scan is skipped and the state becomes Unknown.
            if (selectedPoiType == PoiType.UNKNOWN) {
                stateHolder.mutableState.value = ReaderScanState.Unknown
                return@launch
            }
            val siteId = SiteId.valueOfCheckingNullability(sessionRepository.getSessionInfo().siteId)
            val poiOnFilter = n4.e(selectedPoiType)
            // collect suspends until the event flow completes or the scope is cancelled, as the
            // collector does on a found device.
            PairingReaderFacade.getInstance().pairingUseCase
                .scanForReader(siteId, poiOnFilter)
                .collect(ScanForReaderEventCollector(this@ScanForReaderPresenter))
        }
    }

}
