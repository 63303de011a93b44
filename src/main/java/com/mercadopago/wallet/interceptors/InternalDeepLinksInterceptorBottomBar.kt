/*
 * Reuses the deep link interceptor's behavior unchanged under a separate activity class.
 */
package com.mercadopago.wallet.interceptors

class InternalDeepLinksInterceptorBottomBar : DeepLinksInterceptorBottomBar()
