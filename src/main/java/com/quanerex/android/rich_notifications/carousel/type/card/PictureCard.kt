package com.quanerex.android.rich_notifications.carousel.type.card

import android.content.Context
import android.os.Parcel
import android.view.View
import android.widget.RemoteViews
import com.quanerex.android.rich_notifications.carousel.CarouselViews

/**
 * A card ("picture") that shows one picture filling the card and opens its link when tapped.
 */
class PictureCard : CarouselCard {

    constructor(map: Map<*, *>, tool: String?, word: String?, referrer: String?) {
        url = getUrlFromPayload(map, tool, word, referrer)
        thumbnail = map[THUMBNAIL]?.toString() ?: ""
    }

    /**
     * Reads the fields after the type tag, in the order writeToParcel writes them.
     */
    constructor(source: Parcel) {
        url = source.readString() ?: ""
        thumbnail = source.readString() ?: ""
    }

    override fun setCardInfo(view: RemoteViews, context: Context) {
        view.setViewVisibility(CarouselViews.carousel_notification_item_body, View.GONE)
        view.setViewVisibility(CarouselViews.notification_picture_card, View.VISIBLE)
        view.setImageViewBitmap(CarouselViews.notification_picture_card, getBitmap(context))
    }

    override fun isValid(): Boolean = url.isNotEmpty() && thumbnail.isNotEmpty()

    override fun describeContents(): Int = 0

    /**
     * The type tag goes first: CarouselCard.CREATOR reads it to pick the class.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(PICTURE_TYPE)
        dest.writeString(url)
        dest.writeString(thumbnail)
    }
}
