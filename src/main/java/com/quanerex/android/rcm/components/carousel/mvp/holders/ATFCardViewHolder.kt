/*
 * Fills a horizontal recommendation card layout from a Card model. The init block looks up most
 * child views by id once, and bindViews fills in the add-to-cart layout and spinner references.
 * bind walks the card's fields in a fixed order, showing or hiding each view and filling its text.
 * It also builds cardContainer's accessibility description by appending each value it shows.
 * Prices take one of two paths: a structured newPrice goes into the AndesMoneyAmount widgets,
 * while legacy HTML strings go into plain TextViews, and setSuffix sends the unit suffix to
 * whichever path was used. The context and two image views are held through WeakReference, and
 * bind dereferences contextRef with !!, so the view's context must still be reachable whenever
 * bind runs.
 */
package com.quanerex.android.rcm.components.carousel.mvp.holders

import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.rcm.R
import com.quanerex.android.rcm.components.carousel.mvp.views.custom.HighlightMelicoinView
import com.quanerex.android.rcm.components.carousel.mvp.views.custom.HighlightNewShippingView
import com.quanerex.android.rcm.components.carousel.mvp.views.custom.HighlightView
import com.quanerex.android.rcm.components.carousel.mvp.views.custom.PriceView
import com.quanerex.android.rcm.components.carrousel.Card
import com.quanerex.android.rcm.components.utils.CanvasImageLoader
import com.quanerex.android.rcm.components.utils.ColorResolver
import com.quanerex.android.rcm.components.utils.MonitoringReporter
import com.quanerex.android.rcm.components.utils.PriceBinder
import com.quanerex.android.rcm.components.utils.TypeSuffix
import com.quanerex.android.rcm.components.utils.WeakImageLoadCallback
import com.quanerex.android.rcm.recommendations.model.dto.StylesDTO
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.TypefaceHelper
import com.quanerex.android.ui.widgets.MeliSpinner
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

/**
 * Card view holder whose views are resolved in init and refilled on every bind. styles is optional
 * and only changes the body's vertical padding.
 */
