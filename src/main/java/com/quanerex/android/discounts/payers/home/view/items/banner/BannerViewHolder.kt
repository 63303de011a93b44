/*
 * Binds a BannerModel row to a banner tooltip view. On each bind it stores the item's tracking.
 * When the model has no banner, it hides the container. Otherwise it rebuilds a BannerTooltipModel
 * that keeps the closed flag from this holder's previous model, then fills the icon, title,
 * description, background, click target and action area from it. A main-action remaining time of
 * at most 1000 switches the description and timer to a disabled style and marks the tooltip state
 * closed. The holder is its own presenter's view and is set as the tooltip view's listener.
 */
package com.quanerex.android.discounts.payers.home.view.items.banner

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel
import com.quanerex.android.discounts.payers.home.domain.models.items.banner.BannerModel
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder
import com.quanerex.android.instore_ui_components.core.R as InstoreR
import com.quanerex.android.instore_ui_components.core.banner_tooltip.BannerTooltipClickListener
import com.quanerex.android.instore_ui_components.core.banner_tooltip.BannerTooltipMarker
import com.quanerex.android.instore_ui_components.core.banner_tooltip.BannerTooltipView
import com.quanerex.android.instore_ui_components.core.banner_tooltip.model.BannerTooltipModel
import com.quanerex.android.instore_ui_components.core.extension.loadImageFromOdr
import com.quanerex.android.instore_ui_components.core.utils.ColorParser

