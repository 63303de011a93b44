/*
 * Binds one SortActivitiesItem into a list row. bind first checks the data type, then fills the
 * leading icon either from an image URL through loadIcon or from an oval drawn with up to two
 * initials. It then fills the status badge, the colored status ring, the three text lines, the
 * amount and the date, and finally sets the click listener and the container's accessibility text.
 * loadIcon serves both the icon and the badge, switching image and shimmer visibility around each
 * load. Views are looked up by id on every bind, and any field that is null leaves its view as it
 * was.
 */
package com.quanerex.android.cardscomponents.components.activities.adapter.holder

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.shapes.OvalShape
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.work.impl.utils.m
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.track.h
import com.quanerex.android.andesui.utils.i0
import com.quanerex.android.cardscomponents.R
import com.quanerex.android.cardscomponents.components.activities.ActivitiesColor
import com.quanerex.android.cardscomponents.components.activities.SortActivitiesItem
import com.quanerex.android.cardscomponents.components.activities.property.InitialsBinder
import com.quanerex.android.cardscomponents.components.activities.property.TextInitials
import com.quanerex.android.cardscomponents.utils.CustomFontType
import com.quanerex.android.cardscomponents.utils.ViewUtils
import com.quanerex.android.cardscomponents.utils.drawables.StrokeDrawable
import com.quanerex.android.cardscomponents.utils.drawables.text.ShapeTextDrawable
import com.quanerex.android.cardscomponents.utils.drawables.text.TextDrawable
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import java.util.Locale

/**
 * The view passed in is the row layout that every findViewById call searches, and
 * onItemClickListener receives the bound item when the row is tapped.
 */
