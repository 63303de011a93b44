/*
 * Defines the common base for card components that are read from serialized data, where a string
 * under the key "type" selects which concrete component class a payload becomes. The subtype
 * annotation is the single table that pairs each type string with its subclass. The type-info
 * annotation names that key and declares a fallback class for strings not in the table. Two names
 * can share one class: "price" and "price_v2" both resolve to PolycardPriceComponentDTO, while
 * "shipping" and "shipping_v2" resolve to different classes. Every subclass inherits the nullable
 * id and type and may override widgetPosition. To add a component, add its class to the table
 * under a string that is not already listed.
 */
package com.quanerex.android.polycards.core.data.dtos.card.component

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.JsonSubTypes
import com.quanerex.android.commons.serialization.annotations.JsonTypeInfo
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.polycards.core.data.dtos.card.component.actionlink.PolycardActionLinksComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.addtocart.PolycardAddToCartComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.attributeslist.PolycardAttributesListComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.availableunits.PolycardAvailableUnitsComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.brand.PolycardBrandComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.buybox.PolycardBuyBoxComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.buybutton.PolycardBuyButtonComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.cbt.PolycardCbtComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.chip.PolycardChipComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.compats.PolycardCompatsComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.coupons.PolycardCouponsComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.cpg.PolycardCpgComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.groupcomponents.PolycardGroupComponentsComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.headline.PolycardHeadLineComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.highlight.PolycardHighlightComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.highlightGeneric.PolycardHighlightGenericComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.highlightcountdown.PolycardHighlightCountdownComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.installationservice.PolycardInstallationServiceComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.installmentsoptions.PolycardInstallmentsOptionsComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.itemcondition.PolycardItemConditionComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.label.PolycardLabelComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.labelpriceforbusiness.PolycardLabelPriceForBusinessComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.labels.PolycardLabelsComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.lastavailable.PolycardLastAvailableComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.location.PolycardLocationComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.manufacturingtime.PolycardManufacturingTimeComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.paused.PolycardPausedComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.pill.PolycardPillComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.possessiondate.PolycardPossessionDateComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.price.PolycardPriceComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.priceperquantity.PolycardPricePerQuantityComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.promotions.PolycardPromotionsComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.purchaseoptions.PolycardPurchaseOptionsComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.rebates.PolycardRebatesComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.reviews.PolycardReviewsCompactComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.reviews.PolycardReviewsComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.seller.PolycardSellerComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.shippedfrom.PolycardShippedFromComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.shipping.PolycardShippingComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.shipping.PolycardShippingPolylabelComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.subtitle.PolycardSubtitleComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.thresholdlabel.PolycardThresholdLabelComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.title.PolycardTitleComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.tradein.PolycardTradeInComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.unknown.PolycardUnknownComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.variations.PolycardVariationsComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.variationstext.PolycardVariationsTextComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.visithistory.PolycardVisitHistoryComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.visitrequest.PolycardVisitRequestComponentDTO
import com.quanerex.android.polycards.core.data.dtos.card.component.vto.PolycardVirtualTryOnComponentDTO

/**
 * Abstract base class [PolycardComponentDTO] for all the components type.
 * @property id Id of the component.
 * @property type Listed type of the component.
 */
