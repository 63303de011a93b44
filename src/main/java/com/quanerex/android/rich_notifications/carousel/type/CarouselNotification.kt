/*
 * Models a carousel notification whose payload holds a list of cards and the index of the one
 * shown. The Bundle constructor parses the cards from JSON. The parceled form travels inside the
 * PendingIntents built here, so the receiver can move currentCard and the handler can open the
 * current card's URL. getRemoteView builds the custom view only when every card is valid and image
 * loading reports no error; it wires the card area to the handler activity and the two arrows to
 * the broadcast receiver. shouldLoadAllImages and shouldReturnError decide whether image loading
 * runs and whether its result counts as failure.
 */
package com.quanerex.android.rich_notifications.carousel.type

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.widget.RemoteViews
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.notifications.commons.utils.NotificationUtils
import com.quanerex.android.notifications.managers.NotificationDismissManager
import com.quanerex.android.notifications.types.AbstractNotification
import com.quanerex.android.rich_notifications.carousel.CarouselLayouts
import com.quanerex.android.rich_notifications.carousel.CarouselViews
import com.quanerex.android.rich_notifications.carousel.handler.CarouselNotificationHandler
import com.quanerex.android.rich_notifications.carousel.receiver.CarouselNotificationBroadcastReceiver
import com.quanerex.android.rich_notifications.carousel.type.card.CarouselCard
import com.quanerex.android.rich_notifications.carousel.type.card.CoreItemCard
import com.quanerex.android.rich_notifications.carousel.type.card.PictureCard

class CarouselNotification : AbstractNotification, Parcelable {

    @SerializedName("url") var url: String? = null
    @SerializedName("currentCard") var currentCard: Int = 0
    @SerializedName("cards") var cards: ArrayList<CarouselCard?>

    constructor(payload: Bundle) : super(payload) {
        url = payload.getString("url", null)
        currentCard = payload.getInt("current_card")
        cards = createCards(payload)
    }

