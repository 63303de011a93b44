/*
 * Turns one SectionModel into Android views and appends them, in a fixed order, to the given
 * LinearLayout: the sections title, the title with an optional badge pill, a banner, an
 * AndesMessage, one card row per card, and an action button. Each block runs only when its model
 * field is present, and the text fields must also be non-empty. Every row is inflated against
 * groupAdapter with attachToRoot false, so it picks up layout parameters but is attached only to
 * container. Clicks from the banner, the cards and the button all go through
 * CardListClickListener, which wraps the CardListViewHolder, the action and an int: 0 for the
 * banner and button, 1 for cards.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewresolver

import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.google.android.gms.internal.mlkit_vision_common.B3
import com.mercadopago.android.cardslist.commons.core.utils.tracking.trackEvent
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import com.google.firebase.perf.config.u
import com.dalleza.android.carddrawer.model.CardDrawerViewMedium
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.typesealed.AndesBadgeType
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.message.AndesMessage
import com.mercadopago.android.cardslist.CardsListAnimators
import com.mercadopago.android.cardslist.CardsListDimens
import com.mercadopago.android.cardslist.CardsListIds
import com.mercadopago.android.cardslist.CardsListLayouts
import com.mercadopago.android.cardslist.list.core.domain.SectionModel
import com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewholders.CardListViewHolder

/**
 * Keeps the collaborators passed in at construction; addView hands addGroupCardSectionView to each
 * card's pre-draw listener.
 */
