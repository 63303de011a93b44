/*
 * Adapts a CustomText to LoyaltyTextData by returning a BaseLoyaltyTextData whose getters read the
 * receiver on every access.
 */
@file:JvmName("CustomTextKt")

package com.quanerex.android.congrats.model.row.loyalty

import android.text.Html
import android.text.Spanned
import com.quanerex.android.mlbusinesscomponents.components.loyalty.offergradient.models.BaseLoyaltyTextData
import com.quanerex.android.mlbusinesscomponents.components.loyalty.offergradient.models.LoyaltyTextData

fun CustomText.mapToLoyaltyTextData(): LoyaltyTextData {
    return object : BaseLoyaltyTextData {
        override val label: String
            get() = this@mapToLoyaltyTextData.label

        /**
         * Parses the label as HTML on each read, so markup such as <b> becomes styled spans.
         */
        override val htmlLabel: Spanned
            @Suppress("DEPRECATION")
            get() = Html.fromHtml(label)
        override val size: Int?
            get() = this@mapToLoyaltyTextData.size
        override val color: String
            get() = this@mapToLoyaltyTextData.color
        /**
         * A missing accessibility text becomes an empty string, because this property is non-null.
         */
        override val accessibilityText: String
            get() = this@mapToLoyaltyTextData.accessibilityText ?: ""
    }
}

private const val COLOR = "#000000"
