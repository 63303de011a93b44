package com.quanerex.android.security.security_ui.presentation.applock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.domain.usecase.dynvpstrategies.DynVpStrategyUseCase
import com.quanerex.android.security.security_preferences.domain.usecase.dynvpstrategies.DynVpStrategyUseCaseImpl
import com.quanerex.android.security.security_preferences.service.dynvpstrategies.DynVpStrategyService
import com.quanerex.android.security.security_preferences.util.Resource
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel class for managing the app lock flow.
 * It is responsible for contacting the repository for data and preparing it for presentation.
 * This class checks if dynamic value props are enabled, and if so,
 * loads the next strategy for displaying a dynamic value prop.
 *
 * @param remoteConfig The remote configuration for security.
 * @param dynamicVPStrategiesUseCase Use case for dynamic value props strategies.
 */
class AppLockViewModel(
    private val remoteConfig: RemoteConfig,
    private val dynamicVPStrategiesUseCase: DynVpStrategyUseCase,
) : ViewModel() {

    /**
     * LiveData that holds the next dynamic strategy to be displayed.
     * Observers can subscribe to this LiveData to get updated when a new strategy is fetched.
     */
    private val _nextVpStrategy = MutableLiveData<Resource>()
    /**
     * This exposes a read-only view, so only this ViewModel can publish values.
     */
    val nextVpStrategy: LiveData<Resource> = _nextVpStrategy

    /**
     * Retrieves the next strategy for display.
     * If dynamic value props are not enabled, returns a disabled message.
     * Otherwise, fetches the next strategy from the use case.
     *
     * @return The next strategy for display.
     */
    private suspend fun getNextStrategy(): Resource {
        // The flag defaults to false, so when it cannot be resolved the result is an Error rather
        // than a strategy.
        return if (!isDynamicValuePropsEnabled()) {
            Resource.Error(DYNAMIC_VALUE_PROPS_DISABLED_MSG)
        } else {
            // These casts assume the concrete use case and service types. Any other implementation
            // throws ClassCastException here.
            Resource.Success(
                ((dynamicVPStrategiesUseCase as DynVpStrategyUseCaseImpl).service as DynVpStrategyService)
                    .getNextStrategyForDisplay()
            )
        }
    }

    /**
     * Checks if dynamic value props are enabled.
     *
     * @return `true` if dynamic value props are enabled, otherwise `false`.
     */
    private fun isDynamicValuePropsEnabled(): Boolean =
        FeatureFlagChecker.isFeatureEnabled("security_preferences_dynamic_value_props_enabled", false)

    /**
     * Fetches the next dynamic value prop strategy.
     * This method runs on a background thread and updates the LiveData with the next strategy.
     */
    fun fetchNextVpStrategy() {
        viewModelScope.launch {
            // The strategy is loaded off the main thread. The result is assigned after switching
            // back, because LiveData.value must be set on the main thread that viewModelScope
            // uses.
            val nextStrategy = withContext(Dispatchers.IO) {
                getNextStrategy()
            }
            _nextVpStrategy.value = nextStrategy
        }
    }

    private companion object {
        /**
         * This message is the Error payload that observers receive whenever the feature flag is
         * off.
         */
        const val DYNAMIC_VALUE_PROPS_DISABLED_MSG = "Dynamic Value Props are disabled"
    }
}
