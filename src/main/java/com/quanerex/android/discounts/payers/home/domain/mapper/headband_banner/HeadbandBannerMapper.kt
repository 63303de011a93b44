/*
 * Turns a headband banner response into a HeadbandBannerItem. The response can arrive as raw JSON
 * through the section path or as an already parsed ItemResponse through the home item path. Both
 * entry points call one private builder. It copies the text, icon, accessibility text, insets and
 * refresh flag straight through, wraps the style, gradient and action fields in their own models,
 * and turns the size string into a fixed height. Null input at either entry point returns null
 * instead of an item.
 */
package com.quanerex.android.discounts.payers.home.domain.mapper.headband_banner

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.discounts.payers.detail.domain.mapper.SectionMapper
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.home.domain.mapper.ItemMapper
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.domain.models.items.headband_banner.HeadbandBannerAction
import com.quanerex.android.discounts.payers.home.domain.models.items.headband_banner.HeadbandBannerGradient
import com.quanerex.android.discounts.payers.home.domain.models.items.headband_banner.HeadbandBannerItem
import com.quanerex.android.discounts.payers.home.domain.models.items.headband_banner.HeadbandBannerTextStyle
import com.quanerex.android.discounts.payers.home.domain.response.items.ItemResponse
import com.quanerex.android.discounts.payers.home.domain.response.items.headband_banner.HeadbandBannerResponse
import com.quanerex.android.discounts.payers.home.domain.response.items.mainslider.AdditionalEdgeInsets
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking

class HeadbandBannerMapper : ItemMapper, SectionMapper {

    /**
     * Pairs each size key from the response with a height, and the lookup compares keys exactly,
     * so "Medium" matches no entry.
     */
    enum class HeadbandBannerSizes(val size: String, val value: Float) {
        XSMALL("xsmall", XSMALL_HEIGHT),
        SMALL("small", SMALL_HEIGHT),
        MEDIUM("medium", MEDIUM_HEIGHT),
        LARGE("large", LARGE_HEIGHT)
    }

    override fun parseContent(
        id: String?,
        format: SectionFormat?,
        path: String?,
        gson: Gson?,
        jsonObject: JsonObject?,
        clazz: Class<*>?
    ): SectionContent? {
        // If gson is null, no parsing happens and the method returns null.
        val item = gson?.fromJson(jsonObject.toString(), HeadbandBannerResponse::class.java)
        return item?.let { buildHeadbandBannerItem(it, id, format, path) }
    }

    override fun toItem(
        name: String?,
        format: SectionFormat?,
        id: String?,
        path: String?,
        itemResponse: ItemResponse?
    ): ItemModel? {
        // A null response passes the nullable cast as null, but a non-null response of another
        // type throws ClassCastException instead of returning null.
        val item = itemResponse as HeadbandBannerResponse?
        return item?.let { buildHeadbandBannerItem(it, id, format, path) }
    }

    private fun buildHeadbandBannerItem(
        itemResponse: HeadbandBannerResponse,
        id: String?,
        format: SectionFormat?,
        path: String?
    ): HeadbandBannerItem {
        val text = itemResponse.text
        val leftIcon = itemResponse.leftIcon
        val accessibilityDescription =
            itemResponse.accessibilityDescription
        // This model is built even when the response has no textStyle, and in that case all three
        // of its fields are null.
        val headbandBannerTextStyle =
            HeadbandBannerTextStyle(itemResponse.textStyle?.color, itemResponse.textStyle?.fontSize, itemResponse.textStyle?.fontWeight)
        // This is likewise always built, so a missing gradient gives four null fields instead of a
        // null gradient.
        val headbandBannerGradient =
            HeadbandBannerGradient(itemResponse.gradient?.startColor, itemResponse.gradient?.endColor, itemResponse.gradient?.angle, itemResponse.gradient?.percentage)
        // Tracking receives the whole response as its single list entry, along with the given id
        // and path.
        val tracking = Tracking(id, path, listOf(itemResponse))
        val size = itemResponse.size
        // For example, size "large" matches LARGE and yields 64f.
        val headbandBannerSizes = HeadbandBannerSizes
            .values()
            .firstOrNull { it.size == size }
        // Unknown or missing sizes fall back to the small height
        val sizeToHeight = (headbandBannerSizes ?: HeadbandBannerSizes.SMALL).value
        // A missing action still produces an action object whose link is null.
        val headbandBannerAction =
            HeadbandBannerAction(itemResponse.action?.link)
        val additionalEdgeInsets = itemResponse.additionalEdgeInsets
        val keepStateOnRefresh = itemResponse.keepStateOnRefresh
        return HeadbandBannerItem(
            id,
            format,
            text,
            leftIcon,
            sizeToHeight,
            tracking,
            accessibilityDescription,
            headbandBannerTextStyle,
            headbandBannerGradient,
            headbandBannerAction,
            additionalEdgeInsets,
            keepStateOnRefresh
        )
    }

    /**
     * These heights are used only by the HeadbandBannerSizes entries.
     */
    companion object {
        private const val XSMALL_HEIGHT = 24f
        private const val SMALL_HEIGHT = 32f
        private const val MEDIUM_HEIGHT = 48f
        private const val LARGE_HEIGHT = 64f
    }
}
