/*
 * Shows a coupon as a horizontal row with an icon and text, inflated from CouponComponentBinding
 * over a rounded GradientDrawable background. Each property setter writes its value straight into
 * the views or the drawable. init reads the XML attributes and assigns them to those same
 * properties, so XML and code follow one path. Colour strings go through Color.parseColor and fall
 * back to library default colours when null or unparsable. The fill and border setters change one
 * shared drawable, so each keeps what the other has set.
 */
package com.quanerex.android.advertising.adn.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import com.quanerex.android.advertising.adn.AdnColors
import com.quanerex.android.advertising.adn.AdnDimensions
import com.quanerex.android.advertising.adn.AdnDrawables
import com.quanerex.android.advertising.adn.StyleableRes
import com.quanerex.android.advertising.adn.databinding.CouponComponentBinding
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import kotlin.jvm.JvmOverloads

@SuppressLint("ViewConstructor")
class CouponView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_INDEX
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation attaches the layout to this view on first access, which happens in the size setter
     * during init.
     */
    private val binding by lazy {
        CouponComponentBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    private val drawable by lazy {
        GradientDrawable().apply {
            // 2dp in pixels; at density 3 this is 6px.
            val cornerRadius = 2 * resources.displayMetrics.density
            shape = GradientDrawable.RECTANGLE
            // The array holds x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the two top corners are rounded.
            cornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f)
        }
    }

    var size: CouponSize = CouponSize.MEDIUM
        set(value) {
            field = value
            // The dimension is already in pixels, so COMPLEX_UNIT_PX stops it from being scaled a
            // second time.
            binding.componentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(value.textSize))
            // field was just set, so this reads the new value's height; the icon height is
            // truncated to whole pixels.
            binding.couponIcon.layoutParams.height = context.resources.getDimension(this@CouponView.size.height).toInt()
        }

    var text: String = ""
        set(value) {
            field = value
            binding.componentTextView.text = field
        }

    var textColor: String? = null
        set(value) {
            field = value
            // Null and empty strings take the default colour. A string parseColor rejects, such as
            // "red1", throws, and getOrDefault then gives the same default. Text and icon tint
            // always share the resulting colour.
            val colorParsed = runCatching {
                value?.takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) }
                    ?: context.getColor(AdnColors.advertising_adn_lib_component_text_color_default_coupon)
            }.getOrDefault(context.getColor(AdnColors.advertising_adn_lib_component_text_color_default_coupon))
            setTextColorCoupon(colorParsed)
            setIconCouponODR(colorParsed)
        }

    var backgroundColor: String? = null
        set(value) {
            field = value
            // Unlike textColor, an empty string reaches parseColor, throws and falls into the
            // default branch.
            setBackgroundColorCoupon(value)
        }

    var withBorderColor: Boolean = true
        set(value) {
            field = value
            // The stroke is only added when the value is true; false leaves the drawable as it is.
            setBorderColorCoupon(value)
        }

    enum class CouponSize(
        @DimenRes val textSize: Int,
        @DimenRes val height: Int,

        ) {
        /**
         * Sizes differ only in text and icon height resources; MEDIUM is the property default.
         */
        SMALL(AdnDimensions.andes_text_size_8, AdnDimensions.advertising_adn_lib_component_coupon_height_icon_small), MEDIUM(
            AdnDimensions.andes_badge_small_text_size,
            AdnDimensions.advertising_adn_lib_component_coupon_height_icon_medium
        ),
        LARGE(AdnDimensions.andes_text_size_14, AdnDimensions.advertising_adn_lib_component_coupon_height_icon_large)
    }

    init {
        orientation = HORIZONTAL
        // defStyleAttr is passed through, so a theme style can supply these attributes.
        context.theme.obtainStyledAttributes(
            attrs, StyleableRes.Coupons, defStyleAttr, 0
        ).apply {
            // Any failure while reading attributes is swallowed, so later assignments are skipped
            // but recycle() still runs.
            runCatching {
                // The default is the current ordinal, MEDIUM = 1. An out-of-range value such as 5
                // falls to getOrElse, which keeps MEDIUM.
                val sizeAttr = getInt(StyleableRes.Coupons_sizeCoupons, this@CouponView.size.ordinal)
                size = CouponSize.values().getOrElse(sizeAttr) { this@CouponView.size }
                text = getString(StyleableRes.Coupons_couponsText) ?: ""
                textColor = getString(StyleableRes.Coupons_textColor)
                backgroundColor = getString(StyleableRes.Coupons_backgroundColor)
                withBorderColor = getBoolean(StyleableRes.Coupons_withBorderColor, true)
            }
            recycle()
        }
    }

    private fun setBackgroundColorCoupon(backgroundColor: String?) {
        val backgroundColorParsed: Int = try {
            backgroundColor?.let { Color.parseColor(it) }
                ?: context.getColor(AdnColors.advertising_adn_lib_component_background_color_default_coupon)
        } catch (_: Exception) {
            context.getColor(AdnColors.advertising_adn_lib_component_background_color_default_coupon)
        }
        drawable.setColor(backgroundColorParsed)
        background = drawable
    }

    private fun setBorderColorCoupon(withBorderColor: Boolean) {
        if (withBorderColor) {
            val strokeWidth = resources.getDimensionPixelSize(AdnDimensions.advertising_adn_lib_component_coupon_border)
            val strokeColor = context.getColor(AdnColors.andes_gray_250_solid)
            drawable.setStroke(strokeWidth, strokeColor)
            background = drawable
        }
    }

    private fun setIconCouponODR(color: Int) {
        // The tint is applied through CanvasImageOptions, so the icon colour tracks textColor on
        // every change.
        val style = CanvasImageOptions().withTintColor(color)
        val placeholder = { style }
        binding.couponIcon.canvasLoadImage(AdnDrawables.advertising_adn_lib_component_coupon, placeholder)
    }

    private fun setTextColorCoupon(textColor: Int) {
        binding.componentTextView.setTextColor(textColor)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
