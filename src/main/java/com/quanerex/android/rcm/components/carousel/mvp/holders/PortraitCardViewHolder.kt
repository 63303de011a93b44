/*
 * Binds a recommendation card's data into a portrait card layout: the item's image, price,
 * discounts, installments, pill, shipping, highlights, favorite marker, secondary action and click
 * handling. Views are looked up once in findViews from the constructors, and each bind or
 * bindWithPosition call then runs the binders in a fixed order. Each binder shows or hides its own
 * views. Several binders also append their visible text to the card container's
 * contentDescription, which is cleared at the start of every bind, so the spoken description
 * follows the call order. The favorite marker's state comes from the wishlist manager created in
 * the constructor.
 */
package com.quanerex.android.rcm.components.carousel.mvp.holders

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.support.ImageLoader
import com.quanerex.android.rcm.Dimen
import com.quanerex.android.rcm.ColorResourceIds
import com.quanerex.android.rcm.DrawableIds
import com.quanerex.android.rcm.RcmResourceIds
import com.quanerex.android.rcm.StringResourceIds
import com.quanerex.android.rcm.StyleResourceIds
import com.quanerex.android.rcm.components.carousel.mvp.views.custom.HighlightNewShippingView
import com.quanerex.android.rcm.components.carousel.mvp.views.custom.HighlightView
import com.quanerex.android.rcm.components.carousel.mvp.views.custom.LabelView
import com.quanerex.android.rcm.components.carousel.mvp.views.custom.PriceView
import com.quanerex.android.rcm.components.carrousel.Card
import com.quanerex.android.rcm.components.utils.CanvasImageLoader
import com.quanerex.android.rcm.components.utils.ColorResolver
import com.quanerex.android.rcm.components.utils.FontFamilyAndes
import com.quanerex.android.rcm.components.utils.IconBinder
import com.quanerex.android.rcm.components.utils.PriceBinder
import com.quanerex.android.rcm.components.utils.TypeSuffix
import com.quanerex.android.ui.widgets.MeliSpinner
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.FontHelper
import com.quanerex.android.wishlists.di.WishlistsModule
import com.quanerex.android.wishlists.manager.BookmarksWrapper
import java.lang.ref.WeakReference

@Suppress("DEPRECATION", "UselessCallOnNotNull")
open class PortraitCardViewHolder : AbstractCardViewHolder {
    /**
     * Passed with cardPosition to the subtitle label's bind.
     */
    val compact: Boolean

    /**
     * Held weakly, so get() can return null once the context is released; the result goes straight
     * to the color, rebate, image and value-proposition binders.
     */
    val contextRef: WeakReference<Context>
    /**
     * Defaults to 1 in the short constructor. bindWithPosition overwrites it before the subtitle
     * label is bound.
     */
    var cardPosition: Int
    /**
     * A weak reference, so the thumbnail passed to the image loader may be null.
     */
    var thumbnailRef: WeakReference<CanvasImageView?>? = null
    var favContainer: FrameLayout? = null
    var priceText: TextView? = null
    var suffixText: TextView? = null
    var newShippingHighlight: HighlightNewShippingView? = null
    var pillView: HighlightView? = null
    var alternativeText: AndesTextView? = null
    var dealHighlight: HighlightView? = null
    var discountRate: AndesTextView? = null
    var installmentsPrice: PriceView? = null
    var shippingText: TextView? = null
    var shippingIcon: ImageView? = null
    var shippingContainer: LinearLayout? = null
    var shippingSizer: TextView? = null
    var descriptionText: AndesTextView? = null
    var addToCartText: TextView? = null
    var advertisingLabel: TextView? = null
    var oldInstallmentText: TextView? = null
    var subtitleLabel: LabelView? = null
    var originalPriceText: TextView? = null
    var pillContainer: LinearLayout? = null
    var discountText: AndesTextView? = null
    var originalInstallmentsPrice: PriceView? = null
    var installmentsContainer: FlexboxLayout? = null
    var rebatesContainer: LinearLayout? = null
    var highlightImage: ImageView? = null
    var valuePropositionContainer: LinearLayout? = null
    var moneyAmount: AndesMoneyAmount? = null
    var previousMoneyAmount: AndesMoneyAmount? = null
    var cardContainer: LinearLayout? = null
    /**
     * When true, a missing secondary action hides the add-to-cart view with INVISIBLE instead of
     * GONE, so the card keeps its height.
     */
    val keepSpaceWhenNoAction: Boolean
    /**
     * Source of the saved-item ids that decide whether the favorite marker is shown in bind.
     */
    val wishlistManager: BookmarksWrapper

