/*
 * Builds an AddressesBody and configures it from BodyData before adding its child bricks. populate
 * serves both bind and bindChildren and sets wrap height, refresh, scroll mode, padding, footer
 * and background in that order. Only then does it call the base bindChildren, so children land in
 * a body that is already set up. A non-scrollable body also reshapes the host activity's view
 * tree.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.addresses.core.AddressesDimens
import com.quanerex.android.addresses.core.framework.flox.bricks.data.BodyData
import com.quanerex.android.addresses.core.framework.flox.core.BrickBinding
import com.quanerex.android.addresses.core.presentation.widgets.AddressesBody
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.xprod_flox_components.core.FloxComponentIds

/**
 * Builds a [AddressesBody] with the containers and orders to render it content.
 */
@BrickBinding(
    dataType = BodyData::class,
    keys = ["body"]
)
internal class BodyBrickViewBuilder : AbstractContainerBrickViewBuilder() {

    override fun bindChildren(flox: Flox, view: ViewGroup, brick: FloxBrick<*>) {
        populate(flox, view as AddressesBody, brick)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        populate(flox, view as AddressesBody, brick)
    }

    override fun build(flox: Flox): View = AddressesBody(flox.currentContext)

    private fun populate(flox: Flox, headerView: AddressesBody, brick: FloxBrick<*>) {
        // Missing data falls back to a default BodyData.
        val data: BodyData = brick.data as BodyData? ?: BodyData()
        // Wrapping only applies to non-scrollable bodies: isScrollable=true gives false whatever
        // wrapHeightContent says.
        val headerWrapContent = !data.isScrollable && data.wrapHeightContent
        headerView.setupBody(headerWrapContent, data.onRefreshRequested?.let { BrickRefreshListener(it, flox, 0) })
        // The body is enabled only when a refresh action exists.
        headerView.isEnabled = data.onRefreshRequested != null
        headerView.setScrollable(data.isScrollable)
        if (!data.isScrollable) {
            // Moves the content out of the flox scroll container
            ((flox.activity.findViewById<View>(FloxComponentIds.flox_container_placeholder) as? ViewGroup)
                ?.parent?.parent as? ViewGroup)
                ?.let {
                    // Puts the container's first child in place of the container, inside the
                    // container's own parent. Nothing changes if either view is missing.
                    val parents = it.parent as? ViewGroup
                    val scrollView = it.getChildAt(0)
                    if (parents != null && scrollView != null) {
                        it.removeView(scrollView)
                        parents.removeView(it)
                        parents.addView(scrollView)
                    }
                }
        }

        val padding = if (data.usePadding) {
            headerView.resources.getDimensionPixelSize(AddressesDimens.addresses_container_body_padding)
        } else {
            0
        }

        headerView.bodyContent?.run {
            // Left, top and right take the body padding, while the bottom keeps its current value.
            setPadding(
                padding,
                padding,
                padding,
                paddingBottom
            )
        }

        // Footer bricks are registered before being built. A brick whose build returns null is
        // skipped, and nothing is added if bodyFooter is null.
        data.footer?.let { footerData ->
            flox.registerBricksInDatasource(footerData.bricks)
            headerView.setFooterFixedAtBottom(footerData.isFixedAtBottom)
            mutableListOf<View>().apply {
                footerData.bricks.forEach { brick ->
                    flox.buildBrick(brick)?.let { add(it) }
                }

                forEach { headerView.bodyFooter?.addView(it) }
            }
            footerData.backgroundColor?.also {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                headerView.setFooterBackgroundColor(Color.parseColor(it))
            }
        }
        data.backgroundColor?.let {
            headerView.setBackgroundColor(Color.parseColor(it))
        }
        super.bindChildren(flox, headerView, brick)
    }
}
