/*
 * Defines the polymorphic base for card components read from JSON. The serialization annotations
 * choose a concrete subclass from the value of the "type" property, and every component is
 * Parcelable so it can be written to a Parcel. The base class keeps only that discriminator
 * string; all other content fields belong to the subclasses registered in the subtype table below.
 */
package com.quanerex.android.ml_cards.core.models

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.JsonSubTypes
import com.quanerex.android.commons.serialization.annotations.JsonTypeInfo
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.ml_cards.core.models.actionlink.ActionLinksComponentDTO
import com.quanerex.android.ml_cards.core.models.addtocart.AddToCartComponentDTO
import com.quanerex.android.ml_cards.core.models.attributes.AttributesComponentDTO
import com.quanerex.android.ml_cards.core.models.attributesList.AttributesListComponentDTO
import com.quanerex.android.ml_cards.core.models.availableunits.AvailableUnitsDTO
import com.quanerex.android.ml_cards.core.models.bookmark.BookmarkComponentDTO
import com.quanerex.android.ml_cards.core.models.brand.BrandComponentDTO
import com.quanerex.android.ml_cards.core.models.cbt.CbtComponentDTO
import com.quanerex.android.ml_cards.core.models.compats.CompatsComponentDTO
import com.quanerex.android.ml_cards.core.models.cpg.CpgComponentDTO
import com.quanerex.android.ml_cards.core.models.headline.HeadlineComponentDTO
import com.quanerex.android.ml_cards.core.models.highlight.HighlightComponentDTO
import com.quanerex.android.ml_cards.core.models.installmentsoptions.InstallmentsOptionsDTO
import com.quanerex.android.ml_cards.core.models.labelcomponent.LabelComponentDTO
import com.quanerex.android.ml_cards.core.models.lastavailable.LastAvailableComponentDTO
import com.quanerex.android.ml_cards.core.models.location.LocationComponentDTO
import com.quanerex.android.ml_cards.core.models.melicoin.MeliCoinDTO
import com.quanerex.android.ml_cards.core.models.onlineVisitRequest.VisitRequestDTO
import com.quanerex.android.ml_cards.core.models.paused.PausedComponentDTO
import com.quanerex.android.ml_cards.core.models.pill.PillComponentDTO
import com.quanerex.android.ml_cards.core.models.possessionDate.PossessionDateDTO
import com.quanerex.android.ml_cards.core.models.price.PriceComponentDTO
import com.quanerex.android.ml_cards.core.models.progressbar.ProgressBarComponentDTO
import com.quanerex.android.ml_cards.core.models.promotelink.PromoteLinkComponentDTO
import com.quanerex.android.ml_cards.core.models.rebates.RebatesComponentDTO
import com.quanerex.android.ml_cards.core.models.reviews.ReviewsComponentDTO
import com.quanerex.android.ml_cards.core.models.seller.SellerComponentDTO
import com.quanerex.android.ml_cards.core.models.shipping.ShippingComponentDTO
import com.quanerex.android.ml_cards.core.models.subtitle.SubTitleComponentDTO
import com.quanerex.android.ml_cards.core.models.title.TitleComponentDTO
import com.quanerex.android.ml_cards.core.models.tourVirtual.TourVirtualDTO
import com.quanerex.android.ml_cards.core.models.unknown.UnknownComponentDTO
import com.quanerex.android.ml_cards.core.models.wlabel.WlabelComponentDTO

/**
 * "type" is named as the discriminator property. A value that is absent, or not listed in the
 * subtype table, is declared to fall back to UnknownComponentDTO. A payload containing an
 * unrecognised component therefore still resolves to a concrete class.
 */
@Model
@JsonTypeInfo(
    defaultImpl = UnknownComponentDTO::class,
    property = "type",
)
/**
 * Each entry pairs a wire name with its DTO class. Names are lowercase with underscores and need
 * not match the class name: for example, "visit_request" selects VisitRequestDTO and
 * "tour_virtual" selects TourVirtualDTO. A new component needs both a ComponentDTO subclass and an
 * entry here; without the entry, its JSON resolves to the fallback class. Names must stay unique,
 * since one name can select only one class.
 */
