/*
 * Fills one activity row from an ActivitiesItemData: a leading image loaded from a URL or drawn as
 * an initials circle, an optional status badge and coloured status ring, HTML description, status
 * and additional-info texts, and the amount and date. bind is the only entry point, receives the
 * item as Any and throws unless it is an ActivitiesItemData. Both the icon and the badge go
 * through loadIcon. The lazily built typeface is shared by every bind on this holder. Layout
 * margins and constraints change depending on which texts are present, and tapping the row passes
 * the bound item to onItemClickListener.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.holder

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.g3
import com.google.android.gms.internal.mlkit_vision_common.i3
import com.quanerex.android.andesui.R
import com.quanerex.android.cardscomponents.utils.CustomFontType
import com.quanerex.android.cardscomponents.utils.drawables.BorderDrawableConfig
import com.quanerex.android.cardscomponents.utils.drawables.text.TextDrawable
import com.quanerex.android.cardscomponents.utils.drawables.text.TextDrawableConfig
import com.quanerex.android.cardscomponents.utils.fontWeightFor
import com.quanerex.android.cardscomponents.utils.setHtmlText
import com.quanerex.android.debit_credit_cards_eng.commons.setAccessibilityInfo
import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesColor
import com.quanerex.android.debit_credit_cards_eng.components.activities.flox.ActivitiesItemData
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.ImageViewPropertyOptional
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.ToggleValue
import com.quanerex.android.debit_credit_cards_eng.components.databinding.ActivitiesItemViewBinding
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import java.util.Locale
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

/**
 * Holds the generated view binding for one row and a callback that receives the item bound most
 * recently.
 */
