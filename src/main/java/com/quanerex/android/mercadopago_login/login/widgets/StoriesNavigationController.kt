package com.quanerex.android.mercadopago_login.login.widgets

/**
 * Holds only the navigation action and tap-side types, with no state or logic.
 */
object StoriesNavigationController {

    /**
     * Represents a high-level navigation action to be executed.
     */
    sealed class NavigationAction {
        object Forward : NavigationAction()
        object Back : NavigationAction()
        data class NavigateTo(val index: Int) : NavigationAction()
    }

    /**
     * Represents which side of the screen was tapped.
     */
    enum class TapSide {
        LEFT,
        RIGHT
    }
}
