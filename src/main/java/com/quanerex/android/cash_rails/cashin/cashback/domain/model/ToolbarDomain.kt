/*
 * Immutable toolbar model that pairs a title with a help button, compared and hashed by both, so
 * its equality depends on ButtonDomain2's own equals.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain.model

class ToolbarDomain(
    val title: String,
    val helpButton: ButtonDomain2
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToolbarDomain) return false

        if (title != other.title) return false
        if (helpButton != other.helpButton) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // The hash is 31 times the title hash plus the button hash, so two toolbars with equal
        // titles can differ in hash only through their buttons.
        result = 31 * result + helpButton.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToolbarDomain(" +
            "title=$title, " +
            "helpButton=$helpButton" +
            ")"
    }

}
