/*
 * Persists the QR flow's payer data in local storage under the QR team id. Each method hands its
 * call to an InsLocalStorageBase helper along with a property id, the tracker and a label naming
 * the caller. The payer info, the next startup request value and a selected payment method id each
 * sit under their own property id.
 */
package com.quanerex.android.instore.framework.datasource.database.qr

import com.quanerex.android.instore.buyerqr.dtos.PayerInfo
import com.quanerex.android.instore.buyerqr.repository.seed.BuyerQrSeedStorage
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.ui.utils.teamcatalog.QrTeamCatalog
import com.quanerex.android.instore.infraestruture.localstorage.InsLocalStorageBase

/**
 * The enabled flag is passed only to the payer info read; the save and delete calls do not take
 * it.
 */
class ISQrPayerInfoLocalDataSourceAdapter(
    private val tracker: TrackSender,
    private val enabled: Boolean
) : InsLocalStorageBase(),
    BuyerQrSeedStorage {

    /**
     * A missing entry comes back as null and yields an empty PayerInfo from the builder, so
     * callers never get null. A stored value of another type fails the cast instead of falling
     * back.
     */
    override suspend fun getPayerInfoAsync(): PayerInfo =
        getDataAsyncFromId(
            QrTeamCatalog.PAYER_INFO_PROPERTY_ID,
            QrTeamCatalog.QR_TEAM_ID,
            tracker,
            "ISQrPayerInfoLocalDataSourceAdapter.getPayerInfoAsync",
            enabled
        ) as PayerInfo? ?: PayerInfo.Builder().build()

    override suspend fun saveNextStartupRequest(nextStartupRequest: Long) {
        saveDataAsync(
            QrTeamCatalog.NEXT_STARTUP_REQUEST_PROPERTY_ID,
            QrTeamCatalog.QR_TEAM_ID,
            nextStartupRequest,
            tracker,
            "ISQrPayerInfoLocalDataSourceAdapter.saveNextStartupRequest"
        )
    }

    /**
     * This writes under the same property id that getPayerInfoAsync reads and clearPayerInfoAsync
     * deletes, so those three calls share one entry.
     */
    override suspend fun savePayerTokenInfo(payerInfo: PayerInfo) {
        saveDataAsync(
            QrTeamCatalog.PAYER_INFO_PROPERTY_ID,
            QrTeamCatalog.QR_TEAM_ID,
            payerInfo,
            tracker,
            "ISQrPayerInfoLocalDataSourceAdapter.savePayerTokenInfo"
        )
    }

    override suspend fun clearPayerInfoAsync() =
        deleteDataAsync(
            QrTeamCatalog.PAYER_INFO_PROPERTY_ID,
            QrTeamCatalog.QR_TEAM_ID,
            tracker,
            "ISQrPayerInfoLocalDataSourceAdapter.clearPayerInfoAsync"
        )

    /**
     * The id is stored as a plain string under the selected payment method property, apart from
     * the payer info entry.
     */
    override suspend fun savePayerInfoUnsecurelly(payerInfoId: String) {
        saveDataAsync(
            QrTeamCatalog.ID_PAYMENT_METHOD_SELECTED_PROPERTY_ID,
            QrTeamCatalog.QR_TEAM_ID,
            payerInfoId,
            tracker,
            "ISQrPayerInfoLocalDataSourceAdapter.saveIdPaymentMethodSelected"
        )
    }

    override suspend fun clearPayerInfo() =
        getDataAsyncFromId(
            QrTeamCatalog.ID_PAYMENT_METHOD_SELECTED_PROPERTY_ID,
            QrTeamCatalog.QR_TEAM_ID,
            tracker,
            "ISQrPayerInfoLocalDataSourceAdapter.getIdPaymentMethodSelected"
        )
}
