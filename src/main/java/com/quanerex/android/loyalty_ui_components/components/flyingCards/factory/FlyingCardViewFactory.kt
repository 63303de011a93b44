/*
 * Binds a flying-card model onto a CardItemBinding. It styles the card's gradient, logos,
 * size-derived heights, labels, pill, level offers, button, click action and accessibility text.
 * supports gates the factory on a non-empty top title, and bindView then casts the model and
 * binding and applies each section in a fixed order. Layout changes use ConstraintSet clone,
 * connect and apply on the inner ConstraintLayout, so a later step (the centered top title) can
 * replace an anchor set by an earlier one (tall cards). LevelOffersFactory and LoyaltyButtonBinder
 * bind their own sub-views, and those sub-views are shown only when the nested factory's supports
 * returns true.
 */
package com.quanerex.android.loyalty_ui_components.components.flyingCards.factory

import android.animation.AnimatorInflater
import android.animation.StateListAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.net.toUri
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.quanerex.android.loyalty_ui_components.components.R
import com.quanerex.android.loyalty_ui_components.components.databinding.CardItemBinding
import com.quanerex.android.loyalty_ui_components.components.factories.ComponentFactory
import com.quanerex.android.loyalty_ui_components.components.factories.LevelOffersFactory
import com.quanerex.android.loyalty_ui_components.components.flyingCards.FlyingCardLogoAdapter
import com.quanerex.android.loyalty_ui_components.components.flyingCards.model.CardLogoModel
import com.quanerex.android.loyalty_ui_components.components.flyingCards.model.FlyingCardModel
import com.quanerex.android.loyalty_ui_components.components.loyaltyButton.LoyaltyButtonBinder
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker
import com.quanerex.android.loyalty_ui_components.components.models.LabelModel
import com.quanerex.android.loyalty_ui_components.components.utils.DisplayUtils
import com.quanerex.android.loyalty_ui_components.components.utils.LoyaltyTextUtils

class FlyingCardViewFactory : ComponentFactory {

    /**
     * Holds the binding from the latest bindView call, and each call replaces it; a binding that
     * is not a CardItemBinding leaves it null, and nothing is bound.
     */
    private var binding: CardItemBinding? = null

    /**
     * A model that is not a FlyingCardModel, or has a null or empty top-title text, casts or
     * chains to null or empty, so the result is false.
     */
    override fun supports(model: ComponentModelMarker?): Boolean {
        val flyingCardModel = model as? FlyingCardModel
        return !flyingCardModel?.partnerTopTitle?.text.isNullOrEmpty()
    }

