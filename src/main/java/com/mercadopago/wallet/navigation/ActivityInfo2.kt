/*
 * Holds the per-activity flags cached by the back-navigation lifecycle callbacks.
 */
package com.mercadopago.wallet.navigation

data class ActivityInfo(
    val className: String,
    val isBottomBarActivity: Boolean,
    val isIntroScreenActivity: Boolean,
    var isTaskRoot: Boolean = false,
)
