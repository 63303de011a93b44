/*
 * Wraps one activity callback, chosen by an integer id, so a caller can run it as a no-argument
 * function. Id 0 builds header resources from the session site and the selected POI type, id 1
 * starts the scan, and any other id completes FTU pairing.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.scan

import com.google.android.gms.internal.mlkit_vision_common.n4
import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select.resource.ReaderResourcesFactory

class ScanForReaderAction(private val activity: ScanForReaderActivity,
                          private val actionId: Int,) : Function0<Any> {
    override fun invoke(): Any {
        return when(actionId) {
            ScanForReaderAction.SET_ACTION_BAR -> {
                val siteId = SiteId.valueOfCheckingNullability(activity.presenter.sessionRepository.getSessionInfo().siteId).name
                val ursaType = n4.e(activity.presenter.selectedPoiType)
                ReaderResourcesFactory.createResources(siteId, ursaType)
            }
            ScanForReaderAction.SEARCH_READER ->  activity.startReaderScan()
            else -> activity.completeFtuPairing()
        }
    }
    companion object {
        const val SET_ACTION_BAR = 0
        const val SEARCH_READER = 1
    }

}