internal class SortActivitiesItemViewHolder(
    val binding: ActivitiesItemViewBinding,
    val onItemClickListener: (ActivitiesItemData) -> Unit,
) : SortActivitiesBaseViewHolder(binding.root) {

    /**
     * Resolved once per holder on first use; getOrNull means the initials drawable can be given a
     * null typeface when the font fails to load.
     */
    private val typeface by lazy {
        CustomFontType.PROXIMA_NOVA_REGULAR.typeface(
            itemView.context,
        ).getOrNull()
    }

    // Shows the shimmer while the image is requested; static host images go through the canvas manager
    private fun loadIcon(shimmerIcon: ShimmerFrameLayout, img: ImageView, icon: String) {
        // Each branch below only starts the request, and the shimmer is hidden and the image shown
        // before this method returns, whichever branch ran.
        img.visibility = View.INVISIBLE
        shimmerIcon.visibility = View.VISIBLE
        // URLs with this prefix go to the canvas manager's loadImage; every other string goes
        // through g3.d with a new IconLoadListener.
        if (icon.startsWith("https://images.example/")) {
            with(CanvasManager.getInstance()) {
                loadImage(
                    binding.root.context,
                    icon,
                    img,
                )
            }
        } else {
            g3.d(img, IconLoadListener(), icon)
        }
        shimmerIcon.run {
            visibility = View.GONE
            setAutoStart(false)
            img.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bind(data: Any) {
        // Fails fast with IllegalStateException for any other type; after this check data is
        // smart-cast to ActivitiesItemData for the rest of the method.
        if (data !is ActivitiesItemData) {
            error("Invalid data. Should be SortActivitiesItem")
        }

        with(binding) {
            // A non-null icon wins, and initials are only drawn when icon is null; if initials are
            // also null or their text is empty, nothing is set on the icon view.
            data.icon?.let {
                loadIcon(uiShimmerActivitiesIcon, uiSortActivitiesItemIcon, it)
            } ?: run {
                data.initials?.let { toggle ->
                    val toggleValue = toggle as ToggleValue
                    val initials = toggleValue.text

                    if (initials.isNullOrEmpty()) return@let

                    val typeface = typeface

                    val initialsBackgroundColor = data.initialsBackgroundColor
                    val initialsBorderColor = data.initialsBorderColor

                    val initialsText = initials.uppercase(Locale.getDefault())
                    // Takes at most the first two characters after uppercasing, so "ana lopez"
                    // becomes "AN" and "m" stays "M".
                    val initialsLabel =
                        if (initialsText.length > 1) initialsText.substring(0, 2) else initialsText

                    // ToggleValue.count is used here as a colour int for the initials text;
                    // without it the text falls back to the gray 900 resource.
                    val color = toggleValue.count
                        ?: ContextCompat.getColor(
                            uiSortActivitiesItemIcon.context,
                            R.color.andes_gray_900_solid,
                        )

                    // A missing background gives 0, which as an ARGB int is fully transparent; a
                    // malformed colour string makes Color.parseColor throw
                    // IllegalArgumentException.
                    val bgColor = if (initialsBackgroundColor == null) {
                        0
                    } else {
                        Color.parseColor(initialsBackgroundColor)
                    }

                    val defaultColor =
                        ContextCompat.getColor(
                            uiSortActivitiesItemIcon.context,
                            R.color.andes_gray_100_solid,
                        )
                    val borderColor =
                        if (initialsBorderColor == null) defaultColor else Color.parseColor(initialsBorderColor)
                    // Width and height come from the icon's layout params rather than its measured
                    // size, so they are available before layout; the border is drawn 3 wide around
                    // the oval.
                    val textDrawableConfig =
                        TextDrawableConfig(
                            uiSortActivitiesItemIcon.layoutParams.width,
                            uiSortActivitiesItemIcon.layoutParams.height,
                            bgColor,
                            BorderDrawableConfig(borderColor, 3f),
                            color,
                            typeface,
                        )

                    val textDrawable = TextDrawable(
                        OvalShape(),
                        textDrawableConfig,
                        initialsLabel,
                    )

                    uiSortActivitiesItemIcon.setImageDrawable(textDrawable)

                    ImageViewPropertyOptional(uiSortActivitiesItemIcon, toggle)
                }
            }

            // An empty badge hides the view, while a present one is loaded through loadIcon, which
            // also makes it visible.
            if (data.statusBadge.isNullOrEmpty()) {
                uiSortActivitiesItemStatusBadge.visibility = View.GONE
            } else {
                data.statusBadge?.let {
                    loadIcon(uiShimmerActivitiesItemStatusBadge, uiSortActivitiesItemStatusBadge, it)
                }
            }

            if (data.statusColor.isNullOrEmpty()) {
                // The circle's background must be a GradientDrawable or this cast throws. Without
                // a status color the stroke is gray at dpToPxByDensity(1); a known color gets dpToPxByDensity(2).
                val gradientDrawable: GradientDrawable =
                    uiSortActivitiesItemStatusCircle.background as GradientDrawable
                gradientDrawable.setStroke(dpToPxByDensity(1), Color.parseColor("#BFBFBF"))
                uiSortActivitiesItemStatusCircle.background = gradientDrawable
                uiSortActivitiesItemStatusCircle.visibility = View.VISIBLE
            } else {
                data.statusColor?.let {
                    // The name is uppercased before valueOf, so "green" maps to GREEN and then
                    // "#00A650"; a name that matches no constant throws IllegalArgumentException.
                    // Eight-digit values carry alpha first, so "#E6000000" is black at alpha 0xE6.
                    val strColor = when (ActivitiesColor.valueOf(it.uppercase(Locale.getDefault()))) {
                        ActivitiesColor.BLACK -> "#E6000000"
                        ActivitiesColor.GRAY -> "#BFBFBF"
                        ActivitiesColor.MIDGRAY -> "#8C000000"
                        ActivitiesColor.GREEN -> "#00A650"
                        ActivitiesColor.RED -> "#F23D4F"
                        ActivitiesColor.ORANGE -> "#FF7733"
                        ActivitiesColor.LIGHTBLUE -> "#009EE3"
                        ActivitiesColor.YELLOW -> "#F5CC00"
                        else -> "#333333"
                    }

                    val color = Color.parseColor(strColor)

                    val gradientDrawable: GradientDrawable =
                        uiSortActivitiesItemStatusCircle.background as GradientDrawable
                    // Restyles the existing background drawable in place and reassigns it, so the
                    // circle keeps its shape and fill and only the stroke width and colour change.
                    gradientDrawable.setStroke(dpToPxByDensity(2), color)
                    uiSortActivitiesItemStatusCircle.background = gradientDrawable
                    uiSortActivitiesItemStatusCircle.visibility = View.VISIBLE
                }
            }

            // Each text is set only when non-null, so a null field leaves whatever text the view
            // already shows.
            data.description?.let { uiSortActivitiesItemDescription.setHtmlText(it) }
            data.status?.let { uiSortActivitiesItemStatus.setHtmlText(it) }
            data.additionalInfo?.let { uiSortActivitiesItemAdditionalInfo.setHtmlText(it) }

            // With no additional info, it is hidden and the description gets the dpToPxByDensity(26) top
            // margin. With additional info but no status, the status is hidden and additional info
            // is chained below the description. When both are present, layout params are left
            // unchanged.
            val params = uiSortActivitiesItemDescription.layoutParams as ViewGroup.MarginLayoutParams
            // Within this method these branches only ever hide views or change margins and
            // constraints; no path here sets additional info or status back to VISIBLE.
            if (data.additionalInfo.isNullOrEmpty()) {
                uiSortActivitiesItemAdditionalInfo.visibility = View.GONE
                params.topMargin = dpToPxByDensity(26)
                uiSortActivitiesItemDescription.layoutParams = params
            } else if (data.status.isNullOrEmpty()) {
                uiSortActivitiesItemStatus.visibility = View.GONE
                params.topMargin = dpToPxByDensity(26)
                uiSortActivitiesItemDescription.layoutParams = params
                val additionalParams =
                    uiSortActivitiesItemAdditionalInfo.layoutParams as ConstraintLayout.LayoutParams
                // Anchors the top of additional info to the description's bottom, with a 6 dp gap,
                // so it takes the place of the hidden status line.
                additionalParams.topToBottom = uiSortActivitiesItemDescription.id
                additionalParams.topMargin = dpToPxByDensity(6)
                uiSortActivitiesItemAdditionalInfo.layoutParams = additionalParams
            }

            i3.b(uiSortActivitiesItemAmount, data.amount)
            // Runs after i3.b, so the text set below replaces whatever that call put in the amount
            // view; the cast throws unless amount is a ToggleValue.
            if (data.amountStrikethrough == true) {
                val amountToggleValue = data.amount as ToggleValue
                uiSortActivitiesItemAmount.text = amountToggleValue.text
                // The amount is shown in black at alpha 0x8C, about 55 percent, with the regular
                // weight.
                uiSortActivitiesItemAmount.setTextColor(Color.parseColor("#8C000000"))
                val amountFontWeight =
                    CustomFontType.PROXIMA_NOVA_REGULAR.fontWeightFor(uiSortActivitiesItemAmount.context)
                uiSortActivitiesItemAmount.setFontWeight(amountFontWeight)
                val str = uiSortActivitiesItemAmount.text.toString()
                // Strike through only the value after the sign prefix
                val posInicial = if (str.startsWith("- ")) {
                    str.indexOf(" ") + 1
                } else {
                    if (str.startsWith("+ ")) {
                        str.indexOf(" ") + 1
                    } else {
                        0
                    }
                }
                val length = str.length

                // Text without a "- " or "+ " prefix gets no span at all, so an unsigned amount is
                // greyed but not struck through.
                if (posInicial > 0) {
                    val spannableStringBuilder = SpannableString(str)
                    spannableStringBuilder.setSpan(
                        StrikethroughSpan(),
                        posInicial,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    uiSortActivitiesItemAmount.text = spannableStringBuilder
                }
            }
            i3.b(uiSortActivitiesItemDate, data.date)

            // The listener is replaced on every bind, so a tap always reports the item bound most
            // recently.
            itemView.setOnClickListener { onItemClickListener(data) }

            // Gives the whole row container the item's accessibility text and role description.
            uiSortActivitiesContainer.setAccessibilityInfo(
                content = data.accessibilityText,
                roleDescription = data.roleDescription,
            )
        }
    }

    companion object
}
