/*
 * Describes one custom row through optional text, image, icon, action, link and banner fields;
 * each defaults to null, so callers may give any subset.
 */
package com.quanerex.android.discounts.payers.checkout.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Under Java serialization, non-null Action, Link and BannerItem values must be serializable
 * themselves.
 */
@Model
data class CustomCongratsRow(
    val type: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val secondSubtitle: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val imageName: String? = null,
    val icon: String? = null,
    val action: Action? = null,
    val link: Link? = null,
    val animation: String? = null,
    val dividerHidden: Boolean? = null,
    val bannerItems: List<BannerItem>? = null
): Serializable {

    /**
     * Named values for type; nothing here stops type from holding other strings.
     */
    companion object {
        const val ROW_TYPE_BANNER = "banner"
        const val ROW_TYPE_BUTTON = "button"
        const val ROW_TYPE_STACK = "stack"
        const val ROW_TYPE_RECEIPT = "order"
    }
}
