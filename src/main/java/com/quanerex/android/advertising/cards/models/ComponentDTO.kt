/*
 * Base type for advertising card components, read from JSON by discriminator: each object's "id"
 * value picks one of eleven subclasses listed on the class, and values outside the list are
 * declared to fall to UnknownComponentDTO. Every subtype inherits the nullable id and
 * java.io.Serializable, so components can be written through Java serialization.
 */
package com.quanerex.android.advertising.cards.models

import com.quanerex.android.advertising.cards.models.attributes.AttributesComponentDTO
import com.quanerex.android.advertising.cards.models.bookmark.BookmarkComponentDTO
import com.quanerex.android.advertising.cards.models.headline.HeadlineComponentDTO
import com.quanerex.android.advertising.cards.models.highlight.HighlightComponentDTO
import com.quanerex.android.advertising.cards.models.lastavailable.LastAvailableComponentDTO
import com.quanerex.android.advertising.cards.models.price.PriceComponentDTO
import com.quanerex.android.advertising.cards.models.promises.PromisesComponentDTO
import com.quanerex.android.advertising.cards.models.rebates.RebatesComponentDTO
import com.quanerex.android.advertising.cards.models.seller.SellerComponentDTO
import com.quanerex.android.advertising.cards.models.shipping.ShippingComponentDTO
import com.quanerex.android.advertising.cards.models.title.TitleComponentDTO
import com.quanerex.android.advertising.cards.models.unknown.UnknownComponentDTO
import com.quanerex.android.commons.serialization.annotations.JsonSubTypes
import com.quanerex.android.commons.serialization.annotations.JsonTypeInfo
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * DeprecationLevel.ERROR makes each Kotlin reference to this class a compile error, not a warning.
 */
@Deprecated(
    message = "Cards module is deprecated and will be removed in version 17.0.0. Remove usage of this class.",
    level = DeprecationLevel.ERROR
)
/**
 * To add a component kind, create a subclass and add its name here. Until then, objects carrying
 * that "id" are read as the default UnknownComponentDTO.
 */
@Model
@JsonTypeInfo(property = "id", defaultImpl = UnknownComponentDTO::class)
@JsonSubTypes(
    JsonSubTypes.Type(name = "BOOKMARK", value = BookmarkComponentDTO::class),
    JsonSubTypes.Type(name = "HIGHLIGHT", value = HighlightComponentDTO::class),
    JsonSubTypes.Type(name = "TITLE", value = TitleComponentDTO::class),
    JsonSubTypes.Type(name = "PRICE", value = PriceComponentDTO::class),
    JsonSubTypes.Type(name = "PROMISES", value = PromisesComponentDTO::class),
    JsonSubTypes.Type(name = "REBATES", value = RebatesComponentDTO::class),
    JsonSubTypes.Type(name = "SHIPPING", value = ShippingComponentDTO::class),
    JsonSubTypes.Type(name = "SELLER", value = SellerComponentDTO::class),
    JsonSubTypes.Type(name = "LAST_AVAILABLE", value = LastAvailableComponentDTO::class),
    JsonSubTypes.Type(name = "ATTRIBUTES", value = AttributesComponentDTO::class),
    JsonSubTypes.Type(name = "HEADLINE", value = HeadlineComponentDTO::class)
)
/**
 * The default of null lets subclasses call this constructor with no argument. The id is a
 * read-only val fixed at construction.
 */
abstract class ComponentDTO(val id: String? = null) : Serializable
