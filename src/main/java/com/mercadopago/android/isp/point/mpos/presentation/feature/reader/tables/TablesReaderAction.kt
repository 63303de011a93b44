/*
 * Runs one of three recovery actions on the tables-reader screen, picked by kind and performed
 * when the object is invoked as a plain function. Each branch casts the activity's presenter to
 * TablesReaderPresenter, so the activity must hold that presenter type. Kind 0 restarts the table
 * update and sends its events to a TablesUpdateCollector. Other kinds clear stored pairing fields,
 * advance the flow and dispatch a module action.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.tables

import com.mercadopago.android.isp.point.mpoc.tte.di.ModuleActionDispatcher
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.isp.point.readers.entrypoint.facade.PairingReaderFacade
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import kotlinx.coroutines.launch

class TablesReaderAction(
    private val activity: TablesReaderActivity,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // retry the tables update
            0 -> {
                (activity.presenter as TablesReaderPresenter).run {
                    scope.launch {
                        // This is the same lookup the presenter does on attach: updateTables needs
                        // the session's site id, and the cast requires the session source to be a
                        // SessionInfoRepository.
                        val siteId = SiteId.valueOfCheckingNullability((sessionRepository as SessionInfoRepository).sessionInfo.siteId)
                        PairingReaderFacade.getInstance().updateTables(siteId).collect(TablesUpdateCollector(this@run))
                    }
                }
            }
            // connect the reader again
            1 -> {
                (activity.presenter as TablesReaderPresenter).run {
                    setField(FieldsMpos.CONNECTION_COMPLETED, null)
                    setField(FieldsMpos.DEVICE_CHOSEN, null)
                    next()
                    runView(ModuleActionDispatcher(20))
                }
            }
            // restart the pairing from scratch
            else -> {
                (activity.presenter as TablesReaderPresenter).run {
                    // Any kind other than 0 or 1, such as 2 or -1, ends up here. Unlike kind 1, it
                    // also clears the device and first-use fields and resets the tables flag to
                    // false.
                    setField(FieldsMpos.DEVICE, null)
                    setField(FieldsMpos.DEVICE_CHOSEN, null)
                    setField(FieldsMpos.FTU_COMPLETED, null)
                    setField(FieldsMpos.CONNECTION_COMPLETED, null)
                    setField(FieldsMpos.TABLES_UPDATED, false)
                    next()
                    runView(ModuleActionDispatcher(21))
                }
            }
        }
    }
}
