/*
 * A sealed hierarchy of states for a password challenge, made of seven singleton objects with no
 * payload and three data classes that carry either a message text or an Android Context. Each
 * subtype overrides equals and toString, and each object also hashCode, so that every result comes
 * from PasswordUiEventLiterals rather than from generated defaults. Each subtype also exposes an
 * integer tag from the same source. Because the class is sealed, an exhaustive `when` over it must
 * gain a branch whenever a subtype is added here.
 */
package com.quanerex.android.login.challenges.password.ui.model

import android.content.Context

// Every literal (flags, hash codes, toString parts, stability tags) is read from PasswordUiEventLiterals.
sealed class ChallengeUiState {

    companion object {
        @JvmField
        val STABLE: Int = PasswordUiEventLiterals.uiStateClassTag
    }

    /**
     * The tag field and the three overrides below follow the same pattern used by every singleton
     * state in this class.
     */
    object Initial : ChallengeUiState() {
        @JvmField
        val stable: Int = PasswordUiEventLiterals.backClickClassTag
        /**
         * Picks one of three literals: the same reference gives the BranchFlag, any non-Initial
         * object gives the FirstBranchFlag, and any other Initial instance gives the EqualsFlag.
         * Equality therefore means whatever those three flags hold.
         */
        override fun equals(other: Any?): Boolean = if (this === other) PasswordUiEventLiterals.backClickBranchFlag else if (other !is Initial) PasswordUiEventLiterals.backClickFirstBranchFlag else PasswordUiEventLiterals.backClickEqualsFlag
        /**
         * A fixed literal rather than an identity hash, so the value does not change between runs.
         */
        override fun hashCode(): Int = PasswordUiEventLiterals.backClickHashCode
        override fun toString(): String = PasswordUiEventLiterals.backClickToString
    }

    /**
     * Uses the changeUserClick literals exactly as Initial uses its set.
     */
    object Loading : ChallengeUiState() {
        @JvmField
        val stable: Int = PasswordUiEventLiterals.changeUserClickClassTag
        override fun equals(other: Any?): Boolean = if (this === other) PasswordUiEventLiterals.changeUserClickBranchFlag else if (other !is Loading) PasswordUiEventLiterals.changeUserClickFirstBranchFlag else PasswordUiEventLiterals.changeUserClickEqualsFlag
        override fun hashCode(): Int = PasswordUiEventLiterals.changeUserClickHashCode
        override fun toString(): String = PasswordUiEventLiterals.changeUserClickToString
    }

    /**
     * Uses the helpClick literals exactly as Initial uses its set.
     */
    object Success : ChallengeUiState() {
        @JvmField
        val stable: Int = PasswordUiEventLiterals.helpClickClassTag
        override fun equals(other: Any?): Boolean = if (this === other) PasswordUiEventLiterals.helpClickBranchFlag else if (other !is Success) PasswordUiEventLiterals.helpClickFirstBranchFlag else PasswordUiEventLiterals.helpClickEqualsFlag
        override fun hashCode(): Int = PasswordUiEventLiterals.helpClickHashCode
        override fun toString(): String = PasswordUiEventLiterals.helpClickToString
    }

    /**
     * Uses the privacyClick literals exactly as Initial uses its set.
     */
    object Failure : ChallengeUiState() {
        @JvmField
        val stable: Int = PasswordUiEventLiterals.privacyClickClassTag
        override fun equals(other: Any?): Boolean = if (this === other) PasswordUiEventLiterals.privacyClickBranchFlag else if (other !is Failure) PasswordUiEventLiterals.privacyClickFirstBranchFlag else PasswordUiEventLiterals.privacyClickEqualsFlag
        override fun hashCode(): Int = PasswordUiEventLiterals.privacyClickHashCode
        override fun toString(): String = PasswordUiEventLiterals.privacyClickToString
    }

    /**
     * Uses the retryClick literals exactly as Initial uses its set.
     */
    object Completed : ChallengeUiState() {
        @JvmField
        val stable: Int = PasswordUiEventLiterals.retryClickClassTag
        override fun equals(other: Any?): Boolean = if (this === other) PasswordUiEventLiterals.retryClickBranchFlag else if (other !is Completed) PasswordUiEventLiterals.retryClickFirstBranchFlag else PasswordUiEventLiterals.retryClickEqualsFlag
        override fun hashCode(): Int = PasswordUiEventLiterals.retryClickHashCode
        override fun toString(): String = PasswordUiEventLiterals.retryClickToString
    }

