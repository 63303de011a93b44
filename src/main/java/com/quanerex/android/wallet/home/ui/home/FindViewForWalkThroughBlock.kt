/*
 * Builds and shows the home walkthrough coachmark once its target views are found, packaged as a
 * suspend block that takes a CoroutineScope. It asks presenter.walkThroughViewFinder for views,
 * pairs each valid response step with the view at the same index, and stores the response on the
 * presenter. It then closes an open drawer, prepares the fragment and its recycler, builds the
 * coachmark and sends two view tracks. If any view is missing or none came back, it re-enables
 * recycler layout and reports each absent component. Only findViews is guarded, and a failure
 * there ends the block with no effect.
 */
package com.quanerex.android.wallet.home.ui.home

import com.quanerex.android.andesui.coachmark.model.AndesScrollessWalkthroughCoachmark
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStyle
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.AndesScrollessWalkthroughBuilder
import com.quanerex.android.andesui.utils.AndesInsets
import com.quanerex.android.commons.navigation.NavigationComponent
import com.quanerex.android.drawer.DrawerActions
import com.quanerex.android.drawer.behaviour.CloseDrawerAction
import com.quanerex.android.drawer.behaviour.DrawerBehaviour
import com.quanerex.android.melidata.MelidataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.singleplayer.billpayments.common.extensions.toTrackingMap
import com.quanerex.android.wallet.home.api.tracking.WalkthroughPathTrackingEvent
import com.quanerex.android.wallet.home.sections.utils.MapUtils
import com.quanerex.android.wallet.home.tracking.events.MissingIdTrackingEvent
import com.quanerex.android.wallet.home.walkthrough.model.WalkThroughResponse
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the suspend function type so an instance can run where a coroutine block is expected;
 * the code assumes that walkThroughComponentIds, the returned views and response.steps line up by
 * index.
 */