@Model
@JsonSubTypes(
    value = [
        JsonSubTypes.Type(name = "price", value = PolycardPriceComponentDTO::class),
        JsonSubTypes.Type(name = "price_v2", value = PolycardPriceComponentDTO::class),
        JsonSubTypes.Type(name = "title", value = PolycardTitleComponentDTO::class),
        JsonSubTypes.Type(name = "shipping", value = PolycardShippingComponentDTO::class),
        JsonSubTypes.Type(name = "shipping_v2", value = PolycardShippingPolylabelComponentDTO::class),
        JsonSubTypes.Type(name = "highlight", value = PolycardHighlightComponentDTO::class),
        JsonSubTypes.Type(name = "highlight_countdown", value = PolycardHighlightCountdownComponentDTO::class),
        JsonSubTypes.Type(name = "highlight_generic", value = PolycardHighlightGenericComponentDTO::class),
        JsonSubTypes.Type(name = "chip", value = PolycardChipComponentDTO::class),
        JsonSubTypes.Type(name = "action_links", value = PolycardActionLinksComponentDTO::class),
        JsonSubTypes.Type(name = "label", value = PolycardLabelComponentDTO::class),
        JsonSubTypes.Type(name = "reviews", value = PolycardReviewsComponentDTO::class),
        JsonSubTypes.Type(name = "pill", value = PolycardPillComponentDTO::class),
        JsonSubTypes.Type(name = "variations_text", value = PolycardVariationsTextComponentDTO::class),
        JsonSubTypes.Type(name = "item_condition", value = PolycardItemConditionComponentDTO::class),
        JsonSubTypes.Type(name = "seller", value = PolycardSellerComponentDTO::class),
        JsonSubTypes.Type(name = "shipped_from", value = PolycardShippedFromComponentDTO::class),
        JsonSubTypes.Type(name = "rebates", value = PolycardRebatesComponentDTO::class),
        JsonSubTypes.Type(name = "compats", value = PolycardCompatsComponentDTO::class),
        JsonSubTypes.Type(name = "coupons", value = PolycardCouponsComponentDTO::class),
        JsonSubTypes.Type(name = "promotions", value = PolycardPromotionsComponentDTO::class),
        JsonSubTypes.Type(name = "brand", value = PolycardBrandComponentDTO::class),
        JsonSubTypes.Type(name = "buy_box", value = PolycardBuyBoxComponentDTO::class),
        JsonSubTypes.Type(name = "headline", value = PolycardHeadLineComponentDTO::class),
        JsonSubTypes.Type(name = "cpg", value = PolycardCpgComponentDTO::class),
        JsonSubTypes.Type(name = "cbt", value = PolycardCbtComponentDTO::class),
        JsonSubTypes.Type(
            name = "label_price_for_business",
            value = PolycardLabelPriceForBusinessComponentDTO::class
        ),
        JsonSubTypes.Type(
            name = "installation_services",
            value = PolycardInstallationServiceComponentDTO::class
        ),
        JsonSubTypes.Type(name = "attributes_list", value = PolycardAttributesListComponentDTO::class),
        JsonSubTypes.Type(
            name = "installments_options",
            value = PolycardInstallmentsOptionsComponentDTO::class
        ),
        JsonSubTypes.Type(
            name = "manufacturing_time",
            value = PolycardManufacturingTimeComponentDTO::class
        ),
        JsonSubTypes.Type(name = "visit_request", value = PolycardVisitRequestComponentDTO::class),
        JsonSubTypes.Type(name = "variations", value = PolycardVariationsComponentDTO::class),
        JsonSubTypes.Type(
            name = "possession_date",
            value = PolycardPossessionDateComponentDTO::class
        ),
        JsonSubTypes.Type(name = "location", value = PolycardLocationComponentDTO::class),
        JsonSubTypes.Type(name = "visit_history", value = PolycardVisitHistoryComponentDTO::class),
        JsonSubTypes.Type(
            name = "available_units",
            value = PolycardAvailableUnitsComponentDTO::class
        ),
        JsonSubTypes.Type(name = "trade_in", value = PolycardTradeInComponentDTO::class),
        JsonSubTypes.Type(name = "virtual_try_on", value = PolycardVirtualTryOnComponentDTO::class),
        JsonSubTypes.Type(
            name = "price_per_quantity",
            value = PolycardPricePerQuantityComponentDTO::class
        ),
        JsonSubTypes.Type(
            name = "purchase_options",
            value = PolycardPurchaseOptionsComponentDTO::class
        ),
        JsonSubTypes.Type(name = "last_available", value = PolycardLastAvailableComponentDTO::class),
        JsonSubTypes.Type(
            name = "add_to_cart_capability",
            value = PolycardAddToCartComponentDTO::class
        ),
        JsonSubTypes.Type(name = "buy_button", value = PolycardBuyButtonComponentDTO::class),
        JsonSubTypes.Type(
            name = "review_compacted",
            value = PolycardReviewsCompactComponentDTO::class
        ),
        JsonSubTypes.Type(
            name = "threshold_label",
            value = PolycardThresholdLabelComponentDTO::class
        ),
        JsonSubTypes.Type(name = "labels", value = PolycardLabelsComponentDTO::class),
        JsonSubTypes.Type(name = "subtitle", value = PolycardSubtitleComponentDTO::class),
        JsonSubTypes.Type(
            name = "group_components",
            value = PolycardGroupComponentsComponentDTO::class
        ),
        JsonSubTypes.Type(name = "paused", value = PolycardPausedComponentDTO::class)
    ]
)
/**
 * The key named here, "type", is the field whose string is matched against the names in the table
 * above, so payloads must carry the discriminator under exactly that key and spelled as listed.
 * Strings with no entry are declared to resolve to PolycardUnknownComponentDTO through defaultImpl
 * instead of any listed class. For example, "price_v3" has no entry and so takes the default
 * class, while "price_v2" matches an entry and maps to the same class as "price".
 */
@JsonTypeInfo(
    property = "type",
    defaultImpl = PolycardUnknownComponentDTO::class
)
abstract class PolycardComponentDTO(
    val id: String? = null,
    val type: String? = null
) : Parcelable {

    // Returns null in the base class and is open so that individual component subclasses can
    // report a position string. A subclass that does not override it reports null, so callers have
    // to treat null as "no position given" rather than as an error.
    open fun widgetPosition(): String? = null
}
