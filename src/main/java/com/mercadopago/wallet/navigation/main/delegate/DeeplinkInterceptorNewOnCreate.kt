/*
 * Forwards intent.data, which may be null, unchanged to viewModel.onDeeplink.
 */
package com.mercadopago.wallet.navigation.main.delegate

import com.mercadopago.wallet.interceptors.DeepLinksInterceptorBottomBar

suspend fun DeepLinksInterceptorBottomBar.deeplinkInterceptorNewOnCreate() {
    viewModel.onDeeplink(intent.data);
}
