/*
 * Collects viewModel.state with a DeeplinkCollector bound to this interceptor, suspending until
 * collection ends.
 */
package com.mercadopago.wallet.navigation.main.delegate

import com.mercadopago.wallet.interceptors.DeepLinksInterceptorBottomBar

suspend fun DeepLinksInterceptorBottomBar.deeplinkInterceptorNewOnStart() {
    viewModel.state.collect(DeeplinkCollector(this));
}
