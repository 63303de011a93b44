/*
 * Turns each rules response collected from a flow into a deep link, stored in the shared
 * deepLinkReference. On success it logs the rules and saves a UTC cache expiration
 * expiresInMinutes ahead through the cache update use case, tracking old and new values. If that
 * save fails, or on an error result, it saves a three-minute expiration and tracks friction
 * instead. The deep link is kept only when openOnboarding is true; otherwise the reference gets an
 * empty string.
 */
package com.quanerex.android.onboarding.onboarding.domain.usecase

import com.quanerex.android.onboarding.onboarding.domain.model.OnboardingRulesModel
import com.quanerex.android.onboarding.onboarding.utils.DateHelper
import com.quanerex.android.onboarding.onboarding.utils.OnboardingMessageChecker
import com.quanerex.android.onboarding.onboarding.utils.Result2
import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar
import java.util.TimeZone
import kotlin.jvm.internal.Ref

class RulesResultCollector(val deepLinkReference: Ref.ObjectRef<String>, val rulesUseCase: GetOnboardingFlowRulesUseCaseImpl):
    FlowCollector<Result2<OnboardingRulesModel>> {
    override suspend fun emit(responseResult: Result2<OnboardingRulesModel>) {
        val tracker = rulesUseCase.onboardingTracker
        val localStorage = rulesUseCase.localStorage
        val deepLinkResult = when (responseResult) {
            is Result2.Success -> {
                val rules = responseResult.data
                OnboardingMessageChecker.checkMessage(
                    "expires in minutes: ${rules.expiresInMinutes}, openOnboarding: ${rules.openOnboarding}, deepLink: ${rules.deepLink}"
                )
                val minutes = rules.expiresInMinutes
                // Short-circuits to false, with no storage access, when minutes is zero or
                // negative; for 30 the new cache is the current UTC time plus 30 minutes, and
                // saved takes saveCache's Boolean result.
                val saved = minutes > 0 && try {
                    val cacheUpdateUseCase = rulesUseCase.cacheUpdateUseCase as CacheUpdateUseCaseImpl
                    val newCache = DateHelper.formatUtc(Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                        add(Calendar.MINUTE, minutes)
                    })
                    // Read before saveCache so the tracker receives the previous expiration next
                    // to the new one; a missing cache becomes an empty string.
                    val currentCache = cacheUpdateUseCase.localStorage.getCache().orEmpty()
                    cacheUpdateUseCase.onboardingTracker.trackNewExpirationDate(newCache, currentCache)
                    cacheUpdateUseCase.localStorage.saveCache(newCache)
                } catch (e: IllegalArgumentException) {
                    false
                } catch (e: NullPointerException) {
                    false
                }
                if (saved) {
                    // Recomputes the time rather than reusing newCache, so it can differ by the
                    // elapsed moment; by now getCache returns the value just saved.
                    val expirationDate = DateHelper.formatUtc(Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                        add(Calendar.MINUTE, minutes)
                    })
                    tracker.trackNewExpirationDate(expirationDate, localStorage.getCache().orEmpty())
                } else {
                    tracker.trackFriction("cache_error", "verify_cache_error", "error saving cache", "/wallet_onboarding/cache/error")
                    // Short fallback expiration so the rules are requested again soon
                    localStorage.saveCache(DateHelper.formatUtc(Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                        add(Calendar.MINUTE, 3)
                    }))
                }
                val deepLink = rules.deepLink
                // openOnboarding is nullable, so null counts like false, and a missing deep link
                // also yields the empty string.
                if (rules.openOnboarding == true && deepLink != null) {
                    tracker.trackOpenOnboarding(deepLink)
                    deepLink
                } else {
                    ""
                }
            }
            is Result2.Error -> {
                val exception = responseResult.exception
                OnboardingMessageChecker.checkMessage("verify error -  exception: $exception")
                // Short fallback expiration so the rules are requested again soon
                localStorage.saveCache(DateHelper.formatUtc(Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                    add(Calendar.MINUTE, 3)
                }))
                tracker.trackFriction("request_error", "verify_error", exception.message.orEmpty(), "/wallet_onboarding/request/error")
                ""
            }
        }
        // Each emission overwrites the previous value, so after collection the reference holds the
        // result of the last response.
        deepLinkReference.element = deepLinkResult
    }
}
