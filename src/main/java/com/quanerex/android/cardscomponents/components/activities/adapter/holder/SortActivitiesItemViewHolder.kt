/*
 * Fills one sort-activities row from an ActivitiesItemData. bind looks up each child view by id,
 * then fills the leading image (a remote icon, or else an oval drawn with initials), the status
 * badge, a status circle whose stroke comes from statusColor, three text lines set through
 * FontHelper.setHtmlText, and the amount and date through q4.c. When additional info or status is
 * empty, margins and constraints are then adjusted so the remaining lines close the gap. Remote
 * images go through loadIcon, which switches a shimmer loader around the image request. A click on
 * the row hands the bound item to onItemClickListener.
 */
package com.quanerex.android.cardscomponents.components.activities.adapter.holder

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_face.o4
import com.google.android.gms.internal.mlkit_vision_face.q4
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.components.activities.ActivitiesColor
import com.quanerex.android.cardscomponents.components.activities.property.ImageViewPropertyOptional
import com.quanerex.android.cardscomponents.components.activities.property.TabValue
import com.quanerex.android.cardscomponents.utils.CustomFontType
import com.quanerex.android.cardscomponents.utils.FontHelper
import com.quanerex.android.cardscomponents.utils.drawables.BorderDrawableConfig
import com.quanerex.android.cardscomponents.utils.drawables.text.TextDrawable
import com.quanerex.android.cardscomponents.utils.drawables.text.TextDrawableConfig
import com.quanerex.android.cardsengagement.floxwrapper.widgets.activities.ActivitiesItemData
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import java.util.Locale
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity
import com.quanerex.android.cardsengagement.commons.ViewUtils

