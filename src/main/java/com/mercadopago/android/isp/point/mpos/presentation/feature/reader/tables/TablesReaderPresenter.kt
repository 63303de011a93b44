/*
 * Runs the tables-update screen. On attach it tracks a view event tagged with the chosen reader's
 * brand, then starts the table update and sends each reader event to a TablesUpdateCollector. The
 * collector writes into state and calls onUpdateFinished, which sets the field, switches state to
 * Ready and moves the flow on.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.tables

import com.google.android.gms.internal.mlkit_vision_face.q4
import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.ReaderUseCase
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.commons.StateHolder
import com.mercadopago.android.isp.point.readers.entrypoint.facade.PairingReaderFacade
import com.mercadopago.mpos.fcu.features.tablesupdate.analytics.TablesUpdateErrorTracking
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.mpos.fcu.navigation.flowState.Pos
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.point.pos.PoiType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TablesReaderPresenter(
    val analytics: TablesUpdateErrorTracking,
    val sessionRepository: SessionInfoSource,
    val updateTablesUseCase: ReaderUseCase,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
) : ActionMvpPointPresenter<TablesView>(flowManager, flowStateRepository) {

    /**
     * Starts as Updating(0), so the view shows zero progress before the first reader event
     * arrives.
     */
    val state = StateHolder<TablesReaderState>(TablesReaderState.Updating(0))

    override fun attachView(view: TablesView) {
        super.attachView(view)

        scope.launch {
            // Falls back to PoiType.UNKNOWN when the DEVICE field is missing or is not a Pos, so
            // brand is never null.
            val device = (getField(FieldsMpos.DEVICE) as? Pos)?.device ?: PoiType.UNKNOWN
            val brand = device.name
            analytics.setPath("payment/point/pairing/configure_device")
            val eventData = EventData()
            eventData.set("brand", q4.b(brand))
            analytics.setEventData(eventData)
            analytics.trackView()

            // This runs as a child job only after trackView has been called, so the view event is
            // sent before the update is started.
            scope.launch {
                val siteId = SiteId.valueOfCheckingNullability((sessionRepository as SessionInfoRepository).sessionInfo.siteId)
                PairingReaderFacade.getInstance().updateTables(siteId).collect(TablesUpdateCollector(this@TablesReaderPresenter))
            }
        }
    }

    fun onUpdateFinished() {
        setField(FieldsMpos.TABLES_UPDATED, false)
        // Ready is set before next(), so the state shows completion before the flow navigates on.
        state.mutableState.update { TablesReaderState.Ready }
        next()
    }
}
