/*
 * Reads money-in QR data back from async local storage. It looks up a JSON string under a per-user
 * key built from MONEY_IN_QR_FULL_DATA_KEY and decodes it with Gson. The repository writes under
 * that same key with this class's gson, so saved data comes back here.
 */
package com.quanerex.android.instore.moneyinqr.datasource

import com.google.gson.Gson
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.ui.utils.teamcatalog.QrTeamCatalog
import com.quanerex.android.instore.infraestruture.localstorage.InsLocalStorageBase
import com.quanerex.android.instore.infraestruture.localstorage.LocalStorage2
import com.quanerex.android.instore.infraestruture.localstorage.StorageProviderAsyncGateway
import com.quanerex.android.instore.moneyinqr.data.MoneyInQrDataSource
import com.quanerex.android.instore.moneyinqr.model.MoneyInQrData
import com.quanerex.android.local.storage.catalog.PropertyId

class MoneyInQrLocalDataSource @JvmOverloads constructor(
    internal val gson: Gson,
    internal val tracker: TrackSender,
    asyncStorage: LocalStorage2 = StorageProviderAsyncGateway(),
) : InsLocalStorageBase(asyncStorage), MoneyInQrDataSource {

    /**
     * Returns null when storage holds no value for the key, since the let block only runs on a
     * non-null string. Malformed JSON surfaces as a Gson exception.
     */
    override suspend fun getMoneyInQrData(): MoneyInQrData? {
        return getDataAsyncFromId(
            id = PropertyId(appendUserId(MONEY_IN_QR_FULL_DATA_KEY)),
            teamId = QrTeamCatalog.QR_TEAM_ID,
            tracker = tracker,
        )?.let {
            gson.fromJson(it, MoneyInQrData::class.java)
        }
    }

    companion object {
        internal const val MONEY_IN_QR_FULL_DATA_KEY = "MONEY_IN_QR_FULL_DATA"
    }
}
