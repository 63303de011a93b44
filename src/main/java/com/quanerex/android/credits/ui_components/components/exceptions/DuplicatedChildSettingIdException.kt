package com.quanerex.android.credits.ui_components.components.exceptions

/**
 * An exception thrown when a child setting id is duplicated.
 */
internal class DuplicatedChildSettingIdException : CreditsUIComponentsException() {
    /**
     * Overriding the getter means the empty message passed to the base constructor is never
     * returned.
     */
    override val message: String
        get() = "Duplicated child setting Id"
}
