/*
 * One-shot effects for the feedback screen's UI: go back, open a deeplink, or set the result
 * button callback. The data classes' toString labels differ from their class names.
 */
package com.quanerex.android.cardform.restyle.viewmodel

sealed class CardFormFeedbackScreenEffect {

    object NavigateBackEffect : CardFormFeedbackScreenEffect()

    data class DeeplinkEffect(
        val deeplinkUrl: String
    ) : CardFormFeedbackScreenEffect() {
        override fun toString(): String = "DeeplinkHandle(deeplinkUrl=$deeplinkUrl)"
    }

    data class SetResultButtonCallbackEffect(val shouldCloseCardForm: Boolean) : CardFormFeedbackScreenEffect() {
        override fun toString(): String = "SetResultButtonCallback(shouldCloseCardForm=$shouldCloseCardForm)"
    }
}
