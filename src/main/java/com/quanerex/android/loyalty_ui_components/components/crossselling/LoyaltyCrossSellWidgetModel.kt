/*
 * Describes the cross-selling widget's data as Gson reads it from JSON, mapping each constructor
 * property from the key in its SerializedName annotation, so "content_cards" fills contentCards
 * and "track" fills trackingInfo.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.crossselling.models.ContentCardsModel
import com.quanerex.android.loyalty_ui_components.components.crossselling.models.ContentDiscounts
import com.quanerex.android.loyalty_ui_components.components.crossselling.models.WidgetHeader
import com.quanerex.android.loyalty_ui_components.components.custom.model.EdgeInsets
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker
import com.quanerex.android.loyalty_ui_components.components.models.LabelModel
import com.quanerex.android.loyalty_ui_components.components.models.LoyaltyButtonModel
import com.quanerex.android.loyalty_ui_components.components.models.TrackingInfo

/**
 * Header, level, content cards and content discounts are non-null, while disclaimer, button and
 * tracking info are nullable, and margins defaults to null when built from Kotlin; the open class
 * implements ComponentModelMarker, so it fits wherever that type is expected.
 */
@Model
internal open class LoyaltyCrossSellWidgetModel(
    @SerializedName("header") val header: WidgetHeader,
    @SerializedName("disclaimer") val disclaimer: LabelModel?,
    @SerializedName("level") val level: Int,
    @SerializedName("button") val button: LoyaltyButtonModel?,
    @SerializedName("content_cards") val contentCards: ContentCardsModel,
    @SerializedName("content_discounts") val contentDiscounts: ContentDiscounts,
    @SerializedName("track") val trackingInfo: TrackingInfo?,
    @SerializedName("margins") val margins: EdgeInsets? = null,
) : ComponentModelMarker
