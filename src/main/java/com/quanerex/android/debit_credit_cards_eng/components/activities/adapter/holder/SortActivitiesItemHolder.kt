/*
 * Binds one ActivitiesItemUiModel to a row of the sorted activities list. bind fills the icon with
 * a loaded image or a drawn oval of initials, then sets the status badge, the colored status ring,
 * the text lines and their margins, the amount with optional strikethrough, and the date, and
 * finally attaches the click and accessibility setup. Image loads go through loadImage, which
 * switches each image's shimmer placeholder around the load. Margins, texts and visibilities are
 * written only on the branches that change them, so other branches keep what the layout or an
 * earlier bind left.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.adapter.holder

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.shapes.OvalShape
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.work.impl.utils.m
import com.google.android.gms.internal.mlkit_vision_common.h6
import com.quanerex.android.andesui.R
import com.quanerex.android.cardscomponents.utils.CustomFontType
import com.quanerex.android.cardscomponents.utils.ViewUtils
import com.quanerex.android.cardscomponents.utils.drawables.StrokeDrawable
import com.quanerex.android.cardscomponents.utils.drawables.text.TextDrawable
import com.quanerex.android.cardscomponents.utils.drawables.text.TextDrawableConfig
import com.quanerex.android.cash_rails.commons.presentation.extension.setImageFromUrl
import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesColor
import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesItemUiModel
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.InitialsData
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.InitialsRenderer
import com.quanerex.android.debit_credit_cards_eng.components.databinding.SortActivitiesItemBinding
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.TypefaceHelper
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import java.util.Locale

/**
 * The click callback receives the model from the most recent bind; BaseActivitiesHolder gets the
 * binding's root view as itemView.
 */
