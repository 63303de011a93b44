/*
 * Binds the activities section of the wallet home to a short-list view found in the item view.
 * bindSection passes the section id on, and bindContent fills the list either with first-use
 * content or with the response's results, header, footer and tooltip. resetContent shows a
 * shimmering skeleton only while the list has no items. Of the three handleDeepLink overloads,
 * only the two-argument one acts.
 */
package com.quanerex.android.wallet.home.sections.activities.widgets

import android.view.View
import android.view.animation.AnimationUtils
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.frequency.ActionClickListener
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.model.HomeSection
import com.quanerex.android.wallet.home.api.storage.Storage
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.activities.model.ActivitiesResponse
import com.quanerex.android.wallet.home.sections.activities.model.ActivityDto
import com.quanerex.android.wallet.home.sections.activities.view.SkeletonRowsView

/**
 * Widget that shows the activities.
 *
 * The info comes in the format [ActivityDto].
 */
internal class ActivitiesViewHolder constructor(itemView: View) : SectionViewHolder(itemView), DeepLinkHandler {

    companion object {
        const val ZERO = 0
    }

    /**
     * Looked up once at construction, so every bind and reset call works on this same view
     * instance.
     */
    private val shortListView = itemView.findViewById<ShortListActivitiesView>(WalletHomeViewIds.wallet_home_shortlist_activities)

    override fun bindSection(section: HomeSection, storage: Storage?) {
        super.bindSection(section, storage)
        shortListView.setSectionId(section.id)
    }

    override fun bindContent(model: HomeContent) {
        // The cast throws ClassCastException for any other HomeContent type; after it, model is
        // smart-cast to ActivitiesResponse.
        model as ActivitiesResponse

        // Starts with null results, so when there is no activities container setActivities below
        // still receives this dto with no results.
        val dto = ActivityDto(null, null)

        val activityContainer = model.activitiesContainer
        val shortListView = this@ActivitiesViewHolder.shortListView

        // With no container, the first-use content from model.ftu is shown and the row limit,
        // header and see-all setup are all skipped.
        if (activityContainer == null) {
            shortListView.setFTU(model.ftu)
        } else {
            dto.results = activityContainer.results

            val clickStrategy: ActionClickListener = ActionClickListener(this, activityContainer, 15)

            if (activityContainer != null) {
                shortListView.setMaxRows(activityContainer.shownQty)
            }

            val title1 = activityContainer?.header?.title
            shortListView.setHeader(title1)
            val accessibilityText = activityContainer?.header?.accessibilityText
            shortListView.setHeaderAccessibilityText(accessibilityText)

            // setSeeAll runs only when a footer exists, so a response without a footer leaves the
            // see-all entry as it was.
            activityContainer?.footer?.let {
                val title = it.title
                val accessibilityText1 = it.accessibilityText
                shortListView.setSeeAll(title, accessibilityText1, clickStrategy)
            }
        }

        shortListView.setActivities(dto)

        // Read from model again, so the tooltip passed on is null whenever there is no container.
        val toolTip = model.activitiesContainer?.header?.tooltip
        shortListView.setupTooltip(toolTip)
        shortListView.setOnClickHandler(this@ActivitiesViewHolder)
    }

    override fun resetContent() {
        val shortListView = this@ActivitiesViewHolder.shortListView

        // A null adapter or an empty item list both pass this check, so the skeleton appears only
        // when nothing has been loaded yet.
        if (!shortListView.adapter?.items.isNullOrEmpty()) return

        shortListView.ftuView?.rootContainer?.visibility = View.GONE
        shortListView.recyclerView?.visibility = View.GONE
        shortListView.headerSection?.visibility = View.GONE
        shortListView.seeAllView?.visibility = View.VISIBLE
        shortListView.errorContainer?.visibility = View.GONE

        shortListView.skeletonView?.visibility = View.VISIBLE

        shortListView.skeletonView?.run {
            // The skeleton container fades in over 500 ms as it is made visible.
            val animation = AnimationUtils.loadAnimation(shortListView.context, android.R.anim.fade_in).apply { duration = 500 }
            container!!.startAnimation(animation)
            container!!.visibility = View.VISIBLE

            // Every ShimmerFrameLayout found in the flattened container gets the same shimmer
            // settings, with a 2000 ms cycle, and is started; other views are left untouched.
            SkeletonRowsView.flattenViews(container).forEach { view ->
                if (view is ShimmerFrameLayout) {
                    view.apply {
                        baseAlpha = .5f
                        tilt = 0f
                        dropoff = 0.3f
                        intensity = 0.2f
                        duration = 2000L
                        startIfEnabled()
                    }
                }
            }
        }
    }

    override fun handleDeepLink(deeplink: String?, componentId: String?, extra: String?, map: Map<*, *>?) {
        // No-op
    }

    override fun handleDeepLink(deeplink: String?, componentId: String?, map: Map<*, *>?) {
        // No-op
    }

    /**
     * Opens the link with a null parameter map.
     */
    override fun handleDeepLink(deeplink: String, componentId: String) {
        openLinkWithParams(deeplink, componentId, null)
    }
}
