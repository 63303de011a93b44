package com.quanerex.android.login.utils

/**
 * Text for the classic login screens, plain or from string resources.
 */
sealed class UiText {

    data class PlainUiText(val text: String) : UiText()

    data class ResourceUiText(val resId: Int) : UiText()

    data class FormattedUiText(val resId: Int, val args: String) : UiText()

    /**
     * [resIdArg] is resolved and passed as the first format argument, [args] as the second.
     */
    data class FormattedResourceUiText(val resId: Int, val resIdArg: Int, val args: String) : UiText()
}
