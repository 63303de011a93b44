/*
 * Drives the wallet home screen: it loads walkthrough, async section, onboarding-expiry and
 * cache-invalidation data into LiveData, and keeps the growth modal payload in a StateFlow. Each
 * read goes through an injected use case or repository, cast to its concrete implementation to
 * reach the repository or SharedPreferences behind it. Writes for last home and cache validity go
 * straight to those preferences. fetchModal must emit a modal before fetchDismissModalEvent can
 * send anything. The modal job is stopped by cancelFetchModalJob or when the view model is
 * cleared.
 */
package com.quanerex.android.wallet.home.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.home.core.helper.createResourceHolder
import com.quanerex.android.home.core.helper.launchResource
import com.quanerex.android.modal.model.MerchengineModalResponse
import com.quanerex.android.onboarding.onboarding.data.repository.local.OnboardingCacheRepositoryImpl
import com.quanerex.android.onboarding.onboarding.domain.usecase.IsOnboardingCacheExpiredUseCaseImpl
import com.quanerex.android.onboarding.onboarding.domain.usecase.OnboardingFlowUseCase
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.wallet.home.api.model.HomeModel2
import com.quanerex.android.wallet.home.async.domain.AsyncDomainContract
import com.quanerex.android.wallet.home.async.domain.HomeAsyncUseCaseImpl
import com.quanerex.android.wallet.home.cachepolicy.datasource.local.CacheInvalidationSharedPrefsDataSource
import com.quanerex.android.wallet.home.cachepolicy.domain.model.CacheInvalidationState
import com.quanerex.android.wallet.home.cachepolicy.domain.usecase.CachePolicyCheckUseCase
import com.quanerex.android.wallet.home.cachepolicy.domain.usecase.HomeCacheInvalidationUseCaseImpl
import com.quanerex.android.wallet.home.cachepolicy.repository.CachePolicyRepositoryImpl
import com.quanerex.android.wallet.home.growth.model.EventModal
import com.quanerex.android.wallet.home.growth.repository.GrowthRepository
import com.quanerex.android.wallet.home.growth.repository.PayersGrowthInfoRepositoryImpl
import com.quanerex.android.wallet.home.homeproxy.data.datasource.local.SharedPreferencesLocalDataSource
import com.quanerex.android.wallet.home.homeproxy.data.repository.HomeProxyRepositoryImpl
import com.quanerex.android.wallet.home.homeproxy.domain.usecase.HomeUseCase
import com.quanerex.android.wallet.home.homeproxy.domain.usecase.LoadLastHomeUseCaseImpl
import com.quanerex.android.wallet.home.homeproxy.presentation.DeepLinkWhitelist
import com.quanerex.android.wallet.home.onboarding.domain.OnboardingFeatureFlagUseCaseImpl
import com.quanerex.android.wallet.home.onboarding.domain.OnboardingMarker
import com.quanerex.android.wallet.home.walkthrough.model.WalkThroughResponse
import com.quanerex.android.wallet.home.walkthrough.repository.WalkThroughRepositoryImpl
import com.quanerex.android.wallet.home.walkthrough.usecase.WalkThroughUseCaseImpl
import com.quanerex.android.wallet.home.walkthrough.usecase.WalkthroughUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * screenType gates the onboarding check, and ioDispatcher is the context the modal flows run
 * upstream on; both come from the constructor.
 */