class BannerViewHolder(
    itemView: View,
) : ItemViewHolder(itemView), BannerItem, BannerTooltipMarker {

    /**
     * Replaced with the item's tracking on every bind, so it matches the last bound item; it is
     * null until the first bind.
     */
    var tracking: Tracking? = null

    /**
     * Outer layout that is hidden for items without a banner, and the view handed out for
     * tracking.
     */
    val container: ConstraintLayout = itemView
        .findViewById(
            R.id
                .discounts_payers_banner_tooltip_container,
        )

    val tooltipView: BannerTooltipView =
        itemView.findViewById(
            R.id
                .discounts_payers_banner_tooltip_view,
        )
    val presenter: BannerPresenter = BannerPresenter(this)
    /**
     * Kept across binds on this holder, and only its closed flag is read back to build the next
     * model. A row recycled for another banner therefore inherits that flag.
     */
    var tooltipModel: BannerTooltipModel? = null

    @Suppress("CyclomaticComplexMethod")
    override fun bind(item: ItemModel) {
        // Throws ClassCastException for any item that is not a BannerModel, so this holder must
        // only receive banner items.
        item as BannerModel
        tracking = item.tracking
        val banner = item.bannerTooltip

        // presenter.view is this holder, so the cast succeeds and the block works on this holder's
        // own fields.
        with(presenter.view as BannerViewHolder) {
            if (banner != null) {
                container.isVisible = true
                // On the first bind tooltipModel is null, so null is passed as the previous closed
                // flag.
                tooltipModel = BannerTooltipModel.copyWithBannerClosed(banner, tooltipModel?.isBannerClosed())
                this.tooltipView.isVisible = true
                val model = tooltipModel!!
                this.tooltipView.let {
                    it.listener = this
                    // Compared with true so that a null closed flag counts as open.
                    if (model.isBannerClosed() == true) {
                        it.binding.rootLayout.visibility = View.GONE
                    } else {
                        it.apply {
                            val icon = model.getIcon()
                            val iconView = binding.icon.apply { isVisible = true }
                            iconView.loadImageFromOdr(icon)

                            model.getMainLabel().also {
                                val label = it.getText()
                                val labelColor = it.getTextColor()

                                binding.title.apply {
                                    isVisible = true
                                    text = label
                                    setTextColor(
                                        ColorParser.parseColorOrFallback(
                                            defaultColor = InstoreR.color.andes_gray_550,
                                            colorFromServer = labelColor,
                                        ),
                                    )
                                }
                            }

                            // At most one second left: the banner is shown in its disabled style
                            val remainingTime = model.getMainAction()?.getRemainingTime()
                            // For example, 1000 gives the disabled style and 1001 the normal one.
                            // A missing main action or remaining time counts as not disabled.
                            val showDisabled = remainingTime != null && remainingTime <= 1000

                            if (showDisabled) {
                                applyTooltipStyle()
                                // In the disabled style the description is stored in the tooltip
                                // state even when null. Its disabled text is shown with a fixed
                                // colour string instead of the model's colour, and the label is
                                // left untouched when there is no disabled text.
                                tooltipState.description = model.getMainDescription()
                                tooltipState.description?.getTextDisabled()?.let { text ->
                                    binding.mainDescription.apply {
                                        isVisible = true
                                        this.text = text
                                        setTextColor(
                                            ColorParser.parseColorOrFallback(
                                                defaultColor = InstoreR.color.andes_gray_550,
                                                colorFromServer = "#8C000000",
                                            ),
                                        )
                                    }
                                }
                                // isClosed is set true here and false in the normal style, so
                                // every bind that reaches this point rewrites it.
                                tooltipState.isClosed = true
                            } else {
                                // The background colour changes only when the model has one;
                                // otherwise the view keeps its current background.
                                model.getBackgroundColor()?.let { setBackgroundColor(it) }
                                model.getMainDescription()?.let { description ->
                                    tooltipState.description = description
                                    binding.mainDescription.apply {
                                        isVisible = true
                                        this.text = description.getText()
                                        setTextColor(
                                            ColorParser.parseColorOrFallback(
                                                defaultColor = InstoreR.color.andes_gray_550,
                                                colorFromServer = description.getTextColor(),
                                            ),
                                        )
                                    }
                                }
                                tooltipState.isClosed = false
                            }

                            // A bottom sheet takes priority over a deeplink. With both present, a
                            // click on the root layout opens the sheet and the deeplink is not
                            // wired; with neither, no click action is set here.
                            model.getBottomSheet().also { bottomSheet ->
                                model.getDeeplink().also { deeplink ->
                                    if (bottomSheet != null) {
                                        binding.rootLayout.setOnClickListener {
                                            presentBottomSheet(bottomSheet)
                                        }
                                    } else if (deeplink != null) {
                                        setDeeplinkNavigation(deeplink)
                                    }
                                }
                            }

                            val mainAction = model.getMainAction()
                            val closeButtonColor = model.getCloseIconColor()

                            // With a main action, the timer is bound with the tooltip view as its
                            // click listener and the same disabled flag as the description.
                            // Without one, a sized action area and a close button are shown
                            // instead.
                            if (mainAction != null) {
                                binding.actionContainer.isVisible = true
                                binding.timer.apply {
                                    isVisible = true
                                    bindModel(model = mainAction, onClickListener = it, showDisable = showDisabled)
                                }
                            } else {
                                // Minimum sizes come from dimension resources and are converted to
                                // whole pixels for the current screen density.
                                val sizedButton = InstoreR.dimen.ui_6_5m
                                val minWidthButton = InstoreR.dimen.ui_5m
                                binding.actionContainer.apply {
                                    isVisible = true
                                    minimumHeight = resources.getDimensionPixelSize(sizedButton)
                                    minimumWidth = resources.getDimensionPixelSize(minWidthButton)
                                    // The action area is given action code 0, while the close
                                    // button below uses ACTION_CLOSE.
                                    setOnClickListener(BannerTooltipClickListener(it, 0))
                                }
                                binding.closeButtonContainer.isVisible = true

                                binding.closeButton.apply {
                                    isVisible = true
                                    loadImageFromOdr("discount_payers_banner_close")
                                    setOnClickListener(BannerTooltipClickListener(it, ACTION_CLOSE))
                                }

                                // The close icon colour is applied only on this path, and only
                                // when the model supplies one.
                                closeButtonColor?.let { color -> setCloseButtonColor(color) }
                            }
                        }
                    }
                    this.tooltipView.binding.rootLayout.isEnabled = true
                    this.tooltipView.binding.rootLayout.visibility = View.VISIBLE
                }
            } else {
                // With no banner, both views are set to GONE, so the row takes no layout space.
                container.isVisible = false
                this.tooltipView.isVisible = false
            }
        }
    }

    /**
     * Tracking observes the whole container rather than only the tooltip.
     */
    override fun getTrackedView(): View = container

    companion object {
        /**
         * Action code sent with close button clicks, distinct from the 0 used by the action area.
         */
        private const val ACTION_CLOSE = 1
    }
}
