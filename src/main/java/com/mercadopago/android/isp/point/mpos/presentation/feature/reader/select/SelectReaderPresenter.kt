/*
 * Backs the reader-selection screen. On first attach it loads the readers offered for the
 * session's site and pushes them to the view. It remembers and persists the reader type the user
 * picks, and on proceed writes that choice into the flow fields before advancing.
 * setDeviceSelected must run before proceedWithDevice, or UNKNOWN is written.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select

import com.google.android.gms.internal.mlkit_vision_common.n4
import com.quanerex.android.andes.components.text.ViewActionRunner
import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.SelectReaderUseCase
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select.track.ReaderTracker
import com.mercadopago.android.isp.point.mpoc.tte.di.ModuleActionDispatcher
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType
import com.mercadopago.android.isp.point.readers.entrypoint.facade.PairingReaderFacade
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.mpos.fcu.navigation.flowState.Pos
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import kotlinx.coroutines.launch

class SelectReaderPresenter (
    private val useCase: SelectReaderUseCase,
    private val sessionRepository: SessionInfoSource,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository
) : ActionMvpPointPresenter<ReaderSelectView>(
    flowManager,
    flowStateRepository
) {

    /**
     * Set only after the reader list is built, so an attach before that finishes starts another
     * load.
     */
    private var readersLoaded = false
    private var selectedPoiType = PoiType.UNKNOWN
    val tracker = ReaderTracker()



    override fun attachView(view: ReaderSelectView) {
        super.attachView(view)

        if (!readersLoaded) {
            scope.launch {
                // The cast throws ClassCastException if the injected source is any other
                // SessionInfoSource.
                val sessionInfo = (sessionRepository as SessionInfoRepository)
                val siteId = sessionInfo.getSessionInfo().siteId
                // Each reader becomes a UI row, and its poiType name serves as the description.
                val readers = PairingReaderFacade.instance.getSelectableReaders(SiteId.valueOfCheckingNullability(siteId)).map {
                    SelectReaderUI(
                        name = it.name,
                        description = it.poiType.name,
                        siteId = siteId
                    )
                }
                readersLoaded = true
                runView(ViewActionRunner(8, readers))
            }
        }
    }


    fun proceedWithDevice() {
        // Both fields are cleared to null before the choice is written.
        setField(FieldsMpos.FTU_COMPLETED, null)
        setField(FieldsMpos.DEVICE_FOUND, null)

        setField(FieldsMpos.DEVICE_CHOSEN, n4.d(selectedPoiType))
        setField(FieldsMpos.DEVICE, Pos(deviceChosen = n4.d(selectedPoiType)))


        next()
        runView(ModuleActionDispatcher(19))
    }

    fun setDeviceSelected(poiType: PoiType) {
        selectedPoiType = poiType
        // selectedPoiType is set synchronously, so proceedWithDevice sees the choice even while
        // this save is still pending.
        scope.launch {
            useCase.setSelectedReader(poiType)
        }
    }


}
