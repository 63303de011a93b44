package com.quanerex.android.rich_notifications.carousel.type.card

import android.content.Context
import android.graphics.Paint
import android.os.Parcel
import android.view.View
import android.widget.RemoteViews
import com.quanerex.android.commons.core.i18n.model.Currency
import com.quanerex.android.rich_notifications.carousel.CarouselStrings
import com.quanerex.android.rich_notifications.carousel.CarouselViews
import java.math.BigDecimal
import java.text.NumberFormat

/**
 * A product card ("core_item"): picture, title, price with the original price and discount, and a
 * line with the installments and free shipping.
 */
class CoreItemCard : CarouselCard {

    var title: String = ""
    var freeShipping: Boolean = false
    var price: CarouselCardPrice = CarouselCardPrice()

    constructor(map: Map<*, *>, tool: String?, word: String?, referrer: String?) {
        url = getUrlFromPayload(map, tool, word, referrer)
        thumbnail = map[THUMBNAIL]?.toString() ?: ""
        title = map[TITLE]?.toString() ?: ""
        freeShipping = map[FREE_SHIPPING]?.toString().toBoolean()
        // The price fields sit under "price" or, in older payloads, on the card itself.
        price = CarouselCardPrice((map[PRICE] as? Map<*, *>) ?: map)
    }

    /**
     * Reads the fields after the type tag, in the order writeToParcel writes them.
     */
    constructor(source: Parcel) {
        url = source.readString() ?: ""
        thumbnail = source.readString() ?: ""
        title = source.readString() ?: ""
        freeShipping = source.readByte().toInt() != 0
        price = source.readParcelable(CarouselCardPrice::class.java.classLoader) ?: CarouselCardPrice()
    }

