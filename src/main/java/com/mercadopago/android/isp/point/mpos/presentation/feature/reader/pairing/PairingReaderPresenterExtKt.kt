/*
 * Stores, on a PairingReaderPresenter, the flow fields that follow a reader connection: the
 * connected device, completion and check flags, and whether tables are updated for the site. Every
 * value goes through the presenter's setField. Callers must run it from a coroutine because it is
 * a suspend function.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.pairing

import com.google.android.gms.internal.mlkit_vision_common.n4
import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.isp.point.commons.engine.field.CommonFields
import com.mercadopago.android.isp.point.readers.commons.app.domain.model.ConnectedReaderModel
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.mpos.fcu.navigation.flowState.Pos
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields

public suspend fun setPairedFields(pairingReaderPresenter: PairingReaderPresenter, connectedReaderModel: ConnectedReaderModel, siteId: SiteId) {
    // DEVICE is reset to null first, then overwritten below with a Pos built from the connected
    // reader's poi and type.
    pairingReaderPresenter.setField(FieldsMpos.DEVICE, null)
    val poi = connectedReaderModel.poi
    val poiType = n4.d(connectedReaderModel.poiType)
    pairingReaderPresenter.setField(FieldsMpos.DEVICE, Pos(poiType, poi))
    pairingReaderPresenter.setField(FieldsMpos.CONNECTION_COMPLETED, true)
    pairingReaderPresenter.setField(Fields.CARD_INFORMATION, null)
    // A missing or non-Boolean IS_LEGACY value becomes null, which the check below treats as
    // non-legacy.
    val field = pairingReaderPresenter.getField(CommonFields.IS_LEGACY) as? Boolean
    // The splash connection is only cleared outside the legacy flow
    if (field != true) {
        pairingReaderPresenter.setField(FieldsMpos.SPLASH_CONNECTION, null)
    }
    pairingReaderPresenter.setField(FieldsMpos.HAS_TO_CHECK_CONNECTION, false)
    pairingReaderPresenter.setField(FieldsMpos.TABLES_UPDATED, pairingReaderPresenter.tablesUpdated(siteId))
}
