package com.quanerex.android.login.challenges.domain.model

/**
 * Text for the login screens, held either as a literal or as a string resource to be resolved
 * against a context when shown.
 */
sealed class UiText {

    data class LiteralText(val value: String) : UiText()

    data class ResourceText(val resId: Int) : UiText()

    /**
     * A resource whose single format argument is [value].
     */
    data class ResourceTextWithValue(val stringId: Int, val value: String) : UiText()

    /**
     * A resource formatted with the text of [stringIdParam] first and [value] second.
     */
    data class ParameterizedResourceText(val stringId: Int, val stringIdParam: Int, val value: String) : UiText()
}
