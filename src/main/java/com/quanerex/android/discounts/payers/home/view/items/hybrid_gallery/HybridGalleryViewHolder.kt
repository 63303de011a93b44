/*
 * Binds a HybridGalleryModel into a list row: a valid model hides the skeleton placeholder and
 * fills the HybridGalleryView sections, while an invalid model shows the skeleton and hides the
 * content. The sections are the cover image, main label, logo, title, pill, description, discount
 * grouper, badges, new-store badge, status and card click. Most sections are set to visible or
 * gone on every bind, depending on whether their model field holds data. The holder registers
 * itself as the row's click callback, and onDeeplink reports the click with the tracking saved at
 * the end of bind before launching the deeplink.
 */
package com.quanerex.android.discounts.payers.home.view.items.hybrid_gallery

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.core.utils.ActionLauncher
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.DispatchingClickListener
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.domain.models.items.hybrid_gallery.HybridGalleryModel
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.quanerex.android.instore.congrats.customrow.ClickDispatcher
import com.quanerex.android.instore.framework.ui.mappers.MappingFunction
import com.quanerex.android.instore_ui_components.core.DimenRes
import com.quanerex.android.instore_ui_components.core.row.callback.RowCallback
import com.quanerex.android.instore_ui_components.core.row.hybrid_gallery.CallbackDispatcher
import com.quanerex.android.instore_ui_components.core.row.hybrid_gallery.HybridGalleryClickListener
import com.quanerex.android.instore_ui_components.core.row.hybrid_gallery.HybridGalleryView
import com.quanerex.android.instore_ui_components.core.row.rating.RowBadgeView
import com.quanerex.android.instore_ui_components.core.row.tracking.RowTracking
import com.quanerex.android.instore_ui_components.core.utils.AccessibilityLabelUtils

/**
 * Acts as both the RowCallback that receives deeplinks from the row and the HybridGalleryItemView
 * handed to its presenter.
 */