    /**
     * Looks up the views before the fields are assigned. keepSpaceWhenNoAction is false and
     * cardPosition is 1.
     */
    constructor(view: View, compact: Boolean) : super(view, null, null, null) {
        findViews(view)
        this.compact = compact
        keepSpaceWhenNoAction = false
        view.resources.run {
            getDimensionPixelSize(Dimen.rcm_vertical_card_thumbnail_width)
            getDimensionPixelSize(Dimen.rcm_vertical_card_thumbnail_height)
        }

        cardPosition = 1
        contextRef = WeakReference(view.context)
        wishlistManager =
            WishlistsModule(contextRef.get(), "")
                .createWishlistManager()
    }

    /**
     * Full constructor. keepSpaceWhenNoAction must not be null, because the !! below throws
     * NullPointerException otherwise.
     */
    constructor(
        view: View,
        recommendationId: String?,
        clientId: String?,
        backendId: String?,
        recoverWidthPx: Int,
        recoverHeightPx: Int,
        keepSpaceWhenNoAction: Boolean?,
        forcedHeightPx: Int,
        compact: Boolean,
        cardPosition: Int
    ) : super(view, recommendationId, clientId, backendId) {
        findViews(view)
        this.compact = compact
        this.keepSpaceWhenNoAction = keepSpaceWhenNoAction!!
        this.cardPosition = cardPosition
        contextRef = WeakReference(view.context)
        // forcedHeightPx is written into the existing layout params and reassigned so the new
        // height takes effect. If the item view has no params yet, the height is left unset.
        val lp = itemView.layoutParams
        if (lp != null) {
            lp.height = forcedHeightPx
            itemView.layoutParams = lp
        }
        wishlistManager =
            WishlistsModule(contextRef.get(), "")
                .createWishlistManager()
    }

    @Suppress("UselessCallOnNotNull")
    override fun bind(card: Card) {
        super.bind(card)
        // Reset first, because the binders below only append ", " plus their text. For example, a
        // price described as "$10" and then shipping "Free" give ", $10, Free".
        cardContainer!!.contentDescription = ""

        bindImage(card)

        // The favorite marker is shown when the item is already saved
        card.id?.let {
            // Which id set is checked depends on the global BookmarksWrapper flag. The bookmarks
            // manager is used when it is enabled, and the wishlists manager otherwise.
            favContainer!!.visibility = if (
                if (BookmarksWrapper.isBookmarksWrapperEnabled)
                    wishlistManager.bookmarksManager.getBookmarkedIds().contains(it)
                else wishlistManager.wishlistsManager.wishlistIds.contains(it)
            ) View.VISIBLE else View.GONE
        }
        subtitleLabel?.bind(card.subtitle, compact, cardPosition)

        bindPrice(card)
        bindPill(card)
        bindAlternativeText(card)
        bindDiscounts(card)
        // Must run before bindInstallments, which hides the old installment text whenever
        // structured installments exist.
        bindOldInstallment(card)
        bindInstallments(card)
        bindDescription(card)
        bindSecondaryAction2(card)
        bindShipping(card)
        advertisingLabel!!.visibility = View.GONE
        bindHighlight(dealHighlight!!, card)
        bindHighlightRebates(contextRef.get(), rebatesContainer!!, card)
        bindHighlightImage(contextRef.get(), card, highlightImage!!)
        bindValuePropositions(contextRef.get(), valuePropositionContainer!!, card)
        bindNewShipping(card)
        bindClickListener(card)
    }

