/*
 * Inflates the loyalty pill header layout and, on bind, shows or hides the pill image according to
 * the loyalty settings held by the shared HeaderState instance. Each bind replaces HeaderState's
 * delegate with a new LoyaltyUpdateListener and registers it on the EventBus under
 * "loyalty_update_picture". It then copies the profile setup into userProfileSetup. When the pill
 * is shown, its image is loaded by resource name with a PillImageLoadListener that receives this
 * builder and both views. A click on the image opens a deeplink listener that carries the brick's
 * events.
 */
package com.quanerex.android.navigation.navmenu.bricks.header.loyalty

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.LayoutInflater
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.navigation.NavigationHeaderIds
import com.quanerex.android.navigation.SectionsMenuIds
import com.quanerex.android.navigation.navmenu.bricks.header.HeaderLoyaltyData
import com.quanerex.android.navigation.navmenu.bricks.header.HeaderState
import com.quanerex.android.navigation.navmenu.bricks.header.LoyaltyUpdateListener
import com.quanerex.android.navigation.navmenu.bricks.header.UserProfileSetup
import com.quanerex.android.navigation.navmenu.listener.DeeplinkClickListener
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

class LoyaltyPillViewBuilder : BrickViewBuilder {

    /**
     * Copied from HeaderState on every bind, and null until the first bind runs.
     */
    var userProfileSetup: UserProfileSetup? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Gives the image and its layout the same visibility so neither is left showing alone; bind
     * only ever passes VISIBLE or GONE.
     */
    fun setPillVisibility(visibility: Int, pillView: ImageView, pillLayout: ConstraintLayout) {
        pillView.visibility = visibility
        pillLayout.visibility = visibility
    }

    override fun build(flox: Flox): View {
        return LayoutInflater.from(flox.currentContext)
            .inflate(SectionsMenuIds.sections_menu_header_loyalty_pill, null)
    }

    override fun build(flox: Flox, brick: FloxBrick<*>) = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val pillLayout =
            view.findViewById(NavigationHeaderIds.header_loyalty_pill_layout) as ConstraintLayout
        val pillIV = view.findViewById(NavigationHeaderIds.iv_header_loyalty_pill) as ImageView
        val headerState = HeaderState.instance

        val previousDelegate = HeaderState.delegate
        // A fresh listener is installed over the shared delegate before registering, so the
        // EventBus receives the new one rather than a listener from an earlier bind.
        HeaderState.delegate = LoyaltyUpdateListener(headerState)
        EventBus.register(
            "loyalty_update_picture",
            HeaderState.delegate
        )
        userProfileSetup = headerState.userProfileSetup
        // A brick with no data leaves the background unchanged; a backgroundColor string that
        // Color.parseColor cannot read throws.
        val loyaltyData = brick.data as HeaderLoyaltyData?
        loyaltyData?.let { view.setBackgroundColor(Color.parseColor(it.backgroundColor)) }

        // There are three outcomes: no loyalty info or showPill false hides both views, while true
        // shows them and wires up the image and the click.
        userProfileSetup?.loyalty?.let { currentLoyalty ->
            val showPill = currentLoyalty.showPill
            val pillImageId = currentLoyalty.pillImageId
            val pillDeeplink = currentLoyalty.pillDeeplink

            if (showPill) {
                setPillVisibility(View.VISIBLE, pillIV, pillLayout)
                // The provider is initialized with the view's context before create() is called
                // below.
                ImageLoaderProvider.initialize(view.context)
                // With no pillImageId the pill stays visible, but no image is requested.
                pillImageId?.let {
                    ImageLoaderProvider.create().apply {
                        setResourceName(pillImageId)
                        setRenderListener(PillImageLoadListener(this@LoyaltyPillViewBuilder, pillIV, pillLayout))
                        into(pillIV)
                    }
                }
                pillIV.setOnClickListener(
                    DeeplinkClickListener(view.context, flox).apply {
                        // A null deeplink leaves deeplinkUrl at the listener's own default.
                        pillDeeplink?.let {
                            deeplinkUrl = it
                        }
                        if (!TextUtils.isEmpty("loyalty_drawer_pill")) {
                            trackingId = "loyalty_drawer_pill"
                        }

                        loyaltyData?.let {
                            events = it.events
                        }
                    }
                )
            } else {
                setPillVisibility(View.GONE, pillIV, pillLayout)
            }
        } ?: run {
            setPillVisibility(View.GONE, pillIV, pillLayout)
        }
    }
}
