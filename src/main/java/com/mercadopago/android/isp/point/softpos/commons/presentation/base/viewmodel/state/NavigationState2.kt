/*
 * The closed set of requests BaseNavigationViewModel can emit: open a class, open a deep link, or
 * finish the screen.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.base.viewmodel.state

/**
 * Navigation state
 */
sealed class NavigationState2 {
    data class LaunchIntent(val classJava: Class<*>) : NavigationState2()
    data class LaunchDeepLink(val deepLink: String) : NavigationState2()
    data object FinishView : NavigationState2()
}
