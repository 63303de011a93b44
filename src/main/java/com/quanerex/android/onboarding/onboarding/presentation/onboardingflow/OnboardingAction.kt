/*
 * Decides, on each run, whether to open an onboarding deep link or fall back to a callback. It
 * builds its storage stores, REST service and use cases anew inside `execute` on the IO
 * dispatcher. It then reads a saved date from key-value storage. If the date is missing or already
 * past in UTC, it asks the rules use case for an onboarding URL, passing the callback URL;
 * otherwise it skips the request. `executeFlow` then either launches that URL or runs the
 * callback, and reports which path it took as a `Boolean` result.
 */
package com.quanerex.android.onboarding.onboarding.presentation.onboardingflow

import android.net.Uri
import android.os.Bundle
import androidx.annotation.Keep
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.common.PushClearingHistoryAction
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.onboarding.onboarding.data.repository.local.SimpleKvsOnboardingCacheStore
import com.quanerex.android.onboarding.onboarding.data.repository.localStorage.OnboardingLocalStorageTeamCatalog
import com.quanerex.android.onboarding.onboarding.data.repository.remote.OnboardingRulesApi
import com.quanerex.android.onboarding.onboarding.data.repository.remote.OnboardingRulesRepositoryImpl
import com.quanerex.android.onboarding.onboarding.domain.usecase.CacheUpdateUseCaseImpl
import com.quanerex.android.onboarding.onboarding.domain.usecase.GetOnboardingFlowRulesUseCaseImpl
import com.quanerex.android.onboarding.onboarding.domain.usecase.StorageUseCaseImpl
import com.quanerex.android.onboarding.onboarding.tracking.OnboardingTracker
import com.quanerex.android.onboarding.onboarding.utils.DateHelper
import com.quanerex.android.onboarding.onboarding.utils.OnboardingMessageChecker
import com.quanerex.android.onboarding.onboarding.utils.tracking.MelidataTracker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The callback URL is kept for two uses: it is sent with the rules request and it is the fallback
 * target in `executeFlow`.
 */
class OnboardingAction(
    private val callbackUrl: String,
) : Action<Boolean> {

    /**
     * The `!!` throws a NullPointerException when the bundle is null or has no `CALLBACK_KEY`
     * entry, so a callback is required.
     */
    constructor(args: Bundle?) : this(
        callbackUrl = args?.getString(CALLBACK_KEY)!!
    )

    /**
     * Every path that returns here yields `Result.success`; `true` means the onboarding link was
     * launched and `false` means the callback ran.
     */
    override suspend fun execute(client: ActionClient): Result<Boolean> = withContext(Dispatchers.IO) {
        OnboardingMessageChecker.checkMessage("Executing OnboardingAction")

        // This store is only read here, to get the saved date that gates the rules request.
        val cacheExpiredStore = SimpleKvsOnboardingCacheStore(
            StorageProvider.getSimpleKvs(OnboardingLocalStorageTeamCatalog.appTeamId, false)
        )
        val isOnboardingCacheExpiredStorageUseCase = StorageUseCaseImpl(cacheExpiredStore)

        // Both the connect and read timeouts are 4000 ms, which bounds how long a slow backend can
        // delay the action.
        val onboardingRulesApi: OnboardingRulesApi = RestClient.createBuilder("https://mobile.onboarding.example/onboarding-backend/")
            .apply {
                addConverterFactory(RestClientConverters.converterFactory())
                setConnectTimeout(4000L, TimeUnit.MILLISECONDS)
                setReadTimeout(4000L, TimeUnit.MILLISECONDS)
            }
            .createService(OnboardingRulesApi::class.java)
        val onboardingRulesRepository = OnboardingRulesRepositoryImpl(onboardingRulesApi)

        // This store and the next one are separate instances opened with the same storage
        // parameters as the first, one for the rules use case and one for the cache-update use
        // case.
        val rulesCacheStore = SimpleKvsOnboardingCacheStore(
            StorageProvider.getSimpleKvs(OnboardingLocalStorageTeamCatalog.appTeamId, false)
        )
        val updateCacheStore = SimpleKvsOnboardingCacheStore(
            StorageProvider.getSimpleKvs(OnboardingLocalStorageTeamCatalog.appTeamId, false)
        )
        val cacheUpdateUseCase = CacheUpdateUseCaseImpl(updateCacheStore, OnboardingTracker(MelidataTracker()))
        val getOnboardingFlowRulesUseCase = GetOnboardingFlowRulesUseCaseImpl(
            onboardingRulesRepository,
            rulesCacheStore,
            cacheUpdateUseCase,
            OnboardingTracker(MelidataTracker())
        )

        // The request is used below only through its use case and callback URL; the use case is
        // cast back to its concrete type before it is invoked.
        val onboardingFlowRequest = OnboardingFlowRequest(
            isOnboardingCacheExpiredStorageUseCase,
            getOnboardingFlowRulesUseCase,
            callbackUrl
        )

        OnboardingMessageChecker.checkMessage("OnboardingFlow created")

        // Without a saved date the cache counts as expired.
        val savedDate = cacheExpiredStore.getCache()
        // Starts as `true` so that a null or empty saved value counts as expired.
        var isCacheExpired = true
        if (!savedDate.isNullOrEmpty()) {
            val cacheDate = DateHelper.parseUtc(savedDate)
            val currentDate: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            OnboardingMessageChecker.checkMessage("Executing saved date: " + DateHelper.formatUtc(cacheDate))
            OnboardingMessageChecker.checkMessage("Executing currentDate date: " + DateHelper.formatUtc(currentDate))
            OnboardingMessageChecker.checkMessage("Executing isCacheDateExpired: " + cacheDate.before(currentDate))
            // Expired only when the saved instant is strictly before now. For example, a saved
            // 10:00 UTC with now at 10:05 gives `true` and triggers the request, while a saved
            // 10:10 gives `false`.
            isCacheExpired = cacheDate.before(currentDate)
        }

        // The onboarding url is only requested once the cached date has expired.
        val onboardingUrl = if (isCacheExpired) {
            (onboardingFlowRequest.getOnboardingFlowRulesUseCase as GetOnboardingFlowRulesUseCaseImpl).invoke(onboardingFlowRequest.callbackUrl)
        } else {
            // A `null` URL here sends `executeFlow` down the callback path.
            null
        }

        OnboardingMessageChecker.checkMessage("Onboarding url: $onboardingUrl")

        executeFlow(onboardingUrl, client)
    }

    /**
     * A null or blank URI, whether skipped or returned empty by the use case, runs the callback;
     * any other value is parsed and pushed as an action.
     */
    private suspend fun executeFlow(onboardingUri: String?, client: ActionClient): Result<Boolean> {
        return if (onboardingUri.isNullOrBlank()) {
            OnboardingMessageChecker.checkMessage("Execute Orchestrator callback")
            // The callback's own outcome is not inspected; this branch always reports
            // `success(false)`.
            ActionExecutor.execute(client, callbackUrl, null)
            Result.success(false)
        } else {
            OnboardingMessageChecker.checkMessage("Execute Onboarding deeplink")
            ActionExecutor.execute(
                client,
                PushClearingHistoryAction(Uri.parse(onboardingUri), null, true)
            )
            Result.success(true)
        }
    }

    /**
     * Uses the `Default` loading type for this action.
     */
    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Default

    @Keep
    companion object {
        /**
         * Bundle key read by the secondary constructor to get the callback URL.
         */
        const val CALLBACK_KEY = "callback"
    }
}
