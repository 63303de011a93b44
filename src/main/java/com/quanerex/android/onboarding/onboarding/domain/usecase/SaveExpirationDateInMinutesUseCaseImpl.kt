/*
 * Stores a new onboarding cache expiry set a given number of minutes after the current UTC time,
 * reporting the previous and new values to the tracker before writing. The result comes from the
 * repository write. An IllegalArgumentException or NullPointerException along the way yields false
 * instead.
 */
package com.quanerex.android.onboarding.onboarding.domain.usecase

import com.quanerex.android.onboarding.onboarding.data.repository.local.LocalOnboardingCache
import com.quanerex.android.onboarding.onboarding.tracking.OnboardingTracker
import com.quanerex.android.onboarding.onboarding.utils.DateHelper
import java.util.Calendar
import java.util.TimeZone

class SaveExpirationDateInMinutesUseCaseImpl(
    val repository: LocalOnboardingCache,
    val onboardingTracker: OnboardingTracker
) : OnboardingConfigUseCase {
    suspend operator fun invoke(minutes: Int) : Boolean {
        return try {
            val currentDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                // Negative minutes place the expiry in the past. For example, -5 gives five
                // minutes ago, which IsOnboardingCacheExpiredUseCaseImpl reports as expired at
                // once.
                add(Calendar.MINUTE, minutes)
            }
            val formattedDate = DateHelper.formatUtc(currentDate)
            val beforeDate = repository.getOnboardingCache().orEmpty()
            onboardingTracker.trackNewExpirationDate(formattedDate, beforeDate)
            repository.setOnboardingCache(formattedDate)
        }  catch (e: IllegalArgumentException) {
            false
        } catch (e: NullPointerException) {
            false
        }
    }
}