internal class SortActivitiesItemViewHolder(
    view: View,
    private val onItemClickListener: (itemViewModel: ActivitiesItemData) -> Unit
) : SortActivitiesViewHolder(view) {

    /**
     * Same view as itemView; every child is looked up through it again on each bind.
     */
    private val rootView = view

    /**
     * Created on first use and then reused for every initials drawable this holder draws; it
     * always yields Typeface.DEFAULT.
     */
    private val typefaceLazy = lazy { Typeface.DEFAULT }

    /**
     * Hides the icon and shows its shimmer loader, issues the image request, then hides the loader
     * and shows the icon as soon as the load call returns; no callback is involved, so the final
     * visibility does not depend on when the image arrives.
     */
    fun loadIcon(loader: ShimmerFrameLayout, icon: ImageView, url: String) {
        icon.visibility = View.INVISIBLE
        loader.visibility = View.VISIBLE
        // CDN images go through the canvas manager, anything else through the generic loader
        if (url.startsWith(CDN_URL_PREFIX)) {
            CanvasManager.getInstance()
                .loadImage(rootView.context, url, icon)
        } else {
            o4.b(icon, NoOpRenderCallback(), url)
        }
        loader.apply {
            visibility = View.GONE
            setAutoStart(false)
        }
        icon.visibility = View.VISIBLE
    }

    override fun bind(data: Any) {
        if (data !is ActivitiesItemData) throw IllegalStateException("Invalid data. Should be SortActivitiesItem")
        val item = data

        // loadIcon returns Unit, so the elvis branch runs only when icon is null; initials are the
        // fallback, and they are drawn only when initials is a TabValue with non-empty text.
        item.icon?.let {
            loadIcon(
                rootView.findViewById(CardsComponentsIds.ui_shimmer_activities_icon),
                rootView.findViewById(CardsComponentsIds.ui_sort_activities_item_icon),
                it
            )
        } ?: (item.initials as TabValue?)?.apply {
            if (!text.isNullOrEmpty()) {
                val imageView = rootView.findViewById<ImageView>(CardsComponentsIds.ui_sort_activities_item_icon)
                val tf = typefaceLazy.value
                imageView.let {
                    val initialsBackground = item.initialsBackgroundColor
                    val initialsBorderColor = item.initialsBorderColor
                    // Example: "maria" becomes "MARIA", then "MA" because its length 5 is over 1;
                    // a one-letter "j" stays "J".
                    val normalized = text.uppercase(Locale.getDefault())
                    val initials =
                        if (normalized.length > 1) normalized.substring(0, INITIAL_MAX) else normalized
                    val textColor = size ?: ContextCompat.getColor(it.context, ColorResources.andes_gray_900_solid)
                    // A null initialsBackgroundColor gives 0, a fully transparent fill; a non-null
                    // value must be a string Color.parseColor accepts, or it throws
                    // IllegalArgumentException.
                    val secondaryColor = run { if (initialsBackground != null) Color.parseColor(initialsBackground) else 0 }
                    val borderColor = ContextCompat.getColor(it.context, ColorResources.andes_gray_100_solid)
                    val defaultBorderColor = if (initialsBorderColor != null) Color.parseColor(initialsBorderColor) else borderColor
                    val borderConfig = BorderDrawableConfig(defaultBorderColor, 3f)
                    // The drawable is sized from the image view's layout params as they stand, so
                    // it takes the view's declared width and height.
                    var width = it.layoutParams.width
                    var height = it.layoutParams.height
                    val config = TextDrawableConfig(
                        width = width,
                        height = height,
                        backgroundColor = secondaryColor,
                        borderConfig = borderConfig,
                        textColor = textColor,
                        typeface = tf
                    )
                    it.setImageDrawable(TextDrawable(OvalShape(), config, initials))
                    ImageViewPropertyOptional(it, this)
                }
            }
        }

        // Null and empty badges both take the elvis branch and hide the badge view; because
        // loadIcon returns Unit, that branch never runs after a load.
        item.statusBadge?.takeIf { it.isNotEmpty() }?.let {
            loadIcon(
                rootView.findViewById(CardsComponentsIds.ui_shimmer_activities_item_status_badge),
                rootView.findViewById(CardsComponentsIds.ui_sort_activities_item_status_badge),
                it
            )
        } ?: rootView.findViewById<ImageView>(CardsComponentsIds.ui_sort_activities_item_status_badge).apply {
            visibility = View.GONE
        }

        // Runs on every bind and leaves the circle visible; its background must be a
        // GradientDrawable, or the cast throws. A given statusColor draws a 2dp stroke in the
        // mapped color, and a missing one a 1dp GRAY_STATUS stroke.
        rootView.findViewById<View>(CardsComponentsIds.ui_sort_activities_item_status_circle).apply {
            val itemViewModelStatusColor = item.statusColor
            val color = if (!itemViewModelStatusColor.isNullOrEmpty()) {
                // Matching is by enum name after uppercasing, e.g. "red" → RED → #F23D4F; a string
                // that names no ActivitiesColor constant makes valueOf throw
                // IllegalArgumentException.
                when (ActivitiesColor.valueOf(itemViewModelStatusColor.uppercase(Locale.getDefault()))) {
                    ActivitiesColor.RED -> Color.parseColor(RED_STATUS)
                    ActivitiesColor.LIGHTBLUE -> Color.parseColor(LIGHTBLUE_STATUS)
                    ActivitiesColor.YELLOW -> Color.parseColor(YELLOW_STATUS)
                    ActivitiesColor.GREEN -> Color.parseColor(GREEN_STATUS)
                    ActivitiesColor.ORANGE -> Color.parseColor(ORANGE_STATUS)
                    ActivitiesColor.GRAY -> Color.parseColor(GRAY_STATUS)
                    ActivitiesColor.BLACK -> Color.parseColor(BLACK_STATUS)
                    ActivitiesColor.MIDGRAY -> Color.parseColor(MID_GRAY_STATUS)
                    else -> Color.parseColor(OTHERS_STATUS)
                }
            } else {
                Color.parseColor(GRAY_STATUS)
            }
            (background as GradientDrawable).apply {
                if (!itemViewModelStatusColor.isNullOrEmpty()) {
                    setStroke(dpToPxByDensity(2), color)
                } else {
                    setStroke(dpToPxByDensity(1), color)
                }
            }
            background = (background as GradientDrawable)
            visibility = View.VISIBLE
        }

        // Each of these three lines is written only when its value is non-null; a null value
        // leaves the view's existing text in place.
        item.description?.let {
            rootView.findViewById<TextView>(CardsComponentsIds.ui_sort_activities_item_description).apply {
                FontHelper.setHtmlText(this@apply, it)
            }
        }

        item.status?.let {
            rootView.findViewById<TextView>(CardsComponentsIds.ui_sort_activities_item_status).apply {
                FontHelper.setHtmlText(this@apply, it)
            }
        }

        item.additionalInfo?.let {
            rootView.findViewById<TextView>(CardsComponentsIds.ui_sort_activities_item_additional_info).apply {
                FontHelper.setHtmlText(this@apply, it)
            }
        }

        val description = rootView.findViewById<TextView>(CardsComponentsIds.ui_sort_activities_item_description)
        val additionalInfo = rootView.findViewById<TextView>(CardsComponentsIds.ui_sort_activities_item_additional_info)
        val status = rootView.findViewById<TextView>(CardsComponentsIds.ui_sort_activities_item_status)

        // The two branches below exclude each other, since the second needs non-empty
        // additionalInfo; whichever runs sets the description's top margin to 26 through
        // dpToPxByDensity.
        val layoutParams = description.layoutParams as ViewGroup.MarginLayoutParams
        val topMarginAdditionalInfo = 26

        // With no additional info, the description is pushed down by 26, converted through dpToPxByDensity,
        // to fill the gap.
        if (item.additionalInfo.isNullOrEmpty()) {
            additionalInfo.visibility = View.GONE
            layoutParams.topMargin = dpToPxByDensity(topMarginAdditionalInfo)
            description.layoutParams = layoutParams
        }

        // With status empty but additional info present, status is hidden, the description moves
        // down by the same 26, and additional info is anchored under the description with a top
        // margin of 6, both converted through dpToPxByDensity.
        if (item.status.isNullOrEmpty().and(item.additionalInfo.isNullOrEmpty().not())) {
            status.visibility = View.GONE
            layoutParams.topMargin = dpToPxByDensity(topMarginAdditionalInfo)
            description.layoutParams = layoutParams

            val infoLayoutParams = additionalInfo.layoutParams as ConstraintLayout.LayoutParams
            infoLayoutParams.topToBottom = description.id
            infoLayoutParams.topMargin = dpToPxByDensity(6)
            additionalInfo.layoutParams = infoLayoutParams
        }

        rootView.findViewById<AndesTextView>(CardsComponentsIds.ui_sort_activities_item_amount).apply {
            q4.c(this, item.amount)
            val textView = rootView.findViewById<AndesTextView>(CardsComponentsIds.ui_sort_activities_item_amount)
            // A null amountStrikethrough counts as false. When it is true, amount must be a
            // TabValue or the cast on the next line throws; its text is then written to the view
            // after q4.c and drawn in MID_GRAY_STATUS with the regular font weight.
            if (item.amountStrikethrough ?: false) {
                textView.text = (item.amount as TabValue).text
                textView.setTextColor(Color.parseColor(MID_GRAY_STATUS))
                textView.setFontWeight(FontHelper.fontWeightFor(CustomFontType.PROXIMA_NOVA_REGULAR, textView.context))
                val text = textView.text.toString()
                // A leading sign stays unstruck; only the value after it is crossed out
                var indexSymbol = DEFAULT_INDEX
                // Example: "- $ 150" has its first space at index 1, so indexSymbol becomes 2 and
                // the span covers "$ 150" to the end.
                if (text.startsWith("- ")) {
                    indexSymbol = text.indexOf(" ") + 1
                } else if (text.startsWith("+ ")) {
                    indexSymbol = text.indexOf(" ") + 1
                }
                // Without a "- " or "+ " prefix indexSymbol stays DEFAULT_INDEX and no span is
                // added, so the text is shown gray but not struck through.
                if (indexSymbol > DEFAULT_INDEX) {
                    val spannable = SpannableString(text)

                    spannable.setSpan(
                        StrikethroughSpan(),
                        indexSymbol,
                        text.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textView.text = spannable
                }
            }
        }
        rootView.findViewById<AndesTextView>(CardsComponentsIds.ui_sort_activities_item_date).apply {
            q4.c(this, item.date)
        }
        // The listener captures this bind's item, so a recycled row reports the item most recently
        // bound to it.
        itemView.setOnClickListener {
            onItemClickListener.invoke(item)
        }
        // Accessibility text and role description go on the whole container rather than on the
        // individual labels.
        rootView.findViewById<ConstraintLayout>(CardsComponentsIds.ui_sort_activities_container).apply {
            ViewUtils.setAccessibilityInfo(this, item.accessibilityText, roleDescription = item.roleDescription)
        }
    }

    private companion object {
        /**
         * Matched with startsWith in loadIcon; any other URL goes through o4.b.
         */
        private const val CDN_URL_PREFIX = "https://cdn.example/"
        /**
         * Upper bound on drawn initials; any text longer than one character is cut to exactly this
         * many.
         */
        private const val INITIAL_MAX = 2
        /**
         * indexSymbol value meaning no sign prefix was found; a found "- " or "+ " prefix always
         * yields 2.
         */
        private const val DEFAULT_INDEX = 0
        /**
         * Status colors for Color.parseColor; eight-digit values put an alpha byte before the RGB
         * digits, as in #AARRGGBB.
         */
        private const val RED_STATUS = "#F23D4F"
        private const val LIGHTBLUE_STATUS = "#009EE3"
        private const val YELLOW_STATUS = "#F5CC00"
        private const val GREEN_STATUS = "#00A650"
        private const val ORANGE_STATUS = "#FF7733"
        private const val BLACK_STATUS = "#E6000000"
        private const val GRAY_STATUS = "#BFBFBF"
        private const val MID_GRAY_STATUS = "#8C000000"
        private const val OTHERS_STATUS = "#333333"
    }
}
