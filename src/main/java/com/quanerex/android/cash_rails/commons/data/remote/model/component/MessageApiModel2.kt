package com.quanerex.android.cash_rails.commons.data.remote.model.component

/**
 * Every field is nullable, so a response missing any key still maps, and callers must handle each
 * null.
 */
data class MessageApiModel2(
    val title: String?,
    val body: String?,
    val type: String?,
    val hierarchy: String?,
    val accessibilityText: String?,
    val linkAction: LinkActionApiModel?,
    val links: List<LinkApiModel>?
) {
    // The string form uses the API model's name rather than the class name.
    override fun toString(): String =
        "MessageApiModel2(title=$title, body=$body, type=$type, hierarchy=$hierarchy, " +
            "accessibilityText=$accessibilityText, linkAction=$linkAction, links=$links)"
}
