/*
 * Carries the text, key, description, badge and actions for a transfer receive snackbar, and
 * compares by value over all seven fields through the equals and hashCode below; every field
 * except accessibilityText and title defaults to null.
 */
package com.quanerex.android.da_management.homediagonal.domain.model

class TransferReceiveContent(
    private val accessibilityText: String?,
    private val title: String?,
    private val mainKey: String? = null,
    private val description: String? = null,
    private val badge: String? = null,
    private val actions: List<ActionUi>? = null,
    private val action: ActionUi? = null
) : Content.SnackBarContent() {

    /**
     * Folds the seven fields in declaration order with factor 31, a null field adding 0; with
     * every field null the result stays 0.
     */
    override fun hashCode(): Int {
        var result = accessibilityText?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (mainKey?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        // A list hashes from its elements, so equal actions in the same order give the same hash.
        result = 31 * result + (actions?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TransferReceiveContent

        if (accessibilityText != other.accessibilityText) return false
        if (title != other.title) return false
        if (mainKey != other.mainKey) return false
        if (description != other.description) return false
        if (badge != other.badge) return false
        // Lists are compared element by element in order.
        if (actions != other.actions) return false
        if (action != other.action) return false

        return true
    }
}
