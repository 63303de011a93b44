/*
 * Fills one brand item card from an AdnTemplateBrandChild: the photo, an optional money amount, an
 * optional highlight pill, a click handler, and finally a call on v4 with the root view and
 * pillTextView. bind runs these steps in a fixed order. The price and pill views are hidden first
 * and shown again only when the data passes its checks, so a rebind never keeps a price or pill
 * from earlier data. The pill background comes either from a two-colour linear gradient parsed
 * from backgroundLinear or, failing that, from a tinted shape drawable set by setPillBackground.
 * Both paths read colours through parseColorOrDefault.
 */
package com.quanerex.android.advertising.adn.presentation.brand.adapter.viewholders

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.gms.internal.mlkit_vision_common.v4
import com.quanerex.android.advertising.adn.R
import com.quanerex.android.advertising.adn.databinding.BrandV3ItemBinding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateBrandChild
import com.quanerex.android.advertising.adn.presentation.brand.BrandViewHolder
import com.quanerex.android.advertising.adn.presentation.utils.GradientUtils
import com.quanerex.android.advertising.adn.presentation.utils.image.ImageLoader2
import com.quanerex.android.advertising.cards.utils.DrawableHelper
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize

internal class BrandItemViewHolder2(
    private val binding: BrandV3ItemBinding
) : BrandViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0

        /**
         * A null input returns defaultColor directly, and so does any string Color.parseColor
         * rejects, so a bad colour never makes bind throw.
         */
        private fun parseColorOrDefault(defaultColor: Int, hexColor: String?): Int {
            if (hexColor == null) return defaultColor
            return try {
                // "#RRGGBBAA" is turned into "#AARRGGBB"
                val normalizedColor = if (hexColor.length == 9 && hexColor.startsWith("#")) {
                    // Characters 7–8 are the alpha pair and 1–6 the RGB part, so "#11223344"
                    // becomes "#44112233"; every 9-character value starting with '#' is treated
                    // this way.
                    val alpha = hexColor.substring(7, 9)
                    val rgb = hexColor.substring(1, 7)
                    "#$alpha$rgb"
                } else {
                    // Other forms, such as "#RRGGBB", reach Color.parseColor unchanged.
                    hexColor
                }
                Color.parseColor(normalizedColor)
            } catch (_: Exception) {
                defaultColor
            }
        }
    }

    override fun bind(brand: AdnTemplateBrandChild, onClickLambda: ((Any, Any) -> Unit)?) {

        // 1. Imagen del item
        brand.picture?.let { ImageLoader2.loadImage(binding.itemPhotoImageView, it) }

        // 2. Precio
        binding.priceAmount.visibility = View.GONE
        // A null price, or one with an empty currencyId, leaves priceAmount hidden.
        brand.price?.let { price ->
            if (price.currencyId.isNotEmpty()) {
                binding.priceAmount.apply {
                    visibility = View.VISIBLE
                    currency = AndesMoneyAmountCurrency.fromString(price.currencyId)
                    amount = price.amount.toDouble()

                    val sizeMax = AndesMoneyAmountSize.SIZE_16
                    val sizeMin = AndesMoneyAmountSize.SIZE_12
                    val dm = context.resources.displayMetrics
                    val density = dm.density
                    // Width in dp is pixels divided by density; for example, 1080 px at density
                    // 2.625 gives about 411 dp, which falls in the 400–480 band and picks the
                    // middle size.
                    val screenWidthDp = dm.widthPixels / density
                    val screenWidthThresholdHigh = 480f
                    val screenWidthThresholdLow = 400f
                    // mid is the integer midpoint of the two sizes' positions in
                    // AndesMoneyAmountSize.entries, rounded down, so the middle size depends on
                    // the enum's declaration order.
                    val mid = (AndesMoneyAmountSize.entries.indexOf(sizeMin) + AndesMoneyAmountSize.entries.indexOf(sizeMax)) / 2
                    size = when {
                        screenWidthDp >= screenWidthThresholdHigh -> sizeMax
                        screenWidthDp >= screenWidthThresholdLow -> AndesMoneyAmountSize.entries[mid]
                        else -> sizeMin
                    }
                    textColor = R.color.white
                    visibility = View.VISIBLE
                }
            }
        }

        // 3. Pill / badge
        binding.pillContainer.visibility = View.GONE
        // All three pill views start hidden, and each is shown again only on a path below that
        // sets its content.
        binding.pillTextView.visibility = View.GONE
        binding.pillIcon.visibility = View.GONE

        // The pill is skipped unless text and textColor are both non-empty and at least one of
        // background or backgroundLinear is present; return@let leaves only this block, so the
        // click and final steps still run.
        brand.highlight?.let { highlight ->
            val hasBadWords = highlight.text.isEmpty() || highlight.textColor.isEmpty()
            val hasBadBackgroundColor = highlight.background.isEmpty() && highlight.backgroundLinear.isNullOrEmpty()
            if (hasBadWords || hasBadBackgroundColor) {
                return@let
            }

            binding.pillContainer.visibility = View.VISIBLE
            binding.pillTextView.visibility = View.VISIBLE
            binding.pillTextView.text = highlight.text
            // An unparsable textColor falls back to white.
            binding.pillTextView.setTextColor(parseColorOrDefault(Color.WHITE, highlight.textColor))

            val hasLinearGradient = highlight.backgroundLinear.isNullOrEmpty().not()
            val hasBackgroundColor = highlight.background.isNotEmpty()
            // A gradient takes priority, and the plain background is used only when no gradient
            // string is given or it cannot be turned into a drawable.
            if (hasLinearGradient) {
                val backgroundLinear = highlight.backgroundLinear
                val density = binding.root.context.resources.displayMetrics.density
                var drawable: GradientDrawable? = null
                if (!backgroundLinear.isNullOrEmpty()) {
                    // The trimmed string must match LINEAR_GRADIENT_REGEX; group 1 is read as an
                    // integer angle and groups 2 and 3 as the start and end colours.
                    val match = GradientUtils.LINEAR_GRADIENT_REGEX.find(backgroundLinear.trim())
                    if (match != null) {
                        // A non-integer angle, or a colour that Color.parseColor rejects, yields a
                        // null drawable instead of an exception.
                        drawable = try {
                            val angle = match.groupValues[1].toIntOrNull()
                            if (angle != null) {
                                val colors = intArrayOf(
                                    Color.parseColor(match.groupValues[2]),
                                    Color.parseColor(match.groupValues[3])
                                )
                                GradientDrawable().apply {
                                    orientation = GradientUtils.toOrientation(angle)
                                    setColors(colors)
                                    shape = GradientDrawable.RECTANGLE
                                    // The radius is 4 dp converted to pixels, for example 12 px at
                                    // density 3.
                                    val radius = density * 4f
                                    // Only the top-right and bottom-left corners are rounded
                                    cornerRadii = floatArrayOf(0f, 0f, radius, radius, 0f, 0f, radius, radius)
                                }
                            } else {
                                null
                            }
                        } catch (_: IllegalArgumentException) {
                            null
                        }
                    }
                }
                when {
                    // With no usable gradient, the plain background colour is the fallback.
                    drawable != null -> binding.pillContainer.background = drawable
                    hasBackgroundColor -> setPillBackground(highlight.background)
                }
            } else if (hasBackgroundColor) {
                setPillBackground(highlight.background)
            }

            // pillIcon becomes visible only inside the loader's callback, once a drawable is
            // handed to it.
            val iconUrl = highlight.iconId
            if (iconUrl != null) {
                DrawableHelper.loadIcon(binding.root.context, iconUrl) {
                    binding.pillIcon.visibility = View.VISIBLE
                    binding.pillIcon.setImageDrawable(it)
                }
            }
        }

        // 4. Click
        onClickLambda?.let { callback ->
            brand.link?.let { url ->
                binding.root.setOnClickListener { callback.invoke(url, brand) }
            }
        }

        // 5. Pill effect relative to the root view
        val rootBinding = binding.root.rootView
        v4.c(
            0.075f,
            rootBinding,
            binding.pillTextView,
            true
        )
    }

    /**
     * Does nothing for null or empty input, and an unparsable colour tints the shape transparent.
     * mutate() gives this view its own drawable state, so the tint does not spread to other users
     * of the same resource.
     */
    private fun setPillBackground(colorHex: String?) {
        if (colorHex.isNullOrEmpty()) return
        val color = parseColorOrDefault(Color.TRANSPARENT, colorHex)
        val drawable = AppCompatResources.getDrawable(
            binding.root.context,
            R.drawable.advertising_adn_lib_component_brand_v3_pill_background
        )
        drawable?.mutate()?.let {
            it.setTint(color)
            binding.pillContainer.background = it
        }
    }
}