    /**
     * Reads fields in the same order writeToParcel writes them, after the superclass part;
     * changing one order without the other corrupts the parceled notification.
     */
    private constructor(p: Parcel) : super(p) {
        url = p.readString()
        cards = p.createTypedArrayList(CarouselCard.CREATOR) as ArrayList<CarouselCard?>
        currentCard = p.readInt()
    }

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(url)
        dest.writeTypedList(cards)
        dest.writeInt(currentCard)
    }

    private fun createCards(
        payload: Bundle
    ): ArrayList<CarouselCard?> {
        val arrayCard: ArrayList<CarouselCard?> = ArrayList()
        // The cards arrive as a JSON array string; tool, word and referrer are shared values
        // handed to every card.
        val strCard: String? = payload.getString("carousel_cards", null)
        val tool: String? = payload.getString("tool", null)
        val word: String? = payload.getString("word", null)
        val referrer: String? = payload.getString("referrer", null)
        try {
            val cardsList: ArrayList<Map<Any, Any>> = GsonParser.getInstance().deserialize(
                strCard,
                object : TypeToken<ArrayList<Map<Any, Any>>>() {}.type
            )

            for (card in cardsList.indices) {
                val itemAux = cardsList.get(card)
                // Only "core_item" and "picture" produce cards; entries with another type or no
                // type are skipped, so the list can be shorter than the JSON array.
                val cardType = itemAux["type"] ?: ""
                if (cardType == "core_item") {
                    arrayCard.add(CoreItemCard(itemAux, tool, word, referrer))
                } else if (cardType == "picture") {
                    arrayCard.add(PictureCard(itemAux, tool, word, referrer))
                }
            }
        } catch (e: Exception) {
            // On a parse failure the error is reported and the cards built so far are returned,
            // possibly none.
            ToStringAppender.reportException(e, "An error occurred when creating the Carousel Cards")
        }
        return arrayCard
    }

    private fun isValid(cards: ArrayList<CarouselCard?>): Boolean {
        // An empty list, a null entry, or any card whose isValid is not true makes the whole
        // carousel invalid.
        var valid = cards.isNotEmpty()

        for (card: CarouselCard? in cards) {
            if (card?.isValid() != true) {
                valid = false
            }
        }

        return valid
    }

    fun createOnNotificationOpenIntent(url: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.data = Uri.parse(url)
        intent.putExtra("FROM_NOTIFICATION", true)
        intent.putExtra("news_id", newsId)
        // NEW_TASK lets the intent start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    fun getNotificationCardClickPendingIntent(
        context: Context?,
        notification: AbstractNotification
    ): PendingIntent? {
        val resultIntent = Intent(context, CarouselNotificationHandler::class.java)
        resultIntent.putExtra("carousel_notification_instance", notification)
        // The request code is the hashCode of the string id. FLAG_UPDATE_CURRENT replaces the
        // extras of a matching PendingIntent, so a redraw puts the latest notification, with its
        // current card, into the intent.
        return PendingIntent.getActivity(context,
            notification.getNotificationId().hashCode(),
            resultIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun getNotificationNavigationPendingIntent(
        context: Context,
        action: String,
        notification: AbstractNotification,
        cardsCount: Int
    ): PendingIntent {
        val intent = Intent(context, CarouselNotificationBroadcastReceiver::class.java)
        intent.putExtra("cards_count", cardsCount)
        intent.putExtra("carousel_notification_instance", notification)
        // The action tells the receiver which way to move; because Intent equality includes the
        // action, the prev and next PendingIntents stay distinct despite sharing a request code.
        intent.action = action
        return PendingIntent.getBroadcast(
            context,
            notification.getNotificationId().hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    public override fun getRemoteView(context: Context): RemoteViews? {
        try {
            // loadCarouselImages returns true on failure, so the view is built only for valid
            // cards and a load that reported no error; otherwise null is returned.
            if (isValid(this.cards) && !loadCarouselImages(context, this.cards)) {
                val remoteViews =
                    RemoteViews(context.packageName, CarouselLayouts.rich_notifications_carousel_remoteview_notification)
                remoteViews.setTextViewText(CarouselViews.notif_title, getNotificationTitle(context))
                remoteViews.setTextViewText(CarouselViews.notif_subtitle, getNotificationText(context))

                // An index outside the list throws here and ends in the catch, which reports it
                // and returns null.
                val card: CarouselCard? = this.cards.get(this.currentCard)
                card?.setCardInfo(remoteViews, context)

                remoteViews.setOnClickPendingIntent(
                    CarouselViews.notif_cards_container,
                    getNotificationCardClickPendingIntent(context, this)
                )

                remoteViews.setOnClickPendingIntent(
                    CarouselViews.notif_btn_left_container,
                    getNotificationNavigationPendingIntent(context, "prev", this, cards.size)
                )

                remoteViews.setOnClickPendingIntent(
                    CarouselViews.notif_btn_right_container,
                    getNotificationNavigationPendingIntent(context, "next", this, cards.size)
                )

                return remoteViews
            } else {
                return null
            }
        } catch (e: Exception) {
            ToStringAppender.reportException(e, "An error occurred when getting remoteView for Carousel Notification")
        }
        return null
    }

    internal fun loadCarouselImages(context: Context, cards: ArrayList<CarouselCard?>): Boolean {
        var shouldReturnError = false
        // Images load only when shouldLoadAllImages says so; otherwise the method returns false
        // without fetching anything.
        if (shouldLoadAllImages(context)) {
            val cardsAmount = cards.size
            val successArray = BooleanArray(cardsAmount)
            var timeout: Int
            for (cont in cards.indices) {
                // The first MAX_IMAGES_TO_CONTROL cards get the longer timeout: with 5 cards,
                // indices 0 to 2 use 7 and indices 3 and 4 use 3.
                timeout = if (cont < MAX_IMAGES_TO_CONTROL) TIMEOUT_IN_SECONDS_MAIN_CARDS else TIMEOUT_IN_SECONDS_SECONDARY_CARDS
                val card: CarouselCard? = cards.get(cont)
                card?.let {
                    if (it.getBitmap(context, timeout) != null) {
                        successArray[cont] = true
                    }
                }
            }
            // A failure among the first three cards, or an empty list, counts as an error; later
            // cards may fail without effect.
            shouldReturnError = shouldReturnError(successArray) || cardsAmount == 0
        }

        return shouldReturnError
    }

    fun onCardOpen(context: Context) {
        try {
            // A null current card or url is thrown as TrackableException, so it is reported
            // through the same catch as a failing startActivity.
            cards[currentCard]?.url?.let {
                context.startActivity(createOnNotificationOpenIntent(it))
            } ?: run {
                throw TrackableException("Null url or current card detected on the payload")
            }
        } catch (e: Exception) {
            ToStringAppender.reportException(e, "An error occurred with the url or current card when opening the card")
        }
    }

    public override fun onNotificationOpen(context: Context) {
        try {
            url?.let {
                context.startActivity(createOnNotificationOpenIntent(it))
            } ?: run {
                throw TrackableException("Null url detected on the payload")
            }
        } catch (e: Exception) {
            ToStringAppender.reportException(e, "An error occurred with the url when opening the notification")
        }
    }

    fun shouldLoadAllImages(context: Context?): Boolean {
        val manager = NotificationDismissManager.getInstance(context)
        val notificationId = getNotificationId()

        // The value stored under this notification's dismiss key is read; no id, no value, or an
        // empty first segment all leave lastCard empty and allow a full load.
        var lastCard: String? = null
        if (!TextUtils.isEmpty(notificationId)) {
            val lastLoaded: String? = manager.getPreferences(manager.context)
                .getString(NotificationDismissManager.buildDismissKey(notificationId), null)
            if (!TextUtils.isEmpty(lastLoaded)) {
                // The last loaded card is the first segment of the stored value.
                lastCard = if (!lastLoaded!!.contains("--:")) {
                    // Splits on "<separator>" only when "--:" is absent; a stored "2--:x" yields
                    // "2", so the images are not all loaded.
                    lastLoaded.split(
                        "<separator>".toRegex()
                    ).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                } else {
                    lastLoaded.split(
                        "--:".toRegex()
                    ).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                }
            }
        }
        return TextUtils.isEmpty(lastCard)
    }

    public override fun shouldNotify(context: Context): Boolean {
        // Besides the superclass checks, the notification needs a url, a title and a text, must
        // not be silent, and some app must be able to handle a VIEW intent for the url.
        return super.shouldNotify(context) &&
            !isSilent() &&
            !TextUtils.isEmpty(url) &&
            !TextUtils.isEmpty(notificationTitle) &&
            !TextUtils.isEmpty(notificationText) &&
            NotificationUtils(context).canHandleIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        /**
         * Caps how many leading cards get the main timeout and are checked by shouldReturnError.
         */
        const val MAX_IMAGES_TO_CONTROL: Int = 3
        const val TIMEOUT_IN_SECONDS_MAIN_CARDS: Int = 7
        const val TIMEOUT_IN_SECONDS_SECONDARY_CARDS: Int = 3

        /**
         * Used when the handler and the receiver read the notification back from intent extras.
         */
        @JvmField val CREATOR: Parcelable.Creator<CarouselNotification> = object : Parcelable.Creator<CarouselNotification> {
            public override fun createFromParcel(parcel: Parcel): CarouselNotification {
                return CarouselNotification(parcel)
            }

            public override fun newArray(size: Int): Array<CarouselNotification?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        internal fun shouldReturnError(successArray: BooleanArray?): Boolean {
            if (successArray == null || successArray.isEmpty()) {
                return true
            }

            // Only the first min(3, size) entries are checked, and the loop stops at the first
            // false, so the result is false only when all of them are true: [true, true, false,
            // false] gives true, while [true, true, true, false] gives false.
            var shouldReturnError = true
            for (cont in 0 until MAX_IMAGES_TO_CONTROL.coerceAtMost(successArray.size)) {
                if (!successArray[cont]) {
                    shouldReturnError = true
                    break
                } else shouldReturnError = false
            }
            return shouldReturnError
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun isCustom(): Boolean {
        return true
    }
}
