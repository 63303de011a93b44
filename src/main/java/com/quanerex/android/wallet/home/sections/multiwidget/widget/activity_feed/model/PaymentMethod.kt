/*
 * Holds an optional description and icon string for a payment method, both null by default and
 * readable only through getters. equals and hashCode use both fields, so equality also depends on
 * how Description defines its own equals.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_feed.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class PaymentMethod(
    private val description: Description? = null,
    private val icon: String? = null
) {

    fun getDescription() = description
    fun getIcon() = icon

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethod) return false

        if (description != other.description) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentMethod(description=$description, icon=$icon)"
    }
}
