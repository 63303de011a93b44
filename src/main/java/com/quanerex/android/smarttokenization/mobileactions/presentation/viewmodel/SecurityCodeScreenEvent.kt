package com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel

/**
 * Events the screen sends to the view model. OnTrackAbort only records the abort, while OnAbort
 * and OnNavigateBack also emit an effect.
 */
sealed class SecurityCodeScreenEvent {

    /**
     * Event to initialize the screen.
     */
    data object OnInitialize : SecurityCodeScreenEvent()

    /**
     * Event to navigate back.
     */
    data object OnNavigateBack : SecurityCodeScreenEvent()

    /**
     * Event triggered when the security code is updated.
     */
    data class OnSecurityCodeFilled(
        val isFilled: Boolean
    ) : SecurityCodeScreenEvent()

    /**
     * Event triggered when the button is clicked.
     */
    data class OnButtonClick(
        val securityCode: String
    ) : SecurityCodeScreenEvent()

    /**
     * Event triggered when the user aborts a screen.
     */
    data object OnAbort : SecurityCodeScreenEvent()

    /**
     * Event triggered when the user tracks an abort.
     */
    data object OnTrackAbort : SecurityCodeScreenEvent()
}
