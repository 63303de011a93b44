/*
 * When the host tab bar starts, this behaviour reads a remote feature flag, tracks whether stories
 * are enabled and, if they are, launches a coroutine tied to the fragment's or activity's
 * lifecycle. That coroutine may first open a pending redirect deeplink fetched on the IO
 * dispatcher, then loads unseen stories and opens the stories deeplink if the list changed, is
 * non-empty and the tab item is selected. The job is kept so onStop can cancel it, and the last
 * opened list is kept so the same set is not opened twice.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.behaviour

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.hub_seller.hub_seller.stories.data.RedirectRepository
import com.quanerex.android.hub_seller.hub_seller.stories.data.ResourcesRepository
import com.quanerex.android.hub_seller.hub_seller.stories.data.StoriesRepository
import com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.available_stories.AvailableStoriesDataSourceImpl
import com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.available_stories.AvailableStoriesRemoteDataSource
import com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.redirect.RedirectLocalDataSource
import com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.redirect.RedirectRemoteDataSource
import com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.seen_stories.SeenStoriesDataSourceImpl
import com.quanerex.android.hub_seller.hub_seller.stories.data.model.Story
import com.quanerex.android.hub_seller.hub_seller.stories.utils.TabbarBehaviour
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Dependencies default to concrete repositories and data sources, and the dispatchers are
 * parameters so callers can substitute them.
 */
internal class HubSellerStoriesBehaviour(
    private val storiesRepository: StoriesRepository = StoriesRepository(
        AvailableStoriesRemoteDataSource(),
        AvailableStoriesDataSourceImpl(),
        SeenStoriesDataSourceImpl(),
        ResourcesRepository(),
    ),
    private val redirectRepository: RedirectRepository = RedirectRepository(
        RedirectRemoteDataSource(),
        RedirectLocalDataSource(),
    ),
    private val main: CoroutineDispatcher = Dispatchers.Main,
    private val io: CoroutineDispatcher = Dispatchers.IO
) : TabbarBehaviour() {

    /**
     * Overwritten on each onStart and cancelled in onStop, so at most the latest launch is
     * referenced.
     */
    private var uiUpdateJob: Job? = null
    /**
     * Starts empty, and unseen stories must be non-empty to open, so the first non-empty list
     * always counts as changed.
     */
    private var stories = listOf<Story>()

    /**
     * Nothing is read from the parcel, so a recreated instance starts with default dependencies
     * and an empty stories list.
     */
    constructor(parcel: Parcel) : this()

    @SuppressLint("UnsafeImplicitIntentLaunch")
    override fun onStart() {
        super.onStart()

        (fragment ?: activity)?.let { lifecycleOwner ->
            val isStoriesBehaviourEnabled = context?.let {
                FeatureFlagChecker.isFeatureEnabled(it, FEATURE_FLAG_STORIES, true)
            }

            // A null context gives a null flag, which is tracked as false.
            MeliDataTracker.trackApp("/home_seller/stories/behaviour")
                .withData(mapOf("enabled" to (isStoriesBehaviourEnabled == true)))
                .send()

            if (isStoriesBehaviourEnabled == true) {
                // Read once here, outside the coroutine, so the value stays fixed for this launch.
                val isRedirectBehaviourEnabled = context?.let {
                    FeatureFlagChecker.isFeatureEnabled(it, FEATURE_FLAG_REDIRECT, true)
                }

                // launchWhenStarted suspends the block while the lifecycle is below STARTED.
                uiUpdateJob = lifecycleOwner.lifecycleScope.launchWhenStarted {
                    if (isRedirectBehaviourEnabled == true) {
                        // Opens a pending redirect only once, after it has been marked as seen
                        withContext(io) {
                            // A null redirect skips this step; a redirect opens only when
                            // markScreenAsSeen returns true.
                            redirectRepository.redirectRemoteDataSource.getRedirect()?.let { redirect ->
                                if (redirectRepository.markScreenAsSeen(redirect)) {
                                    // A failing startActivity, such as when no app handles the
                                    // URI, is reported with its deeplink instead of ending the
                                    // coroutine, so the stories check still runs.
                                    try {
                                        withContext(main) {
                                            context?.startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse(redirect.deeplink)
                                                )
                                            )
                                        }
                                    } catch (e: Exception) {
                                        AppMonitoring.errorTracking.addCustomError(
                                            e, mapOf(DEEPLINK_KEY to redirect.deeplink)
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // This runs whether or not a redirect was opened, so both screens can be
                    // started in one pass.
                    val unseenStories = withContext(io) {
                        storiesRepository.getUnseenStories()
                    }

                    MeliDataTracker.trackApp("/home_seller/stories/behaviour/unseen")
                        .withData(mapOf("enabled" to isStoriesBehaviourEnabled, "ids" to unseenStories.map { it.id }))
                        .send()

                    // Example: if stories holds [A, B] and unseen is [A, B], nothing opens; if
                    // unseen is [A, B, C], it is stored and the screen opens. An unselected tab
                    // leaves stories unchanged.
                    if (unseenStories != stories && unseenStories.isNotEmpty() && isTabItemSelected()) {
                        stories = unseenStories
                        withContext(main) {
                            context?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(STORIES_DEEPLINK)
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        // Cancelling here stops a pending launch from starting an activity after the host has
        // stopped.
        uiUpdateJob?.cancel()
        super.onStop()
    }

    companion object {

        private const val FEATURE_FLAG_STORIES = "hub_seller_stories_behaviour_enabled"
        private const val FEATURE_FLAG_REDIRECT = "hub_seller_redirect_enabled"
        private const val DEEPLINK_KEY = "deeplink"
        private const val STORIES_DEEPLINK = "mercadopago://hub_seller/ftu_stories"

        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR = HubSellerStoriesBehaviourCreator()
    }

    class HubSellerStoriesBehaviourCreator : Parcelable.Creator<HubSellerStoriesBehaviour> {

        override fun createFromParcel(parcel: Parcel) = HubSellerStoriesBehaviour(parcel)

        override fun newArray(size: Int) = arrayOfNulls<HubSellerStoriesBehaviour>(size)
    }
}
