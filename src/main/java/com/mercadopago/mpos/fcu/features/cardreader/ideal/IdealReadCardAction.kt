/*
 * Runs one of several read-card screen actions, chosen by an integer id fixed at construction, and
 * works only through the activity and its presenter. Id 0 logs and restarts card reading, going
 * through a run-view action when the reader's type names the PAX vendor. Id 1 tracks a cancel
 * event and bumps a persisted skip counter. Ids 2 and 4 both cancel reading and close the screen,
 * while id 3 and every other id retry reading.
 */
package com.mercadopago.mpos.fcu.features.cardreader.ideal

import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.features.cardreader.commons.IdealReadCardRunViewAction
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.point.pos.PoiType
import com.mercadopago.point.pos.reader.ReaderVendor

class IdealReadCardAction(
    val activity: IdealReadCardActivity,
    val actionId: Int
) : Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            0 -> {
                MposLogger.log()
                val presenter = activity.presenter
                // A null poiType falls back to PoiType.UNKNOWN, so the vendor match below runs on
                // its string form instead of throwing.
                val poiType = presenter.connectionInteractor.poiType()
                // PAX readers go through the view first; others restart reading directly.
                if ((poiType ?: PoiType.UNKNOWN).toString().contains(ReaderVendor.PAX.value)) {
                    presenter.runView(IdealReadCardRunViewAction(presenter, 0))
                } else {
                    presenter.startReadCard(presenter.isWaitingForCard)
                }
            }
            1 -> {
                val tracker = activity.presenter.mposTracker
                tracker.path = "shield/cancel"
                tracker.trackEvent()
                // Counts how many times the update was skipped.
                val deviceRepository = activity.presenter.deviceRepository as DeviceRepositoryImpl
                // The default of 0 makes the first skip store 1, and a stored 2 becomes 3. Both
                // casts throw ClassCastException if other implementations are injected.
                val skippedCount = (deviceRepository.preferences as PreferencesDataSourceImpl)
                    .getInt("SKIPPED_UPDATE_COUNT", 0) + 1
                (deviceRepository.preferences as PreferencesDataSourceImpl).putInt(skippedCount, "SKIPPED_UPDATE_COUNT")
            }
            2 -> {
                activity.presenter.connectionInteractor.cancelReading()
                activity.closeReadCard()
            }
            3 -> {
                activity.retryReadCard()
            }
            4 -> {
                activity.presenter.connectionInteractor.cancelReading()
                activity.closeReadCard()
            }
            else -> {
                activity.retryReadCard()
            }
        }
    }
}
