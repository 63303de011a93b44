/*
 * Supplies money-in QR data on the IO dispatcher, using the stored copy when a feature flag
 * (default true) allows it and its due date is still ahead, and otherwise fetching fresh data
 * remotely.
 */
package com.quanerex.android.instore.moneyinqr.domain

import com.quanerex.android.instore.moneyinqr.datasource.MoneyInQrLocalDataSourceAdapter
import com.quanerex.android.instore.moneyinqr.datasource.MoneyInQrRemoteDataSourceAdapter
import com.quanerex.android.instore.moneyinqr.flag.MoneyInQrFeatureFlag
import com.quanerex.android.instore.moneyinqr.model.MoneyInQrData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetMoneyInQrDataUseCase(
    private val localDataSource: MoneyInQrLocalDataSourceAdapter,
    private val remoteDataSource: MoneyInQrRemoteDataSourceAdapter,
    private val featureFlag: MoneyInQrFeatureFlag
) {

    /**
     * A stored copy that is missing, expired or has an unparseable due date falls through to the
     * remote fetch, which also runs whenever the flag is off.
     */
    suspend operator fun invoke(): MoneyInQrData? = withContext(Dispatchers.IO) {
        (if (featureFlag.featureFlagChecker.isFeatureEnabled(featureFlag.context, "is_instore_money_in_qr_use_local", true)) retrieveLocalData() else null)
            ?.takeIf { it.isDueDateValid() }
            ?: retrieveNewData()
    }

    private suspend fun retrieveLocalData(): MoneyInQrData? = localDataSource.getMoneyInQrData()

    private suspend fun retrieveNewData(): MoneyInQrData? = remoteDataSource.getMoneyInQr()

    private fun MoneyInQrData.isDueDateValid(): Boolean =
        try {
            // The due date is parsed in the device's default time zone; a null date or a parse
            // failure counts as expired.
            dueDate?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(it) }
                ?.after(Date()) ?: false
        } catch (parseException: ParseException) {
            false
        }
}
