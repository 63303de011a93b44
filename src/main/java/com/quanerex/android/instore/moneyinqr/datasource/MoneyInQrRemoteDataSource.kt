/*
 * Fetches money-in QR data over the network and reports each call to the tracker. An init event is
 * sent before the request. An end event follows, with the HTTP code on success or the status and
 * error message on failure. Failures are rethrown after tracking, so callers still get the
 * original exception.
 */
package com.quanerex.android.instore.moneyinqr.datasource

import com.quanerex.android.instore.core.utils.ApiName
import com.quanerex.android.instore.core.utils.getHttpStatusCode
import com.quanerex.android.instore.core.utils.parseErrorBody
import com.quanerex.android.instore.core.utils.unwrapResponse
import com.quanerex.android.instore.moneyinqr.data.MoneyInQrDataStore
import com.quanerex.android.instore.moneyinqr.model.MoneyInQrData
import com.quanerex.android.instore.moneyinqr.tracking.MoneyInQrTracker
import com.quanerex.android.instore.moneyinqr.tracking.MoneyInQrTrackerImpl

internal class MoneyInQrRemoteDataSource(
    private val moneyInQrApi: MoneyInQrApi,
    private val moneyInQrAppTracker: MoneyInQrTracker,
) : MoneyInQrDataStore {

    override suspend fun getMoneyInQr(): MoneyInQrData? {
        // The tracker must be a MoneyInQrTrackerImpl. The cast sits outside the try, so if it
        // fails, the ClassCastException escapes with no init or end event tracked.
        with(moneyInQrAppTracker as MoneyInQrTrackerImpl) {
            try {
                trackInitCall(ApiName.MONEY_IN_QR)

                val moneyInQrResponse = moneyInQrApi.fetchMoneyInQr()

                // If unwrapResponse yields null, the IllegalStateException thrown here goes
                // through the catch block, so it is tracked as a failed call and then rethrown.
                val moneyInQrData = unwrapResponse(moneyInQrResponse)
                    ?: throw IllegalStateException("MoneyInQrData expected is null")
                trackEndCall(ApiName.MONEY_IN_QR, moneyInQrResponse.code())
                return moneyInQrData

            } catch (ex: Throwable) {
                // An empty error body message falls back to the exception message
                trackEndCall(
                    ApiName.MONEY_IN_QR,
                    ex.getHttpStatusCode(),
                    ex.parseErrorBody()?.message?.takeIf { it.isNotEmpty() } ?: ex.message,
                )
                throw ex
            }
        }
    }
}
