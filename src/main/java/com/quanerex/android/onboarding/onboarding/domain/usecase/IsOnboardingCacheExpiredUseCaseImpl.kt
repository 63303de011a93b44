/*
 * Decides whether the saved onboarding cache expiry has passed. A missing or empty saved value
 * counts as expired straight away. Otherwise the stored value is parsed as UTC and compared with
 * the current UTC time, with both dates and the outcome logged first.
 */
package com.quanerex.android.onboarding.onboarding.domain.usecase

import com.quanerex.android.onboarding.onboarding.data.repository.local.LocalOnboardingCache
import com.quanerex.android.onboarding.onboarding.utils.DateHelper
import com.quanerex.android.onboarding.onboarding.utils.OnboardingMessageChecker
import java.util.Calendar
import java.util.TimeZone

class IsOnboardingCacheExpiredUseCaseImpl(val repository: LocalOnboardingCache) : OnboardingFlowUseCase {

    suspend operator fun invoke() : Boolean {
        val savedDate = repository.getOnboardingCache()
        return when {
            savedDate.isNullOrEmpty() -> true
            else -> {
                val savedCal = DateHelper.parseUtc(savedDate)
                val currentDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                OnboardingMessageChecker.checkMessage("Executing saved date: ${DateHelper.formatUtc(savedCal)}")
                OnboardingMessageChecker.checkMessage("Executing currentDate date: ${DateHelper.formatUtc(currentDate)}")
                OnboardingMessageChecker.checkMessage("Executing isCacheDateExpired: ${savedCal.before(currentDate)}")
                // The result is expired only when the saved moment is strictly earlier than now.
                // For example, a value saved three minutes ahead reads false until those minutes
                // pass.
                savedCal.before(currentDate)
            }
        }
    }
}
