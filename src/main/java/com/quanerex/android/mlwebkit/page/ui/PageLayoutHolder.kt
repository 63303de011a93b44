/*
 * Holds page dependencies created on first access: the presentation provider, and a navigation
 * interceptor that stays null when enabled is false. composeState is a public mutable slot that
 * starts null.
 */
package com.quanerex.android.mlwebkit.page.ui

import com.quanerex.android.mlwebkit.component.interceptors.navigation.NavigationDependencyProvider
import com.mercadopago.android.moneyout.commons.utils.compose.KeyboardVisibilityListener

/**
 * Holds lazily initialized page dependencies
 */
internal class PageLayoutHolder(val enabled: Boolean) {

    val presentation by lazy {
        WebkitPageDependencyProviders.presentation()
    }

    val navigation by lazy {
        if (enabled) {
            NavigationDependencyProvider().getNavigationComponentInterceptor()
        } else {
            null
        }
    }

    var composeState: KeyboardVisibilityListener? = null

    companion object {
        const val DEFAULT_STATE = 0x0
    }
}
