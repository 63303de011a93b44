/*
 * Shows, keeps and hides a bottom banner view (RegulationsCintilloView), placed either over an
 * activity's content or inside its bottom bar. updateState turns the wish to show into a SHOW,
 * PERSIST or HIDE action stored in lastAction. onActivityVisible later replays that action for the
 * activity that becomes visible, and handleAction routes it to showCintillo or to hideCintillo.
 * getOrCreateView reuses a banner or attaches a new one, and the host mode chosen is remembered
 * per activity key so hiding can restore the navigation bar colour and overlays. All of this state
 * lives in the companion object, so every instance and every activity shares it.
 */
package com.quanerex.android.regulations.ifpe.cintillo.application

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.quanerex.android.regulations.ifpe.IdResources
import com.quanerex.android.regulations.ifpe.RegulationsColors
import com.quanerex.android.regulations.ifpe.cintillo.domain.RegulationsCintilloAction
import com.quanerex.android.regulations.ifpe.cintillo.infrastructure.featureflag.CintilloFeatureFlags
import com.quanerex.android.regulations.ifpe.cintillo.infrastructure.tracking.CintilloTracker
import com.quanerex.android.regulations.ifpe.cintillo.presentation.RegulationsCintilloView
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class RegulationsCintilloPresentation {

    private val tracker = CintilloTracker()
    private val bottomBarLocator = BottomBarLocator()
    private val overlayHelper = CintilloOverlayHelper()
    private val featureFlags = CintilloFeatureFlags()

    fun updateState(activity: AppCompatActivity, shouldShow: Boolean) {
        val key = activity.getActivityKey()
        // PERSIST is chosen when showing is wanted while presented is already true. SHOW records
        // this activity's key so onActivityVisible can replay it for the same activity, and HIDE
        // clears that key.
        lastAction = if (shouldShow) {
            if (presented) {
                RegulationsCintilloAction.PERSIST
            } else {
                showingActivityKey = key
                RegulationsCintilloAction.SHOW
            }
        } else {
            showingActivityKey = null
            RegulationsCintilloAction.HIDE
        }
        // This configuration event is sent on every call, with skip_activity always false.
        tracker.client.track(
            "/person_compliance/cintillo/configuration",
            mapOf(
                "entering" to shouldShow,
                "skip_activity" to false,
                "is_presented" to presented
            )
        )
    }

    fun handleAction(
        activity: AppCompatActivity,
        action: RegulationsCintilloAction,
        shouldShow: Boolean,
        onDismissCallback: (() -> Unit)?
    ) {
        // A host that declines gets the banner hidden whatever the action. The callback still runs
        // through hideCintillo.
        if (activity is RegulationsCintilloHost && !activity.shouldShowCintillo()) {
            hideCintillo(activity, onDismissCallback)
            return
        }
        // Without a content group nothing happens, and onDismissCallback is not invoked.
        val contentGroup = activity.getContentGroup() ?: return

        when (action) {
            RegulationsCintilloAction.HIDE -> hideCintillo(activity, onDismissCallback)
            RegulationsCintilloAction.SHOW -> {
                // The url query parameter is read only when this flag is on. With the flag off,
                // originUrl stays null, so the skip below can't apply.
                val skipWalletAnimation = FeatureFlagChecker.isFeatureEnabled("regulations_cintillo_skip_show_animation", false)
                val originUrl = if (skipWalletAnimation) {
                    activity.intent?.data
                        ?.getQueryParameter("url")
                } else {
                    null
                }

                // Wallet flows go straight to the no-animation show path
                val shouldSkipShowAnimation = skipWalletAnimation &&
                    originUrl != null &&
                    WALLET_PATHS.any { originUrl.contains(it) }

                // For example, a url parameter of /px/cho/wallet/pay contains the wallet path and
                // goes straight to showCintillo. Any other url, or no url, goes through
                // ShowCintilloRunnable.
                if (shouldSkipShowAnimation) {
                    showCintillo(activity, contentGroup, shouldShow, onDismissCallback)
                } else {
                    val showAction = ShowCintilloRunnable(this, activity, shouldShow, contentGroup, onDismissCallback)
                    // A detached group, or one with zero width, has not been laid out yet. The
                    // show is therefore posted to the group's queue instead of running now.
                    if (!contentGroup.isAttachedToWindow || contentGroup.width == 0) {
                        contentGroup.post(PostCintilloRunnable(activity, showAction))
                    } else {
                        showAction.invoke()
                    }
                }
            }
            // PERSIST skips the flag and wallet checks entirely.
            RegulationsCintilloAction.PERSIST -> showCintillo(activity, contentGroup, shouldShow, onDismissCallback)
        }
    }

    /**
     * Replays lastAction in one of three branches, and only one runs per call. The first handles a
     * pending SHOW for the activity in showingActivityKey. The second syncs the activity in
     * trackedActivityKey. Otherwise the action is dispatched through handleAction.
     * isDynamicConfiguration is passed on as shouldShow and also picks the host mode.
     */
    fun onActivityVisible(activity: AppCompatActivity, isDynamicConfiguration: Boolean) {
        val key = activity.getActivityKey()
        val canonicalClassName = activity.javaClass.simpleName

        if (showingActivityKey != null && showingActivityKey == key && lastAction == RegulationsCintilloAction.SHOW) {
            val isSkipActivity = activity is RegulationsCintilloHost && !activity.shouldShowCintillo()
            // A host that now declines drops the pending SHOW without drawing anything, so later
            // visits no longer match this branch.
            if (isSkipActivity) {
                showingActivityKey = null
                tracker.trackSkip(canonicalClassName, "SHOW", presented)
            } else {
                tracker.track(canonicalClassName, "SHOW", presented)
                handleAction(activity, RegulationsCintilloAction.SHOW, isDynamicConfiguration) {
                    // The key is cleared only if it still names this activity, which leaves a
                    // newer activity's pending SHOW intact.
                    if (showingActivityKey == key) {
                        showingActivityKey = null
                    }
                }
            }
            return
        }

        // Already handled for this activity: only sync the view with the host's current wish
        if (trackedActivityKey == key && lastAction != RegulationsCintilloAction.HIDE) {
            // Activities that aren't hosts always count as wanting the banner.
            val shouldPresent = if (activity is RegulationsCintilloHost) activity.shouldShowCintillo() else true

            val viewInDecor = findInDecor(activity)

            val cintilloVisible = viewInDecor?.let { view ->
                view.visibility == View.VISIBLE
            } ?: false

            val key = activity.getActivityKey()
            // A remembered mode takes priority. Only when none is stored is a mode resolved and
            // stored, so the mode stays the same across visits.
            val mode = (key?.let { activityModes[it] }) ?: resolveHostMode(activity, isDynamicConfiguration).also {
                rememberMode(activity, it)
            }

            if (!shouldPresent && cintilloVisible) {
                tracker.track(canonicalClassName, "DYNAMIC_HIDE", presented)
                // clearTracking false keeps the stored mode, so a later DYNAMIC_SHOW uses the same
                // host.
                hideCintillo(activity, clearTracking = false)
            } else if (shouldPresent && !cintilloVisible) {
                tracker.track(canonicalClassName, "DYNAMIC_SHOW", presented)
                activity.getContentGroup()?.let {
                    // Only the root overlay recolours the navigation bar. The original colour is
                    // saved on the content group and restored by hideCintillo.
                    if (mode == CintilloHostMode.ROOT_CONTENT_OVERLAY) {
                        activity.saveNavigationBarColor()
                    }
                    val cintilloView = getOrCreateView(activity, it, mode)
                    rememberMode(activity, mode)
                    cintilloView.resetLayout()
                }
            }
            // The sync branch never calls handleAction, so the current action is logged as a skip.
            lastAction?.let { tracker.trackSkip(canonicalClassName, it.name, presented) }
            return
        }

        // A null lastAction, as before any updateState, makes this branch do nothing.
        lastAction?.let { action ->
            tracker.track(canonicalClassName, action.name, presented)
            when (action) {
                // hideCintillo runs this callback, and clearing trackedActivityKey stops later
                // visits from taking the sync branch.
                RegulationsCintilloAction.HIDE -> handleAction(activity, action, isDynamicConfiguration) {
                    trackedActivityKey = null
                }
                RegulationsCintilloAction.SHOW -> handleAction(activity, action, isDynamicConfiguration) {
                    if (showingActivityKey == key) {
                        showingActivityKey = null
                    }
                }
                // Once this callback runs, later visits of the activity take the sync branch
                // above.
                RegulationsCintilloAction.PERSIST -> handleAction(activity, action, isDynamicConfiguration) {
                    trackedActivityKey = key
                }
            }
        }
    }

    /**
     * Lookup order is any tagged view anywhere in the decor, then a direct child of group. A new
     * view is built only when both miss, so repeated calls don't stack banners. A view that is
     * reused is not marked again through overlayHelper.
     */
    fun getOrCreateView(activity: Activity, group: ViewGroup, mode: CintilloHostMode): RegulationsCintilloView {
        activity.findInDecor()?.let { return it }
        group.findInGroup()?.let { return it }

        // If no bottom bar is found, a BOTTOM_BAR_OVERLAY request falls through to the
        // root-content path below.
        if (mode == CintilloHostMode.BOTTOM_BAR_OVERLAY) {
            val bottomBar = bottomBarLocator.find(activity)
            if (bottomBar != null) {
                bottomBar.findInGroup()?.let { return it }

                val view = RegulationsCintilloView(activity).apply {
                    tag = TAG
                    val bottomBarHeight = activity.window?.decorView?.let { decorView ->
                        val tabbarId = activity.resources.getIdentifier("tabbar_ui", "id", activity.packageName)
                        // getIdentifier returns 0 when no id named tabbar_ui exists. That case, a
                        // missing tab bar and one not yet measured all give a height of 0.
                        if (tabbarId == 0) return@let 0
                        decorView.findViewById<View>(tabbarId)?.height?.takeIf { it > 0 } ?: 0
                    } ?: 0
                    setBottomBarMode(bottomBarHeight)
                }

                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.BOTTOM
                }
                // The bottom bar is forced visible so the added banner can appear.
                bottomBar.visibility = View.VISIBLE
                view.layoutParams = params
                bottomBar.addView(view)

                overlayHelper.markHost(activity, isInBottomBar = true)

                return view
            }
        }

        return RegulationsCintilloView(activity).apply {
            tag = TAG
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
            }
            // Lift the view above the navigation bar when the content reaches behind it
            val contentBottomOffset = activity.window?.decorView?.let { decorView ->
                val insets = ViewCompat.getRootWindowInsets(decorView)
                if (insets != null) {
                    // Inset type 2: navigation bars
                    val navHeight = insets.f(2).d
                    // With no navigation bar height, no margin is added.
                    if (navHeight == 0) return@let 0
                    val contentBottom = group.calculateBottomPosition()
                    // Both helpers return the on-screen bottom edge. Example: decor bottom 2400,
                    // content bottom 2400 and navHeight 126 give 0 < 126, so the margin is 126. If
                    // the content ends at 2274, the gap is 126, which is not below 126, so the
                    // margin is 0.
                    if (decorView.calculateAvailableHeight() - contentBottom < navHeight) navHeight else 0
                } else {
                    0
                }
            } ?: 0
            params.bottomMargin = contentBottomOffset
            layoutParams = params
            group.addView(this)
        }.also {
            // Only newly attached root views are marked, with isInBottomBar false.
            overlayHelper.markHost(activity, isInBottomBar = false)
        }
    }

    /**
     * Called for PERSIST and for the wallet SHOW path. It defers in the same way when the group is
     * not yet laid out.
     */
    fun showCintillo(
        activity: AppCompatActivity,
        contentGroup: ViewGroup,
        shouldShow: Boolean,
        onDismissCallback: (() -> Unit)?
    ) {
        val showAction = CintilloShowAction(this, activity, shouldShow, contentGroup, onDismissCallback)
        if (!contentGroup.isAttachedToWindow || contentGroup.width == 0) {
            contentGroup.post(PostCintilloRunnable(activity, showAction))
        } else {
            showAction.invoke()
        }
    }

    enum class CintilloHostMode {
        ROOT_CONTENT_OVERLAY,
        BOTTOM_BAR_OVERLAY
    }

    fun resolveHostMode(activity: Activity, isDynamicConfiguration: Boolean): CintilloHostMode {
        // Non-dynamic configurations always use the root content. Dynamic ones use the bottom bar
        // only when the locator finds one.
        if (!isDynamicConfiguration) return CintilloHostMode.ROOT_CONTENT_OVERLAY
        return if (bottomBarLocator.find(activity) != null) {
            CintilloHostMode.BOTTOM_BAR_OVERLAY
        } else {
            CintilloHostMode.ROOT_CONTENT_OVERLAY
        }
    }

    /**
     * onDismissCallback is invoked exactly once on each of the three paths, whether or not a view
     * was found.
     */
    fun hideCintillo(
        activity: AppCompatActivity,
        onDismissCallback: (() -> Unit)? = null,
        clearTracking: Boolean = true
    ) {
        val shouldClearTracking = clearTracking
        val contentGroup = activity.getContentGroup()
        if (contentGroup != null) {
            val existingView = activity.findInDecor() ?: contentGroup.findInGroup()
            if (existingView != null) {
                val key = activity.getActivityKey()
                // With no remembered mode, the mode is inferred from the view's parent. A view
                // inside the bottom bar is BOTTOM_BAR_OVERLAY; anything else, including a detached
                // view, is ROOT_CONTENT_OVERLAY.
                val mode = (key?.let { activityModes[it] }) ?: run {
                    val parent = existingView.parent as? ViewGroup
                    when {
                        parent == null -> CintilloHostMode.ROOT_CONTENT_OVERLAY
                        else -> {
                            val bottomBar = bottomBarLocator.find(activity)
                            if (bottomBar != null && parent == bottomBar) {
                                CintilloHostMode.BOTTOM_BAR_OVERLAY
                            } else {
                                CintilloHostMode.ROOT_CONTENT_OVERLAY
                            }
                        }
                    }
                }

                if (mode == CintilloHostMode.ROOT_CONTENT_OVERLAY) {
                    activity.getContentGroup()?.let { group ->
                        val originalColor = group.getTag(IdResources.regulations_cintillo_original_navigation_bar_color) as? Int
                        // The saved colour is restored once and the tag cleared, so the next
                        // saveNavigationBarColor stores a fresh original.
                        if (originalColor != null) {
                            activity.window?.navigationBarColor = originalColor
                            group.setTag(IdResources.regulations_cintillo_original_navigation_bar_color, null)
                        }
                    }
                }

                (existingView.parent as? ViewGroup)?.removeView(existingView)

                val decorView = activity.window?.decorView
                val content = decorView?.findViewById<ViewGroup>(android.R.id.content)
                val overlayTag = CintilloOverlayHelper.OVERLAY_TAG
                val overlayChildTag = CintilloOverlayHelper.OVERLAY_CHILD_TAG

                // Overlay views are kept as tags on android.R.id.content.
                var overlay = content?.getTag(overlayTag) as? View
                var overlayChild = content?.getTag(overlayChildTag) as? View

                if (overlay == null) {
                    overlay = overlayHelper.createOverlay(activity, content)
                }

                if (overlay != null) {
                    CintilloOverlayHelper.removeOverlay(overlay)
                }

                // A stored child is removed directly. Without one, the overlay is searched for its
                // child.
                if (overlayChild != null) {
                    CintilloOverlayHelper.removeOverlay(overlayChild)
                } else if (overlay is ViewGroup) {
                    val child = CintilloOverlayHelper.findChild(overlay)
                    if (child != null) {
                        CintilloOverlayHelper.removeOverlay(child)
                    }
                }

                // Both tags are cleared so a later hide doesn't find views that were already
                // removed.
                content?.setTag(overlayTag, null)
                content?.setTag(overlayChildTag, null)

                // The remembered mode is dropped only when clearTracking is true, so the next show
                // resolves the host again.
                if (shouldClearTracking) {
                    key?.let { activityModes.remove(it) }
                }
                onDismissCallback?.invoke()
            } else {
                if (shouldClearTracking) {
                    activity.getActivityKey()?.let { activityModes.remove(it) }
                }
                onDismissCallback?.invoke()
            }
        } else {
            onDismissCallback?.invoke()
        }
    }

    fun rememberMode(activity: Activity, mode: CintilloHostMode) {
        // Activities with a null key are never stored, so their mode is resolved every time.
        activity.getActivityKey()?.let { activityModes[it] = mode }
    }

    /**
     * These fields are static. They are shared by every instance and outlive single activities, so
     * an action set by updateState is seen by onActivityVisible for any activity.
     */
    companion object {
        private var showingActivityKey: String? = null

        /**
         * Maps an activity key to the host mode used for its banner.
         */
        private val activityModes = mutableMapOf<String, CintilloHostMode>()

        private val WALLET_PATHS = setOf("/px/cho/wallet")

        fun Activity.getActivityKey(): String? {
            // The intent's data URI identifies the activity, so launches of one class with
            // different URIs get different keys, while launches without data share one key. A
            // class without a canonical name, such as an anonymous one, gives null.
            return intent?.data?.toString() ?: javaClass.canonicalName
        }
        fun Activity.getContentGroup(): ViewGroup? {
            return window.decorView.findViewById<ViewGroup>(android.R.id.content)
        }

        private fun Activity.findInDecor(): RegulationsCintilloView? {
            // The whole decor tree is searched by TAG, so this also finds a banner inside the
            // bottom bar.
            return window?.decorView?.findViewWithTag(TAG)
        }

        private fun ViewGroup.findInGroup(): RegulationsCintilloView? {
            // Only direct children are checked, and the first RegulationsCintilloView wins.
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is RegulationsCintilloView) return child
            }
            return null
        }

        /**
         * Set by the PERSIST callback and cleared by the HIDE callback. It sends later visits to
         * the sync branch of onActivityVisible.
         */
        var trackedActivityKey: String? = null

        var lastAction: RegulationsCintilloAction? = null

        val TAG = "regulations_cintillo_view"
        /**
         * Read to choose PERSIST over SHOW, and sent with every tracking event.
         */
        var presented: Boolean = false

        private fun ViewGroup.calculateBottomPosition(): Int {
            val location = IntArray(2)
            getLocationOnScreen(location)
            // Screen-space bottom edge. For example, a view at y 0 with height 2274 gives 2274.
            return location[1] + height
        }

        private fun View.calculateAvailableHeight(): Int {
            val location = IntArray(2)
            getLocationOnScreen(location)
            return location[1] + height
        }

        private fun Activity.saveNavigationBarColor() {
            val contentGroup = getContentGroup()
            // The original colour is saved only once, so repeated calls don't overwrite it with
            // the banner colour set below.
            if (contentGroup != null && contentGroup.getTag(IdResources.regulations_cintillo_original_navigation_bar_color) == null) {
                contentGroup.setTag(IdResources.regulations_cintillo_original_navigation_bar_color, window?.navigationBarColor)
            }
            window?.navigationBarColor = ContextCompat.getColor(this, RegulationsColors.regulations_cintillo_navigation_bar_color)
        }
    }
}