    /**
     * A listener supplied on the card takes priority. Otherwise, an advertising click URL that is
     * not empty installs a deep link listener on the card's action that carries that URL for
     * tracking. With neither, no listener is set here.
     */
    private fun bindClickListener(card: Card) {
        card.onItemClickListener?.let {
            itemView.setOnClickListener(card.onItemClickListener)
        } ?: run {
            if (card.advertising != null && !TextUtils.isEmpty(card.advertising!!.getClickUrl())) {
                val deepLinkClickListener: CardViewHolder.DeepLinkClickListener = CardViewHolder.DeepLinkClickListener(card.action)
                deepLinkClickListener.trackingUrl = card!!.advertising!!.getClickUrl()
                itemView.setOnClickListener(deepLinkClickListener)
            }
        }
    }

    /**
     * Hidden when the card has no new-shipping highlight. Otherwise the highlight view binds
     * itself.
     */
    final override fun bindNewShipping(card: Card) {
        if (card.highlightNewShipping != null) {
            newShippingHighlight!!.bind(card!!.highlightNewShipping)
        } else {
            newShippingHighlight!!.visibility = View.GONE
        }
    }

    private fun bindImage(card: Card) {
        CanvasImageLoader.loadImageSource(thumbnailRef!!.get(), card!!.thumbnail)
    }

    /**
     * Fills the add-to-cart view and the spinner reference held by the base class.
     */
    final override fun bindViews(view: View) {
        addToCartView = view.findViewById<LinearLayout>(RcmResourceIds.rcm_portrait_add_to_cart)
        addToCartSpinnerRef = WeakReference(view.findViewById<MeliSpinner>(RcmResourceIds.rcm_portrait_card_add_to_cart_spinner))
    }

    /**
     * Applies optional styling from the rich text. Font size goes through toFloat, so a
     * non-numeric size throws NumberFormatException. An unparsable color makes Color.parseColor
     * throw IllegalArgumentException. A null rich text or an empty text hides the view.
     */
    fun bindAlternativeText(card: Card) {
        val richText = card!!.alternativeText

        richText?.let {
            if (!TextUtils.isEmpty(richText.getText())) {
                alternativeText!!.text = richText.getText()
                alternativeText!!.visibility = View.VISIBLE

                if (!TextUtils.isEmpty(richText.getFontSize()) && richText.getFontSize() != null) {
                    alternativeText!!.textSize = richText.getFontSize()!!.toFloat()
                }

                val textColor = richText.getColor()
                if (!TextUtils.isEmpty(textColor)) {
                    alternativeText!!.setTextColor(Color.parseColor(textColor))
                }

                if (!TextUtils.isEmpty(richText.getFontFamily())) {
                    val typeface =
                        FontFamilyAndes
                            .findFontFamily(
                                alternativeText!!.context,
                                richText.getFontFamily()
                            )
                    alternativeText!!.typeface = typeface
                }
            } else {
                alternativeText!!.visibility = View.GONE
            }
            // Appended whenever the rich text object exists, even when its text was empty and the
            // view was just hidden.
            cardContainer!!.contentDescription =
                "" + cardContainer!!.contentDescription + ", " + alternativeText!!.text
        } ?: run {
            alternativeText!!.visibility = View.GONE
        }
    }

    /**
     * An empty description uses INVISIBLE, not GONE, so the description's space stays in the
     * layout.
     */
    open fun bindDescription(card: Card) {
        // The description is parsed as HTML, and its plain text goes into the accessibility
        // description.
        if (!TextUtils.isEmpty(card!!.description)) {
            descriptionText!!.text =
                Html.fromHtml(card!!.description)
            cardContainer!!.contentDescription = "" + cardContainer!!.contentDescription + ", " + descriptionText!!.text
        } else {
            descriptionText!!.visibility = View.INVISIBLE
        }
    }

    /**
     * The discount rate and the pricing discount are handled independently. Each is shown only
     * when its HTML string is not empty.
     */
    fun bindDiscounts(card: Card) {
        if (!TextUtils.isEmpty(card!!.discount)) {
            discountRate!!.visibility = View.VISIBLE
            discountRate!!.text =
                Html.fromHtml(card!!.discount)
            cardContainer!!.contentDescription = "" + cardContainer!!.contentDescription + ", " + discountRate!!.text
        } else {
            discountRate!!.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(card!!.pricingDiscount)) {
            discountText!!.visibility = View.VISIBLE
            discountText!!.text =
                Html.fromHtml(card!!.pricingDiscount)
            cardContainer!!.contentDescription = "" + cardContainer!!.contentDescription + ", " + discountText!!.text
        } else {
            discountText!!.visibility = View.GONE
        }
    }

