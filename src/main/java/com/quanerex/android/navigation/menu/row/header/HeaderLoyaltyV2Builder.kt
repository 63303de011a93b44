/*
 * Binds the drawer's loyalty row and shows a loyalty pill image only when the shared profile
 * carries the pill data. bind finds the pill views, registers ProfileManager and copies its
 * current profile into a field, paints the row with the brick's colour string, and then lets
 * bindLoyaltyPill decide. When the pill is shown, its image loads through OnDemandResources, and a
 * render listener later keeps the pill visible or hides it depending on how loading ends. A
 * deeplink click listener is attached to the image as well.
 */
package com.quanerex.android.navigation.menu.row.header

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo.FloxInflaterProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.navigation.menu.R
import com.quanerex.android.navigation.menu.listener.OnDeeplinkClickListener
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.quanerex.android.on.demand.resources.core.listener.ResourceRenderListener
import okio.Source

class HeaderLoyaltyV2Builder : BrickViewBuilder<View, HeaderLoyaltyData> {

    private var profile: UserProfileSetup? = null

    private fun bindLoyaltyPill(
        view: View,
        headerLoyaltyData: HeaderLoyaltyData?,
        pillImageView: ImageView,
        pillContainer: ConstraintLayout,
        flox: Flox
    ) {
        // Hides the pill when the profile, its loyalty block, the deeplink or the image id is
        // missing.
        if (!isLoyaltyPillDataValid(profile)) {
            setPillVisibility(View.GONE, pillImageView, pillContainer)
        } else {
            val showPill = profile!!.loyalty.showPill
            val pillImageUrl = profile!!.loyalty.pillImageId
            val deepLink = profile!!.loyalty.pillDeeplink
            // showPill must be non-null here, since the validity check covers only the deeplink
            // and the image id.
            if (showPill!!) {
                setPillVisibility(View.VISIBLE, pillImageView, pillContainer)
                // The pill is made visible before loading starts; the render listener may hide it
                // again if loading fails.
                loaderPillImage(view, pillImageUrl!!, pillImageView, pillContainer)
                setPillClickListener(view.context, headerLoyaltyData, deepLink!!, pillImageView, flox)
            } else {
                setPillVisibility(View.GONE, pillImageView, pillContainer)
            }
        }
    }

    /**
     * On failure both views are set to GONE; on success both stay visible and lose their padding.
     */
    private fun getPillViewRenderListener(pillImageView: ImageView, pillContainer: ConstraintLayout): ResourceRenderListener {
        return object : ResourceRenderListener {
            override fun onFailure(resource: String, view: View, exception: Throwable) {
                setPillVisibility(View.GONE, pillImageView, pillContainer)
            }

            override fun onResourceRender(resource: String, view: View, stream: Source) {
                setPillVisibility(View.VISIBLE, pillImageView, pillContainer)
                pillImageView.setPadding(NO_PADDING, NO_PADDING, NO_PADDING, NO_PADDING)
                pillContainer.setPadding(NO_PADDING, NO_PADDING, NO_PADDING, NO_PADDING)
            }
        }
    }

    /**
     * Registers the manager's picture-update subscriber and then reads its profile, which is null
     * when none has been set.
     */
    private fun initProfile() {
        ProfileManager.register()
        profile = ProfileManager.getProfile()
    }

    private fun isLoyaltyPillDataValid(profile: UserProfileSetup?): Boolean =
        profile != null &&
                profile.loyalty != null &&
                profile.loyalty.pillDeeplink != null &&
                profile.loyalty.pillImageId != null

    private fun loaderPillImage(
        view: View,
        imageUrl: String,
        pillImageView: ImageView,
        pillImageContainer: ConstraintLayout) {
        // Initialises the resource library with the view's context before each load; into then
        // starts loading the named resource into the image view.
        OnDemandResources.init(view.context)
        OnDemandResources.getImageLoader()
            .run {
                setResourceName(imageUrl)
                setRenderListener(getPillViewRenderListener(pillImageView, pillImageContainer))
                into(pillImageView)
            }
    }

    private fun setPillClickListener(
        context: Context,
        headerLoyaltyData: HeaderLoyaltyData?,
        deepLink: String,
        pillImageView: ImageView,
        flox: Flox
    ) {
        // The listener carries the pill deeplink and a fixed tracking id, and it copies the
        // brick's events only when data is present.
        OnDeeplinkClickListener(context).apply {
            shouldBackToHome = false
            shouldCreateNewStack = false
            this.deeplink = deepLink
            trackEventId = DRAWER_PILL_TRACK_EVENT_ID
            headerLoyaltyData?.let { events = it.events }
        }.also { pillImageView.setOnClickListener(it) }
    }

    private fun setPillVisibility(
        visibility: Int,
        pillImageView: ImageView,
        pillContainer: ConstraintLayout) {
        pillImageView.visibility = visibility
        pillContainer.visibility = visibility
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<HeaderLoyaltyData>) {
        val pillContainer = view.findViewById<ConstraintLayout>(R.id.loyalty_pill_container)
        val pillImage = view.findViewById<ImageView>(R.id.loyalty_pill)
        initProfile()
        val data = brick.data
        // Color.parseColor throws IllegalArgumentException when the brick's colour string cannot
        // be parsed.
        data?.let { view.setBackgroundColor(Color.parseColor(it.backgroundColor)) }
        // Both pill views must exist in the inflated layout, or these !! operators throw.
        bindLoyaltyPill(view, data, pillImage!!, pillContainer!!, flox)
    }

    override fun build(flox: Flox): View =
        FloxInflaterProvider.getLayoutInflater(flox, "flox").inflate(R.layout.navigation_menu_loyalty_row, null)

    companion object {
        private const val NO_PADDING = 0
        private const val DRAWER_PILL_TRACK_EVENT_ID = "loyalty_drawer_pill"
    }
}
