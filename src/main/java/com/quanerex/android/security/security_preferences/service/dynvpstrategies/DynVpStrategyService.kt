package com.quanerex.android.security.security_preferences.service.dynvpstrategies

import com.quanerex.android.security.security_preferences.data.repository.PreferencesRepository
import com.quanerex.android.security.security_preferences.data.repository.RemoteRepository
import com.quanerex.android.security.security_preferences.service.lottiepreloader.LottiePreloader

/**
 * Dynamic value-prop strategies service: the remote source, the local preferences and the
 * animation preloader it works with.
 */
class DynVpStrategyService(
    val remoteRepository: RemoteRepository,
    val preferencesRepository: PreferencesRepository,
    val lottiePreloader: LottiePreloader,
) : com.quanerex.android.security.security_preferences.domain.service.dynvpstrategies.DynVpStrategyService
