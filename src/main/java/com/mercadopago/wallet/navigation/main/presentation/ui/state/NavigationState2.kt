/*
 * Four navigation states: Idle, Ready and Empty carry no data, while RedirectToActivity holds the
 * AbstractActivity subclass to open.
 */
package com.mercadopago.wallet.navigation.main.presentation.ui.state

import com.quanerex.android.commons.core.AbstractActivity

sealed class NavigationState2 {
    object Idle : NavigationState2()
    data class RedirectToActivity(val activityClass: Class<out AbstractActivity>) : NavigationState2()
    object Ready : NavigationState2()
    object Empty : NavigationState2()
}
