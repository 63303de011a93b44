/*
 * Renders one product card: setup binds a ProductCard model to the inflated thumbnail, title and
 * badge views, styles a rounded background drawable and wires an optional click callback. The
 * background drawable is built once in init with default values, and the style helpers then change
 * it in place; setPressedColor wraps that same drawable in a ripple. Screen-reader text is merged
 * into one content description on the card that joins the card text and the badge text, so
 * setupBadge has to run before setCardAccessibilityText for the badge part to be included.
 */
package com.quanerex.android.horizontal_cards.components.core.productcard.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.F
import com.google.android.gms.internal.mlkit_vision_face.g4
import com.google.android.gms.internal.mlkit_vision_face.o4
import com.quanerex.android.andesui.R as AndesCommonCoreR
import com.quanerex.android.andesui.color.AndesColorValue
import com.quanerex.android.andesui.badge.typesealed.BadgeType
import com.quanerex.android.andesui.thumbnail.assetType.AssetType
import com.quanerex.android.home.core.utils.DimensionUtils
import com.quanerex.android.horizontal_cards.components.R
import com.quanerex.android.horizontal_cards.components.commons.horizontalbase.HorizontalBaseView
import com.quanerex.android.horizontal_cards.components.core.productcard.model.ProductCard
import com.quanerex.android.horizontal_cards.components.core.productcard.model.ProductCardBadge
import com.quanerex.android.horizontal_cards.components.core.productcard.model.ProductCardStyle
import com.quanerex.android.horizontal_cards.components.core.productcard.model.ProductCardThumbnail
import com.quanerex.android.horizontal_cards.components.core.productcard.model.ProductCardTitle
import com.quanerex.android.horizontal_cards.components.databinding.ProductCardViewBinding
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.quanerex.android.addresses.core.framework.flox.bricks.data.ShapeFactory

import kotlin.jvm.JvmOverloads

class ProductCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalBaseView(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the card layout becomes a child of this view
     * and every setup helper reaches its subviews through this binding.
     */
    private val binding = ProductCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created once and then changed in place by setupCardStyle and its helpers. A style that
     * leaves a field out keeps whatever value an earlier setup call gave that field.
     */
    private val cardBackground: GradientDrawable
    /**
     * Holds the card part of the content description so that a later setupBadge call can rebuild
     * the combined text without needing the ProductCard again.
     */
    private var cardAccessibilityText: String? = null
    private var badgeAccessibilityText: String? = null

    init {
         // The defaults are an 8 dp corner radius, a 1 dp gray border and a white fill. These
         // apply when a card has no style, or when its style leaves a field out.
         cardBackground = ShapeFactory.create(GradientDrawable.RECTANGLE).apply {
            cornerRadius = DimensionUtils.dpToPx(DEFAULT_CORNER_RADIUS, context).toFloat()
            setStroke(
                DimensionUtils.dpToPx(DEFAULT_BORDER_WIDTH, context),
                ContextCompat.getColor(
                    context,
                    AndesCommonCoreR.color.andes_gray_100_solid
                )
            )
            setColor(
                ContextCompat.getColor(
                    context,
                    AndesCommonCoreR.color.andes_white
                )
            )
        }
    }

    fun setup(data: ProductCard?, onProductCardClick: ((ProductCard) -> Unit)? = null) {
        binding.productCardView.run {
            // A null model hides the whole card with GONE, so it takes no space, and skips every
            // other step.
            visibility = if (data == null) GONE else VISIBLE
            data?.let {
                this@ProductCardView.setViewId(it.id)
                setupThumbnail(it.thumbnail)
                setupTitle(it.title)
                // This runs before setCardAccessibilityText so that badgeAccessibilityText is
                // already stored when the card text is joined to it.
                setupBadge(it.badge)
                setupCardStyle(it.cardStyle)
                setCardAccessibilityText(it)
                // The click listener is set only when a callback is given. It passes back the same
                // ProductCard that was bound.
                onProductCardClick?.let { onClick ->
                    isClickable = true
                    setOnClickListener { _ -> onClick(it) }
                }
            }
        }
    }

    private fun setupThumbnail(thumbnail: ProductCardThumbnail?) {
        binding.productCardThumbnail.run {
            // INVISIBLE rather than GONE, so a missing thumbnail still keeps its space and the
            // card layout does not shift.
            visibility = if (thumbnail == null) INVISIBLE else VISIBLE
            thumbnail?.let {
                it.color?.let { color -> setThumbnailColor(color) }
                it.icon?.let { icon -> setThumbnailIcon(icon) }
            }
        }
    }

    private fun setupTitle(title: ProductCardTitle?) {
        binding.productCardTitle.run {
            visibility = if (title == null) INVISIBLE else VISIBLE
            title?.let {
                it.text?.let { text -> setTitleText(text) }
                it.textColor?.let { textColor -> setTitleColor(textColor) }
            }
        }
    }

    fun setupBadge(badge: ProductCardBadge?) {
        binding.productCardBadge.run {
            visibility = if (badge == null) INVISIBLE else VISIBLE
            badge?.let {
                it.text?.let { text -> setBadgeText(text) }
                // A custom pill is used only when both backgroundColor and textColor are present.
                // If either one is missing, the Default pill type is used.
                it.backgroundColor?.let { backgroundColor ->
                    it.textColor?.let { textColor ->
                        val customType = BadgeType.Custom(AndesColorValue(backgroundColor), AndesColorValue(textColor))
                        binding.productCardBadge.setPillType(customType)
            }  ?: run { binding.productCardBadge.setPillType(BadgeType.Default) } } ?: run { binding.productCardBadge.setPillType(BadgeType.Default) }
                // When the card text is not known yet, as on the first setup, this only stores the
                // badge text. setCardAccessibilityText joins the two later.
                it.accessibilityText?.let { accessibilityText -> setBadgeAccessibilityText(accessibilityText) }
            }
        }
    }

    private fun setupCardStyle(cardStyle: ProductCardStyle?) {
        cardStyle?.let {
            // This is the private String overload below, which recolors cardBackground. It does
            // not change the view's own background color.
            it.backgroundColor?.let { backgroundColor -> setBackgroundColor(backgroundColor) }

            // The border is replaced only when both width and color are given. Otherwise the 1 dp
            // gray default border, or an earlier one, stays.
            it.borderWidth?.let { borderWidth ->
                it.borderColor?.let { borderColor ->
                    val borderWidthResolved = borderWidth.toInt()
                    cardBackground.setStroke(
                        DimensionUtils.dpToPx(borderWidthResolved, context),
                        o4.c(
                            ContextCompat.getColor(context, AndesCommonCoreR.color.andes_gray_100_solid),
                            borderColor,
                            null
                        )
                    )
                }
            }

            it.cornerRadius?.let { cornerRadius -> setCornerRadius(cornerRadius.toInt()) }
            // This is handled after the drawable changes above. The ripple wraps the same
            // cardBackground instance, so it shows those changes as well.
            it.pressedColor?.let { pressedColor -> setPressedColor(pressedColor) }
        }

        // Assigned on every call, even when cardStyle is null, so the card always shows the
        // default shape at the least.
        background = cardBackground
    }

    private fun setBadgeText(text: String) {
        binding.productCardBadge.text = text
    }

    private fun setBackgroundColor(color: String) {
        // The color string is passed to o4.c together with the white resource color and null. The
        // same pattern appears in the other color setters, each with its own resource color.
        cardBackground.setColor(
            o4.c(
                ContextCompat.getColor(context, AndesCommonCoreR.color.andes_white),
                color,
                null
            )
        )
    }

    private fun setTitleText(text: String) {
        binding.productCardTitle.text = text
    }

    private fun setTitleColor(color: String) {
        binding.productCardTitle.setTextColor(
            o4.c(
                ContextCompat.getColor(context, AndesCommonCoreR.color.andes_text_color_primary),
                color,
                null
            )
        )
    }

    private fun setThumbnailIcon(icon: String) {
        // If the skeleton circle drawable cannot be loaded, no asset is set and the thumbnail
        // keeps its earlier image.
        ContextCompat.getDrawable(context, R.drawable.horizontal_cards_components_skeleton_circle)?.let {
            binding.productCardThumbnail.setAssetType(AssetType.Drawable(it) {
                // The lambda builds a remote resource from the icon string, which is used as the
                // URL, and hands it to F.c.
                val provider = ResourceProvider.from(context)
                provider.url = icon
                val resource = provider.build()
                resource.setProviderType(ProviderType.REMOTE)
                F.c(resource)
            })
        }
    }

    private fun setThumbnailColor(color: String) {
        // Applied after any color string change, before the icon is set, as setupThumbnail orders
        // them.
        binding.productCardThumbnail.accentColor = AndesColorValue(color)
    }

    private fun setCornerRadius(cornerRadius: Int) {
        // The value is given in dp. For example, a radius of 12 becomes 36 px on a 3x density
        // screen.
        cardBackground.cornerRadius = DimensionUtils.dpToPx(cornerRadius, context).toFloat()
    }

    private fun setPressedColor(color: String) {
        // Passing a null mask makes the ripple take its bounds from cardBackground, so it follows
        // the card's rounded corners.
        val background = RippleDrawable(
            ColorStateList.valueOf(
                o4.c(
                    ContextCompat.getColor(context, AndesCommonCoreR.color.andes_gray_070_solid),
                    color,
                    null
                )
            ),
            cardBackground,
            null
        )
        binding.productCardView.background = background
        // The card is made focusable so that it can take focus and show the pressed ripple.
        binding.productCardView.isFocusable = true
    }

    private fun setCardAccessibilityText(data: ProductCard) {
        // An explicit accessibilityText takes priority over the title text. If both are null, the
        // content description is left as it was.
        val animalString = data.accessibilityText ?: data.title?.text
        if (animalString == null) return
        cardAccessibilityText = animalString
        // For example, a title of "Shoes" and a badge text of "New" give "Shoes, New". With no
        // badge text, the result is just "Shoes".
        val combinedText = badgeAccessibilityText?.let {
            "$animalString, $it"
        }  ?: run { animalString }
        setupAccessibility(combinedText)
    }

    private fun setBadgeAccessibilityText(text: String)  {
        badgeAccessibilityText = text
        // The combined text is produced only when the card text is already known. Otherwise
        // nothing is set here.
        val combinedText = cardAccessibilityText?.let {
            badgeAccessibilityText?.let { pill ->
                "$it, $pill"
            }  ?: run { it }
        }
        combinedText?.let { setupAccessibility(it) }
    }

    private fun setupAccessibility(text: String) {
        binding.productCardView.contentDescription = text
        g4.e(binding.productCardView, null)
        // The thumbnail, title and badge are hidden from accessibility so a screen reader reads
        // only the card's single combined description.
        binding.productCardThumbnail.setImportantForAccessibility(
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        )
        binding.productCardTitle.setImportantForAccessibility(
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        )
        binding.productCardBadge.setImportantForAccessibility(
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        )
    }

    companion object {
        /**
         * The default corner radius in dp, converted to pixels in init.
         */
        private const val DEFAULT_CORNER_RADIUS = 8
        /**
         * The default border width in dp, converted to pixels in init.
         */
        private const val DEFAULT_BORDER_WIDTH = 1
    }
}
