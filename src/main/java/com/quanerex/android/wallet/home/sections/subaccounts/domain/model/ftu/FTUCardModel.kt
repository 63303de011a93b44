/*
 * Holds the display data for a first-time-use card shown among sub-account items, and reports its
 * view type through the registry's FTU entry. Equality and hashing use the same six fields in the
 * same order, so equal cards always hash alike. toString also prints componentId.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.ftu

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.sections.subaccounts.core.SubaccountRegistry
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.SubAccountItem

@Model
class FTUCardModel(
    internal val title: String? = null,
    internal val icon: String? = null,
    internal val accessibilityText: String? = null,
    internal val chevron: Boolean? = null,
    internal val link: String? = null,
    internal val eventData: Map<String, Any>? = hashMapOf(),
    override val componentId: String? = null
) : SubAccountItem {

    /**
     * The type is the enum ordinal, so reordering entries in SubaccountRegistry changes the number
     * every FTU card reports.
     */
    override fun getItemType(): Int = SubaccountRegistry.FTU.ordinal

    // componentId is not part of equality or the hash code
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FTUCardModel) return false

        if (this.title != other.title) {
            return false
        }
        if (this.icon != other.icon) {
            return false
        }
        if (this.accessibilityText != other.accessibilityText) {
            return false
        }
        if (this.chevron != other.chevron) {
            return false
        }
        if (this.link != other.link) {
            return false
        }
        // Maps compare by their entries, so an empty default map and an explicit null are not
        // equal.
        if (this.eventData != other.eventData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, so a card with every compared field null hashes to 0 whatever
        // its componentId.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        result = 31 * result + (chevron?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (eventData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        buildString {
            append("FTUCardModel(title=")
            append(title)
            append(", icon=")
            append(icon)
            append(", accessibilityText=")
            append(accessibilityText)
            append(", chevron=")
            append(chevron)
            append(", link=")
            append(link)
            append(", eventData=")
            append(eventData)
            // componentId is printed even though equals ignores it, so two equal cards can print
            // differently.
            append(", componentId=")
            append(componentId)
            append(")")
        }
}
