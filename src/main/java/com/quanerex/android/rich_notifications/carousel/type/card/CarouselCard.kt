/*
 * Defines the parcelable base for carousel cards, where each card has a deep-link url and a
 * thumbnail address, and subclasses fill a RemoteViews and report whether they are valid. The
 * shared CREATOR reads a leading type tag and passes the rest of the parcel to the matching
 * subclass constructor. The helpers load the thumbnail bitmap and build the card url from a
 * payload map. The companion holds the payload keys that subclasses and CarouselCardPrice read.
 */
package com.quanerex.android.rich_notifications.carousel.type.card

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import android.widget.RemoteViews
import com.quanerex.android.commons.serialization.annotations.SubtypeMapping
import com.quanerex.android.commons.serialization.annotations.SubtypeMappings
import com.quanerex.android.commons.serialization.annotations.TypeProperty
import com.quanerex.android.notifications.commons.utils.NotificationUtils

@SubtypeMappings(
    SubtypeMapping(value = CoreItemCard::class, name = CarouselCard.ITEM_TYPE),
    SubtypeMapping(value = PictureCard::class, name = CarouselCard.PICTURE_TYPE)
)
/**
 * The TYPE property carries the tag value that the mappings above pair with each subclass.
 */
@TypeProperty(property = CarouselCard.TYPE)
abstract class CarouselCard : Parcelable {

    var url: String = ""
    var thumbnail: String = ""

    abstract fun setCardInfo(view: RemoteViews, context: Context)
    abstract fun isValid(): Boolean

    abstract override fun describeContents(): Int

    /**
     * Passes the thumbnail address and the CURRENT_CARD key to NotificationUtils, with a default
     * timeout of ten seconds. The result is nullable, so callers must handle a missing image.
     */
    fun getBitmap(context: Context, timeoutInSeconds: Int = THUMBNAIL_TIMEOUT_IN_SECONDS): Bitmap? =
        NotificationUtils.loadBitmapWithRetry(
            timeoutInSeconds,
            context,
            thumbnail,
            CURRENT_CARD)

    fun getUrlFromPayload(map: Map<*, *>, tool: String?, word: String?, referrer: String?): String {
        var deepLink = map[URL]?.toString() ?: ""
        // The parameters are added only when all three are non-null and non-empty. Otherwise the
        // url is returned as found, or as an empty string when the map has no url key.
        if (!tool.isNullOrEmpty() && !word.isNullOrEmpty() && !referrer.isNullOrEmpty()) {
            deepLink += if (deepLink.contains("?")) {
                "&"
            } else {
                "?"
            }

            deepLink = deepLink + "tool=" + tool + "&word=" + word + "&referrer=" + referrer
        }

        return deepLink
    }

    companion object {
        private const val THUMBNAIL_TIMEOUT_IN_SECONDS = 10
        const val CAROUSEL_THUMBNAIL_MAX_TRIES = 3

        // DTO fields
        const val TYPE = "type"
        const val ITEM_TYPE = "core_item"
        const val CURRENT_CARD = "current_card"

        // Notification Field
        const val THUMBNAIL = "picture"
        const val URL = "url"

        // Fields expected to be received on the payload param
        const val TITLE = "title"
        const val ORIGINAL_PRICE = "original_amount"
        const val PRICE = "price"
        const val AMOUNT = "amount"
        const val CURRENCY = "currency_id"
        const val CURRENCY_SYMBOL = "currency_symbol"
        const val NEW_CURRENCY_SYMBOL = "symbol"
        const val DISCOUNT_RATE = "discount_rate"
        const val NEW_DISCOUNT_RATE = "discount"
        const val INSTALLMENTS = "installments"
        const val NEW_INSTALLMENTS = "inst"
        const val INSTALLMENTS_CURRENCY = "installments_currency"
        const val INSTALLMENTS_AMOUNT = "installments_amount"
        const val NEW_INSTALLMENTS_AMOUNT = "inst_amount"
        const val INSTALLMENTS_CURRENCY_SYMBOL = "installments_currency_symbol"
        const val NEW_INSTALLMENTS_CURRENCY_SYMBOL = "inst_symbol"
        const val FREE_SHIPPING = "free_shipping"
        const val TAGS = "tags"

        const val PICTURE_TYPE = "picture"

        @JvmField
        val CREATOR: Parcelable.Creator<CarouselCard> = object : Parcelable.Creator<CarouselCard> {
            override fun createFromParcel(source: Parcel): CarouselCard? {
                // The first string is the type tag. A null or unknown tag yields null and leaves
                // the rest of the parcel unread.
                return when (source.readString()) {
                    ITEM_TYPE -> CoreItemCard(source)
                    PICTURE_TYPE -> PictureCard(source)
                    else -> null
                }
            }

            override fun newArray(size: Int): Array<CarouselCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
