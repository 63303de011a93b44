/*
 * Badge display settings; every field is nullable. showAlways defaults to false but can still be
 * set to null explicitly.
 */
package com.quanerex.android.wallet.home.sections.commons.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Badge(
    val id: String?,
    val showAlways: Boolean? = false,
    val textProvider: String?,
    val hierarchy: String?,
    val type: String?,
    val size: String?,
    val pillBorder: String?,
    val backgroundColor: String?,
    val textColor: String?,
    val icon: String?,
    val iconOrientation: String?,
    val text: String?
) {
    /**
     * By their names these pair with textProvider, which is a plain String, so nothing limits it
     * to these two values.
     */
    companion object {
        const val TEXT_PROVIDER_NOTIFICATIONS = "notifications"
        const val TEXT_PROVIDER_TEXT = "text"
    }
}
