/*
 * Value holder for an action's text and deeplink, both nullable, with equality, hashing and string
 * form written by hand over both fields.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.domain

class ConfirmAccountActionItem(val text: String?, val deeplink: String?) {

    override fun toString(): String {
        return "ConfirmAccountActionItem(text=$text, deeplink=$deeplink)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmAccountActionItem) return false

        if (text != other.text) return false
        if (deeplink != other.deeplink) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so an item with both fields null hashes to 0.
        var result = text?.hashCode() ?: 0
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        return result
    }
}
