/*
 * Wraps a deeplink and its optional arguments in a DeepLinkState and emits it to the splash
 * collector.
 */
package com.mercadopago.wallet.splash.flows

import com.mercadopago.wallet.splash.SplashState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SplashState>.emitDeepLink(deeplink: String, args: Map<String, Any?>?) {
    emit(SplashState.DeepLinkState(deeplink, args))
}