    override fun setCardInfo(view: RemoteViews, context: Context) {
        view.setViewVisibility(CarouselViews.notification_picture_card, View.GONE)
        view.setViewVisibility(CarouselViews.carousel_notification_item_body, View.VISIBLE)
        view.setImageViewBitmap(CarouselViews.notif_item_picture, getBitmap(context))

        view.setTextViewText(CarouselViews.notif_item_price, formatAmount(currencySymbol(price.currencySymbol, price.currencyId), price.amount))

        // The original price is shown struck through, and only when it is above the price.
        val originalAmount = price.originalAmount.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val amount = price.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
        if (originalAmount > amount) {
            view.setTextViewText(CarouselViews.notif_item_original_price, formatAmount(currencySymbol(price.currencySymbol, price.currencyId), price.originalAmount))
            view.setInt(CarouselViews.notif_item_original_price, "setPaintFlags", Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
            view.setViewVisibility(CarouselViews.notif_item_original_price, View.VISIBLE)
        } else {
            view.setViewVisibility(CarouselViews.notif_item_original_price, View.GONE)
        }

        val discountRate = price.discountRate.toBigDecimalOrNull() ?: BigDecimal.ZERO
        if (discountRate > BigDecimal.ZERO) {
            view.setTextViewText(
                CarouselViews.notif_item_discount_rate,
                discountRate.stripTrailingZeros().toPlainString() + context.getString(CarouselStrings.rich_notifications_carousel_discount_rate_suffix)
            )
            view.setViewVisibility(CarouselViews.notif_item_discount_rate, View.VISIBLE)
        } else {
            view.setViewVisibility(CarouselViews.notif_item_discount_rate, View.GONE)
        }

        val installmentsText = installmentsText()
        // Free shipping and installments share one line, with a separator between them.
        view.setViewVisibility(CarouselViews.notif_item_free_shipping_picture, if (freeShipping) View.VISIBLE else View.GONE)
        if (freeShipping && installmentsText != null) {
            view.setTextViewText(CarouselViews.notif_item_free_shipping_text, context.getString(CarouselStrings.rich_notifications_carousel_free_shipping_label))
            view.setTextViewText(CarouselViews.notif_item_free_shipping_installments_text, installmentsText)
            view.setViewVisibility(CarouselViews.notif_item_free_shipping_text, View.VISIBLE)
            view.setViewVisibility(CarouselViews.notif_item_free_shipping_installments_separator, View.VISIBLE)
            view.setViewVisibility(CarouselViews.notif_item_free_shipping_installments_text, View.VISIBLE)
            view.setViewVisibility(CarouselViews.notif_item_shipping_installments_text, View.GONE)
        } else if (freeShipping) {
            view.setTextViewText(CarouselViews.notif_item_free_shipping_text, context.getString(CarouselStrings.rich_notifications_carousel_free_shipping_label))
            view.setViewVisibility(CarouselViews.notif_item_free_shipping_text, View.VISIBLE)
            view.setViewVisibility(CarouselViews.notif_item_free_shipping_installments_separator, View.GONE)
            view.setViewVisibility(CarouselViews.notif_item_free_shipping_installments_text, View.GONE)
            view.setViewVisibility(CarouselViews.notif_item_shipping_installments_text, View.GONE)
        } else {
            view.setViewVisibility(CarouselViews.notif_item_free_shipping_text, View.GONE)
            view.setViewVisibility(CarouselViews.notif_item_free_shipping_installments_separator, View.GONE)
            view.setViewVisibility(CarouselViews.notif_item_free_shipping_installments_text, View.GONE)
            if (installmentsText != null) {
                view.setTextViewText(CarouselViews.notif_item_shipping_installments_text, installmentsText)
                view.setViewVisibility(CarouselViews.notif_item_shipping_installments_text, View.VISIBLE)
            } else {
                view.setViewVisibility(CarouselViews.notif_item_shipping_installments_text, View.GONE)
            }
        }

        // Without a shipping or installments line the title may take three lines.
        val hasInfoLine = freeShipping || installmentsText != null
        view.setTextViewText(CarouselViews.notif_item_title, title)
        view.setTextViewText(CarouselViews.notif_item_title_3_lines, title)
        view.setViewVisibility(CarouselViews.notif_item_title, if (hasInfoLine) View.VISIBLE else View.GONE)
        view.setViewVisibility(CarouselViews.notif_item_title_3_lines, if (hasInfoLine) View.GONE else View.VISIBLE)
    }

    /**
     * "6x $ 100" for more than one installment, null otherwise.
     */
    private fun installmentsText(): String? {
        val installments = price.installments.toIntOrNull() ?: 0
        if (installments <= 1) {
            return null
        }
        val symbol = currencySymbol(price.installmentsCurrencySymbol, price.installmentsCurrency)
            .ifEmpty { currencySymbol(price.currencySymbol, price.currencyId) }
        return installments.toString() + "x " + formatAmount(symbol, price.installmentsAmount)
    }

    /**
     * The given symbol, or the one of the currency id when none is given.
     */
    private fun currencySymbol(symbol: String, currencyId: String): String {
        if (symbol.isNotEmpty()) {
            return symbol
        }
        return Currency.get(currencyId.ifEmpty { null })?.symbol ?: ""
    }

    /**
     * The amount in the device's number format: decimals only when it has any, e.g. "$ 1,250" or
     * "$ 99.90".
     */
    private fun formatAmount(symbol: String, amount: String): String {
        val value = amount.toBigDecimalOrNull() ?: return "$symbol $amount".trim()
        val format = NumberFormat.getNumberInstance()
        val hasDecimals = value.stripTrailingZeros().scale() > 0
        format.minimumFractionDigits = if (hasDecimals) 2 else 0
        format.maximumFractionDigits = if (hasDecimals) 2 else 0
        return "$symbol ${format.format(value)}".trim()
    }

    /**
     * A card needs a title, a picture, a link and a valid price.
     */
    override fun isValid(): Boolean {
        return title.isNotEmpty() && thumbnail.isNotEmpty() && url.isNotEmpty() && price.isValid()
    }

    override fun describeContents(): Int = 0

    /**
     * The type tag goes first: CarouselCard.CREATOR reads it to pick the class.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ITEM_TYPE)
        dest.writeString(url)
        dest.writeString(thumbnail)
        dest.writeString(title)
        dest.writeByte((if (freeShipping) 1 else 0).toByte())
        dest.writeParcelable(price, flags)
    }
}