    /**
     * Structured installments come with an optional accessibility text, an optional original price
     * (bound with false) and an optional installment price (bound with the card's no-interest
     * flag). Each price view is hidden when its price is null.
     */
    fun bindInstallments(card: Card) {
        if (card!!.pricingInstallments != null) {
            if (card!!.pricingInstallments!!.accessibilityText != null) {
                cardContainer!!.contentDescription =
                    "" +
                    cardContainer!!.contentDescription +
                    ", " +
                    card!!.pricingInstallments!!.accessibilityText
            }
            if (card!!.pricingInstallments!!.originalPrice != null) {
                originalInstallmentsPrice!!.setPrice(
                    card!!.pricingInstallments!!.originalPrice,
                    false
                )
                originalInstallmentsPrice!!.visibility = View.VISIBLE
            } else {
                originalInstallmentsPrice!!.visibility = View.GONE
            }

            if (card!!.pricingInstallments!!.installmentPrice != null) {
                installmentsPrice!!.setPrice(
                    card!!.pricingInstallments!!.installmentPrice,
                    card!!.installmentNoInterest
                )
                installmentsPrice!!.visibility = View.VISIBLE
            } else {
                installmentsPrice!!.visibility = View.GONE
            }
            // The structured container replaces the legacy installment text, so that text is
            // hidden even if bindOldInstallment showed it.
            installmentsContainer!!.visibility = View.VISIBLE
            oldInstallmentText!!.visibility = View.GONE
        } else {
            installmentsContainer!!.visibility = View.GONE
        }
    }

    /**
     * Legacy installment text is HTML. It is green when installmentNoInterest is true and uses the
     * card installments color otherwise.
     */
    fun bindOldInstallment(card: Card) {
        if (TextUtils.isEmpty(card!!.installment)) {
            oldInstallmentText!!.visibility = View.GONE
        } else {
            oldInstallmentText!!.visibility = View.VISIBLE
            oldInstallmentText!!.text =
                Html.fromHtml(card!!.installment)
            if (card!!.installmentNoInterest) {
                oldInstallmentText!!.setTextColor((ColorResolver.getColor(contextRef.get(), ColorResourceIds.andes_green_500)))
            } else {
                oldInstallmentText!!.setTextColor((ColorResolver.getColor(contextRef.get(), ColorResourceIds.rcm_card_installments)))
            }
        }
    }

    /**
     * Shown only when the pill exists and has non-empty text. In that case pillView.text is never
     * null, so the icon is always bound when an icon is present.
     */
    fun bindPill(card: Card) {
        val cardPill = card!!.pill
        if (cardPill != null && !TextUtils.isEmpty(cardPill.text)) {
            pillContainer!!.visibility = View.VISIBLE
            pillView!!.text = cardPill.text
            if (cardPill.icon != null) {
                if (cardPill.text != null) {
                    IconBinder.bindIcon(
                        pillView!!,
                        cardPill.icon?.id,
                        pillView!!.iconView
                    )
                } else {
                    pillView!!.visibility = View.VISIBLE
                }
            }
            // Pills that are not highlighted get the blue rounded border background.
            if (!cardPill.highlight) {
                pillView!!.background =
                    pillView!!.resources.getDrawable(DrawableIds.rcm_pill_rounded_border_blue)
            }
        }
    }