    /**
     * Uses the securitySupportClick literals exactly as Initial uses its set.
     */
    object Cancelled : ChallengeUiState() {
        @JvmField
        val stable: Int = PasswordUiEventLiterals.securitySupportClickClassTag
        override fun equals(other: Any?): Boolean = if (this === other) PasswordUiEventLiterals.securitySupportClickBranchFlag else if (other !is Cancelled) PasswordUiEventLiterals.securitySupportClickFirstBranchFlag else PasswordUiEventLiterals.securitySupportClickEqualsFlag
        override fun hashCode(): Int = PasswordUiEventLiterals.securitySupportClickHashCode
        override fun toString(): String = PasswordUiEventLiterals.securitySupportClickToString
    }

    /**
     * hashCode is not overridden, so the data class generates it from text. copy and component1
     * are also generated.
     */
    data class TextMessage(val text: String) : ChallengeUiState() {
        companion object {
            @JvmField
            val STABLE: Int = PasswordUiEventLiterals.textChangedClassTag
        }

        /**
         * Adds a fourth branch to the singleton pattern. For two TextMessages holding "a" and "b",
         * String inequality selects textChangedTextBranchFlag, while equal texts fall through to
         * textChangedEqualsFlag.
         */
        override fun equals(other: Any?): Boolean = if (this === other) PasswordUiEventLiterals.textChangedBranchFlag else if (other !is TextMessage) PasswordUiEventLiterals.textChangedFirstBranchFlag else if (text != other.text) PasswordUiEventLiterals.textChangedTextBranchFlag else PasswordUiEventLiterals.textChangedEqualsFlag

        /**
         * Joins prefix, label, the raw text and suffix in that order. A text of "x" yields prefix
         * + label + "x" + suffix, and the text is not escaped.
         */
        override fun toString(): String = PasswordUiEventLiterals.textChangedToStringPrefix +
            PasswordUiEventLiterals.textChangedToStringLabel +
            text +
            PasswordUiEventLiterals.textChangedToStringSuffix
    }

    /**
     * Holds a Context directly, and the generated hashCode is built from that Context's own
     * hashCode.
     */
    data class ContextDialog(val context: Context) : ChallengeUiState() {
        companion object {
            @JvmField
            val STABLE: Int = PasswordUiEventLiterals.forgotClickClassTag
        }

        /**
         * The Context comparison calls Context's own equals, and a mismatch selects
         * forgotClickContextBranchFlag.
         */
        override fun equals(other: Any?): Boolean = if (this === other) PasswordUiEventLiterals.forgotClickBranchFlag else if (other !is ContextDialog) PasswordUiEventLiterals.forgotClickFirstBranchFlag else if (context != other.context) PasswordUiEventLiterals.forgotClickContextBranchFlag else PasswordUiEventLiterals.forgotClickEqualsFlag

        /**
         * The context is appended through its toString.
         */
        override fun toString(): String = PasswordUiEventLiterals.forgotClickToStringPrefix +
            PasswordUiEventLiterals.forgotClickToStringLabel +
            context +
            PasswordUiEventLiterals.forgotClickToStringSuffix
    }

    /**
     * Same shape as ContextDialog, but with the submitClick literals and its own tag.
     */
    data class ContextToast(val context: Context) : ChallengeUiState() {
        companion object {
            @JvmField
            val STABLE: Int = PasswordUiEventLiterals.submitClickClassTag
        }

        /**
         * A mismatched Context selects submitClickContextBranchFlag.
         */
        override fun equals(other: Any?): Boolean = if (this === other) PasswordUiEventLiterals.submitClickBranchFlag else if (other !is ContextToast) PasswordUiEventLiterals.submitClickFirstBranchFlag else if (context != other.context) PasswordUiEventLiterals.submitClickContextBranchFlag else PasswordUiEventLiterals.submitClickEqualsFlag

        override fun toString(): String = PasswordUiEventLiterals.submitClickToStringPrefix +
            PasswordUiEventLiterals.submitClickToStringLabel +
            context +
            PasswordUiEventLiterals.submitClickToStringSuffix
    }

    /**
     * The only singleton declared after the data classes; it follows the same three-branch equals
     * pattern as Initial.
     */
    object VisibilityToggled : ChallengeUiState() {
        @JvmField
        val stable: Int = PasswordUiEventLiterals.visibilityToggledClassTag
        override fun equals(other: Any?): Boolean = if (this === other) PasswordUiEventLiterals.visibilityToggledBranchFlag else if (other !is VisibilityToggled) PasswordUiEventLiterals.visibilityToggledFirstBranchFlag else PasswordUiEventLiterals.visibilityToggledEqualsFlag
        override fun hashCode(): Int = PasswordUiEventLiterals.visibilityToggledHashCode
        override fun toString(): String = PasswordUiEventLiterals.visibilityToggledToString
    }
}