    override fun bindView(model: ComponentModelMarker?, view: ViewBinding?) {
        val flyingCardModel = model as? FlyingCardModel
        binding = view as? CardItemBinding
        binding?.run {
            val backView = loyFlyingCardViewGradient
            val topView = loyFlyingCardViewSolidColor
            val cardView = flyingCard
            val logosContainer = loyaltyUiComponentsCardLogosRv
            val cardInsideConstraint = loyaltyUiComponentsCardInsideConstraint
            val titlesViews = loyaltyUiComponentsCardPartnerContent
            val context = root.context
            val cardSize = flyingCardModel?.cardSize

            // Everything below runs only when the cast to FlyingCardModel succeeded, so a foreign
            // model leaves the views as they are.
            flyingCardModel?.run {
                if (flyingCardModel.hasGradient) {
                    val colorGradient = intArrayOf(0, 1, 2)
                    // Without gradientColor, both gradient stops fall back to the same fixed
                    // color, giving a flat background.
                    flyingCardModel.gradientColor?.let { _gradientColor ->
                        colorGradient[0] = Color.parseColor(
                            _gradientColor
                                .startColor
                        )
                        colorGradient[1] = Color.parseColor(_gradientColor.endColor)
                    } ?: run {
                        val defaultBackGroundColor = "#091431"
                        colorGradient[0] = Color.parseColor(defaultBackGroundColor)
                        colorGradient[1] = Color.parseColor(defaultBackGroundColor)
                    }

                    // The solid top view takes the gradient's first color. The drawable runs
                    // bottom to top, so that start color sits at the bottom edge of the gradient
                    // view.
                    topView.setBackgroundColor(colorGradient[0])

                    val background = GradientDrawable(
                        GradientDrawable.Orientation.BOTTOM_TOP,
                        colorGradient
                    )
                    backView.background = background
                }

                val logo: List<CardLogoModel>? = flyingCardModel.logo
                val hasLeftLogo: Boolean = flyingCardModel.hasLeftLogo

                // The horizontal logo list is hidden when there are no logos or when a single left
                // logo is requested. In the left-logo case the first list entry supplies the image
                // and size.
                if (logo == null || hasLeftLogo) {
                    logosContainer.run {
                        visibility = View.GONE
                        if (hasLeftLogo) {
                            titlesViews.loyaltyUiComponentsUniqueLeftLogo.logo.setImageURI(logo?.get(0)?.image?.toUri())
                            titlesViews.loyaltyUiComponentsUniqueLeftLogo.cardView.visibility = View.VISIBLE
                            // DEFAULT_LOGO_SIZE acts as a sentinel: a size of 0, or a missing
                            // first logo, takes the dimension resource, and any other value is
                            // treated as dp and converted.
                            val leftLogoSize = logo?.get(0)?.size ?: DEFAULT_LOGO_SIZE
                            val logoWidth = if (leftLogoSize == DEFAULT_LOGO_SIZE) {
                                root.resources.getDimension(R.dimen.loyalty_ui_components_flying_card_logo_size)
                            } else {
                                DisplayUtils.dpToPx(leftLogoSize)
                            }
                            // The text container's end padding equals the logo width plus the end
                            // margin. For example, a 40 dp logo with an 8 dp margin reserves 48 dp
                            // of pixels.
                            val rightPadding =
                                (logoWidth + root.resources.getDimension(R.dimen.loyalty_ui_components_card_logo_margin_end)).toInt()
                            titlesViews.textContainer.setPadding(0, 0, rightPadding, 0)
                        }
                    }
                } else {
                    logosContainer.run {
                        visibility = View.VISIBLE
                        titlesViews.loyaltyUiComponentsUniqueLeftLogo.cardView.visibility = View.GONE
                        setAdapter(FlyingCardLogoAdapter(context, logo))
                        layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    }

                    // Only the first logo's position decides the alignment of the whole list, and
                    // any unrecognised value falls back to left. This branch relies on a non-null
                    // list holding at least one entry.
                    when (logo[0].position) {
                        "left" -> positionLeft(cardInsideConstraint, logosContainer)
                        "right" -> positionRight(cardInsideConstraint, logosContainer)
                        "center" -> positionCenter(cardInsideConstraint, logosContainer)
                        else -> positionLeft(cardInsideConstraint, logosContainer)
                    }
                }

                // All heights derive from the model's dp card height. For a 400 dp card, the
                // gradient is 100 dp, the solid view and image view are 160 dp each, and the
                // background image is 200 dp. An "image_square" card instead gives the background
                // image a height equal to the card width.
                cardSize?.let {
                    val cardLayoutParams = cardView.layoutParams
                    cardLayoutParams.width =
                        DisplayUtils
                            .dpToPxWithContext(cardSize.width.toFloat(), context)
                            .toInt()
                    cardLayoutParams.height =
                        DisplayUtils
                            .dpToPxWithContext(cardSize.height.toFloat(), context)
                            .toInt()
                    loyFlyingCardViewGradient.layoutParams.height =
                        (
                            DisplayUtils
                                .dpToPxWithContext(cardSize.height.toFloat(), context) * 0.25
                            )
                            .toInt()
                    loyFlyingCardViewSolidColor.layoutParams.height =
                        (
                            DisplayUtils
                                .dpToPxWithContext(cardSize.height.toFloat(), context) * 0.4
                            )
                            .toInt()
                    imageView.layoutParams.height =
                        (
                            DisplayUtils
                                .dpToPxWithContext(cardSize.height.toFloat(), context) * 0.4
                            )
                            .toInt()
                    backgroundImage.layoutParams.height =
                        DisplayUtils
                            .dpToPxWithContext(
                                if (flyingCardModel.type == "image_square") {
                                    cardSize.width.toFloat()
                                } else {
                                    (cardSize.height.toFloat() * 0.5f)
                                },
                                context,
                            ).toInt()
                    // Cards 300 dp or taller anchor the content container's top to the card
                    // container's top. Non-square types then push it almost to the bottom with a
                    // 0.93 vertical bias.
                    if (it.height >= 300) {
                        ConstraintSet().run {
                            clone(cardInsideConstraint)
                            connect(
                                titlesViews.contentContainer.id,
                                ConstraintSet.TOP,
                                cardContainer.id,
                                ConstraintSet.TOP,
                            )
                            if (flyingCardModel.type != "image_square") {
                                setVerticalBias(titlesViews.contentContainer.id, 0.93f)
                            }
                            applyTo(cardInsideConstraint)
                        }
                    }
                }

                // The click handler and pressed animation are attached only when a non-empty link
                // exists. The listener reads partnerLink again at click time and opens it with
                // ACTION_VIEW.
                partnerLink?.takeIf { it.isNotEmpty() }?.let {
                    cardView.setOnClickListener {
                        root.context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(flyingCardModel.partnerLink)),
                        )
                    }
                    val stateAnimator: StateListAnimator =
                        AnimatorInflater.loadStateListAnimator(
                            root.context,
                            R.animator.loyalty_ui_components_custom_pressed_animation,
                        )
                    cardView.stateListAnimator = stateAnimator
                }

                bindLabel(titlesViews.loyaltyUiComponentsTopTitle, flyingCardModel.partnerTopTitle)
                bindLabel(titlesViews.loyaltyUiComponentsTitle, flyingCardModel.partnerTitle)
                bindLabel(titlesViews.loyaltyUiComponentsSubtitle, flyingCardModel.partnerSubtitle)

                // When level offers are present, the subtitle is limited to one line so the offers
                // section has room.
                if (flyingCardModel.levelOffers != null) {
                    titlesViews.loyaltyUiComponentsSubtitle.maxLines = 1
                }
                // Centering the top title stretches it to the parent's end and centers its
                // gravity. It also re-anchors the content below the background image, replacing
                // the top-to-top connection set earlier for tall cards.
                if (flyingCardModel.partnerTopTitle?.alignment == "center") {
                    val titleContainer = titlesViews.loyaltyUiComponentsPartnerCardTitleContainer
                    ConstraintSet().run {
                        clone(titleContainer)
                        val topTitleTextView = titlesViews.loyaltyUiComponentsTopTitle
                        connect(
                            topTitleTextView.id,
                            ConstraintSet.END,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.END,
                        )
                        topTitleTextView.gravity = Gravity.CENTER
                        applyTo(titleContainer)
                    }
                    ConstraintSet().run {
                        clone(cardInsideConstraint)
                        connect(
                            titlesViews.contentContainer.id,
                            ConstraintSet.TOP,
                            backgroundImage.id,
                            ConstraintSet.BOTTOM,
                        )
                        applyTo(cardInsideConstraint)
                    }
                }

                val typesListModel = flyingCardModel.pill
                // The pill is shown only when its label text is non-empty. Text color and
                // background tint are applied only when each is given, and the tint is set on the
                // pill's existing background drawable.
                typesListModel?.label?.run {
                    if (!text.isNullOrEmpty()) {
                        titlesViews.pillText.text = text
                        if (!textColor.isNullOrEmpty()) {
                            titlesViews.pillText.setTextColor(Color.parseColor(textColor))
                        }
                        if (!typesListModel.backgroundColor.isNullOrEmpty()) {
                            val backgroundDrawable = titlesViews.pill.background
                            backgroundDrawable.setTint(Color.parseColor(typesListModel.backgroundColor))
                            titlesViews.pill.background = backgroundDrawable
                        }
                        titlesViews.pill.visibility = View.VISIBLE
                    }
                }

                val levelOffers = flyingCardModel.levelOffers
                val subtitleCaracters = flyingCardModel.partnerSubtitle?.text
                val factoryLevelOffers = LevelOffersFactory()
                val viewLevelOffers = titlesViews.levelOffers

                // When the level-offers factory rejects the model, the offers pieces may be
                // hidden. A missing card size counts as 299 dp, just under the 300 dp threshold.
                if (factoryLevelOffers.supports(levelOffers)) {
                    viewLevelOffers.root.visibility = View.VISIBLE
                    factoryLevelOffers.bindView(levelOffers, viewLevelOffers)
                } else {
                    val cardSizeAvailible =
                        cardSize?.height ?: 299

                    // The offers title, container and list are hidden if the subtitle has at most
                    // 60 characters or the card is at least 300 dp tall. A missing subtitle, or
                    // for example an 80-character subtitle on a 250 dp card, leaves them as they
                    // were.
                    if (subtitleCaracters != null) {
                        if (subtitleCaracters.length <= 60 ||
                            cardSizeAvailible >= 300
                        ) {
                            viewLevelOffers.offersTitle.visibility = View.GONE
                            viewLevelOffers.offersContainer.visibility = View.GONE
                            viewLevelOffers.offersList.root.visibility = View.GONE
                        }
                    }
                }

                val button = flyingCardModel.button
                val buttonFactory = LoyaltyButtonBinder()

                // The button sub-view is made visible only when the button binder accepts the
                // model; otherwise its visibility is not touched.
                if (buttonFactory.supports(button)) {
                    titlesViews.button.root.visibility = View.VISIBLE
                    buttonFactory.bindView(button, titlesViews.button)
                }

                backgroundImage.canvasImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                backgroundImage.setImageURI(flyingCardModel.partnerImageLink)

                // Accessibility text replaces the card's content description only when it is
                // non-empty.
                flyingCardModel.accessibilityText?.let {
                    if (it.isNotEmpty()) {
                        cardView.contentDescription = flyingCardModel.accessibilityText
                    }
                }
                cardView.cardElevation = 0f
            }
        }
    }

    /**
     * A null label hides the view, and so does a label with empty text. A label with null text is
     * still shown, with its text set to null.
     */
    private fun bindLabel(textView: TextView, label: LabelModel?) {
        val text = label?.text
        if (label != null && (text == null || text.isNotEmpty())) {
            textView.visibility = View.VISIBLE
            textView.text = label.text
            // The text color is parsed only when the string is non-empty and passes
            // DisplayUtils.isValidColor, so an invalid color keeps the view's current color
            // instead of reaching parseColor.
            if (!label.textColor.isNullOrEmpty() && DisplayUtils.isValidColor(label.textColor)) {
                textView.setTextColor(Color.parseColor(label.textColor))
            }
            LoyaltyTextUtils.setFont(textView, label.font)
            // Auto-sizing is switched off before the fixed size is set, then enabled again
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
            }
            // A missing size defaults to 14 sp, and larger sizes are capped at 14. For example, 18
            // becomes 14 while 12 stays 12. Uniform auto-sizing from 7 to 24 sp in 1 sp steps is
            // then switched on for the view.
            val textSize = if (label.hasSize()) label.size!!.toFloat() else 14f
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.coerceAtMost(14f))
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                textView,
                7,
                24,
                1,
                TypedValue.COMPLEX_UNIT_SP,
            )
            return
        }
        textView.visibility = View.GONE
    }

    /**
     * A null side makes applyAlignment pin the list to both edges of the container.
     */
    private fun positionCenter(
        constraintsPromotedBanner: ConstraintLayout,
        logoOffers: RecyclerView,
    ) {
        applyAlignment(constraintsPromotedBanner, null, logoOffers)
    }

    /**
     * The side constant is passed straight to applyAlignment, which connects that side and clears
     * the opposite side when it matches START or END.
     */
    private fun positionRight(
        constraintsPromotedBanner: ConstraintLayout,
        logoOffers: RecyclerView,
    ) {
        applyAlignment(constraintsPromotedBanner, 7, logoOffers)
    }

    private fun positionLeft(
        constraintsPromotedBanner: ConstraintLayout,
        logoOffers: RecyclerView,
    ) {
        applyAlignment(constraintsPromotedBanner, 6, logoOffers)
    }

    // A null alignment pins the view to both the start and end edges, centering it
    private fun applyAlignment(
        constraintsPromotedBanner: ConstraintLayout,
        alignment: Int?,
        logoOffers: RecyclerView,
    ) {
        ConstraintSet().run {
            clone(constraintsPromotedBanner)
            if (alignment != null) {
                connect(logoOffers.id, alignment, constraintsPromotedBanner.id, alignment)
            } else {
                connect(logoOffers.id, ConstraintSet.START, constraintsPromotedBanner.id, ConstraintSet.START)
                connect(logoOffers.id, ConstraintSet.END, constraintsPromotedBanner.id, ConstraintSet.END)
            }
            if (alignment == ConstraintSet.START) {
                clear(logoOffers.id, ConstraintSet.END)
            }
            if (alignment == ConstraintSet.END) {
                clear(logoOffers.id, ConstraintSet.START)
            }
            applyTo(constraintsPromotedBanner)
        }
    }

    /**
     * DEFAULT_LOGO_SIZE is the sentinel size that selects the dimension resource for the left logo
     * width.
     */
    companion object {
        const val DEFAULT_LOGO_SIZE = 0
    }
}