    /**
     * Because && binds tighter than ||, the action is hidden when it is null, when its action is
     * empty, or when both text and thumbnail are empty. For example, action "a", text "" and
     * thumbnail "t" still go to the else branch.
     */
    fun bindSecondaryAction2(card: Card) {
        val secondaryAction = card.secondaryAction
        if (secondaryAction == null ||
            TextUtils.isEmpty(secondaryAction.action) ||
            TextUtils.isEmpty(secondaryAction.text) &&
            TextUtils.isEmpty(secondaryAction.thumbnail)
        ) {
            if (keepSpaceWhenNoAction) {
                addToCartView!!.visibility = View.INVISIBLE
            } else {
                addToCartView!!.visibility = View.GONE
            }
        } else {
            // Only a non-empty text makes the add-to-cart view visible here. Otherwise the base
            // class's bindSecondaryAction decides what else is shown.
            if (!TextUtils.isEmpty(secondaryAction.text)) {
                addToCartText!!.visibility = View.VISIBLE
                addToCartText!!.text = secondaryAction.text
                addToCartView!!.visibility = View.VISIBLE
            } else {
                addToCartText!!.visibility = View.GONE
            }
            bindSecondaryAction(card)
        }
    }

    /**
     * The container is shown if either the shipping text or the icon is present, and hidden when
     * both are missing.
     */
    fun bindShipping(card: Card) {
        // Hidden at the start of every bind so it is only made INVISIBLE again when an icon
        // appears without text.
        shippingSizer!!.visibility = View.GONE
        var showShippingContainer: Boolean
        if (!TextUtils.isEmpty(card!!.shippingInfo)) {
            showShippingContainer = true
            shippingText!!.visibility = View.VISIBLE
            shippingText!!.text =
                Html.fromHtml(card!!.shippingInfo)
            // Free shipping switches the text to the bold semi style and the green color, after
            // the HTML text is set.
            if (card!!.freeShipping) {
                shippingText!!.setTextAppearance(shippingText!!.context, StyleResourceIds.MLFont_Bold_Semi)
                shippingText!!.setTextColor((ColorResolver.getColor(shippingText!!.context, ColorResourceIds.andes_green_500)))
            }
            cardContainer!!.contentDescription = "" + cardContainer!!.contentDescription + ", " + shippingText!!.text
        } else {
            showShippingContainer = false
            shippingText!!.visibility = View.GONE
        }

        val shippingIconUrl = card!!.shippingIcon
        if (shippingIconUrl != null && !shippingIconUrl.isEmpty()) {
            // With an icon but no text, the sizer stays INVISIBLE so it keeps its space in the
            // layout.
            if (!showShippingContainer) shippingSizer!!.visibility = View.INVISIBLE
            shippingIcon!!.visibility = View.VISIBLE

            (ImageLoaderProvider
                .create()
                .load(shippingIconUrl) as ImageLoader)
                .into(shippingIcon!!)
            // The container is also shown when only the icon is present
            showShippingContainer = true
        } else {
            shippingIcon!!.visibility = View.GONE
        }
        if (showShippingContainer) {
            shippingContainer!!.visibility = View.VISIBLE
        } else {
            shippingContainer!!.visibility = View.GONE
        }
    }