internal class SortActivitiesItemHolder(
    val view: View,
    val onItemClickListener: (SortActivitiesItem) -> Unit
) : SortActivitiesBaseHolder(view) {

    /**
     * Created on first use, then reused for every initials drawable this holder draws.
     */
    private val initialsTypeFace by lazy {
        Typeface.create("sans-serif-light", Typeface.NORMAL)
    }

    companion object {
        /**
         * Start index used when cutting the uppercased initials down to their first two
         * characters.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Hides the image, shows the shimmer and starts the load, then hides the shimmer, turns off
     * its auto start and shows the image again, all in that order within this call.
     */
    fun loadIcon(shimmerFrameLayout: ShimmerFrameLayout, image: ImageView, url: String) {
        image.visibility = View.INVISIBLE
        // Start Shimmer in case there is any
        shimmerFrameLayout.run {
            visibility = View.VISIBLE
            // URLs that contain the fixed image host prefix are set directly on the ImageView as a
            // URI; every other URL goes to i0.c0 together with an ImageLoadCallback.
            if (url.contains("https://images.cdn.example/")) {
                image.setImageURI(Uri.parse(url))
            } else {
                i0.c0(
                    image,
                    ImageLoadCallback(),
                    url
                )
            }
            visibility = View.GONE
            setAutoStart(false)
        }
        image.visibility = View.VISIBLE
    }

    /**
     * Accepts only a SortActivitiesItem; any other type throws IllegalStateException before any
     * view is touched.
     */
    override fun bind(data: Any) {

        if (data is SortActivitiesItem) {
            // A non-null icon URL wins, so initials are used only when icon is null, even if both
            // are set.
            data.icon?.let { iconUrl ->
                val shimmerLeft = view.findViewById<ShimmerFrameLayout>(R.id.ui_shimmer_activities_icon)
                val iconImage = view.findViewById<ImageView>(R.id.ui_sort_activities_item_icon)
                loadIcon(shimmerLeft, iconImage, iconUrl)
            } ?: data.initials?.let { initials ->
                val textInitials = initials as TextInitials
                if (textInitials.text?.isNotEmpty() == true) {
                    view.findViewById<ImageView>(R.id.ui_sort_activities_item_icon).also { iconImage ->
                        val typeface = initialsTypeFace
                        val initialsBackgroundColor = data.initialsBackgroundColor
                        val initialsBorderColor = data.initialsBorderColor
                        // Uppercases with the default locale and keeps at most two characters,
                        // e.g. "ana" becomes "AN" and "j" stays "J".
                        textInitials.text?.uppercase(Locale.getDefault())?.run {
                            if (length > 1) {
                                substring(
                                    DEFAULT_INDEX,
                                    2
                                )
                            } else {
                                this
                            }
                        }?.let { initialText ->
                            val textColor = textInitials.color
                                ?: ContextCompat.getColor(iconImage.context, R.color.andes_gray_900_solid)
                            // Color.parseColor throws IllegalArgumentException on a malformed
                            // string. A null background becomes transparent, a null border falls
                            // back to the light gray resource, and a null text color uses the dark
                            // gray resource.
                            val backgroundColor = initialsBackgroundColor?.run {
                                Color.parseColor(this)
                            } ?: Color.TRANSPARENT
                            val borderColor = initialsBorderColor?.run {
                                Color.parseColor(this)
                            } ?: ContextCompat.getColor(
                                iconImage.context,
                                R.color.andes_gray_100_solid
                            )
                            // The sizes come straight from the layout params: a fixed size in the
                            // layout gives pixel values, while match_parent or wrap_content give
                            // their negative constants.
                            val width = iconImage.layoutParams.width
                            val height = iconImage.layoutParams.height
                            // Draws the initials inside an oval, using the background fill and a
                            // border stroke of width 3f.
                            val drawable = ShapeTextDrawable(
                                OvalShape(),
                                TextDrawable(
                                    width,
                                    height,
                                    backgroundColor,
                                    StrokeDrawable(borderColor, 3f),
                                    textColor,
                                    typeface
                                ),
                                initialText
                            )
                            iconImage.setImageDrawable(drawable)
                        }
                        InitialsBinder(iconImage, initials)
                    }
                }
            }
        } else {
            throw IllegalStateException("Invalid data. Should be SortActivitiesItem")
        }

        (data as SortActivitiesItem).run {
            // A non-empty badge URL is loaded through loadIcon; an empty or null one hides the
            // badge image.
            statusBadge?.let { statusBadge ->
                if (statusBadge.isNotEmpty()) {
                    val shimmerBadge = view.findViewById<ShimmerFrameLayout>(
                        R.id.ui_shimmer_activities_item_status_badge
                    )
                    val statusBadgeImage = view.findViewById<ImageView>(R.id.ui_sort_activities_item_status_badge)
                    loadIcon(shimmerBadge, statusBadgeImage, statusBadge)
                } else {
                    view.findViewById<ImageView>(R.id.ui_sort_activities_item_status_badge).visibility = View.GONE
                }
            } ?: run {
                view.findViewById<ImageView>(R.id.ui_sort_activities_item_status_badge).visibility = View.GONE
            }
            // The status ring is always made visible. A known color name gives a 2 dp stroke in
            // its mapped color, while a null or empty name gives a 1 dp gray stroke.
            view.findViewById<View>(R.id.ui_sort_activities_item_status_circle).apply {
                if (statusColor != null && statusColor.isNotEmpty()) {
                    // The name is uppercased before the enum lookup, so "green" matches GREEN. A
                    // name that matches no constant makes valueOf throw IllegalArgumentException,
                    // and any constant not listed here falls to the else color.
                    val color: Int = when (ActivitiesColor.valueOf(statusColor.uppercase())) {
                        ActivitiesColor.GREEN -> Color.parseColor("#00A650")
                        ActivitiesColor.GRAY -> Color.parseColor("#BFBFBF")
                        ActivitiesColor.LIGHTBLUE -> Color.parseColor("#009EE3")
                        ActivitiesColor.YELLOW -> Color.parseColor("#F5CC00")
                        ActivitiesColor.RED -> Color.parseColor("#F23D4F")
                        ActivitiesColor.BLACK -> Color.parseColor("#E6000000")
                        ActivitiesColor.MIDGRAY -> Color.parseColor("#8C000000")
                        ActivitiesColor.ORANGE -> Color.parseColor("#FF7733")
                        else -> Color.parseColor("#333333")
                    }
                    (background as GradientDrawable).run {
                        // The layout must give this view a GradientDrawable background, or the
                        // cast above throws ClassCastException; the stroke is changed in place and
                        // the same drawable is set back.
                        setStroke(ViewUtils.dpToPx(2), color)
                        background = this
                    }
                    visibility = View.VISIBLE
                } else {
                    (background as GradientDrawable).run {
                        setStroke(ViewUtils.dpToPx(1), Color.parseColor("#BFBFBF"))
                        background = this
                    }
                    visibility = View.VISIBLE
                }
            }

            // Each of the three text fields goes through m.p only when it is non-null, so a null
            // field leaves its TextView untouched.
            description?.let {
                val itemDescription = view.findViewById<TextView>(R.id.ui_sort_activities_item_description)

                m.p(itemDescription, it)
            }

            status?.let {
                val itemStatus = view.findViewById<TextView>(R.id.ui_sort_activities_item_status)

                m.p(itemStatus, it)
            }

            additionalInfo?.let {
                val itemInfo = view.findViewById<TextView>(R.id.ui_sort_activities_item_additional_info)
                m.p(itemInfo, it)
            }

            val itemDescription = view.findViewById<TextView>(R.id.ui_sort_activities_item_description)
            val itemInfo = view.findViewById<TextView>(R.id.ui_sort_activities_item_additional_info)

            val params = itemDescription.layoutParams as ViewGroup.MarginLayoutParams
            // Only the first matching case runs. With no additional info, the info line is hidden
            // and the description moves down to a 26 dp top margin. Otherwise, with no status, the
            // status line is hidden, the description gets the same margin and the info line is
            // re-anchored 6 dp below the description. With both present, margins and constraints
            // stay as they were.
            if (additionalInfo.isNullOrEmpty()) {
                itemInfo.visibility = View.GONE
                params.topMargin = ViewUtils.dpToPx(26)
                itemDescription.setLayoutParams(params)
            } else if (status.isNullOrEmpty()) {
                view.findViewById<TextView>(R.id.ui_sort_activities_item_status).visibility = View.GONE
                params.topMargin = ViewUtils.dpToPx(26)
                itemDescription.setLayoutParams(params)

                (itemInfo.layoutParams as ConstraintLayout.LayoutParams).run {
                    // Constrains the top of the info line to the bottom of the description, since
                    // the status line it would otherwise follow is hidden.
                    topToBottom = itemDescription.getId()
                    topMargin = ViewUtils.dpToPx(6)
                    itemInfo.setLayoutParams(this)
                }
            }

            view.findViewById<AndesTextView>(R.id.ui_sort_activities_item_amount).apply {
                // h.i sets the amount first, and the strikethrough branch below then overwrites
                // that text.
                h.i(
                    this,
                    amount
                )
                // Strikethrough needs amount to be a TextInitials, or the cast throws; the text is
                // then grayed and its font weight is set through m.c.
                if (amountStrikethrough == true) {
                    text = (amount as TextInitials).text
                    setTextColor(Color.parseColor("#8C000000"))
                    setFontWeight(m.c(CustomFontType.PROXIMA_NOVA_REGULAR, context))

                    val textString = text.toString()
                    // Only a leading "- " or "+ " turns on the span, which then covers everything
                    // after those two characters, e.g. "- 150,00" strikes only "150,00"; any other
                    // text keeps the gray color without a strike.
                    val searchedToken = when {
                        textString.startsWith("- ") -> "- "
                        textString.startsWith("+ ") -> "+ "
                        else -> ""
                    }
                    val index = searchedToken.length

                    if (index > 0) {
                        val spannableText: Spannable = SpannableString(textString)
                        // Exclusive bounds keep any text inserted at either end outside the
                        // strike.
                        spannableText.setSpan(
                            StrikethroughSpan(),
                            index,
                            textString.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        text = spannableText
                    }
                }
            }

            view.findViewById<AndesTextView>(R.id.ui_sort_activities_item_date).apply {
                h.i(
                    this,
                    date
                )
            }
            // The listener passes on the same item that was just bound, replacing any listener set
            // by an earlier bind.
            itemView.setOnClickListener { onItemClickListener.invoke(data) }
        }
        // Sets the container's accessibility text and role description from the item once all
        // visible content is bound.
        view.findViewById<ConstraintLayout>(R.id.ui_sort_activities_container).apply {
            ViewUtils.setAccessibilityText(this, data.getAccessibilityText(), data.getRoleDescription())
        }
    }
}