class SortActivitiesItemHolder(
    val binding: SortActivitiesItemBinding,
    val onItemClickListener: (ActivitiesItemUiModel) -> Unit
) : BaseActivitiesHolder(binding.root) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Loaded lazily on the first initials render, then reused for every later bind of this holder.
     */
    private val initialsTypeface: Typeface by lazy {
        TypefaceHelper.getTypeface(
            itemView.context,
            Font.LIGHT
        )
    }

    override fun bind(data: Any) {
        // Callers must pass an ActivitiesItemUiModel; any other type fails here before any view is
        // touched.
        if (data !is ActivitiesItemUiModel) throw IllegalStateException("Invalid data. Should be SortActivitiesItem")

        itemView.apply {

            // icon, or the initials when there is no icon
            data.icon?.let {
                // loadImage returns Unit, so a non-null icon makes the let non-null and the
                // initials branch is skipped.
                loadImage(binding.uiShimmerActivitiesIcon, binding.uiSortActivitiesItemIcon, it)
            } ?: data.initials?.let { initials ->
                val initialsData = initials as InitialsData
                // A null or empty name skips drawing and InitialsRenderer, so the icon keeps
                // whatever drawable it already had.
                if (initialsData.name != null && initialsData.name!!.isNotEmpty()) {
                    val icon = binding.uiSortActivitiesItemIcon
                    val typeface = initialsTypeface
                    val backgroundColor = data.initialsBackgroundColor
                    val borderColor = data.initialsBorderColor
                    // The name is upper-cased in the default locale before it is cut, so "ana"
                    // draws "AN" and "j" draws "J".
                    val upperName = initialsData.name?.uppercase(Locale.getDefault())
                    if (upperName != null) {
                        // at most two letters are drawn
                        val initialsText = if (upperName.length > 1) upperName.substring(0, 2) else upperName
                        val textColor = initialsData.textColor
                            ?: ContextCompat.getColor(icon.context, R.color.andes_gray_900_solid)
                        // A missing background gives color int 0, which in ARGB is fully
                        // transparent; Color.parseColor throws IllegalArgumentException on a
                        // malformed string.
                        val fillColor = if (backgroundColor != null) Color.parseColor(backgroundColor) else 0
                        val defaultBorderColor = ContextCompat.getColor(icon.context, R.color.andes_gray_100_solid)
                        val strokeColor = if (borderColor != null) Color.parseColor(borderColor) else defaultBorderColor
                        // Uses the layout's declared size, so the icon needs fixed dimensions;
                        // WRAP_CONTENT and MATCH_PARENT are negative constants.
                        val width = icon.layoutParams.width
                        val height = icon.layoutParams.height
                        val stroke = StrokeDrawable(strokeColor, 3.0f)
                        val config = TextDrawableConfig(width, height, fillColor, stroke, textColor, typeface)
                        icon.setImageDrawable(TextDrawable(OvalShape(), config, initialsText))
                    }
                    InitialsRenderer(icon, initials)
                }
            }

            // badge
            if (data.statusBadge.isNullOrEmpty()) {
                // A non-empty badge is made VISIBLE again by loadImage, so this GONE is undone on
                // a later bind.
                binding.uiSortActivitiesItemStatusBadge.visibility = View.GONE
            } else {
                data.statusBadge?.let {
                    loadImage(binding.uiShimmerActivitiesItemStatusBadge, binding.uiSortActivitiesItemStatusBadge, it)
                }
            }

            // status color
            if (data.statusColor.isNullOrEmpty()) {
                // The circle's background must be a GradientDrawable or this cast throws; the same
                // drawable is mutated and assigned back.
                val backgroundDrawable = binding.uiSortActivitiesItemStatusCircle.background as GradientDrawable
                backgroundDrawable.setStroke(
                    ViewUtils.dpToPx(1),
                    Color.parseColor("#BFBFBF")
                )
                binding.uiSortActivitiesItemStatusCircle.background = backgroundDrawable
                binding.uiSortActivitiesItemStatusCircle.visibility = View.VISIBLE
            } else {
                // valueOf throws IllegalArgumentException for any upper-cased name that is not an
                // ActivitiesColor constant, e.g. "green" maps to GREEN but "teal" fails.
                data.statusColor?.let { colorString ->
                    val status = ActivitiesColor.valueOf(colorString.uppercase(Locale.getDefault()))

                    val color =
                        status.let {
                            // Constants not listed here fall to the else color.
                            when (it) {
                                ActivitiesColor.BLACK -> Color.parseColor("#E6000000")
                                ActivitiesColor.GRAY -> Color.parseColor("#BFBFBF")
                                ActivitiesColor.MIDGRAY -> Color.parseColor("#8C000000")
                                ActivitiesColor.GREEN -> Color.parseColor("#00A650")
                                ActivitiesColor.RED -> Color.parseColor("#F23D4F")
                                ActivitiesColor.ORANGE -> Color.parseColor("#FF7733")
                                ActivitiesColor.LIGHTBLUE -> Color.parseColor("#009EE3")
                                ActivitiesColor.YELLOW -> Color.parseColor("#F5CC00")
                                else -> Color.parseColor("#333333")
                            }
                        }

                    val backgroundDrawable = binding.uiSortActivitiesItemStatusCircle.background as GradientDrawable

                    // A named color gets a 2dp ring, against the 1dp ring used when no color is
                    // given.
                    backgroundDrawable.setStroke(ViewUtils.dpToPx(2), color)

                    binding.uiSortActivitiesItemStatusCircle.background = backgroundDrawable
                    binding.uiSortActivitiesItemStatusCircle.visibility = View.VISIBLE
                }
            }

            //description
            data.description?.let {
                // A null value leaves the text from an earlier bind in place.
                m.p(binding.uiSortActivitiesItemDescription, it)
            }
            data.status?.let {
                m.p(binding.uiSortActivitiesItemStatus, it)
            }
            data.additionalInfo?.let {
                m.p(binding.uiSortActivitiesItemAdditionalInfo, it)
            }

            val binding1 = binding.uiSortActivitiesItemDescription
            val binding2 = binding.uiSortActivitiesItemAdditionalInfo
            // Needs margin-capable layout params; the top margin is the only field changed.
            val param1 = binding1.layoutParams as ViewGroup.MarginLayoutParams

            // With no additional info it is hidden and the description moves to 26dp. With info
            // but no status, the status is hidden, the description moves to 26dp and the info is
            // pinned 6dp below it. With both present, nothing here changes.
            if (data.additionalInfo.isNullOrEmpty()) {
                binding2.visibility = View.GONE
                param1.topMargin = ViewUtils.dpToPx(26)
                binding1.layoutParams = param1
            } else if (data.status.isNullOrEmpty()) {
                binding.uiSortActivitiesItemStatus.visibility = View.GONE
                param1.topMargin = ViewUtils.dpToPx(26)
                binding1.layoutParams = param1
                // This cast needs the info view's parent to be a ConstraintLayout.
                val param3 = binding2.layoutParams as ConstraintLayout.LayoutParams
                param3.topToBottom = binding1.id
                param3.topMargin = ViewUtils.dpToPx(6)
                binding2.layoutParams = param3
            }

            h6.p(binding.uiSortActivitiesItemAmount, data.amount)

            // Only true restyles the amount; false or null leave the text set just above.
            data.amountStrikethrough?.let {
                if (it) {
                    val textView = binding.uiSortActivitiesItemAmount
                    // The amount must be an InitialsData here; its name replaces the text set
                    // above and is restyled grey with the regular weight.
                    textView.text = (data.amount as InitialsData).name
                    textView.setTextColor(Color.parseColor("#8C000000"))
                    textView.setFontWeight(m.c(CustomFontType.PROXIMA_NOVA_REGULAR, textView.context))

                    var start = 0
                    val end: Int

                    // the sign and the space after it are not struck through
                    val new = textView.text.toString()
                    if (new.startsWith("- ")) {
                        // The first space sits at index 1, so start is 2; for "- 1.500", start 2
                        // and end 7 strike only "1.500".
                        start = new.indexOf(" ") + 1
                        end = new.length
                    } else if (new.startsWith("+ ")) {
                        start = new.indexOf(" ") + 1
                        end = new.length
                    } else {
                        // With no leading sign, start stays 0, no span is added, and the amount is
                        // shown grey with no strikethrough.
                        end = 0
                    }
                    if (start > 0) {
                        val spannableString = SpannableString(new)
                        spannableString.setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        textView.text = spannableString
                    }
                }
            }

            h6.p(binding.uiSortActivitiesItemDate, data.date)

            // Set again on each bind, so the lambda holds the current data, not data from an
            // earlier bind.
            setOnClickListener { onItemClickListener.invoke(data) }

            h6.o(binding.uiSortActivitiesContainer, data.accessibilityText, false, data.roleDescription, 2)
        }
    }

    /**
     * Hides the image and shows its shimmer before the load call, then hides the shimmer, turns
     * off its auto start and shows the image once the call returns. A URL containing the given
     * prefix goes to setImageURI; any other URL goes to setImageFromUrl with an ImageFallback.
     */
    fun loadImage(shimmer: ShimmerFrameLayout, view: ImageView, imageUrl: String) {
        view.visibility = View.INVISIBLE
        shimmer.visibility = View.VISIBLE
        if (!imageUrl.contains("https://static.example/")) {
            view.setImageFromUrl(ImageFallback(), imageUrl)
        } else view.setImageURI(Uri.parse(imageUrl))
        shimmer.visibility = View.GONE
        shimmer.setAutoStart(false)
        view.visibility = View.VISIBLE
    }
}
