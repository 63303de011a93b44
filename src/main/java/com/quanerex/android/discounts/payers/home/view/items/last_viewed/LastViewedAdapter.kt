/*
 * Feeds a RecyclerView of last-viewed cards from a public, mutable list of entries. Each row
 * inflates a container holding a LastViewedCardView. Every bind first hands the card the shared
 * tap listener and the entry's tracking, then either shows the invalid state or fills in the
 * image, level pill, texts, overlay and deep link. Callers fill items and set tapListener
 * directly. The adapter calls no notify method itself, so whoever changes the list must announce
 * the change.
 */
package com.quanerex.android.discounts.payers.home.view.items.last_viewed

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2
import com.quanerex.android.discounts.payers.detail.view.sections.share_delivery.ShareDeliveryClickListener
import com.quanerex.android.discounts.payers.home.domain.models.items.last_viewed.LastViewedEntry
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener
import com.quanerex.android.discounts.payers.home.view.items.last_viewed.card.LastViewedCardView

open class LastViewedAdapter() : RecyclerView.Adapter<LastViewedAdapter.LastViewedViewHolder>() {
    /**
     * Caches the card view found in each inflated row, so binds skip the lookup.
     */
    open class LastViewedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        val cardView: LastViewedCardView =
            itemView.findViewById(PayersViewIds.discounts_payers_list_last_viewed_card_view)
    }

    @JvmField
    val items: ArrayList<LastViewedEntry> = ArrayList()

    @JvmField
    var tapListener: TapListener? = null

    /**
     * Final, so subclasses keep this inflation. attachToRoot is false because RecyclerView
     * attaches the row.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastViewedViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            DiscountsPayersLayouts.discounts_payers_list_last_viewed_card_view_container,
            parent, false
        )

        return LastViewedViewHolder(view)
    }

    final override fun onBindViewHolder(holder: LastViewedViewHolder, position: Int) {
        // Listener and tracking are set before the validity check, so invalid cards carry them
        // too.
        holder.cardView.setTapListener(tapListener)

        val model = items[position]
        val cardView = holder.cardView

        cardView.tracking = model.tracking

        if (!model.isValid) {
            // Invalid entries show child 1 and skip all the content below.
            cardView.setDisplayedChild(1)
            return
        }

        cardView.setDisplayedChild(0)

        // Image
        val imageUrl = model.imageUrl
        val logoView = cardView.logoView
        // TextUtils.isEmpty treats null and zero-length text alike, so a missing URL hides the
        // logo.
        if (TextUtils.isEmpty(imageUrl)) {
            logoView.visibility = View.GONE
        } else {
            ImageLoader2.newRequest().apply {
                into(logoView)
                withSource(imageUrl)
                placeholder = "default_store"
                cacheKeyPrefix = "discounts_payers_"
            }.load()
        }

        // Level Pill
        val levelContainer = cardView.levelContainer
        if (model.pill == null) {
            // INVISIBLE keeps the pill's space in the layout, unlike GONE, and
            // setLevelShifted(false) is applied with it.
            levelContainer.visibility = View.INVISIBLE
            cardView.setLevelShifted(false)
        } else {
            val icon = model.pill!!.icon
            val levelIcon = cardView.levelIcon
            if (TextUtils.isEmpty(icon)) {
                levelIcon.visibility = View.GONE
            } else {
                levelIcon.visibility = View.VISIBLE
                ImageLoader2.newRequest().apply {
                    into(levelIcon)
                    withSource(model.pill!!.icon)
                    cacheKeyPrefix = "discounts_payers_"
                }.load()
                if (model.pill!!.format != null && !TextUtils.isEmpty(model.pill!!.format.textColor)) {
                    // The icon is tinted with the pill's text color, parsed from a color string
                    // such as #FF0000.
                    levelIcon.setColorFilter(Color.parseColor(model.pill!!.format.textColor))
                }
            }

            cardView.setLabelAndLevel(
                model.pill!!.label,
                model.pill!!.format.textColor,
                model.pill!!.format.backgroundColor
            )
        }

        // Title
        val titleText = model.title
        // Each text slot from here to the bottom label follows the same rule: null or empty text
        // hides the view with GONE, otherwise the text is set and the view shown.
        val titleLayout = cardView.titleView
        if (TextUtils.isEmpty(titleText)) {
            titleLayout.visibility = View.GONE
        } else {
            titleLayout.text = titleText
            titleLayout.visibility = View.VISIBLE
        }

        // Subtitle
        val subTitleText = model.subtitle
        val subtitleLayout = cardView.subtitleView
        if (TextUtils.isEmpty(subTitleText)) {
            subtitleLayout.visibility = View.GONE
        } else {
            subtitleLayout.text = subTitleText
            subtitleLayout.visibility = View.VISIBLE
        }

        // Description
        val descriptionText = model.description
        // The description text is set only when present, and its icon is loaded only when a URL is
        // present. Neither view's visibility is changed here.
        if (!TextUtils.isEmpty(descriptionText)) {
            val descriptionLayout = cardView.descriptionView
            descriptionLayout.text = descriptionText

            val descriptionIconUrl = model.descriptionIconUrl
            if (!TextUtils.isEmpty(descriptionIconUrl)) {
                ImageLoader2.newRequest().apply {
                    into(cardView.descriptionIcon)
                    withSource(descriptionIconUrl)
                    cacheKeyPrefix = "discounts_payers_"
                }.load()
            }
        }

        // Top TextBox
        val topBoxText = model.topLabel
        val topBoxLayout = cardView.topLabel
        if (TextUtils.isEmpty(topBoxText)) {
            topBoxLayout.visibility = View.GONE
        } else {
            topBoxLayout.text = topBoxText
            topBoxLayout.visibility = View.VISIBLE
        }

        // Left TextBox
        val leftBoxText = model.mainLabel
        val leftBoxLayout = cardView.mainLabel
        if (TextUtils.isEmpty(leftBoxText)) {
            leftBoxLayout.visibility = View.GONE
        } else {
            leftBoxLayout.text = leftBoxText
            leftBoxLayout.visibility = View.VISIBLE
        }

        // Right TextBox
        val rightBoxText = model.rightLabel
        val rightBoxLayout = cardView.rightLabel
        if (TextUtils.isEmpty(rightBoxText)) {
            rightBoxLayout.visibility = View.GONE
        } else {
            rightBoxLayout.text = rightBoxText
            rightBoxLayout.visibility = View.VISIBLE
        }

        // Bottom TextBox
        val bottomBoxText = model.bottomLabel
        val bottomBoxLayout = cardView.bottomLabel
        if (TextUtils.isEmpty(bottomBoxText)) {
            bottomBoxLayout.visibility = View.GONE
        } else {
            bottomBoxLayout.text = bottomBoxText
            bottomBoxLayout.visibility = View.VISIBLE
        }

        // Overlay
        val overlayLayout = cardView.overlayView
        val overlayData = model.overlay
        val backgroundColor = overlayData?.backgroundColor

        // Example: alpha 0.0 hides the overlay, while alpha 0.4 with a color shows it at 40%
        // opacity. The check compares exactly with 0.0.
        if (overlayData == null || backgroundColor == null || overlayData.alpha == 0.0) {
            overlayLayout.visibility = View.GONE
        } else {
            // Color.parseColor throws IllegalArgumentException for an invalid color.
            try {
                overlayLayout.visibility = View.VISIBLE
                // Alpha arrives as a double, and View.alpha takes a float.
                overlayLayout.alpha = overlayData.alpha.toFloat()
                overlayLayout.setBackgroundColor(Color.parseColor(backgroundColor))

                // Bring views to front if they are not supposed to be below it.
                if (!model.overlayBehind) {
                    // bringToFront moves the logo and level container to the end of their parents'
                    // child order, which draws them above the overlay.
                    logoView.bringToFront()
                    levelContainer.bringToFront()
                }
            } catch (exception: IllegalArgumentException) {
                // Report the failure instead of letting it break the app.
                CrashReporter.report(
                    TrackableException(
                        SharedHelpers.appendErrorMessage(
                            exception,
                            StringBuilder("Overlay was hidden due to illegalArgumentException")
                        )
                    )
                )
            }
        }

        // Deeplink
        val deeplink = model.deeplink

        if (!TextUtils.isEmpty(deeplink)) {
            // Only a non-empty deeplink gets a click listener, built from the card, the link and
            // the constant 8.
            val clickListener: View.OnClickListener = ShareDeliveryClickListener(cardView, deeplink, 8)
            cardView.cardView.setOnClickListener(clickListener)
        }
    }

    /**
     * Counts every entry, invalid ones included, because invalid entries still get a row.
     */
    final override fun getItemCount(): Int = items.size
}
