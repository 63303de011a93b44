/*
 * Reports whether a named feature flag is on by fetching it from a remote repository and caching
 * the answer in memory for one hour. invoke asks isCallNeeded, which is true when no status is
 * cached or when the stored time plus EXPIRATION_OFFSET is before now. Only then does it clear the
 * cache, query with the lowercased flag name and the config's default, and store the new status
 * with the current time. Any exception, whether HTTP or otherwise, returns the config's default
 * and leaves the cache cleared, so the next call queries again.
 */
package com.quanerex.android.authentication.logout.domain.usecase.featureflag

import com.quanerex.android.authentication.data.repository.FeatureFlagRepository
import com.quanerex.android.authentication.data.source.FeatureFlagRemoteDataSource
import com.quanerex.android.authentication.logout.domain.model.FeatureFlagRequestConfig
import com.quanerex.android.authentication.networking.FeatureFlagRestAdapter
import retrofit2.HttpException
import java.util.Date
import java.util.Locale

class FeatureFlagUseCase(private val featureFlagRequestConfig: FeatureFlagRequestConfig) {
    private var status: Boolean? = null
    private var storeDate: Date? = null

    private val repository: FeatureFlagRepository =
        FeatureFlagRepository(FeatureFlagRemoteDataSource(FeatureFlagRestAdapter()))

    private fun addOffset(date: Date): Date {
        return Date(date.time + EXPIRATION_OFFSET)
    }

    /**
     * False when no date is stored; for example, data stored at 10:00 counts as expired only after
     * 11:00.
     */
    private fun isExpiredData(): Boolean {
        return storeDate?.let {
            val actualDate = Date()
            actualDate.after(addOffset(it))
        } ?: false
    }

    private fun resetStoredData() {
        status = null
        storeDate = null
    }

    private fun setStoredData(status: Boolean) {
        this.status = status
        storeDate = Date()
    }

    suspend operator fun invoke(): Boolean {
        try {
            if (isCallNeeded()) {
                resetStoredData()
                val featureFlagFeatureResponse = repository.isFeatureEnabled(
                        featureFlagRequestConfig.name.lowercase(Locale.ROOT),
                        featureFlagRequestConfig.defaultStatus
                )
                setStoredData(featureFlagFeatureResponse.status)
                return featureFlagFeatureResponse.status
            }
            // Non-null here because isCallNeeded returned false, which requires a stored status.
            return status as Boolean
        } catch (ex: HttpException) {
            return featureFlagRequestConfig.defaultStatus
        } catch (ex: Exception) {
            return featureFlagRequestConfig.defaultStatus
        }
    }

    private fun isCallNeeded(): Boolean {
        return status == null || isExpiredData()
    }

    companion object {
        /**
         * 3600000 ms is one hour.
         */
        private const val EXPIRATION_OFFSET = 3600000L
    }
}
