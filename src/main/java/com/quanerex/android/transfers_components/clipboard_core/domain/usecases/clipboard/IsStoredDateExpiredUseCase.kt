/*
 * Decides whether the cached fetched date, plus a number of minutes, is at or before the value
 * returned by Y2.f(). A null minute count or a null date returns false.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard

import com.bbpos.bbdevice.Y2
import com.quanerex.android.transfers_components.clipboard_core.domain.repository.ClipboardCacheRepository
import java.util.Calendar
import java.util.Date

class IsStoredDateExpiredUseCase(private val repository: ClipboardCacheRepository) {
    suspend operator fun invoke(minutesToValidateHistoricRetentionStorage: Int?): Boolean {
        val date: Date? = repository.getStoredTextFetchedDate()
        if (minutesToValidateHistoricRetentionStorage == null || date == null) return false
        val validTime = Calendar.getInstance()
        validTime.time = date
        // For example, a stored date of 10:00 plus 30 minutes gives 10:30 in milliseconds, which
        // is then compared inclusively with Y2.f().
        validTime.add(Calendar.MINUTE, minutesToValidateHistoricRetentionStorage)
        return validTime.timeInMillis <= Y2.f()
    }
}