internal class HomeViewModel(
    private val homeCacheInvalidationUseCase: CachePolicyCheckUseCase,
    private val walkThroughUseCase: WalkthroughUseCase,
    private val storeLastHomeUseCase: HomeUseCase,
    private val isOnboardingCacheExpiredUseCase: OnboardingFlowUseCase,
    private val onboardingFeatureFlagUseCase: OnboardingMarker,
    private val screenType: String,
    private val payersGrowthInfoRepository: GrowthRepository,
    private val asyncCallUseCase: AsyncDomainContract,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Holds only the most recent fetchModal coroutine, so a second fetchModal call replaces the
     * reference without cancelling the earlier job.
     */
    private var modalJob: Job? = null

    private val _shouldNavigateToOnboarding = MutableLiveData<Resource<Boolean>>()
    val shouldNavigateToOnboarding: LiveData<Resource<Boolean>> by createResourceHolder(_shouldNavigateToOnboarding)

    private val _wtResponse = MutableLiveData<Resource<WalkThroughResponse?>>()
    val getLiveData: LiveData<Resource<WalkThroughResponse?>> by createResourceHolder(_wtResponse)

    private val _cacheInvalidation = MutableLiveData<Resource<CacheInvalidationState>>()
    val cacheInvalidation: LiveData<Resource<CacheInvalidationState>> by createResourceHolder(_cacheInvalidation)

    /**
     * Starts as AlternateHomeAction and is never set back, so it works as a one-way latch for
     * fetchWalkThrough.
     */
    private var stateWalkThrough: HomeAction = AlternateHomeAction.instance

    /**
     * Stays null until the modal flow emits, and fetchDismissModalEvent is a no-op while it is
     * null.
     */
    private val _payersGrowthInfo = MutableStateFlow<MerchengineModalResponse?>(null)
    val payersGrowthInfo: StateFlow<MerchengineModalResponse?> = _payersGrowthInfo

    private val _asyncContent = MutableLiveData<Resource<HomeModel2>>()
    val asyncContent: LiveData<Resource<HomeModel2>> by createResourceHolder(
        _asyncContent
    )

    /**
     * Both arguments are passed through unchanged, nulls included, and the result is published on
     * asyncContent.
     */
    fun getAsyncContent(url: String?, sectionId: String?) {
        launchResource(viewModelScope, _asyncContent, true) {
            (asyncCallUseCase as HomeAsyncUseCaseImpl).repository.fetchAsyncContent(url, sectionId)
        }
    }

    fun isNewErrorMessage(): Boolean =
        FeatureFlagChecker.isFeatureEnabled("is_snackbar_error_message_updated", false)

    fun isWalkthroughExhibitionAdjusted(): Boolean =
        FeatureFlagChecker.isFeatureEnabled("is_walkthrough_exhibition_adjusted", false)

    /**
     * flowOn moves the repository's upstream work onto ioDispatcher while collect runs in
     * viewModelScope. If the upstream throws, catch ends the flow quietly and payersGrowthInfo
     * keeps its previous value. Each emission replaces the value, and equal consecutive values do
     * not re-notify StateFlow collectors.
     */
    fun fetchModal(nfcAvailable: Boolean){
        modalJob = viewModelScope.launch {
            (payersGrowthInfoRepository as PayersGrowthInfoRepositoryImpl).fetchPayersGrowthInfo(nfcAvailable)
                .flowOn(ioDispatcher)
                .catch { it.toString() }
                .cancellable()
                .collect { payersData ->
                    _payersGrowthInfo.value = payersData
                }
        }
    }

    fun fetchDismissModalEvent() {
        // The event is built from the modal currently shown: its content, publication and
        // realestate ids, with the event name "dismiss".
        _payersGrowthInfo.value?.run {
            val eventModal = EventModal(
                event = "Dismiss".lowercase(),
                contentId = content.contentId,
                publicationId = publicationId,
                realestateId = realestateId
            )
            // The emissions of the send flow are ignored; collecting only starts the request, and
            // any error is swallowed by catch.
            viewModelScope.launch {
                (payersGrowthInfoRepository as PayersGrowthInfoRepositoryImpl).sendEventModal(eventModal)
                    .flowOn(ioDispatcher)
                    .catch { it.toString() }
                    .collect { }
            }
        }
    }

    /**
     * The takeIf check skips cancel when the job has already finished, and the reference is
     * cleared in every case.
     */
    fun cancelFetchModalJob() {
        modalJob?.takeIf { it.isActive }?.cancel()
        modalJob = null
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the modal collection together with the view model, on top of the cancellation
        // viewModelScope already gets when cleared.
        cancelFetchModalJob()
    }

    fun fetchOnboardingCacheExpired() {
        // The result of this cast is unused; it only checks the type and throws ClassCastException
        // for any other implementation.
        onboardingFeatureFlagUseCase as OnboardingFeatureFlagUseCaseImpl
        val isOnboardingActivated = FeatureFlagChecker.isFeatureEnabled("mp_onboarding_rules", false)
        // Both conditions must hold. For example, with the flag on but screenType "other", nothing
        // launches and shouldNavigateToOnboarding never receives a value.
        if (isOnboardingActivated && screenType == "mp_home") {
            launchResource(
                viewModelScope,
                _shouldNavigateToOnboarding,
                true
            ) {
                (isOnboardingCacheExpiredUseCase as IsOnboardingCacheExpiredUseCaseImpl).isCacheExpired()
            }
        }
    }

    fun fetchWalkThrough() {
        // The walkthrough is requested only once per view model
        if (stateWalkThrough is AlternateHomeAction) {
            // The latch is set before the request starts, so a failed request is not retried by
            // later calls.
            stateWalkThrough = DefaultHomeAction.instance
            launchResource(viewModelScope, _wtResponse, true) {
                ((walkThroughUseCase as WalkThroughUseCaseImpl).repository as WalkThroughRepositoryImpl)
                    .fetchWalkThrough()
            }
        }
    }

    fun getLastCacheInvalidationStatus() {
        // Reads back the last state stored by updateCacheInvalidationStatus, and publishes it with
        // false where the other loaders pass true.
        launchResource(viewModelScope, _cacheInvalidation, false) {
            (homeCacheInvalidationUseCase as HomeCacheInvalidationUseCaseImpl).getLastCacheInvalidationState()
        }
    }

    fun isModalV2Enabled(): Boolean = FeatureFlagChecker.isFeatureEnabled("is_new_modal_api_enabled",false)

    /**
     * A deeplink that fails the whitelist leaves the stored value untouched. If sharedPreferences
     * is null, the safe calls make the whole write a no-op.
     */
    fun saveLastHome(deeplink: String) {
        val lastHomeUseCase = storeLastHomeUseCase as LoadLastHomeUseCaseImpl
        if (DeepLinkWhitelist.isAllowedDeepLink(deeplink)) {
            val repository = lastHomeUseCase.repository as HomeProxyRepositoryImpl
            val localDataSource = repository.localDataSource as SharedPreferencesLocalDataSource
            localDataSource.sharedPreferences?.edit()?.putString("key_last_home_saw_from_mp", deeplink)?.apply()
        }
    }

    fun updateCacheInvalidationStatus(status: CacheInvalidationState) {
        val cacheUseCase = homeCacheInvalidationUseCase as HomeCacheInvalidationUseCaseImpl
        // Only KEEP_CACHE stores true under "is_home_cache_valid"; every other state stores false.
        val isKeepCache = status == CacheInvalidationState.KEEP_CACHE
        val dataSource = (cacheUseCase.repository as CachePolicyRepositoryImpl).dataSource as CacheInvalidationSharedPrefsDataSource
        val editor = dataSource.sharedPreferences.edit()
        editor.putBoolean("is_home_cache_valid", isKeepCache)
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply()
    }

    fun wipeLastHome() {
        val lastHomeUseCase = storeLastHomeUseCase as LoadLastHomeUseCaseImpl
        val localDataSource = (lastHomeUseCase.repository as HomeProxyRepositoryImpl).localDataSource as SharedPreferencesLocalDataSource
        // clear() removes every key in this preferences file, not only the last-home key written
        // by saveLastHome.
        localDataSource.sharedPreferences?.edit()?.clear()?.apply()
        // The onboarding cache repository is optional; when present, its preferences are wiped as
        // well.
        lastHomeUseCase.onboardingCacheRepository?.let {
            (it as OnboardingCacheRepositoryImpl).sharedPreferences.edit().clear().apply()
        }
    }
}
