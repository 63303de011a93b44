/*
 * Holds the data for one flying card, read from JSON whose keys Gson maps through SerializedName.
 * Several keys differ from the property names, such as image to partnerImageLink, title to
 * partnerTitle and link to partnerLink. The class is open and implements ComponentModelMarker, so
 * it can be subclassed and passed wherever that marker type is expected.
 */
package com.quanerex.android.loyalty_ui_components.components.flyingCards.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.crossselling.models.PillModel
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker
import com.quanerex.android.loyalty_ui_components.components.models.CornerRadiusModel
import com.quanerex.android.loyalty_ui_components.components.models.GradientModel
import com.quanerex.android.loyalty_ui_components.components.models.LabelModel
import com.quanerex.android.loyalty_ui_components.components.models.LoyaltyButtonModel
import com.quanerex.android.loyalty_ui_components.components.models.WidgetLevelOffersList

/**
 * Every parameter has a default, so the class can be built with no arguments. hasGradient defaults
 * to true and hasLeftLogo to false. logo holds a list of CardsLogoModel entries and may be null
 * rather than empty.
 */
@Model
open class FlyingCardModel(
    @SerializedName("image") val partnerImageLink: String? = null,
    @SerializedName("pill") val pill: PillModel? = null,
    @SerializedName("top_title") val partnerTopTitle: LabelModel? = null,
    @SerializedName("title") val partnerTitle: LabelModel? = null,
    @SerializedName("subtitle") val partnerSubtitle: LabelModel? = null,
    @SerializedName("link") val partnerLink: String? = null,
    @SerializedName("card_size") val cardSize: CardSizeModel? = null,
    @SerializedName("logo") val logo: List<CardsLogoModel>? = null,
    @SerializedName("has_left_logo") val hasLeftLogo: Boolean = false,
    @SerializedName("gradient_color") val gradientColor: GradientModel? = null,
    @SerializedName("has_gradient") val hasGradient: Boolean = true,
    @SerializedName("type") val type: String? = null,
    @SerializedName("level_offers") val levelOffers: WidgetLevelOffersList? = null,
    @SerializedName("accessibility_text")val accessibilityText: String? = null,
    @SerializedName("button") val button: LoyaltyButtonModel? = null,
    @SerializedName("radius") val radius: CornerRadiusModel? = null,
) : ComponentModelMarker
