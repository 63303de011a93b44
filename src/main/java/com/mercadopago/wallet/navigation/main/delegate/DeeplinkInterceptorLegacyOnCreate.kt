/*
 * Suspending extension on the bottom-bar interceptor that simply calls its interceptDeeplink.
 */
package com.mercadopago.wallet.navigation.main.delegate

import com.mercadopago.wallet.interceptors.DeepLinksInterceptorBottomBar

suspend fun DeepLinksInterceptorBottomBar.deeplinkInterceptorLegacyOnCreate() {
    interceptDeeplink();
}
