/*
 * Gathers nine optional nested models into one section payload, each bound to its own snake_case
 * JSON key. Every property is nullable and defaults to null, so a section may carry any subset of
 * them, including none, and code that reads it must null-check each one. Nothing here ties one
 * model to another; which ones are present depends only on the input.
 */
package com.quanerex.android.loyalty_ui_components.components.custom.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.ctaFooter.CtaFooterModel
import com.quanerex.android.loyalty_ui_components.components.flyingCards.model.FlyingCardsCarrouselModel
import com.quanerex.android.loyalty_ui_components.components.gridImageComponent.GridImageComponentModel
import com.quanerex.android.loyalty_ui_components.components.imageComponent.ImageComponentModel
import com.quanerex.android.loyalty_ui_components.components.models.BenefitsSectionModel
import com.quanerex.android.loyalty_ui_components.components.models.LoyaltyButtonModel
import com.quanerex.android.loyalty_ui_components.components.models.WidgetGradient
import com.quanerex.android.loyalty_ui_components.components.pricingComponent.PricingComponentModel
import com.quanerex.android.loyalty_ui_components.components.textBox.TextBoxModel

/**
 * Because every parameter has a default, Kotlin on the JVM also generates a no-argument
 * constructor, so LoyaltySectionData() builds an empty section with all nine fields null.
 */
@Model
data class LoyaltySectionData (
    @SerializedName("loyalty_button") val loyaltyButton: LoyaltyButtonModel? = null,
    @SerializedName("flying_cards") val flyingCards: FlyingCardsCarrouselModel? = null,
    @SerializedName("gradient") val gradient: WidgetGradient? = null,
    @SerializedName("text_box") val textBox: TextBoxModel? = null,
    @SerializedName("pricing") val pricing: PricingComponentModel? = null,
    @SerializedName("benefits") val benefits: BenefitsSectionModel? = null,
    @SerializedName("image_component") val imageComponent: ImageComponentModel? = null,
    @SerializedName("grid_image") val gridImage: GridImageComponentModel? = null,
    @SerializedName("cta_footer") val ctaFooter: CtaFooterModel? = null,
)