class HybridGalleryViewHolder(container: View) : ItemViewHolder(container),
    RowCallback, HybridGalleryItemView {

    /**
     * Views looked up once from the inflated layout; bind toggles between contentContainer and
     * skeleton.
     */
    val mainContainer = container.findViewById<View>(PayersViewIds.discounts_payers_hybrid_gallery_main_container)
    val contentContainer = container.findViewById<View>(PayersViewIds.discounts_payers_hybrid_gallery_content_container)
    val skeleton = container.findViewById<View>(PayersViewIds.discounts_payers_hybrid_gallery_skeleton)
    val rowView = container.findViewById<HybridGalleryView>(PayersViewIds.discounts_payers_touchpoint_hybrid_gallery_row_view)

    /**
     * Set on every bind, valid or not, and read by onDeeplink when a click is reported.
     */
    var tracking: Tracking? = null

    val presenter = HybridGalleryPresenter(this)

    /**
     * Throws ClassCastException if the item is not a HybridGalleryModel.
     */
    override fun bind(item: ItemModel) {
        val model = item as HybridGalleryModel
        if(model.isValid()) {
            // The presenter's view is cast back to this holder type, so bind writes through it
            // rather than through this directly.
            val holder = presenter.view as HybridGalleryViewHolder
            holder.mainContainer.setOnClickListener(DispatchingClickListener(holder, 1))
            // The model is rebuilt with a display copy of the gallery, and its validity is checked
            // again before any section is filled.
            val bodyWithGallery = model.response.copy(gallery = model.response.gallery?.copyForDisplay())
            val modelWithGallery = HybridGalleryModel.copyWithResponse(model, bodyWithGallery)
            with (holder.rowView.controller) {
                // Child 1 of the HybridGalleryView is shown for a rebuilt model that is not valid,
                // and child 0 holds the filled content.
                if (!modelWithGallery.isValid()) {
                    (view as HybridGalleryView).displayedChild = 1
                } else {
                    val galleryView = view as HybridGalleryView
                    galleryView.displayedChild = 0
                    val binding = galleryView.binding

                    val leftImageAccessory = modelWithGallery.leftImageAccessory
                    val imageCover = binding.imageCover
                    imageCover.canvasLoadImage(leftImageAccessory, CallbackDispatcher(imageCover, 0))
                    imageCover.visibility = View.VISIBLE

                    val mainLabel = modelWithGallery.mainLabel
                    val mainLabelBackground = binding.mainLabelBackground
                    val mainLabelText = binding.mainLabelText
                    if (mainLabel != null) {
                        mainLabelText.text = mainLabel.text
                        // Color.parseColor throws IllegalArgumentException on a malformed color
                        // string, which applies to each parsed color below.
                        mainLabelText.setTextColor(Color.parseColor(mainLabel.textColor))
                        mainLabelText.visibility = View.VISIBLE
                        mainLabelBackground.visibility = View.VISIBLE
                        val backgroundColor = mainLabel.backgroundColor
                        // Without a background color, the tint is cleared rather than left from an
                        // earlier bind.
                        mainLabelBackground.backgroundTintList = if (backgroundColor != null)
                            ColorStateList.valueOf(Color.parseColor(backgroundColor)) else null
                    } else {
                        mainLabelText.visibility = View.GONE
                        mainLabelBackground.visibility = View.GONE
                    }

                    val leftImage = modelWithGallery.leftImage
                    val logoContainer = binding.logoContainer
                    if (leftImage.isEmpty()) {
                        logoContainer.visibility = View.GONE
                        binding.logo.visibility = View.GONE
                    } else {
                        val logo = binding.logo
                        logo.canvasLoadImage(leftImage, MappingFunction(18))
                        logo.visibility = View.VISIBLE
                        logoContainer.visibility = View.VISIBLE
                    }

                    val mainTitleTop = modelWithGallery.mainTitleTop
                    val mainText = binding.instoreUiComponentsCoreHybridGalleryMainText
                    // The title is hidden both when mainTitleTop is null and when its text is null
                    // or empty.
                    if (mainTitleTop != null && !mainTitleTop.text.isNullOrEmpty()) {
                        mainText.text = mainTitleTop.text
                        mainText.setTextColor(Color.parseColor(mainTitleTop.color))
                        mainText.visibility = View.VISIBLE
                        mainTitleTop.text?.let {
                            AccessibilityLabelUtils.setAccessibilityText(mainText.context, mainText, it)
                        }
                    } else {
                        mainText.visibility = View.GONE
                    }

                    val pill = modelWithGallery.pill
                    val secondaryText = binding.instoreUiComponentsCoreHybridGallerySecondaryText
                    if (pill != null) {
                        secondaryText.text = pill.text
                        secondaryText.setTextColor(Color.parseColor(pill.textColor))
                        secondaryText.visibility = View.VISIBLE
                        AccessibilityLabelUtils.setAccessibilityText(galleryView.context, secondaryText, pill.text)
                    } else {
                        secondaryText.visibility = View.GONE
                    }

                    val mainDescription = modelWithGallery.mainDescription
                    val pickUpView = binding.pickUp.root
                    if (mainDescription.isEmpty()) {
                        // Child views of the pick-up section are cleared before it is hidden.
                        if (pickUpView.childCount > 0) {
                            pickUpView.removeAllViews()
                        }
                        pickUpView.visibility = View.GONE
                    } else {
                        pickUpView.bind(null, mainDescription)
                    }

                    val discountGrouper = modelWithGallery.discountGrouper
                    val discountGrouperView = binding.discountGrouper
                    // The grouper gets its click listener only when it has items to show.
                    if (discountGrouper.items.isNotEmpty()) {
                        discountGrouperView.setOnClickListener(HybridGalleryClickListener(galleryView))
                        discountGrouperView.bind(discountGrouper)
                        discountGrouperView.visibility = View.VISIBLE
                    } else {
                        discountGrouperView.visibility = View.GONE
                    }

                    val badges = modelWithGallery.badges
                    val badgeContainer = binding.badgeContainer
                    if (!badges.isNullOrEmpty()) {
                        badgeContainer.visibility = View.VISIBLE
                        // Old badge views are removed first, so badges from an earlier bind are
                        // not added to.
                        badgeContainer.removeAllViews()
                        badges.forEachIndexed { index, badge ->
                            val badgeView = RowBadgeView(badgeContainer.context)
                            badgeView.bind(badge)
                            // Every badge after the first one is spaced from the previous
                            if (index != 0) {
                                // Example: with three badges, the second and third get a left
                                // padding of ui_050m and the first gets none.
                                badgeView.setPadding(
                                    badgeContainer.resources.getDimensionPixelSize(DimenRes.ui_050m),
                                    0, 0, 0
                                )
                            }
                            badgeContainer.addView(badgeView)
                            // The badge's own position in the list picks the sub-item whose
                            // accessibility text is applied, and nothing is applied when subItems
                            // or that entry is null.
                            badge.subItems?.get(index)?.accessibilityText?.let {
                                AccessibilityLabelUtils.setAccessibilityText(badgeContainer.context, badgeView, it)
                            }
                        }
                    } else {
                        badgeContainer.visibility = View.GONE
                    }

                    val newStorePill = modelWithGallery.newStorePill
                    val andesBadge = binding.instoreUiComponentsCoreHybridGalleryAndesBadgeContainer
                    if (newStorePill != null) {
                        andesBadge.visibility = View.VISIBLE
                        andesBadge.text = newStorePill.text
                        val backgroundColor = AndesColor(newStorePill.backgroundColor)
                        val textColor = AndesColor(newStorePill.textColor)
                        andesBadge.color = AndesBadgeColor.Custom(backgroundColor, textColor)
                    } else {
                        andesBadge.visibility = View.GONE
                    }

                    val mainTitleStatus = modelWithGallery.mainTitleStatus
                    if (!mainTitleStatus.isNullOrEmpty()) {
                        // Only the value "closed", in any letter case, selects the closed style. A
                        // null or empty status leaves the view's current status unchanged.
                        if (mainTitleStatus.equals("closed", ignoreCase = true)) {
                            view.setClosedStatus()
                        } else {
                            view.setDefaultStatus()
                        }
                    }

                    val link = modelWithGallery.link
                    // With an empty link, no new click listener is set on the card.
                    if (link.isNotEmpty()) {
                        binding.cardContainer.setOnClickListener(ClickDispatcher(galleryView, link, 18))
                    }
                }
            }
            // Registering the holder routes the row's deeplinks to onDeeplink below.
            holder.rowView.onClickCallback = holder
            holder.let {
                it.skeleton.visibility = View.GONE
                it.contentContainer.visibility = View.VISIBLE
                // A new layout pass is requested because the visible container changed size.
                it.itemView.requestLayout()
            }
        } else {
            (presenter.view as HybridGalleryViewHolder).let {
                it.skeleton.visibility = View.VISIBLE
                it.contentContainer.visibility = View.GONE
                it.itemView.requestLayout()
            }
        }
        tracking = model.tracking
    }

    /**
     * Reports the click through trackingListener, when one is set, using the last bound tracking,
     * and then launches the deeplink. If the row has no context, the click is still tracked but
     * nothing is launched.
     */
    override fun onDeeplink(deeplink: String) {
        trackingListener?.trackClick(tracking)
        rowView.context?.let {
            ActionLauncher.launchDeeplink(it, deeplink, null)
        }
    }

    /**
     * The whole gallery row is the view used for tracking.
     */
    override fun getTrackedView(): View {
        return rowView
    }

    /**
     * This method is not used to register tracks
     */
    override fun trackRow(tracking: RowTracking?) {}
}
