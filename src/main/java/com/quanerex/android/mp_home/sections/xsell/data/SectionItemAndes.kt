/*
 * Models one section item as parsed from JSON, combining its background, navigation deeplink,
 * dismiss data, preview and pill content, banner texts and tracking data. Every field is nullable,
 * so callers must handle any key missing from the payload.
 */
package com.quanerex.android.mp_home.sections.xsell.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_home.sections.dismiss.data.DismissContentResponse
import com.quanerex.android.mp_home.sections.fintechsdui.data.FintechSDUIWrapper
import com.quanerex.android.mp_home.ui.video.data.PreviewContent

/**
 * The SerializedName annotations bind four properties to snake_case JSON keys such as
 * preview_content, so renaming those properties keeps their wire names.
 */
@Model
data class SectionItemAndes(
    val id: String?,
    val background: BackgroundAndes?,
    val deeplink: String?,
    val dismissContent: Boolean?,
    val dismiss: DismissContentResponse?,
    @SerializedName("preview_content")
    val previewContent: PreviewContent?,
    @SerializedName("banner_header")
    val bannerHeader: String?,
    @SerializedName("banner_after_content")
    val bannerAfterContent: String?,
    val textColorStyle: String?,
    @SerializedName("pill_content")
    val pillContent: FintechSDUIWrapper?,
    val eventData: Map<String, Any>?,
    val accessibilityText: String?
)
