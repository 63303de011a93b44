/*
 * Fills a RowView from a row item. It skips all work when the bound model equals the one already
 * shown. If the model has no displayable content, it shows child 1 of the row view. Otherwise it
 * shows child 0, fills or hides each label, and loads logo, footer and pill images through
 * ImageLoader2 with a name prefix. It also styles the pill and overlay and sets a share click for
 * links. bind and getTrackedView are final, so subclasses reuse this flow and can only read the
 * protected model.
 */
package com.quanerex.android.discounts.payers.home.view.items.row

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2
import com.quanerex.android.discounts.payers.detail.view.sections.share_delivery.ShareDeliveryClickListener
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.domain.models.items.row.RowItem2
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder

/**
 * Base ViewHolder definition for a row item model.
 */
open class RowViewHolder(view: View) : ItemViewHolder(view) {

    /**
     * Resolved once per holder; every bind writes to this same recycled view.
     */
    private val rowView: RowView = view.findViewById(PayersViewIds.discounts_payers_holder_row_view)
    protected var model: RowItem2? = null

    final override fun getTrackedView(): View =
        rowView

    final override fun bind(item: ItemModel?) {
        val model = item as RowItem2?
        if (model != null) {

            // Uses equals, so binding an equal model again, for example after a list refresh,
            // leaves all views and listeners as they are.
            if (model != this.model) {
                this.model = model

                this.rowView.apply {
                    // Tap listener and tracking are set before the content check, so they apply
                    // even when the empty child is displayed.
                    setTapListener(trackingListener)
                    tracking = model.tracking
                }

                rowView.apply {

                    // True if any text field is non-empty or a pill or overlay exists. The
                    // description is not checked. For example, a model with only a description
                    // counts as having no data and shows child 1.
                    val hasDataToShow =
                        !TextUtils.isEmpty(model.getTopLabel()) ||
                            !TextUtils.isEmpty(model.getTitle()) ||
                            !TextUtils.isEmpty(model.getRightLabel()) ||
                            !TextUtils.isEmpty(model.getSubtitle()) ||
                            !TextUtils.isEmpty(model.getMainLabel()) ||
                            !TextUtils.isEmpty(model.getBottomLabel()) ||
                            !TextUtils.isEmpty(model.getLink()) ||
                            model.getPill() != null || model.getOverlay() != null ||
                            !TextUtils.isEmpty(model.getFooter()) || !TextUtils.isEmpty(model.getLogoUrl())

                    if (!hasDataToShow) {
                        // With no data, none of the label, image, pill or overlay code below runs.
                        setDisplayedChild(1)
                    } else {
                        setDisplayedChild(0)

                        // Each label follows the same rule: empty or null text means GONE, so it
                        // takes no space; otherwise the text is set and the label made VISIBLE.
                        if (TextUtils.isEmpty(model.getTopLabel())) {
                            topLabelView.visibility = View.GONE
                        } else {
                            topLabelView.text = model.getTopLabel()
                            topLabelView.visibility = View.VISIBLE
                        }

                        if (TextUtils.isEmpty(model.getTitle())) {
                            titleView.visibility = View.GONE
                        } else {
                            titleView.text = model.getTitle()
                            titleView.visibility = View.VISIBLE
                        }

                        if (TextUtils.isEmpty(model.getSubtitle())) {
                            subtitleView.visibility = View.GONE
                        } else {
                            subtitleView.text = model.getSubtitle()
                            subtitleView.visibility = View.VISIBLE
                        }

                        // The footer value is loaded as an image into the description icon, and
                        // only when a description is present.
                        if (!TextUtils.isEmpty(model.getDescription())) {
                            descriptionView.text = model.getDescription()
                            if (!TextUtils.isEmpty(model.getFooter())) {
                                ImageLoader2.create()
                                    .load(model.getFooter())
                                    .prefix("discounts_payers_")
                                    .into(descriptionIconView)
                                    .start()
                            }
                        }

                        if (TextUtils.isEmpty(model.getMainLabel())) {
                            mainLabelView.visibility = View.GONE
                        } else {
                            mainLabelView.text = model.getMainLabel()
                            mainLabelView.visibility = View.VISIBLE
                        }

                        if (TextUtils.isEmpty(model.getRightLabel())) {
                            rightLabelView.visibility = View.GONE
                        } else {
                            rightLabelView.text = model.getRightLabel()
                            rightLabelView.visibility = View.VISIBLE
                        }

                        if (TextUtils.isEmpty(model.getBottomLabel())) {
                            bottomLabelView.visibility = View.GONE
                        } else {
                            bottomLabelView.text = model.getBottomLabel()
                            bottomLabelView.visibility = View.VISIBLE
                        }

                        // "default_store" is the fallback image name passed to the loader for this
                        // logo.
                        if (!TextUtils.isEmpty(model.getLogoUrl())) {
                            ImageLoader2.create()
                                .load(model.getLogoUrl())
                                .prefix("discounts_payers_")
                                .defaultImage("default_store")
                                .into(logoView)
                                .start()
                        } else {
                            logoView.visibility = View.GONE
                        }

                        val pill = model.getPill()

                        if (pill == null) {
                            // INVISIBLE keeps the pill's space in the layout, unlike GONE. The row
                            // is also set to not highlighted.
                            levelContainer.visibility = View.INVISIBLE
                            setHighlighted(false)
                        } else {
                            // The icon is shown and loaded only when the pill has one; the tint
                            // below applies only to that icon.
                            if (!TextUtils.isEmpty(pill.icon)) {
                                pillIconView.visibility = View.VISIBLE
                                ImageLoader2.create()
                                    .load(pill.icon)
                                    .into(pillIconView)
                                    .prefix("discounts_payers_")
                                    .start()

                                if (pill.format != null &&
                                    !TextUtils.isEmpty(pill.format.textColor)) {
                                    // Color.parseColor throws IllegalArgumentException for a
                                    // string it cannot parse, and this call does not catch it.
                                    pillIconView.setColorFilter(
                                        Color.parseColor(pill.format.textColor))
                                }
                            } else {
                                pillIconView.visibility = View.GONE
                            }

                            // Label text and both colours come from the pill's format.
                            setLevelLabel(
                                pill.label,
                                pill.format.textColor,
                                pill.format.backgroundColor
                            )
                        }

                        val overlay = model.getOverlay()
                        val color = overlay?.color
                        // A missing overlay or missing alpha becomes 0.0, which hides the overlay
                        // just like an explicit zero. For example, alpha 0.4 with color "#000000"
                        // shows the overlay at 40% opacity.
                        val alpha = overlay?.alpha ?: 0.0

                        if (overlay == null || color == null || alpha == 0.0) {
                            overlayView.visibility = View.GONE
                        } else {
                            // The exception is kept rather than rethrown, so a bad colour string
                            // does not stop the rest of bind; it is reported once below.
                            var illegalArgumentException: IllegalArgumentException? = null
                            try {
                                overlayView.visibility = View.VISIBLE
                                overlayView.alpha = alpha.toFloat()
                                overlayView.setBackgroundColor(Color.parseColor(color))
                            } catch (iae: IllegalArgumentException) {
                                illegalArgumentException = iae
                            }

                            // Unless the row is highlighted, the logo and the pill stay above the overlay.
                            if (illegalArgumentException == null &&
                                !model.highlighted) {
                                // Only tried when the overlay styling above raised no exception.
                                try {
                                    logoView.bringToFront()
                                    levelContainer.bringToFront()
                                } catch (iae: IllegalArgumentException) {
                                    illegalArgumentException = iae
                                }
                            }

                            // A caught exception goes to CrashReporter with an added message, and
                            // bind goes on to the link step.
                            illegalArgumentException?.let { iae ->
                                CrashReporter.report(
                                    TrackableException(
                                        SharedHelpers.appendErrorMessage(
                                            iae,
                                            StringBuilder("Overlay was hidden due to illegalArgumentException")
                                        )
                                    )
                                )
                            }
                        }

                        if (!TextUtils.isEmpty(model.getLink())) {
                            // Set only for a non-empty link, with this row view and the link
                            // passed to ShareDeliveryClickListener.
                            setOnClickListener(ShareDeliveryClickListener(
                                this,
                                model.getLink(),
                                10)
                            )
                        }

                    }
                }
            }
        }
    }
}