    /**
     * LEGACY appends to the plain suffix TextView. ANDES sets the suffix on the money amount view.
     * Any other TypeSuffix value does nothing.
     */
    fun bindSuffix(suffix: String?, typeSuffix: TypeSuffix) {
        when (typeSuffix) {
            TypeSuffix.LEGACY -> {
                if (!TextUtils.isEmpty(suffix)) {
                    if (suffixText!!.visibility != View.VISIBLE) {
                        suffixText!!.visibility = View.VISIBLE
                    }
                    // Appends only when the suffix is not already in the text, so binding the same
                    // suffix again does not repeat it. For example, text "x" plus "/u" becomes
                    // "x/u", and a second call leaves it unchanged.
                    if (!suffixText!!.text.toString().contains(suffix!!)) {
                        suffixText!!.append(suffix)
                        cardContainer!!.contentDescription =
                            "" + cardContainer!!.contentDescription + ", " + suffixText!!.text
                    }
                } else if (suffixText!!.visibility != View.GONE) {
                    suffixText!!.visibility = View.GONE
                }
            }
            TypeSuffix.ANDES -> {
                if (!TextUtils.isEmpty(suffix)) {
                    // The slash string resource is put in front of the suffix, and the same text
                    // is passed as both the displayed span and the plain string.
                    val fullSuffix = "" + moneyAmount!!.context.getString(StringResourceIds.rcm_slash_string) + suffix
                    moneyAmount!!.setSuffix(SpannableStringBuilder(fullSuffix), fullSuffix)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Mirrors bind, but clears the thumbnail by loading a null source, records the position before
     * the subtitle is bound, and skips the favorite marker and the click listener.
     */
    open fun bindWithPosition(card: Card, position: Int) {
        super.bind(card)
        cardContainer!!.contentDescription = ""
        cardPosition = position
        CanvasImageLoader.loadImageSource(thumbnailRef!!.get(), null)
        bindPrice(card)
        bindPill(card)
        bindAlternativeText(card)
        subtitleLabel?.bind(card.subtitle, compact, cardPosition)
        bindDiscounts(card)
        bindOldInstallment(card)
        bindInstallments(card)
        bindDescription(card)
        bindSecondaryAction2(card)
        bindShipping(card)
        advertisingLabel!!.visibility = View.GONE
        bindHighlight(dealHighlight!!, card)
        bindHighlightRebates(contextRef.get(), rebatesContainer!!, card)
        bindHighlightImage(contextRef.get(), card, highlightImage!!)
        bindValuePropositions(contextRef.get(), valuePropositionContainer!!, card)
        bindNewShipping(card)
    }

    /**
     * Every lookup may return null when the layout lacks the id. The binders dereference most of
     * these fields with !!, so a missing view throws on bind. melicoinView belongs to the base
     * class.
     */
    fun findViews(view: View) {
        thumbnailRef = WeakReference(view.findViewById<CanvasImageView>(RcmResourceIds.rcm_portrait_card_thumbnail))
        favContainer = view.findViewById(RcmResourceIds.rcm_fav_container)
        priceText = view.findViewById(RcmResourceIds.rcm_portrait_card_price)
        suffixText = view.findViewById(RcmResourceIds.rcm_portrait_card_suffix)
        pillContainer = view.findViewById(RcmResourceIds.rcm_portrait_card_pill_container)
        pillView = view.findViewById(RcmResourceIds.rcm_portrait_card_pill_text)
        alternativeText = view.findViewById(RcmResourceIds.rcm_grid_card_alternative_text)
        discountRate = view.findViewById(RcmResourceIds.rcm_portrait_card_discount_rate)
        discountText = view.findViewById(RcmResourceIds.rcm_portrait_card_discount_text)
        installmentsPrice = view.findViewById(RcmResourceIds.rcm_portrait_card_installments)
        originalInstallmentsPrice =
            view.findViewById(RcmResourceIds.rcm_portrait_card_installments_original_price)
        oldInstallmentText = view.findViewById(RcmResourceIds.rcm_portrait_card_old_installment)
        installmentsContainer = view.findViewById(RcmResourceIds.rcm_portrait_container_installments)
        descriptionText = view.findViewById(RcmResourceIds.rcm_portrait_card_description)
        addToCartText = view.findViewById(RcmResourceIds.rcm_portrait_add_to_cart_text)
        advertisingLabel = view.findViewById(RcmResourceIds.rcm_advertising_label)
        shippingText = view.findViewById(RcmResourceIds.rcm_portrait_card_shipping)
        shippingIcon = view.findViewById(RcmResourceIds.rcm_portrait_shipping_icon)
        shippingSizer = view.findViewById(RcmResourceIds.rcm_portrait_card_shipping_sizer)
        shippingContainer = view.findViewById(RcmResourceIds.rcm_portrait_card_shipping_container)
        rebatesContainer = view.findViewById(RcmResourceIds.rcm_highlights_rebates)
        dealHighlight = view.findViewById(RcmResourceIds.rcm_highlight_deal)
        melicoinView = view.findViewById(RcmResourceIds.rcm_highlight_melicoin)
        highlightImage = view.findViewById(RcmResourceIds.rcm_portrait_vertical_highlight_image)
        valuePropositionContainer = view.findViewById(RcmResourceIds.rcm_portrait_value_proposition_highlight)
        subtitleLabel = view.findViewById(RcmResourceIds.rcm_portrait_card_subtitle)
        originalPriceText = view.findViewById(RcmResourceIds.rcm_portrait_card_original_price)
        newShippingHighlight = view.findViewById(RcmResourceIds.rcm_highlight_new_shipping)
        moneyAmount = view.findViewById(RcmResourceIds.rcm_portrait_andes_money_amount)
        previousMoneyAmount = view.findViewById(RcmResourceIds.rcm_portrait_andes_money_amount_previous)
        cardContainer = view.findViewById(RcmResourceIds.rcm_portrait_horizontal_card_container)
    }

    @Suppress("DEPRECATION")
    fun bindPrice(card: Card) {
        val newPrice = card.newPrice

        if (newPrice != null) {
            if (newPrice.originalPrice != null) {
                // When newPrice has an original price, the previous amount is shown and its
                // contentDescription is added. Otherwise it is hidden through PriceBinder.
                PriceBinder.bindOriginalPrice(newPrice, previousMoneyAmount)
                previousMoneyAmount!!.visibility = View.VISIBLE
                cardContainer!!.contentDescription = "" + cardContainer!!.contentDescription + ", " + previousMoneyAmount!!.contentDescription
            } else {
                PriceBinder.hide(previousMoneyAmount)
            }
            originalPriceText!!.visibility = View.GONE

            PriceBinder.bindPrice(card!!.newPrice, moneyAmount)
            moneyAmount!!.visibility = View.VISIBLE
            priceText!!.visibility = View.GONE
            cardContainer!!.contentDescription = "" + cardContainer!!.contentDescription + ", " + moneyAmount!!.contentDescription

            // Suffix precedence: newPrice.suffix, then card.suffix, both in ANDES style. With
            // neither, both suffix displays are cleared so no value is left from an earlier card.
            newPrice.suffix?.let { suffix: String? -> bindSuffix(newPrice.suffix, TypeSuffix.ANDES) }
                ?: run {
                    card.suffix?.let { suffix: String? -> bindSuffix(card.suffix, TypeSuffix.ANDES) }
                        ?: run {
                            moneyAmount!!.setSuffix(SpannableStringBuilder(""), "")
                            suffixText!!.text = ""
                            suffixText!!.visibility = View.GONE
                        }
                }
        } else {
            // Legacy path. The previous money amount is always hidden here.
            val originalPrice = card.originalPrice
            val className =
                card.className

            PriceBinder.hide(previousMoneyAmount)

            if ((className != null) && (originalPrice != null)) {
                // Only the exact class name "show-original-price" with a non-null original price
                // shows the struck-through original price, added with STRIKE_THRU_TEXT_FLAG to the
                // existing paint flags.
                if (className.equals("show-original-price")) {
                    originalPriceText!!.visibility = View.VISIBLE
                    originalPriceText!!.text =
                        Html.fromHtml(originalPrice)
                    originalPriceText!!.paintFlags =
                        originalPriceText!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    cardContainer!!.contentDescription =
                        "" + cardContainer!!.contentDescription + ", " + originalPriceText!!.text
                } else {
                    originalPriceText!!.visibility = View.GONE
                }
            } else {
                originalPriceText!!.visibility = View.GONE
            }

            // A null price leaves the price and suffix views as they were. A non-null but empty
            // price hides priceText, and the legacy suffix is still bound.
            if (card!!.price != null) {
                PriceBinder.hide(moneyAmount)

                if (!TextUtils.isEmpty(card!!.price)) {
                    FontHelper.setFont(priceText, Font.REGULAR)
                    priceText!!.text =
                        Html.fromHtml(card!!.price)
                    moneyAmount!!.visibility = View.GONE
                    cardContainer!!.contentDescription = "" + cardContainer!!.contentDescription + ", " + priceText!!.text
                } else {
                    priceText!!.visibility = View.GONE
                }
                bindSuffix(card!!.suffix, TypeSuffix.LEGACY)
            }
        }
    }

    /**
     * Lists the deep link and the main bound views for debugging.
     */
    override fun toString(): String = ("PortraitCardViewHolder{" +
            "deepLink='" + deepLink + '\'' +
            ", thumbnail=" + thumbnailRef +
            ", bookmarkIcon=" + favContainer +
            ", price=" + priceText +
            ", discount=" + discountRate +
            ", installment=" + installmentsPrice +
            ", description=" + descriptionText +
            '}')
}
