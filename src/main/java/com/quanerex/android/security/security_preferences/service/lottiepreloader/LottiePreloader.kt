package com.quanerex.android.security.security_preferences.service.lottiepreloader

import com.quanerex.android.security.security_preferences.data.remote.SecurityRemoteConfig
import kotlinx.coroutines.CoroutineScope

/**
 * Preloader of the value-prop animations, bound to the caller's scope so its work ends with it.
 */
class LottiePreloader(
    val coroutineScope: CoroutineScope,
    val remoteConfig: SecurityRemoteConfig,
) : LottieAnimationPreloader