internal class FindViewForWalkThroughBlock(
    private val presenter: HomePresenter,
    private val fragment: BaseFragment,
    private val walkThroughComponentIds: List<String>,
    private val response: WalkThroughResponse,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching covers only findViews; an exception raised later, inside onSuccess, is not
        // caught here and propagates to the caller.
        runCatching { presenter.walkThroughViewFinder.findViews(fragment, walkThroughComponentIds) }
            .onSuccess { views ->
                val homeView = presenter.getView() as HomeView?
                if (homeView != null) {
                    // The walkthrough proceeds only when every requested id resolved and at least
                    // one view came back; views [v1, null, v3] or an empty list take the else
                    // branch.
                    val hasMissingView = views.any { it == null }
                    if (!hasMissingView && views.isNotEmpty()) {
                        val coachmarkSteps = ArrayList<AndesWalkthroughCoachmarkStep>()
                        // Validity is checked here and again before showing, so an invalid
                        // response gives no steps and no UI.
                        if (HomePresenter.isWalkThroughValid(response)) {
                            // One coachmark step per step whose target view was found.
                            response.steps?.forEachIndexed { index, step ->
                                val targetView = views.getOrNull(index)
                                // views holds no nulls on this branch, so targetView is null only
                                // when a step's index runs past the end of views; that step is
                                // skipped.
                                if (targetView != null && HomePresenter.isStepValid(step)) {
                                    val coachmarkStep = if (step != null) {
                                        // On a nullable value, toString yields the text "null", so
                                        // a missing title, description or button text becomes that
                                        // literal string.
                                        val title = step.title.toString()
                                        val description = step.description.toString()
                                        val buttonText = step.button?.text.toString()
                                        val styleName = step.styleFrame?.style?.uppercase(Locale.getDefault())
                                        // Kotlin `valueOf` throws for any unmatched name; a
                                        // missing style becomes "null", which is rejected, so the
                                        // step falls back to RECTANGLE.
                                        val style = try {
                                            AndesWalkthroughCoachmarkStyle.valueOf(styleName.toString())
                                        } catch (e: Exception) {
                                            AndesWalkthroughCoachmarkStyle.RECTANGLE
                                        }
                                        // Any non-zero flag, negatives included, turns
                                        // highlighting on; only 0 leaves it off.
                                        val highlighted = step.highlightFlag != 0
                                        val insets = step.insets
                                        val coachmarkInsets = if (insets != null) {
                                            val top = insets.top
                                            val left = insets.left
                                            val bottom = insets.bottom
                                            val right = insets.right
                                            // AndesInsets is called in left, top, right, bottom
                                            // order, so the fields read above are reordered rather
                                            // than passed in the order they were read.
                                            AndesInsets(left, top, right, bottom)
                                        } else {
                                            null
                                        }
                                        AndesWalkthroughCoachmarkStep(
                                            title,
                                            description,
                                            buttonText,
                                            targetView,
                                            style,
                                            highlighted,
                                            coachmarkInsets,
                                        )
                                    } else {
                                        null
                                    }
                                    // coachmarkStep is null only when step itself was null.
                                    if (coachmarkStep != null) {
                                        coachmarkSteps.add(coachmarkStep)
                                    }
                                }
                            }
                        }
                        // With no usable steps, nothing is stored, shown or tracked.
                        if (coachmarkSteps.isNotEmpty() && HomePresenter.isWalkThroughValid(response)) {
                            // Stored first because the tracking block below reads it back through
                            // homeFragment.getPresenter().
                            presenter.walkThroughResponse = response
                            // The cast assumes the view is a BaseFragment; any other HomeView
                            // throws ClassCastException outside runCatching.
                            val homeFragment = homeView as BaseFragment
                            val navigationComponent = homeFragment.getComponent(NavigationComponent::class.java)
                            if (navigationComponent != null) {
                                val drawerBehaviour = navigationComponent as DrawerBehaviour
                                // A CloseDrawerAction is registered only when the drawer is
                                // currently open.
                                if (DrawerActions.isDrawerOpen(drawerBehaviour.drawerBinding)) {
                                    DrawerBehaviour.register(CloseDrawerAction(drawerBehaviour))
                                }
                            }
                            // String.contains with ignoreCase false: the screen id must appear,
                            // with matching case, inside WALKTHROUGH_SCREEN_ID, and the fragment
                            // must still be added.
                            if (homeFragment.isAdded &&
                                BaseFragment.WALKTHROUGH_SCREEN_ID.contains(homeFragment.getScreenId(), false)
                            ) {
                                homeFragment.prepareWalkThrough()
                                val recyclerView = homeFragment.recyclerView
                                // Without a recycler view no coachmark is built, but the view
                                // tracking below still runs.
                                if (recyclerView != null) {
                                    homeFragment.prepareRecyclerForWalkThrough()
                                    // The flag defaults to false; when on, layout passes are
                                    // frozen while the coachmark shows, and the missing-view
                                    // branch later calls suppressLayout(false).
                                    if (FeatureFlagChecker.isFeatureEnabled("is_walkthrough_exhibition_adjusted", false)) {
                                        homeFragment.recyclerView?.suppressLayout(true)
                                    }
                                    val activity = homeFragment.requireActivity()
                                    val coachmark = AndesScrollessWalkthroughCoachmark(
                                        coachmarkSteps,
                                        recyclerView,
                                        ShowCoachMarkCallback(homeFragment),
                                    )
                                    val builder = AndesScrollessWalkthroughBuilder(activity, coachmark)
                                    builder.listener = WalkThroughTouchpointListener(homeFragment)
                                    // The built coachmark is kept on the fragment before it is
                                    // told that the walkthrough state changed.
                                    homeFragment.walkThroughCoachmark = builder.build()
                                    homeFragment.onWalkThroughStateChanged()
                                }
                                val homePresenter = homeFragment.getPresenter()
                                if (homePresenter != null) {
                                    val currentWalkThrough = homePresenter.walkThroughResponse
                                    if (currentWalkThrough != null) {
                                        // Tracking data from the response is merged with the
                                        // tracker's common data into one payload.
                                        val walkThroughData = currentWalkThrough.trackingData.toTrackingMap()
                                        val commonData = homePresenter.tracker?.getCommonData()
                                        // Two view events are sent, one through MelidataTracker
                                        // and one through the presenter's tracker.
                                        MelidataTracker.trackView("/wallet_home/walkthrough/view")
                                            .withData(MapUtils.merge(walkThroughData, commonData))
                                            .send()
                                        homePresenter.tracker?.trackView(
                                            WalkthroughPathTrackingEvent("/WALLET_HOME/WALKTHROUGH/"),
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // The view is read again from the presenter so this branch works on its
                        // current state.
                        val currentView = presenter.getView() as HomeView?
                        if (currentView != null) {
                            val currentFragment = currentView as BaseFragment
                            // Undoes a layout freeze that may have been set earlier, then notifies
                            // the fragment.
                            currentFragment.recyclerView?.suppressLayout(false)
                            currentFragment.onWalkThroughStateChanged()
                        }
                        // Reports every component whose view could not be found.
                        for (index in views.indices) {
                            if (views[index] == null) {
                                val componentId = response.steps?.get(index)?.componentId
                                val walkThroughId = response.id
                                val data = HashMap<String, Any>()
                                // toString stores a missing component id or walkthrough id as the
                                // text "null" instead of dropping the key.
                                data["component_id"] = componentId.toString()
                                data["walkthrough_id"] = walkThroughId.toString()
                                presenter.tracker?.trackEvent(
                                    MissingIdTrackingEvent(
                                        "none",
                                        "wallet_home/walkthrough/id_not_found",
                                        data,
                                        "event",
                                    ).build(),
                                )
                            }
                        }
                    }
                }
            }
    }
}
