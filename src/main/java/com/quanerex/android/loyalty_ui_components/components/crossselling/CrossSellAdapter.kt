/*
 * Binds partner cards from a loyalty cross-sell widget model into RecyclerView rows, one row per
 * entry in the model's card list. Each bind builds several helper objects from the holder's
 * context and model, and they supply the layout flags (grid, carousel, alignment, sizes). The
 * adapter then sets texts, images, logos, pills, colours and constraints on the inflated
 * CrossSellingItemBinding. Steps run in a fixed order, so later steps overwrite earlier ones: the
 * 40dp pill margin for a single card replaces the 8dp logo margin set earlier in the same bind.
 * Rows get a click listener only when the card has a link.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.boxselector.adapter.MultiActionClickListener
import com.quanerex.android.loyalty_ui_components.components.ComponentResources
import com.quanerex.android.loyalty_ui_components.components.crossselling.binders.CrossSellBindingContext
import com.quanerex.android.loyalty_ui_components.components.crossselling.binders.CrossSellCardsState
import com.quanerex.android.loyalty_ui_components.components.crossselling.binders.CrossSellDisplayState
import com.quanerex.android.loyalty_ui_components.components.crossselling.binders.CrossSellLayoutBinder
import com.quanerex.android.loyalty_ui_components.components.crossselling.models.PartnerCard
import com.quanerex.android.loyalty_ui_components.components.databinding.CrossSellingItemBinding
import com.quanerex.android.loyalty_ui_components.components.utils.DisplayUtils

/**
 * Both overridden adapter methods are final, so a subclass of this open class cannot change how
 * rows are created or bound.
 */
