/*
 * Shows a horizontal row made of a one-decimal rating text, five star images and a review count in
 * parentheses. The property setters add the child views lazily: rating adds the text and the
 * stars, and totalReviews adds the count. Tags on the two text views let the setters check whether
 * a view is already attached. init styles the texts, then reads the XML attributes in the order
 * size, rating, hiddenReviews, totalReviews, so the children end up in that left-to-right order.
 * RatingBarSize supplies the dimension resources behind the margins, star sizes and text size.
 */
package com.quanerex.android.advertising.adn.presentation

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatImageView
import com.quanerex.android.advertising.adn.AdnDimensions
import com.quanerex.android.advertising.adn.AdnDrawables
import com.quanerex.android.advertising.adn.StyleableRes
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import java.util.Locale

class RatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val stars = mutableListOf<ImageView>()
    private val ratingText = AndesTextView(context)
    private val totalReviewText = AndesTextView(context)

    var rating = 0F
        set(value) {
            field = value
            // Truncated (not rounded) to one decimal before formatting
            val ratingRounded = String.format(Locale.US, "%.1f", kotlin.math.floor(value * 10.0) / 10.0)
            // For example, 3.79 becomes floor(37.9) / 10 = 3.7 and shows as "3.7"; Locale.US keeps
            // the dot as the decimal separator whatever the device locale is.
            ratingText.text = ratingRounded
            // The tag lookup keeps the text from being added twice, so a repeated set only changes
            // the text.
            if (findViewWithTag<View>(ratingText.tag) == null) {
                addView(ratingText)
            }
            // Stars are created only on the first rating assignment, so their pixel size and
            // margin come from the size in effect at that moment.
            if (stars.isEmpty()) {
                @Px val starSize = context.resources.getDimensionPixelSize(size.starSize)
                @Px val starMargin = context.resources.getDimensionPixelSize(size.starMargin)
                repeat(5) {
                    val star = AppCompatImageView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(starSize, starSize).apply {
                            gravity = Gravity.CENTER_VERTICAL
                            // Only the fifth star (index 4) has no right margin. The gap before
                            // the count comes from the count's own left margin.
                            if (it != 4) {
                                rightMargin = starMargin
                            }
                        }
                        setImageResource(AdnDrawables.advertising_adn_lib_component_ic_star_empty)
                    }
                    stars.add(star)
                }
                updateStarImages(value)
                // The stars are attached after ratingText, so they sit to its right.
                stars.forEach { addView(it) }
            } else {
                updateStarImages(value)
            }
        }

    var hiddenReviews = false
        set(value) {
            field = value
            // GONE takes the count out of the layout entirely rather than leaving an empty gap.
            totalReviewText.visibility = if (value) View.GONE else View.VISIBLE
        }

    var totalReviews = 0
        set(value) {
            field = value
            // The count is restyled on every set, so its margin and text size follow the current
            // size.
            totalReviewText.run {
                styleRatingTextView(
                    leftMargin = context.resources.getDimensionPixelSize(size.textViewMargin)
                )
                text = "($value)"
                // this@RatingBar is required here. Inside run, an unqualified findViewWithTag
                // would search the text view, which would match itself by its own tag.
                if (this@RatingBar.findViewWithTag<View>(tag) == null) {
                    addView(this)
                }
            }
        }

    var size: RatingBarSize = RatingBarSize.SMALL
        set(value) {
            // The field is assigned first because styleRatingTextView reads size to compute the
            // text size.
            field = value
            ratingText.styleRatingTextView(
                rightMargin = context.resources.getDimensionPixelSize(value.textViewMargin)
            )
            totalReviewText.styleRatingTextView(
                leftMargin = context.resources.getDimensionPixelSize(value.textViewMargin)
            )
        }

    init {
        orientation = HORIZONTAL

        ratingText.apply {
            styleRatingTextView(
                rightMargin = context.resources.getDimensionPixelSize(size.textViewMargin)
            )
            tag = "ratingText"
        }

        totalReviewText.apply {
            styleRatingTextView(
                leftMargin = context.resources.getDimensionPixelSize(size.textViewMargin)
            )
            tag = "totalReviewText"
        }

        // When attrs is null, every read below falls back to its default.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, StyleableRes.RatingBar, defStyleAttr, 0
        )
        typedArray.apply {
            try {
                // The default 0 maps to XSMALL, so a layout without this attribute gets XSMALL
                // rather than the SMALL initializer.
                val sizeId = getInt(StyleableRes.RatingBar_sizeReviews, 0)
                size = when (sizeId) {
                    0 -> RatingBarSize.XSMALL
                    1 -> RatingBarSize.SMALL
                    2 -> RatingBarSize.MEDIUM
                    else -> RatingBarSize.LARGE
                }
                // This runs after size, so the stars are built at the XML size. It runs even when
                // the attribute is absent, so the text and stars are always attached.
                rating = getFloat(StyleableRes.RatingBar_rating, 0F)
                hiddenReviews = getBoolean(StyleableRes.RatingBar_hiddenReviews, false)
                // This always runs, so the count is attached last, after the stars.
                totalReviews = getInt(StyleableRes.RatingBar_totalReviews, 0)
            } finally {
                // The finally block returns the TypedArray even if a read throws.
                recycle()
            }
        }
    }

    private fun updateStarImages(value: Float) {
        // The value is clamped to the five available stars, for example 7 becomes 5 and -1 becomes
        // 0. For 3.5, stars 0 to 2 turn full, indexStars ends at 3, and star 3 turns half.
        val roundedValue = value.coerceIn(0F, 5F).toDouble()
        var indexStars = 0
        // For values below 1, the range 1..0 is empty and no star is set to full.
        for (i in 1..kotlin.math.floor(roundedValue).toInt()) {
            stars[i - 1]
                .setImageResource(
                    AdnDrawables.advertising_adn_lib_component_ic_star_full
                )
            indexStars++
        }
        // A fractional remainder shows the next star half filled
        if (indexStars < 5 && roundedValue > kotlin.math.floor(roundedValue)) {
            // The indexStars < 5 check keeps this index in bounds when the value is exactly 5.
            stars[indexStars]
                .setImageResource(
                    AdnDrawables.advertising_adn_lib_component_ic_star_medium
                )
        }
    }

    private fun AndesTextView.styleRatingTextView(
        @Px leftMargin: Int? = null,
        @Px rightMargin: Int? = null
    ) {
        // Fresh LayoutParams replace the old ones on each call, so any margin passed as null
        // resets to 0.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            leftMargin?.let { this.leftMargin = it }
            rightMargin?.let { this.rightMargin = it }
            gravity = Gravity.CENTER_VERTICAL
        }
        setTextColor(AndesTextViewColor.i.b)
        setFontWeight(AndesFontWeightStyle.f.b)
        // Text height follows the star size, scaled by the user's font scale
        val fontScale = resources.configuration.fontScale
        // For example, a 40 px star at font scale 1.15 gives 1.15 × 0.95 × 40 = 43.7 px.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            fontScale * (0.95f * context.resources.getDimension(size.starSize))
        )
    }

    /**
     * Each entry bundles dimension resource ids that are resolved to pixels through
     * context.resources when views are created or styled.
     */
    enum class RatingBarSize(
        @DimenRes val textSize: Int,
        @DimenRes val textViewMargin: Int,
        @DimenRes val starSize: Int,
        @DimenRes val starMargin: Int
    ) {
        XSMALL(
            AdnDimensions.advertising_adn_lib_component_rating_bar_text_size_xsmall,
            AdnDimensions.advertising_adn_lib_component_rating_bar_text_margin_xsmall,
            AdnDimensions.advertising_adn_lib_component_rating_bar_star_size_xsmall,
            AdnDimensions.advertising_adn_lib_component_rating_bar_star_margin_xsmall
        ),
        SMALL(
            AdnDimensions.advertising_adn_lib_component_rating_bar_text_size_small,
            AdnDimensions.advertising_adn_lib_component_rating_bar_text_margin_small,
            AdnDimensions.advertising_adn_lib_component_rating_bar_star_size_small,
            AdnDimensions.advertising_adn_lib_component_rating_bar_star_margin_small
        ),
        MEDIUM(
            AdnDimensions.advertising_adn_lib_component_rating_bar_text_size_medium,
            AdnDimensions.advertising_adn_lib_component_rating_bar_text_margin_medium,
            AdnDimensions.advertising_adn_lib_component_rating_bar_star_size_medium,
            AdnDimensions.advertising_adn_lib_component_rating_bar_star_margin_medium
        ),
        LARGE(
            AdnDimensions.advertising_adn_lib_component_rating_bar_text_size_large,
            AdnDimensions.advertising_adn_lib_component_rating_bar_text_margin_large,
            AdnDimensions.advertising_adn_lib_component_rating_bar_star_size_large,
            AdnDimensions.advertising_adn_lib_component_rating_bar_star_margin_large
        )
    }
}
