/*
 * Returns money-in QR data and prefers a cached copy. When the local-use flag check passes, it
 * reads the local source and returns that entry if its due date is still in the future. Otherwise
 * it fetches from the remote source and tries to save the result locally. Failures in the local
 * read or save are tracked and swallowed, while cancellation is rethrown. The flag, repository and
 * tracker must be the concrete types they are cast to.
 */
package com.quanerex.android.instore.moneyinqr.domain

import com.quanerex.android.instore.moneyinqr.data.MoneyInQrRepositoryImpl
import com.quanerex.android.instore.moneyinqr.flag.MoneyInQrFallbackFeatureFlag
import com.quanerex.android.instore.moneyinqr.flag.MoneyInQrFlagProvider
import com.quanerex.android.instore.moneyinqr.model.MoneyInQrData
import com.quanerex.android.instore.moneyinqr.tracking.MoneyInQrTracker
import com.quanerex.android.instore.moneyinqr.tracking.MoneyInQrTracker2
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetMoneyInQrDataUseCaseAdapter(
    private val repository: MoneyInQrEntity,
    private val tracker: MoneyInQrTracker,
    private val flag: MoneyInQrFlagProvider,
) : MoneyInQrPolicy {

    override suspend fun invoke(): MoneyInQrData = withContext(Dispatchers.IO) {
        // takeIf yields null when the flag is off, so the local read is skipped and remote data is
        // fetched.
        val localData = flag.takeIf {
            val featureFlag = it as MoneyInQrFallbackFeatureFlag
            featureFlag.featureFlagChecker.isFeatureEnabled(
                featureFlag.context,
                "is_instore_money_in_qr_use_local",
                true
            )
        }?.run { retrieveLocalData() }

        // Example: a due date of "2030-01-01T00:00:00" is after now, so the cached entry is
        // returned.
        if (localData != null && !localData.dueDate.isExpired(Date())) {
            localData
        } else {
            retrieveNewData()
        }
    }

    private suspend fun retrieveLocalData(): MoneyInQrData? {
        return try {
            (repository as MoneyInQrRepositoryImpl).localDataSource.getMoneyInQrData()
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels and the cancellation is not
            // tracked as an error.
            throw ce
        } catch (e: Exception) {
            (tracker as MoneyInQrTracker2).trackError(ACTION_GET_LOCAL_MONEY_IN_QR_DATA, e.message)
            null
        }
    }

    private suspend fun retrieveNewData(): MoneyInQrData {
        // Errors from the remote fetch are not caught and propagate to the caller.
        val moneyInQrData = (repository as MoneyInQrRepositoryImpl).remoteDataSource.getMoneyInQrData()
        try {
            // A failed save is only tracked, and the fresh data is still returned.
            repository.saveLocalMoneyInQr(moneyInQrData)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            (tracker as MoneyInQrTracker2).trackError(ACTION_SAVE_LOCAL_MONEY_IN_QR_DATA, e.message)
        }
        return moneyInQrData
    }

    private companion object {

        // A due date that is missing or can't be parsed counts as expired.
        private fun String?.isExpired(currentDate: Date): Boolean =
            ((try {
                // after() returning true means not expired. A null due date makes let yield null,
                // which ends up as expired.
                this?.let {
                    SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(it)?.after(currentDate)
                }
            } catch (e: ParseException) {
                null
            }) ?: false).not()

        /**
         * The pattern has no zone, so due dates are read in the device's default time zone.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        private const val ACTION_GET_LOCAL_MONEY_IN_QR_DATA = "get_local_money_in_data"
        private const val ACTION_SAVE_LOCAL_MONEY_IN_QR_DATA = "save_local_money_in_data"
    }
}
