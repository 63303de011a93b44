/*
 * Holds the display data for a Tenencia card among sub-account items, and reports its view type
 * through the registry's TENENCIA entry. Equality and hashing cover seven fields and leave out
 * componentId, while toString prints all eight. The nested amount is compared through
 * TenenciaAmountResponse's own equals and hashCode. Two cards therefore match when their amount
 * pieces are equal in value, not only when they share the same object.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.tenencia

import com.google.gson.JsonObject
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.sections.subaccounts.core.SubaccountRegistry
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.SubAccountItem

@Model
class TenenciaCardModel(
    val title: String? = null,
    val icon: String? = null,
    val accessibilityText: String? = null,
    val amount: TenenciaAmountResponse? = null,
    val link: String? = null,
    val hidden: JsonObject? = null,
    val eventData: Map<String, Any>? = hashMapOf(),
    override val componentId: String? = null
) : SubAccountItem {

    /**
     * Like the FTU card, this is ordinal-based, so it depends on the order of the registry's
     * entries.
     */
    override fun getItemType(): Int = SubaccountRegistry.TENENCIA.ordinal

    // componentId is not part of equality or the hash code
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TenenciaCardModel) return false

        if (this.title != other.title) {
            return false
        }
        if (this.icon != other.icon) {
            return false
        }
        if (this.accessibilityText != other.accessibilityText) {
            return false
        }
        if (this.amount != other.amount) {
            return false
        }
        if (this.link != other.link) {
            return false
        }
        // Gson's JsonObject compares its members by content, so two identical objects parsed
        // separately count as equal.
        if (this.hidden != other.hidden) {
            return false
        }
        // An empty default map and an explicit null differ here.
        if (this.eventData != other.eventData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        // Uses the amount's hashCode, which covers all four of its fields, so hashes stay
        // consistent with the value comparison in equals.
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (hidden?.hashCode() ?: 0)
        result = 31 * result + (eventData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        buildString {
            append("TenenciaCardModel(title=")
            append(title)
            append(", icon=")
            append(icon)
            append(", accessibilityText=")
            append(accessibilityText)
            append(", amount=")
            append(amount)
            append(", link=")
            append(link)
            append(", hidden=")
            append(hidden)
            append(", eventData=")
            append(eventData)
            append(", componentId=")
            append(componentId)
            append(")")
        }
}
