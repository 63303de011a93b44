/*
 * Builds a row of banner cards in a FlexboxLayout from a list of models, rebuilding every child on
 * each call. Each model gets a new AccessBannerItemView whose flipper shows either the filled
 * banner (child 0) or a placeholder (child 1), depending on whether the model's title, image and
 * link are all empty. The listener stored by setClickListener is copied into each item when it is
 * created, so it must be set before setBanners for those items to react to taps. Tracking is
 * served by a holder constructed around this view.
 */
package com.quanerex.android.discounts.payers.home.view.items.access_banner.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.quanerex.android.instore_ui_components.core.extension.setMargins
import com.google.android.material.card.MaterialCardView
import com.quanerex.android.discounts.payers.ColorRes
import com.quanerex.android.discounts.payers.Dimens
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.core.utils.ColorUtils2
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2
import com.quanerex.android.discounts.payers.home.domain.models.items.access_banner.AccessBannerItemModel
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.home.tracking.print.Trackable2
import com.quanerex.android.discounts.payers.home.view.items.access_banner.AccessBannerItem
import com.quanerex.android.instore_ui_components.core.DimenRes

class AccessBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr), Trackable2 {

    /**
     * The holder receives this view itself, and getTracking simply returns whatever tracking the
     * holder currently has.
     */
    val trackingHolder = AccessBannerTrackingHolder(this)

    override fun getTracking(): Tracking? {
        return trackingHolder.tracking
    }

    private var clickListener: AccessBannerItem? = null

    fun setBanners(actions: List<AccessBannerItemModel>) {

        // Clearing first makes repeated calls replace the row instead of appending a second set of
        // cards.
        removeAllViews()

        actions.forEachIndexed { index, action ->
            AccessBannerItemView(context).apply {

                // The placeholder is chosen only when title, image and link are all empty; a model
                // with just a title still gets the full banner.
                var hideBanner = false
                val cardView = findViewById<View>(PayersViewIds.item_card_view) as MaterialCardView
                // The listener is copied at creation time, so calling setClickListener afterwards
                // does not reach items that already exist.
                clickListener = this@AccessBannerView.clickListener

                with(binding) {
                    if (action.title.isEmpty() &&
                        action.image.isEmpty() &&
                        action.link.isNullOrEmpty()
                    ) {
                        hideBanner = true
                    }

                    if (!hideBanner) {
                        // The ui_075m dimension, read as a float, serves as the card elevation,
                        // and the default border width is applied as its stroke.
                        val padding = resources.getDimensionPixelSize(Dimens.ui_075m).toFloat()
                        itemCardView.cardElevation = padding
                        itemCardView.strokeWidth =
                            resources.getDimensionPixelSize(Dimens.instore_ui_components_core_border_default)
                        // To flip the View children, either setDisplayedChild(int) or
                        // showNext() or showPrevious() need to be called.
                        viewFlipper.displayedChild = 0
                        bannerTitle.text = action.title
                        val image = action.image
                        val imageLoader = ImageLoader2.Builder()
                        imageLoader.into(accessBannerImage)
                        imageLoader.source(image)
                        imageLoader.load()

                        val accessoryImage = action.accessoryImage!!
                        val accessoryImageLoader = ImageLoader2.Builder()
                        accessoryImageLoader.into(accessBannerAccessoryImage)
                        accessoryImageLoader.source(accessoryImage)
                        accessoryImageLoader.load()

                        // A gray default is used when the model has no background color, and it is
                        // also passed to the parser as the fallback value.
                        var backgroundColor =
                            ContextCompat.getColor(context, ColorRes.andes_gray_040)

                        val backgroundColorString = action.backgroundColor
                        backgroundColorString?.let {
                            backgroundColor = ColorUtils2.parseColorOrDefault(
                                backgroundColor,
                                backgroundColorString
                            )
                        }

                        // The same color is set on both the image and the view behind it, so the
                        // image area reads as one block.
                        accessBannerImage.setBackgroundColor(backgroundColor)
                        bannerImageBackground.setBackgroundColor(backgroundColor)

                        action.run {
                            // The tap hands the listener both the model and the tapped card view.
                            itemCardView.setOnClickListener {
                                this@apply.clickListener?.onClickBanner(
                                    action, it
                                )
                            }
                        }
                    } else {
                        // The placeholder card uses the shared shadow elevation and has no stroke,
                        // which sets it apart from a filled banner.
                        itemCardView.cardElevation =
                            resources.getDimensionPixelSize(DimenRes.instore_ui_components_core_shadow_default)
                                .toFloat()
                        // To flip the View children, either setDisplayedChild(int) or
                        // showNext() or showPrevious() need to be called.
                        viewFlipper.displayedChild = 1
                        itemCardView.strokeWidth = 0
                    }
                }

                // Only the outer edges of the row get the wide ui_2_5m margin. For example, with
                // three items, item 0 gets a wide start, item 2 gets a wide end, and item 1 gets
                // narrow ui_075m margins on both sides; a single item gets wide margins on both
                // sides.
                val paddingStart = if (index == 0) {
                    this@AccessBannerView.resources.getDimensionPixelSize(Dimens.ui_2_5m)
                } else {
                    this@AccessBannerView.resources.getDimensionPixelSize(Dimens.ui_075m)
                }

                val paddingEnd = if (index == actions.size - 1) {
                    this@AccessBannerView.resources.getDimensionPixelSize(Dimens.ui_2_5m)
                } else {
                    this@AccessBannerView.resources.getDimensionPixelSize(Dimens.ui_075m)
                }

                // Top and bottom margins are the same for every card: ui_0125m above and ui_1_25m
                // below.
                setMargins(
                    cardView,
                    paddingStart,
                    this@AccessBannerView.resources.getDimensionPixelSize(Dimens.ui_0125m),
                    paddingEnd,
                    this@AccessBannerView.resources.getDimensionPixelSize(Dimens.ui_1_25m)
                )

                // Cards are added in list order, so their position in the row matches their index.
                this@AccessBannerView.addView(this)
            }
        }
    }

    /**
     * Takes effect only for items built by the next setBanners call.
     */
    fun setClickListener(clickListener: AccessBannerItem) {
        this.clickListener = clickListener
    }
}