class SectionViewBuilder(
    private val addSectionsTitleSectionView: ResolverDefaults,
    private val addTitleSectionView: ResolverKeys,
    private val addBannerSectionView: ViewResolverConstants,
    private val addMessageSectionView: CardListGroupResolver,
    private val addGroupCardSectionView: ResolverLimits,
    private val addButtonSectionView: CardListItemResolver,
) {

    /**
     * Nothing is removed from container before the rows are added, so calling this twice with the
     * same container adds a second copy of every row. A null sectionModel adds nothing.
     */
    fun addView(
        context: Context,
        onClickListener: CardListViewHolder,
        sectionModel: SectionModel?,
        container: LinearLayout,
        groupAdapter: ViewGroup?,
    ) {
        // The sections title uses the same title-row layout as the section title but at 24sp,
        // against 16sp for the section title.
        sectionModel
            ?.sectionsTitle
            ?.takeIf { it.isNotEmpty() }
            ?.let { title ->
                val view = LayoutInflater.from(context)
                    .inflate(CardsListLayouts.cards_list_title_row, groupAdapter, false)
                view.findViewById<TextView>(CardsListIds.groupCardTitle).apply {
                    text = title
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 24F)
                    visibility = View.VISIBLE
                }
                // getDimension returns pixels as a float and toInt truncates it, so 15.75px
                // becomes a 15px margin.
                val horizontalMargin =
                    context.resources.getDimension(CardsListDimens.cards_list_left_right).toInt()
                val topMargin =
                    context.resources.getDimension(CardsListDimens.cards_list_top_margin_secTitle).toInt()
                val bottomMargin =
                    context.resources.getDimension(CardsListDimens.cards_list_bottom_margin_secTitle).toInt()
                val params =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.setMargins(horizontalMargin, topMargin, horizontalMargin, bottomMargin)
                // The row is added without its own params, and the margins go onto container's
                // layoutParams, so they shift the whole container rather than this row.
                container.addView(view)
                container.layoutParams = params
            }

        // The badge is read here but only shown when the title is also non-empty, because this
        // whole block is skipped otherwise.
        sectionModel
            ?.title
            ?.takeIf { it.isNotEmpty() }
            ?.let { title ->
                val title_new = sectionModel?.badge
                val view = LayoutInflater.from(context)
                    .inflate(CardsListLayouts.cards_list_title_row, groupAdapter, false)
                view.findViewById<TextView>(CardsListIds.groupCardTitle).apply {
                    B3.b(this, null, true, null, 5)
                    text = title
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                    visibility = View.VISIBLE
                }
                val horizontalMargin =
                    context.resources.getDimension(CardsListDimens.cards_list_left_right).toInt()
                val bottomMargin = context.resources.getDimension(CardsListDimens.cards_list_bottom_margin_title).toInt()
                val topMargin = context.resources.getDimension(CardsListDimens.cards_list_top_margin_title).toInt()
                val params =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.setMargins(horizontalMargin, topMargin, horizontalMargin, bottomMargin)
                // Only a null check is made, so a badge of "" still makes the pill visible, with
                // empty text.
                if (title_new != null) {
                    view.findViewById<AndesBadgePill>(CardsListIds.pillNew).apply {
                        visibility = View.VISIBLE
                        text = title_new
                        pillBorder = AndesBadgePillBorder.STANDARD
                        pillHierarchy = AndesBadgePillHierarchy.LOUD
                        pillSize = AndesBadgePillSize.LARGE
                        type = AndesBadgeType.HIGHLIGHT
                    }
                }
                // The margins here go to the title row itself, unlike the sections-title block
                // above.
                container.addView(view, params)
            }

        sectionModel
            ?.banner
            ?.let {
                // All banner types share these params; only the "card" type overrides the height,
                // and every other type keeps WRAP_CONTENT.
                val params =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // The match is on exact strings, so a null type or any unlisted value, such as
                // "Card", gets the default banner row.
                val view = when (it.type) {
                    "card" -> {
                        LayoutInflater.from(context)
                            .inflate(CardsListLayouts.cards_list_banner_card, groupAdapter, false).apply {
                                // This sets a fixed height taken from the min-height dimension. It
                                // is not a minimum, so the card banner does not grow with its
                                // content.
                                params.height = context.resources
                                    .getDimension(CardsListDimens.cards_list_banner_card_min_height).toInt()
                                val constraintLayout = findViewById<ConstraintLayout>(CardsListIds.bannerContainer)
                                val dp2 = context.resources
                                    .getDimension(CardsListDimens.cards_list_2m).toInt()
                                // Pins the description to the bottom of the card banner.
                                with(u.e(constraintLayout)) {
                                    connect(
                                        CardsListIds.descriptionLabel,
                                        ConstraintSet.BOTTOM,
                                        ConstraintSet.PARENT_ID,
                                        ConstraintSet.BOTTOM,
                                        dp2
                                    )
                                    // With both a top and a bottom constraint, ConstraintLayout
                                    // would centre the label between them. Clearing TOP leaves
                                    // only the bottom anchor and its dp2 margin.
                                    clear(CardsListIds.descriptionLabel, ConstraintSet.TOP)
                                    applyTo(constraintLayout)
                                }
                            }
                    }
                    "tracking" -> {
                        LayoutInflater.from(context).inflate(CardsListLayouts.cards_list_banner_tracking, groupAdapter, false)
                    }
                    "empty" -> {
                        LayoutInflater.from(context).inflate(CardsListLayouts.cards_list_empty_banner_row, groupAdapter, false)
                    }
                    else -> {
                        LayoutInflater.from(context).inflate(CardsListLayouts.cards_list_banner_row, groupAdapter, false)
                    }
                }

                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException otherwise. Nothing here catches it, so a malformed
                // colour ends addView before the banner is added.
                it.backgroundColor?.takeIf { it.isNotEmpty() }?.let {
                    view.findViewById<ConstraintLayout>(CardsListIds.bannerContainer).apply {
                        val drawable = PaintDrawable(Color.parseColor(it))

                        // The 6dp radius is converted with the system display density and
                        // truncated: at density 2.75, 6 × 2.75 = 16.5 becomes a 16px radius.
                        drawable.setCornerRadius(
                            (6 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
                        )

                        background = drawable
                    }
                }

                // The title and description only become VISIBLE when text is present; otherwise
                // they keep whatever visibility the banner layout declares.
                it.title?.takeIf { it.isNotEmpty() }?.let {
                    view.findViewById<TextView>(CardsListIds.titleLabel).apply {
                        text = it
                        visibility = View.VISIBLE
                    }
                }

                it.description?.takeIf { it.isNotEmpty() }?.let {
                    view.findViewById<TextView>(CardsListIds.descriptionLabel).apply {
                        text = it
                        visibility = View.VISIBLE
                    }
                }

                // Images are set only for non-empty strings, so a missing image leaves the
                // ImageView as inflated.
                it.image?.takeIf { it.isNotEmpty() }?.let {
                    view.findViewById<ImageView>(CardsListIds.imageLabel).setOnDemandImage(it)
                }

                it.secondaryImage?.takeIf { it.isNotEmpty() }?.let {
                    view.findViewById<ImageView>(CardsListIds.secondaryImageLabel).setOnDemandImage(it)
                }

                val colorChevron = it.chevronColor
                val colorBackgroundChevron = it.chevronBackgroundColor
                val styleBackgroundColor = it.backgroundColor

                // The chevron icon is tinted and shown only when chevronColor is non-empty.
                if (colorChevron?.isNotEmpty() == true) {
                    view.findViewById<ImageView>(CardsListIds.ivChevron).apply {
                        setColorFilter(Color.parseColor(colorChevron))
                        visibility = View.VISIBLE
                    }
                }

                // The chevron background falls back to the banner backgroundColor. For example, a
                // null chevronBackgroundColor with backgroundColor "#FFFFFF" tints it white; if
                // both are empty it stays as inflated. The safe call skips layouts where
                // findViewById finds no such view.
                if (colorBackgroundChevron?.isNotEmpty() == true) {
                    view.findViewById<ImageView>(CardsListIds.ivChevronBackground)?.apply {
                        setColorFilter(Color.parseColor(colorBackgroundChevron))
                        visibility = View.VISIBLE
                    }
                } else {
                    if (styleBackgroundColor?.isNotEmpty() == true) {
                        view.findViewById<ImageView>(CardsListIds.ivChevronBackground)?.apply {
                            setColorFilter(Color.parseColor(styleBackgroundColor))
                            visibility = View.VISIBLE
                        }
                    }
                }

                // The click listener is set whenever an action exists, even when its title is null
                // and no action label is shown.
                it.action
                    ?.let { action ->
                        action.title?.let {
                            view.findViewById<TextView>(CardsListIds.actionLabel).apply {
                                text = it
                                visibility = View.VISIBLE
                            }
                        }
                        view.findViewById<ConstraintLayout>(CardsListIds.bannerContainer)
                            .setOnClickListener(CardListClickListener(onClickListener, action, 0))
                    }

                // The margins are applied after the "card" branch has set params.height, so both
                // end up on the same params object.
                val horizontalMargin =
                    context.resources.getDimension(CardsListDimens.cards_list_left_right).toInt()
                val verticalMargin =
                    context.resources.getDimension(CardsListDimens.cards_list_top_bottom).toInt()
                params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)

                // The print event is sent every time this block runs, so binding the same banner
                // again sends it again.
                trackEvent("/wallet/cards/banner_print", it.tracking)
                container.addView(view, params)
            }

        // All message properties are copied from the model. If the layout has no andesMessage
        // view, the safe call skips the setup, but the row is still added.
        sectionModel
            ?.message
            ?.let {
                // Unlike the other rows, the message row and the button row are added without
                // params. Their size therefore comes from the params made at inflation against
                // groupAdapter or, when groupAdapter is null, from container's defaults.
                val view = LayoutInflater.from(context)
                    .inflate(CardsListLayouts.cards_list_andes_message, groupAdapter, false)
                view.findViewById<AndesMessage>(CardsListIds.andesMessage)?.apply {
                    title = it.title
                    body = it.body
                    type = it.type
                    hierarchy = it.hierarchy
                    isDismissable = it.isDismissable
                    visibility = View.VISIBLE
                }
                container.addView(view)
            }

        // Each card gets its own row; an empty list adds nothing.
        sectionModel
            ?.cards
            ?.forEach { card ->
                val view = LayoutInflater.from(context)
                    .inflate(CardsListLayouts.cards_list_card_drawer_row, groupAdapter, false)
                val cardDrawerView = view.findViewById<CardDrawerViewMedium>(CardsListIds.cardDrawerViewUI)
                val cardDrawerContainer = view.findViewById<CardView>(CardsListIds.cardDrawerContainer)
                val horizontalMargin =
                    context.resources.getDimension(CardsListDimens.cards_list_left_right).toInt()
                val verticalMargin =
                    context.resources.getDimension(CardsListDimens.cards_list_top_bottom).toInt()
                val params =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
                container.addView(view, params)
                B3.b(cardDrawerContainer, card.accessibilityText, false, card.roleDescription, 2)
                // Card drawing is handed to a pre-draw listener. The view tree calls it after
                // layout and before drawing, so the card view already has its size when the
                // listener runs.
                cardDrawerView.viewTreeObserver.addOnPreDrawListener(
                    CardDrawerPreDrawListener(
                        cardDrawerView,
                        card,
                        context,
                        addGroupCardSectionView
                    )
                )
                // The state list animator runs animations from the card container's view states,
                // such as pressed.
                cardDrawerContainer.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                    context, CardsListAnimators.cards_list_card_animator
                )
                // Only cards that have an action are made clickable, and they pass 1 where the
                // banner and button pass 0.
                card.action
                    ?.let { action ->
                        cardDrawerContainer.setOnClickListener(CardListClickListener(onClickListener, action, 1))
                    }
            }

        sectionModel
            ?.action
            ?.let { action ->
                val view = LayoutInflater.from(context)
                    .inflate(CardsListLayouts.cards_list_button_row, groupAdapter, false)
                // If action.title is null, the button keeps the text from its layout.
                view.findViewById<AndesButton>(CardsListIds.button)
                    .apply {
                        action.title
                            ?.let {
                                text = it
                            }
                        // The icon is loaded asynchronously through loadRemoteDrawable and placed
                        // to the left of the text; without an icon, the button is left without
                        // one.
                        action.icon
                            ?.let { icon ->
                                setIconDrawableAsync(
                                    { loadRemoteDrawable(context, icon) },
                                    AndesButtonIconOrientation.LEFT
                                )
                            }
                        // The button uses the same listener type and index as the banner, so only
                        // the action distinguishes the two clicks.
                        setOnClickListener(CardListClickListener(onClickListener, action, 0))
                    }
                container.addView(view)
            }
    }
}
