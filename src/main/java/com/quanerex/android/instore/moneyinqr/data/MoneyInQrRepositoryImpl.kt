/*
 * Saves money-in QR data to local storage by turning it into JSON with the local data source's
 * Gson. It writes under the same per-user key that MoneyInQrLocalDataSource reads from, so a later
 * read returns what was saved here.
 */
package com.quanerex.android.instore.moneyinqr.data

import com.quanerex.android.instore.framework.ui.utils.teamcatalog.QrTeamCatalog
import com.quanerex.android.instore.infraestruture.localstorage.InsLocalStorageBase
import com.quanerex.android.instore.moneyinqr.datasource.MoneyInQrLocalDataSource
import com.quanerex.android.instore.moneyinqr.domain.MoneyInQrEntity
import com.quanerex.android.instore.moneyinqr.model.MoneyInQrData
import com.quanerex.android.local.storage.catalog.PropertyId

internal class MoneyInQrRepositoryImpl(
    private val remoteDataSource: MoneyInQrDataStore,
    private val localDataSource: MoneyInQrDataSource,
) : MoneyInQrEntity {

    /**
     * The local data source must be a MoneyInQrLocalDataSource, or the cast throws
     * ClassCastException. Its gson and tracker are reused so that saving and reading go through
     * the same serializer.
     */
    override suspend fun saveMoneyInQrData(data: MoneyInQrData) {
        (localDataSource as MoneyInQrLocalDataSource).saveDataAsync(
            id = PropertyId(InsLocalStorageBase.appendUserId(MoneyInQrLocalDataSource.MONEY_IN_QR_FULL_DATA_KEY)),
            teamId = QrTeamCatalog.QR_TEAM_ID,
            data = localDataSource.gson.toJson(data),
            tracker = localDataSource.tracker,
            "",
        )
    }
}
