/*
 * Describes a banner with a title, link text, link target, optional dismiss flag, nested dismiss
 * content and icon, all nullable.
 */
package com.quanerex.android.mp_home.sections.dismissiblebanner.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.section.EventDataHolder
import com.quanerex.android.mp_home.sections.dismiss.data.DismissContentResponse

/**
 * The JSON keys text_link and dismiss_content map to their camel-case properties; eventData must
 * be an override to satisfy EventDataHolder.
 */
@Model
data class DismissibleBannerResponse(
    val title: String?,
    @SerializedName("text_link")
    val textLink: String?,
    val link: String?,
    val dismiss: Boolean?,
    @SerializedName("dismiss_content")
    val dismissContent: DismissContentResponse?,
    val icon: String?,
    override val eventData: Map<String, Any>?,
    val accessibilityText: String?
) : EventDataHolder