open class ATFCardViewHolder(
    view: View,
    recommendationId: String?,
    clientId: String,
    backendId: String,
    top: Int,
    left: Int,
    right: Int,
    bottom: Int,
    styles: StylesDTO?
) : AbstractCardViewHolder(view, recommendationId, clientId, backendId) {

    /*
     * --------------------------------------------------------------------------------
     * ----- Atributtes
     * --------------------------------------------------------------------------------
     */

    //IMAGES
    val thumbnail: WeakReference<CanvasImageView>
    /**
     * Held weakly, but bind dereferences it with !! when a secondary action has no thumbnail.
     */
    val addToCartImage: WeakReference<CanvasImageView>
    /**
     * Shown only when card.shippingIcon is a non-empty string.
     */
    val shippingIcon: ImageView
    val dealHighlight: HighlightView
    val verticalHighlightImage: ImageView

    //VALUES
    val price: TextView
    /**
     * Legacy suffix view. setSuffix appends to its existing text rather than replacing it.
     */
    val suffix: TextView
    val discountRate: AndesTextView
    val discountText: AndesTextView
    val originalPrice: TextView
    val addToCartText: TextView
    val shippingText: TextView
    /**
     * Legacy installment text. It is hidden whenever structured pricingInstallments are present,
     * even if it was filled earlier in the same bind.
     */
    val oldInstallments: TextView
    val installments: PriceView
    val rebatesContainer: LinearLayout
    val description: AndesTextView
    /**
     * Wraps the structured installment price views. It is visible exactly when
     * card.pricingInstallments is non-null.
     */
    val installmentsContainer: FlexboxLayout
    val moneyAmount: AndesMoneyAmount
    /**
     * Struck-out previous price used only in the newPrice path. It is hidden in the legacy path.
     */
    val previousMoneyAmount: AndesMoneyAmount
    val installmentsOriginalPrice: PriceView


    // ASPECTS
    val cardContainer: LinearLayout

    val valuePropositionHighlight: LinearLayout

    /**
     * Its visibility tests only for null. A card with an empty shippingInfo and a null icon still
     * shows the container, while its text view is GONE.
     */
    val shippingContainer: LinearLayout
    val bodyContainer: LinearLayout


    /**
     * Weak reference to the item view's context, read with !! for color lookups, highlight binders
     * and padding scaling.
     */
    val contextRef: WeakReference<Context>
    /**
     * When non-null, bind sets bodyContainer's top and bottom padding from verticalMargin.
     */
    val styles: StylesDTO?

    val separator: View?

    final override fun bind(card: Card) {
        super.bind(card)
        // Resets the accessibility text so that every later step can append ", " plus a value. As
        // a result the final string begins with a separator, e.g. ", Shoe, $ 100".
        cardContainer.contentDescription = ""
        if (!TextUtils.isEmpty(card.description)) {
            description.text = Html.fromHtml(card.description)
        } else {
            // INVISIBLE keeps the description's space in the layout, unlike the GONE used for the
            // other optional views.
            description.visibility = View.INVISIBLE
            MonitoringReporter.recordMessage("Description is Empty", emptyMap())
        }
        // Appended unconditionally, unlike the later segments, which are added only when their
        // view is shown.
        cardContainer.contentDescription = cardContainer.contentDescription.toString() + ", " + description.text
        CanvasImageLoader.loadImageSource(
            thumbnail.get(),
            card.thumbnail,
        )

        // Structured price path. The legacy price and originalPrice text views are hidden, and the
        // Andes money amount widgets are used instead.
        if (card.newPrice != null) {
            if (card.newPrice!!.originalPrice != null) {
                // let only scopes the widget as it. The original price is bound, shown and added
                // to the accessibility text.
                previousMoneyAmount.let {
                    PriceBinder.bindOriginalPrice(
                        card.newPrice!!,
                        it,
                    )
                    it.visibility = View.VISIBLE
                    cardContainer.contentDescription =
                        cardContainer.contentDescription.toString() + ", " +
                        previousMoneyAmount.contentDescription
                }
            } else {
                // With no original price in newPrice, the previous amount is hidden so a recycled
                // holder does not show a stale value.
                PriceBinder.hide(previousMoneyAmount)
            }
            // Hides the legacy struck price so that only the Andes widgets render prices in this
            // path.
            originalPrice.visibility = View.GONE
            PriceBinder.bindPrice(
                card.newPrice!!,
                moneyAmount,
            )
            moneyAmount.visibility = View.VISIBLE
            price.visibility = View.GONE
            cardContainer.contentDescription =
                cardContainer.contentDescription.toString() + ", " +
                moneyAmount.contentDescription
            // The suffix comes from newPrice first and from the card itself second, and either one
            // goes to the Andes widget. If neither exists, the suffix is left untouched.
            if (card.newPrice!!.suffix != null) {
                setSuffix(card.newPrice!!.suffix, TypeSuffix.ANDES)
            } else if (card.suffix != null) {
                setSuffix(card.suffix, TypeSuffix.ANDES)
            }
        } else {
            // Legacy path: prices are HTML strings shown in plain TextViews.
            if (card.originalPrice != null) {
                originalPrice.visibility = View.VISIBLE
                originalPrice.text = Html.fromHtml(card.originalPrice)
                // OR-ing the flag adds the strike-through while keeping any paint flags already
                // set.
                originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                cardContainer.contentDescription =
                    cardContainer.contentDescription.toString() + ", " +
                    originalPrice.text
            } else {
                originalPrice.visibility = View.GONE
            }
            // The previous Andes amount never shows in the legacy path.
            PriceBinder.hide(previousMoneyAmount)
            // When card.price is null, this whole block is skipped, including the setSuffix call.
            if (card.price != null) {
                PriceBinder.hide(moneyAmount)
                // A non-null but empty price hides the price view and reports a monitoring
                // message. The legacy suffix is still applied after this branch.
                if (!TextUtils.isEmpty(card.price)) {
                    TypefaceHelper.setTypeface(price, Font.REGULAR)
                    price.text = Html.fromHtml(card.price)
                    price.visibility = View.VISIBLE
                    moneyAmount.visibility = View.GONE
                    cardContainer.contentDescription =
                        cardContainer.contentDescription.toString() + ", " +
                        price.text
                } else {
                    price.visibility = View.GONE
                    MonitoringReporter.recordMessage("Price is Empty", emptyMap())
                }
                setSuffix(card.suffix, TypeSuffix.LEGACY)
            }
        }

        // The discount rate is shown and read out only when its HTML string is non-empty.
        if (!TextUtils.isEmpty(card.discount)) {
            discountRate.visibility = View.VISIBLE
            discountRate.text = Html.fromHtml(card.discount)
            cardContainer.contentDescription =
                cardContainer.contentDescription.toString() + ", " +
                discountRate.text
        } else {
            discountRate.visibility = View.GONE

        }

        // Same pattern for the pricing discount text, which has its own view.
        if (!TextUtils.isEmpty(card.pricingDiscount)) {
            discountText.visibility = View.VISIBLE
            discountText.text = Html.fromHtml(card.pricingDiscount)
            cardContainer.contentDescription =
                cardContainer.contentDescription.toString() + ", " +
                discountText.text
        } else {
            discountText.visibility = View.GONE
        }
        // The secondary action shows only when it has a non-empty action and at least a text or a
        // thumbnail. For example, action "x" with text "" and a thumbnail URL shows the image
        // only, with the text view GONE.
        if (card.secondaryAction != null &&
            !TextUtils.isEmpty(card.secondaryAction!!.action)
            && (
                !TextUtils.isEmpty(card.secondaryAction!!.text)
                    || !TextUtils.isEmpty(card.secondaryAction!!.thumbnail)
                )
        ) {
            if (!TextUtils.isEmpty(card.secondaryAction!!.text)) {
                addToCartText.text = card.secondaryAction!!.text
                TypefaceHelper.setTypeface(price, Font.REGULAR)
            } else {
                addToCartText.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(card.secondaryAction!!.thumbnail)) {
                // The weak reference may already be cleared. A null imageView fails the is-check,
                // so the image is then left as it is.
                val imageView = addToCartImage.get()
                val thumbnailUrl = card.secondaryAction!!.thumbnail
                if (imageView is CanvasImageView) {
                    val imageReference = WeakReference(imageView)
                    // Re-checks the URL locally, because the property is read again and may be
                    // null or empty.
                    if (thumbnailUrl != null && !thumbnailUrl.isEmpty()) {
                        // Any exception from setting the source or starting the load hides the
                        // image instead of failing the bind.
                        try {
                            imageView.setImageSource(thumbnailUrl)
                            // The load callback receives only a WeakReference, so it does not hold
                            // the view strongly.
                            imageView.loadImage(WeakImageLoadCallback(imageReference))
                        } catch (e: Exception) {
                            imageView.visibility = View.GONE
                        }
                    } else {
                        imageView.visibility = View.GONE
                    }
                }
            } else {
                addToCartImage.get()!!.visibility = View.GONE
            }
            // bindSecondaryAction runs only when the add-to-cart block is shown.
            bindSecondaryAction(card)
        } else {
            // addToCartView is assigned in bindViews, not in init.
            addToCartView.visibility = View.GONE
        }

        // Legacy installment line. Its color switches to green when installmentNoInterest is true
        // and to the card installments color otherwise.
        if (TextUtils.isEmpty(card.installment)) {
            oldInstallments.visibility = View.GONE
        } else {
            oldInstallments.visibility = View.VISIBLE
            oldInstallments.text = Html.fromHtml(card.installment)
            if (card.installmentNoInterest) {
                oldInstallments.setTextColor(ColorResolver.resolveColor(contextRef.get()!!, R.color.andes_green_500))
            } else {
                oldInstallments.setTextColor(
                    ColorResolver.resolveColor(
                        contextRef.get()!!,
                        R.color.rcm_card_installments
                    )
                )
            }
        }
        // Structured installments take priority. The old installment view is hidden at the end of
        // this branch, so the order of these two blocks matters.
        if (card.pricingInstallments != null) {
            if (card.pricingInstallments!!.accessibilityText != null) {
                cardContainer.contentDescription =
                    cardContainer.contentDescription.toString() + ", " +
                    card.pricingInstallments!!.accessibilityText
            }
            if (card.pricingInstallments!!.originalPrice != null) {
                // The original installment price is bound with false as its flag, while the
                // installment price below receives card.installmentNoInterest.
                installmentsOriginalPrice.bindPrice(card.pricingInstallments!!.originalPrice, false)
                installmentsOriginalPrice.visibility = View.VISIBLE
            } else {
                installmentsOriginalPrice.visibility = View.GONE
            }
            if (card.pricingInstallments!!.installmentPrice != null) {
                installments.bindPrice(card.pricingInstallments!!.installmentPrice, card.installmentNoInterest)
                installments.visibility = View.VISIBLE
            } else {
                installments.visibility = View.GONE
            }
            installmentsContainer.visibility = View.VISIBLE
            oldInstallments.visibility = View.GONE
        } else {
            installmentsContainer.visibility = View.GONE
        }

        // Shipping text is shown and read out only when it is non-null and non-empty.
        if (card.shippingInfo != null &&
            !card.shippingInfo!!.isEmpty()
        ) {
            shippingText.visibility = View.VISIBLE
            shippingText.text = card.shippingInfo
            cardContainer.contentDescription =
                cardContainer.contentDescription.toString() + ", " +
                shippingText.text
        } else {
            shippingText.visibility = View.GONE
        }

        // Applied only when freeShipping is true. There is no else branch, so this block only ever
        // adds the bold green style and never resets it.
        if (card.freeShipping != null && card.freeShipping!!) {
            // Uses the two-argument setTextAppearance that takes a Context, followed by an
            // explicit color set.
            shippingText.setTextAppearance(
                shippingText.context,
                R.style.MLFont_Bold_Semi
            )
            shippingText.setTextColor(
                ColorResolver.resolveColor(
                    shippingText.context,
                    R.color.andes_green_500
                )
            )
        }

        if (card.shippingIcon != null &&
            !card.shippingIcon!!.isEmpty()
        ) {
            shippingIcon.visibility = View.VISIBLE
            CanvasImageLoader.loadImageSource(
                shippingIcon,
                card.shippingIcon,
            )

        } else {
            shippingIcon.visibility = View.GONE
        }

        // Checks only for null, not for emptiness, unlike the text and icon checks above.
        if (card.shippingIcon != null || card.shippingInfo != null) {
            shippingContainer.visibility = View.VISIBLE
        } else {
            shippingContainer.visibility = View.GONE
        }
        // The highlight, rebates, image and value-proposition binders each get the live context
        // through contextRef.get()!!.
        bindHighlight(dealHighlight, card)
        bindHighlightRebates(contextRef.get()!!, rebatesContainer, card)
        bindHighlightImage(
            contextRef.get()!!, card, verticalHighlightImage
        )
        bindValuePropositions(
            contextRef.get()!!, valuePropositionHighlight, card
        )
        // The click listener is set only when the card provides one, so a null listener leaves any
        // earlier one in place.
        if (card.onItemClickListener != null) {
            itemView.setOnClickListener(card.onItemClickListener)
        }

        // Only the vertical padding is driven by styles, and horizontal padding is forced to 0. At
        // density 2.0 with verticalMargin 8, the top and bottom padding are each 16 px.
        if (styles != null) {
            bodyContainer.setPadding(
                scaleToDensity(0, contextRef.get()!!),
                scaleToDensity(styles.verticalMargin, contextRef.get()!!),
                scaleToDensity(0, contextRef.get()!!),
                scaleToDensity(styles.verticalMargin, contextRef.get()!!)
            )
        }
    }

    final override fun onVisibilityChanged(visible: Boolean) {
        // The separator may be missing from the layout, so a safe call is used.
        separator?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Resolves the add-to-cart layout and its spinner, the latter held weakly. A missing id or
     * wrong view type makes the cast throw.
     */
    final override fun bindViews(view: View) {
        addToCartView = view.findViewById<View>(R.id.rcm_horizontal_card_add_to_cart) as LinearLayout
        loadingButton = WeakReference(
            view.findViewById<View>(R.id.rcm_horizontal_card_add_to_cart_spinner) as MeliSpinner
        )
    }

    /**
     * Set a suffix to be displayed at the end of the fraction value.
     * Set null if no suffix is required.
     *
     * @param suffixText of the value to be displayed
     * @param typeSuffix indicates whether the suffix goes to the legacy text view or to the Andes money amount
     */

    fun setSuffix(suffixText: String?, typeSuffix: TypeSuffix) {
        // LEGACY writes into the plain suffix TextView, and ANDES writes into moneyAmount. Any
        // other value does nothing.
        when (typeSuffix) {
            TypeSuffix.LEGACY -> {
                if (!TextUtils.isEmpty(suffixText)) {
                    if (suffix.visibility != View.VISIBLE) {
                        suffix.visibility = View.VISIBLE
                    }
                    // Appends only when the text is not already contained, so repeated binds with
                    // the same suffix do not duplicate it. For example, "/kg" added to an empty
                    // view gives "/kg", and a second call with "/kg" changes nothing and adds no
                    // accessibility text.
                    if (!suffix.text.toString().contains(suffixText!!)) {
                        suffix.append(suffixText)
                        cardContainer.contentDescription =
                            cardContainer.contentDescription.toString() + ", " +
                            suffix.text
                    }
                } else {
                    // An empty or null suffix hides the legacy view without clearing its text.
                    if (suffix.visibility != View.GONE) {
                        suffix.visibility = View.GONE
                    }
                }
            }
            TypeSuffix.ANDES -> {
                if (!TextUtils.isEmpty(suffixText)) {
                    moneyAmount.let {
                        // Prefixes the slash string resource to suffixText and joins them with no
                        // separator. For suffixText "un", the result is that resource followed by
                        // "un". The result is passed both as a spannable and as plain text. An
                        // empty suffixText leaves the widget unchanged.
                        val suffix = arrayOf<CharSequence?>(it.context.getString(R.string.rcm_slash_string), suffixText)
                        it.setSuffix(
                            SpannableStringBuilder(TextUtils.join("", suffix)),
                            TextUtils.join("", suffix),
                        )
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Converts a dp value to pixels and rounds to the nearest integer. For example, 3 dp at
     * density 1.5 gives 4.5, which becomes 5.
     */
    fun scaleToDensity(value: Int, context: Context): Int = (
        value * context.resources.displayMetrics.density
        ).roundToInt()


    override fun toString(): String {
        // The weakly held views print as null once they have been collected.
        return StringBuilder()
            .append("ATFCardViewHolder{")
            .append("deepLink='").append(deepLink)
            .append("'thumbnail=").append(thumbnail.get())
            .append(", price=").append(price)
            .append(", discount=").append(discountRate)
            .append(", description=").append(description)
            .append(", addToCartLayout=").append(addToCartView)
            .append(", addToCartThumbnail=").append(addToCartImage.get())
            .append(", addToCartText=").append(addToCartText)
            .append(", loadingButton=").append(loadingButton.get())
            .append(", card=").append(card)
            .append(", recommendationId='").append(recommendationId)
            .append("', ")
            .append("client='").append(clientId)
            .append("', backendId='").append(backendId)
            .append("'")
            .append("}")
            .toString()
    }

    init {
        // Each lookup is cast straight to its expected type, so a missing id or a different view
        // type throws during construction.
        cardContainer = view.findViewById<View>(R.id.rcm_horizontal_card_container) as LinearLayout
        thumbnail = WeakReference(view.findViewById<View>(R.id.rcm_horizontal_card_thumbnail) as CanvasImageView)
        price = view.findViewById<View>(R.id.rcm_horizontal_card_price) as TextView
        suffix = view.findViewById<View>(R.id.rcm_horizontal_card_suffix) as TextView
        discountRate = view.findViewById<View>(R.id.rcm_horizontal_card_discount_rate) as AndesTextView
        discountText = view.findViewById<View>(R.id.rcm_horizontal_card_discount_text) as AndesTextView
        description = view.findViewById<View>(R.id.rcm_horizontal_card_description) as AndesTextView
        addToCartImage = WeakReference(
            view.findViewById<View>(R.id.rcm_horizontal_card_add_to_cart_image) as CanvasImageView
        )
        addToCartText = view.findViewById<View>(R.id.rcm_horizontal_card_add_to_cart_text) as TextView
        shippingContainer = view.findViewById<View>(R.id.rcm_horizontal_shipping_container) as LinearLayout
        shippingText = view.findViewById<View>(R.id.rcm_horizontal_shipping_text) as TextView
        shippingIcon = view.findViewById<View>(R.id.rcm_horizontal_shipping_icon) as ImageView
        installments = view.findViewById<View>(R.id.rcm_horizontal_card_installments) as PriceView
        oldInstallments = view.findViewById<View>(R.id.rcm_horizontal_card_old_installment) as TextView
        installmentsOriginalPrice = view.findViewById<View>(R.id.rcm_horizontal_card_installments_original_price) as PriceView
        installmentsContainer = view.findViewById<View>(R.id.rcm_horizontal_container_installments) as FlexboxLayout
        originalPrice = view.findViewById<View>(R.id.rcm_horizontal_card_original_price) as TextView
        // Not cast, so separator may be null, which onVisibilityChanged allows for.
        separator = view.findViewById<View>(R.id.rcm_horizontal_card_separator)
        rebatesContainer = view.findViewById<View>(R.id.rcm_highlights_rebates) as LinearLayout
        dealHighlight = view.findViewById<View>(R.id.rcm_highlight_deal) as HighlightView
        melicoinView = view.findViewById<View>(R.id.rcm_highlight_melicoin) as HighlightMelicoinView
        newShippingView = view.findViewById<View>(R.id.rcm_highlight_new_shipping) as HighlightNewShippingView
        verticalHighlightImage =
            view.findViewById<View>(R.id.rcm_horizontal_vertical_highlight_image) as ImageView
        valuePropositionHighlight =
            view.findViewById<View>(R.id.rcm_horizontal_value_proposition_highlight) as LinearLayout
        bodyContainer = view.findViewById<View>(R.id.rcm_horizontal_body_container) as LinearLayout
        moneyAmount = view.findViewById<View>(R.id.rcm_andes_money_amount) as AndesMoneyAmount
        previousMoneyAmount = view.findViewById<View>(R.id.rcm_andes_money_amount_previous) as AndesMoneyAmount
        // Stored for bind, which reads it for body padding.
        this.styles = styles
        // Kept weakly, which is why bind dereferences it with !! at each use.
        contextRef = WeakReference(view.context)
    }
}
