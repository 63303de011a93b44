/*
 * Holds the header's badge type and an optional icon, title and subtitle. The builder shows a null
 * title or subtitle as empty text.
 */
package com.quanerex.android.da_management.commons.ui.congrats

import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType

data class FeedbackScreenDataHeaderScreen (
    val type: AndesThumbnailBadgeType,
    val icon: String? = null,
    val title: String? = null,
    val subtitle: String? = null
){
    override fun toString(): String {
        return "FeedbackScreenDataHeaderScreen(type=$type, icon=$icon, title=$title, subtitle=$subtitle)"
    }
}
