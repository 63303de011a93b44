/*
 * Holds the outcome of loading the last home as LiveData and decides whether navigation should go
 * through a tab bar refresh. Loading starts in init, so the request is already running by the time
 * the activity begins observing lastHomeResult.
 */
package com.quanerex.android.wallet.home.homeproxy.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.home.core.helper.launchResource
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.wallet.home.homeproxy.domain.usecase.HomeUseCase
import com.quanerex.android.wallet.home.homeproxy.domain.usecase.RefreshHomeUseCase

internal class HomeProxyViewModel(
    private val loadLastHomeUseCase: HomeUseCase,
    private val shouldRefreshTabBarUseCase: RefreshHomeUseCase
) : ViewModel(), HomeProxyViewModelImpl {

    private val lastHome = MutableLiveData<Resource<String>>()
    private val _lastHomeResult: LiveData<Resource<String>> = lastHome

    /**
     * The result is exposed as plain LiveData, so observers cannot post values.
     */
    override val lastHomeResult: LiveData<Resource<String>>
        get() {
            return _lastHomeResult
        }

    init {
        loadLastHome()
    }

    internal fun loadLastHome() {
        // lastHome is handed to launchResource as the destination for the use case's result.
        viewModelScope.launchResource(lastHome, false) {
            loadLastHomeUseCase.getLastHome()
        }
    }

    // Separate remote flags for the sign-in flow and for a regular startup
    override fun shouldRefreshTabBar(isFromSignIn: Boolean) =
        (isFromSignIn && FeatureFlagChecker.isFeatureEnabled("mp_proxy_tab_bar_refresh_login", false)) ||
            (!isFromSignIn && FeatureFlagChecker.isFeatureEnabled("mp_proxy_tab_bar_refresh_startup", false))
}