open class CrossSellAdapter(
    private val context: Context,
    private val actions: CrossSellActions,
    private val widgetModel: LoyaltyCrossSellWidgetModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The card list reference is taken from the widget model once, at construction, and both
     * getItemCount and onBindViewHolder index into it.
     */
    private val partnerCards = widgetModel.contentCards.cardList

    final override fun getItemCount(): Int = partnerCards.size

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on every holder coming from onCreateViewHolder below; any other holder
        // type would throw ClassCastException.
        val vh: CrossSellViewHolder = holder as CrossSellViewHolder
        val card: PartnerCard? = partnerCards[position]

        // A new binder is built on every bind from the holder's own context and model, not from
        // the adapter's fields.
        val layoutCard = CrossSellLayoutBinder(vh.context, vh.model)

        card?.let {
            val remoteParams = layoutCard.contentCards
            val isGrid = layoutCard.isGridLayout

            val align = remoteParams.alignment
            // Grid layouts are always centred; otherwise the alignment must equal "center"
            // exactly, so "Center" or "left" leaves the texts left-aligned.
            val isCenterAlignment = isGrid || (!align.isNullOrEmpty() && align == "center")

            val topTitle = it.topTitle
            val mainTitle = it.title
            val description = it.subtitle

            // Each text is written into both the left-aligned view and its grid twin, but only the
            // twin that matches the alignment is made visible; blank texts leave both views as
            // inflated.
            if (CrossSellLayoutBinder.hasText(topTitle)) {
                CrossSellLayoutBinder.bindLabel(vh.binding.loyPartnerItemToptitle, topTitle).also {
                    CrossSellLayoutBinder.bindLabel(vh.binding.loyPartnerItemToptitleGrid, topTitle)
                    if (isCenterAlignment) {
                        vh.binding.loyPartnerItemToptitleGrid.visibility = View.VISIBLE
                    } else {
                        vh.binding.loyPartnerItemToptitle.visibility = View.VISIBLE
                    }
                }
            }

            if (CrossSellLayoutBinder.hasText(mainTitle)) {
                CrossSellLayoutBinder.bindLabel(vh.binding.loyPartnerItemTitle, mainTitle).also {
                    CrossSellLayoutBinder.bindLabel(vh.binding.loyPartnerItemTitleGrid, mainTitle)
                    if (isCenterAlignment) {
                        vh.binding.loyPartnerItemTitleGrid.visibility = View.VISIBLE
                    } else {
                        vh.binding.loyPartnerItemTitle.visibility = View.VISIBLE
                    }
                }
            }

            if (CrossSellLayoutBinder.hasText(description)) {
                CrossSellLayoutBinder.bindLabel(vh.binding.loyPartnerItemSubtitle, description).also {
                    CrossSellLayoutBinder.bindLabel(vh.binding.loyPartnerItemSubtitleGrid, description)
                    if (isCenterAlignment) {
                        vh.binding.loyPartnerItemSubtitleGrid.visibility = View.VISIBLE
                    } else {
                        vh.binding.loyPartnerItemSubtitle.visibility = View.VISIBLE
                    }
                }
            }

            val logo = it.logo
            val pill = it.pill

            // This count comes from the binder's model, not from partnerCards, and it drives the
            // single-card branches below.
            val nrOfCards = remoteParams.cardList.size
            val rowCount = layoutCard.rowCount

            // The whole block, including the logo spacing below, runs only while rowCount is at
            // most 144.
            if (rowCount <= 144) {
                val contentPadding = DisplayUtils.dpToPxWithContext(4f, layoutCard.context).toInt()
                // Cloning the constraint layout and reapplying it pins the start edge of the three
                // left-aligned texts to the layout's start with 4dp of padding; the views must be
                // direct children of partnerLogoBottomConstraint for applyTo to affect them.
                ConstraintSet().let { constraintSet ->
                    val borderElement = vh.binding.partnerLogoBottomConstraint
                    constraintSet.clone(borderElement)
                    constraintSet.connect(vh.binding.loyPartnerItemToptitle.id, ConstraintSet.START, borderElement.id, ConstraintSet.START, contentPadding)
                    constraintSet.connect(vh.binding.loyPartnerItemTitle.id, ConstraintSet.START, borderElement.id, ConstraintSet.START, contentPadding)
                    constraintSet.connect(vh.binding.loyPartnerItemSubtitle.id, ConstraintSet.START, borderElement.id, ConstraintSet.START, contentPadding)
                    constraintSet.applyTo(borderElement)
                }

                // Layout ratios are applied here for lists of any size other than one; a single
                // card gets them only later, when it has a pill.
                if (nrOfCards != 1) {
                    layoutCard.applyLayoutRatios(vh.binding)
                }

                vh.binding.partnerItemImage.canvasImageView.scaleType = ImageView.ScaleType.FIT_XY
                logo?.let { logoComponentModel ->
                    if (logoComponentModel.size > 0) {
                        val layoutParams: ViewGroup.LayoutParams = vh.binding.partnerLogoBottomConstraint.layoutParams
                        // The cast requires partnerLogoBottomConstraint to sit inside a
                        // FrameLayout.
                        val logoBorder = layoutParams as FrameLayout.LayoutParams
                        val hCard = layoutCard.cardSize / 2
                        val logoSize = logoComponentModel.size

                        // The height leaves room for half the logo under the card's midline, minus
                        // 8dp: cardSize 200 and logo size 40 give 100 − 20 − 8 = 72dp.
                        logoBorder.height =
                            DisplayUtils.dpToPxWithContext(
                                (hCard - logoSize / 2 - 8).toFloat(),
                                vh.binding.partnerLogoBottomConstraint.context
                            ).toInt()
                        logoBorder.bottomMargin =
                            DisplayUtils.dpToPxWithContext(8f, vh.binding.partnerLogoBottomConstraint.context).toInt()

                        vh.binding.partnerLogoBottomConstraint.layoutParams = logoBorder
                    }
                }
            }

            // A single card with a pill lifts the logo area 40dp above the bottom, overriding the
            // 8dp margin set above; without a pill, only the image scale type is set.
            if (nrOfCards == 1) {
                if (pill != null) {
                    val layoutParams: ViewGroup.LayoutParams = vh.binding.partnerLogoBottomConstraint.layoutParams
                    val logoBorder = layoutParams as FrameLayout.LayoutParams

                    logoBorder.bottomMargin =
                        DisplayUtils.dpToPxWithContext(40f, layoutCard.context).toInt()
                    vh.binding.partnerLogoBottomConstraint.layoutParams = logoBorder
                    layoutCard.applyLayoutRatios(vh.binding)
                } else {
                    vh.binding.partnerItemImage.canvasImageView.scaleType = ImageView.ScaleType.FIT_XY
                }
            }

            val label = it.label
            // The label view is shown only for a non-empty label; the card's content description
            // is likewise set only when non-empty.
            if (!label.isNullOrEmpty()) {
                vh.binding.itemLabel.visibility = View.VISIBLE
                vh.binding.itemLabel.text = label
            }

            val contentDescription = it.contentDescription
            if (!contentDescription.isNullOrEmpty()) {
                vh.binding.itemCard.contentDescription = contentDescription
            }
        }

        // This helper supplies the image ratio, the image height that picks the logo variant, and
        // the carousel flag.
        val displayUtils = CrossSellDisplayState(vh.context, vh.model)
        val ratio = displayUtils.ratio
        val imageHeight = displayUtils.imageHeight

        val image = card!!.image
        image?.let {
            if (it.isNotEmpty()) {
                // The ratio is passed along with the URI so the image view can size itself; empty
                // image strings load nothing.
                vh.binding.partnerItemImage.setImageURI(it, ratio)
            }
        }

        val logo = card.logo
        logo?.let {
            // The logo image is loaded into both the regular and the narrow view, and the height
            // check further down decides which one is shown.
            if (!TextUtils.isEmpty(it.image)) {
                vh.binding.partnerLogo.setImageURI(it.image)
                vh.binding.partnerLogoNarrow.setImageURI(it.image)

                val size = it.size
                // A size of 0 keeps the logo views at their inflated size; any other value becomes
                // both width and height in dp for both views.
                if (size != 0) {
                    val pixelSize = DisplayUtils.dpToPxWithContext(size.toFloat(), displayUtils.context).toInt()
                    val logoParams = vh.binding.partnerLogo.layoutParams
                    val narrowParams = vh.binding.partnerLogoNarrow.layoutParams as ConstraintLayout.LayoutParams
                    logoParams.apply {
                        width = pixelSize
                        height = pixelSize
                    }
                    narrowParams.apply {
                        width = pixelSize
                        height = pixelSize
                    }
                    vh.binding.partnerLogo.layoutParams = logoParams
                    vh.binding.partnerLogoNarrow.layoutParams = narrowParams
                }
            }
        }

        // An image height of 120 shows the narrow logo, while 200 shows the regular one.
        if (imageHeight <= 144) {
            vh.binding.partnerLogoNarrow.setVisibility(VISIBLE)
        } else {
            vh.binding.partnerLogo.setVisibility(VISIBLE)
        }

        val advertisementData = card.advertisement
        advertisementData?.let {
            if (!TextUtils.isEmpty(it.image)) {
                vh.binding.itemAdvertisement.visibility = View.VISIBLE
                vh.binding.itemAdvertisement.setImageURI(it.image)
                // The advertisement is resized only when both dimensions are non-zero, so a width
                // with zero height keeps the inflated size.
                if (it.height != 0 && it.width != 0) {
                    vh.binding.itemAdvertisement.layoutParams = vh.binding.itemAdvertisement.layoutParams.apply {
                        height = DisplayUtils.dpToPxWithContext(it.height.toFloat(), vh.binding.itemAdvertisement.context).toInt()
                        width = DisplayUtils.dpToPxWithContext(it.width.toFloat(), vh.binding.itemAdvertisement.context).toInt()
                    }
                }
            }
        }

        val backgroundColor: String? = card.shadowColor
        // Carousel cards fill the card, the shadow view and the gradient with the card's shadow
        // colour, which falls back to black when null or empty.
        if (displayUtils.isCarousel) {
            vh.binding.partnerItemImageShadow.visibility = VISIBLE
            val primaryColor: String = if (backgroundColor.isNullOrEmpty()) "#000000" else backgroundColor
            vh.binding.itemCard.setCardBackgroundColor(Color.parseColor(primaryColor))
            val shadowImg = vh.binding.loyaltyUiComponentsView9
            val halfCard = vh.binding.loyaltyUiComponentsView8
            // The gradient starts from the same colour with an almost transparent alpha
            val colors = intArrayOf(Color.parseColor(primaryColor.replace("#", "#05")), Color.parseColor(primaryColor))
            shadowImg.setBackgroundColor(Color.parseColor(primaryColor))
            // The gradient runs from top to bottom on the half-card view and keeps square corners,
            // while the shadow view gets the solid colour.
            val gd: GradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors).apply {
                cornerRadius = 0f
            }
            halfCard.background = gd
        }

        // The bottom pill container becomes visible only when its label has text; the text colour
        // changes only when one is given.
        card.pill?.let {
            val label = it.label
            val container = vh.binding.bottomPill
            label?.let {
                val text = label.text
                val labelText = vh.binding.bottomPillText
                if (!text.isNullOrEmpty()) {
                    container.visibility = VISIBLE
                    labelText.text = label.text
                }
                val color = label.textColor
                if (!color.isNullOrEmpty()) {
                    labelText.setTextColor(Color.parseColor(label.textColor))
                }
            }

            val icon = it.icon
            // Icon names are matched ignoring case, so "GIFT" shows the gift icon, and any name
            // other than gift or tick shows no icon.
            if (icon != null && icon.isNotEmpty()) {
                if ("gift".equals(it.icon, ignoreCase = true)) {
                    vh.binding.bottomGiftIcon.visibility = VISIBLE
                } else if ("tick".equals(it.icon, ignoreCase = true)) {
                    vh.binding.bottomTickIcon.visibility = VISIBLE
                }
            }

            // A null or empty background colour both fall back to the same default, so parseColor
            // never receives an empty string here.
            val baseColor = it.backgroundColor ?: "#00A650"
            val backgroundColor = if (baseColor.isNotEmpty()) baseColor else "#00A650"
            container.setBackgroundColor(Color.parseColor(backgroundColor))
        }

        card.cardPill?.let {
            val labelText = vh.binding.cardPillText
            val container = vh.binding.cardPill
            val label = it.label
            // The card pill is shown only for a non-empty label, but its text and background
            // colours are applied in every case, with defaults replacing null or empty values.
            if (!label.isNullOrEmpty()) {
                container.visibility = View.VISIBLE
                labelText.text = it.label
            }
            val baseTextColor = it.textColor ?: "#FFFFFF"
            val textColor = if (baseTextColor.isNotEmpty()) baseTextColor else "#FFFFFF"

            val baseBackground = it.backgroundColor ?: "#3483FA"
            val background = if (baseBackground.isNotEmpty()) baseBackground else "#3483FA"
            // The background cast below requires the pill container's background to be a
            // GradientDrawable, so that its fill colour can be replaced.
            labelText.setTextColor(Color.parseColor(textColor))
            (container.background as GradientDrawable).setColor(Color.parseColor(background))
        }

        // This grid flag comes from the model's contentCards.isGrid, which is not the binder flag
        // used for text alignment above.
        val elementPosition = CrossSellBindingContext(vh.context, vh.model)
        val remoteParams = elementPosition.model.contentCards
        val isGrid = remoteParams.isGrid
        val align = remoteParams.alignment
        val logoSize = card.logo?.size
        val cornerLogo = logoSize != null && logoSize > 0

        // With a positive logo size and a centred layout, the narrow logo is centred horizontally
        // in partnerCenterConstraint, 75dp above its bottom edge.
        if (cornerLogo && (isGrid || (align != null && align.isNotEmpty() && align == "center"))) {
            ConstraintSet().let { constraintSet ->
                val margin = DisplayUtils.dpToPxWithContext(75f, elementPosition.context).toInt()
                val borderElement = vh.binding.partnerCenterConstraint
                constraintSet.clone(borderElement)
                constraintSet.connect(vh.binding.partnerLogoNarrow.id, ConstraintSet.START, borderElement.id, ConstraintSet.START, 0)
                constraintSet.connect(vh.binding.partnerLogoNarrow.id, ConstraintSet.END, borderElement.id, ConstraintSet.END, 0)
                constraintSet.connect(vh.binding.partnerLogoNarrow.id, ConstraintSet.BOTTOM, borderElement.id, ConstraintSet.BOTTOM, margin)
                constraintSet.applyTo(borderElement)
            }
        }

        val contentDisplay = CrossSellCardsState(vh.context, vh.model)
        val viewContext = vh.actions

        // Carousel cards load the same pressed-state animator twice, once for the content layout
        // and once for the card.
        if (contentDisplay.isCarousel) {
            vh.binding.contentLayout.stateListAnimator =
                AnimatorInflater.loadStateListAnimator(contentDisplay.context, ComponentResources.loyalty_ui_components_custom_pressed_animation)
            vh.binding.itemCard.stateListAnimator =
                AnimatorInflater.loadStateListAnimator(contentDisplay.context, ComponentResources.loyalty_ui_components_custom_pressed_animation)
        }

        val layoutParams = vh.binding.itemCard.layoutParams
        val itemCard = vh.binding.contentLayout

        // A width is applied only for non-grid layouts that do not have few cards, using rowCount
        // as dp; a height is applied whenever cardSize is present.
        if (!contentDisplay.isGridLayout && !contentDisplay.hasFewCards) {
            contentDisplay.rowCount?.also {
                layoutParams.width = DisplayUtils.dpToPxWithContext(it.toFloat(), itemCard.context).toInt()
            }
        }

        contentDisplay.cardSize?.also {
            layoutParams.height = DisplayUtils.dpToPxWithContext(it.toFloat(), itemCard.context).toInt()
        }
        // The params object read from itemCard is edited and then assigned to contentLayout.
        itemCard.layoutParams = layoutParams

        // Only cards with a non-empty link become clickable, and the listener receives the row
        // position along with the link.
        card.link?.let {
            if (it.isNotEmpty()) {
                vh.binding.itemCard.setOnClickListener(MultiActionClickListener(viewContext, it, position, 5))
            }
        }
    }

    /**
     * viewType is ignored because every row uses the same layout, and the holder receives the
     * adapter's context, actions and model.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout is inflated from the adapter's context without the parent view.
        val itemViewBinding: CrossSellingItemBinding = CrossSellingItemBinding.inflate(LayoutInflater.from(context))
        return CrossSellViewHolder(itemViewBinding, context, actions, widgetModel)
    }
}