@JsonSubTypes(
    JsonSubTypes.Type(
        value = SellerComponentDTO::class,
        name = "seller",
    ),
    JsonSubTypes.Type(
        value = HeadlineComponentDTO::class,
        name = "headline",
    ),
    JsonSubTypes.Type(
        value = PriceComponentDTO::class,
        name = "price",
    ),
    JsonSubTypes.Type(
        value = TitleComponentDTO::class,
        name = "title",
    ),
    JsonSubTypes.Type(
        value = AttributesComponentDTO::class,
        name = "attributes",
    ),
    JsonSubTypes.Type(
        value = LastAvailableComponentDTO::class,
        name = "last_available",
    ),
    JsonSubTypes.Type(
        value = ShippingComponentDTO::class,
        name = "shipping",
    ),
    JsonSubTypes.Type(
        value = RebatesComponentDTO::class,
        name = "rebates",
    ),
    JsonSubTypes.Type(
        value = HighlightComponentDTO::class,
        name = "highlight",
    ),
    JsonSubTypes.Type(
        value = BookmarkComponentDTO::class,
        name = "bookmark",
    ),
    JsonSubTypes.Type(
        value = SubTitleComponentDTO::class,
        name = "subtitle",
    ),
    JsonSubTypes.Type(
        value = MeliCoinDTO::class,
        name = "meli_coin",
    ),
    JsonSubTypes.Type(
        value = LocationComponentDTO::class,
        name = "location",
    ),
    JsonSubTypes.Type(
        value = PausedComponentDTO::class,
        name = "paused",
    ),
    JsonSubTypes.Type(
        value = CbtComponentDTO::class,
        name = "cbt",
    ),
    JsonSubTypes.Type(
        value = CpgComponentDTO::class,
        name = "cpg",
    ),
    JsonSubTypes.Type(
        value = PromoteLinkComponentDTO::class,
        name = "promote_link",
    ),
    JsonSubTypes.Type(
        value = AddToCartComponentDTO::class,
        name = "add_to_cart",
    ),
    JsonSubTypes.Type(
        value = ProgressBarComponentDTO::class,
        name = "progress_bar",
    ),
    JsonSubTypes.Type(
        value = ActionLinksComponentDTO::class,
        name = "action_links",
    ),
    JsonSubTypes.Type(
        value = LabelComponentDTO::class,
        name = "label",
    ),
    JsonSubTypes.Type(
        value = WlabelComponentDTO::class,
        name = "wlabel",
    ),
    JsonSubTypes.Type(
        value = ReviewsComponentDTO::class,
        name = "reviews",
    ),
    JsonSubTypes.Type(
        value = PillComponentDTO::class,
        name = "pill",
    ),
    JsonSubTypes.Type(
        value = AttributesListComponentDTO::class,
        name = "attributes_list",
    ),
    JsonSubTypes.Type(
        value = VisitRequestDTO::class,
        name = "visit_request",
    ),
    JsonSubTypes.Type(
        value = BrandComponentDTO::class,
        name = "brand",
    ),
    JsonSubTypes.Type(
        value = PossessionDateDTO::class,
        name = "possession_date",
    ),
    JsonSubTypes.Type(
        value = InstallmentsOptionsDTO::class,
        name = "installments_options",
    ),
    JsonSubTypes.Type(
        value = TourVirtualDTO::class,
        name = "tour_virtual",
    ),
    JsonSubTypes.Type(
        value = AvailableUnitsDTO::class,
        name = "available_units",
    ),
    JsonSubTypes.Type(
        value = CompatsComponentDTO::class,
        name = "compats",
    )
)
/**
 * The class is abstract and declares Parcelable without implementing describeContents or
 * writeToParcel, so every concrete subclass must supply them along with its own CREATOR. type
 * defaults to null, so an instance built in code without it carries no discriminator. Nothing here
 * checks that type agrees with the subtype name that selected the class.
 */
abstract class ComponentDTO(
    val type: String? = null
) : Parcelable
