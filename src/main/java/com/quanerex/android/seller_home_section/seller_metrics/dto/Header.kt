/*
 * Plain data holder for a section header: id, icon, title, optional link and event data.
 */
package com.quanerex.android.seller_home_section.seller_metrics.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Header(
    val id: String,
    val icon: String,
    val title: String,
    val link: String?,
    val eventData: Map<String, Any>
)
