/*
 * Gson data for the buy-level widget, with the header gradient, body, button and tracking info.
 * Each field is nullable. The factories check the fields they need in supports, and
 * BuyLevelBenefitAdapter requires body to be non-null.
 */
package com.quanerex.android.loyalty_ui_components.components.buy_level

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.buy_level.models.BuyLevelWidgetBodyModel
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker
import com.quanerex.android.loyalty_ui_components.components.models.LoyaltyButtonModel
import com.quanerex.android.loyalty_ui_components.components.models.TrackingInfo
import com.quanerex.android.loyalty_ui_components.components.models.WidgetGradient

/**
 * The JSON key "track" maps to the property trackingInfo; the other keys match their property
 * names.
 */
@Model
open class LoyaltyBuyLevelWidgetModel(
    @SerializedName("header") val header: WidgetGradient? = null,
    @SerializedName("body") val body: BuyLevelWidgetBodyModel? = null,
    @SerializedName("button") val button: LoyaltyButtonModel? = null,
    @SerializedName("track") val trackingInfo: TrackingInfo? = null
) : ComponentModelMarker
