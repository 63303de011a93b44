/*
 * Holds a text block, a button Link and a deep-link string, with value equality over all three
 * fields, checked in declaration order.
 */
package com.quanerex.android.melicards.prepaid.acquisition.challenge.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.prepaid.acquisition.model.Link

@Model
class MoneyInOnBoarding(val textInfo: TextInfo, val button: Link, val homeDeepLink: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoneyInOnBoarding) return false

        // TextInfo declares no equals of its own, so this check passes only when both sides hold
        // the same TextInfo instance.
        if (textInfo != other.textInfo) return false
        if (button != other.button) return false
        if (homeDeepLink != other.homeDeepLink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = textInfo.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + homeDeepLink.hashCode()
        return result
    }

    override fun toString(): String {
        return "MoneyInOnBoarding(textInfo=$textInfo, button=$button, homeDeepLink=$homeDeepLink)"
    }
}
