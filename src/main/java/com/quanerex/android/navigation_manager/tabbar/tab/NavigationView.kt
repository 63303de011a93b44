/*
 * Renders a horizontal tab bar whose tabs are built from configuration entries, moves a shared
 * indicator view under the selected tab, and routes tab taps either to a deeplink or to a
 * tab-navigation command. setItems builds the tab views, caches the cart, QR and center tabs, and
 * then applies the stored selection. Selection changes go through updateUiState, which sizes and
 * places the indicator, animates it horizontally and sets each tab's selected or unselected state.
 * Badge updates are wired separately: suscribeToBadgeItem registers each badge-capable tab with
 * DataDispatcher or EventBus, and unSuscribeToBadgeItem removes those registrations on a
 * background dispatcher.
 */
package com.quanerex.android.navigation_manager.tabbar.tab

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.navigation.navmenu.bricks.notifications.BadgeCountListener
import com.quanerex.android.navigation_manager.core.BaseNavigableActivity
import com.quanerex.android.navigation_manager.core.client.adapter.TabNavigationRequest
import com.quanerex.android.navigation_manager.core.client.command.NavigateToTabCommand
import com.quanerex.android.navigation_manager.core.client.receiver.TabNavigationReceiver
import com.quanerex.android.navigation_manager.core.client.tabbar.NavigationControllerBridge
import com.quanerex.android.navigation_manager.tabbar.R
import com.quanerex.android.navigation_manager.tabbar.TabBarItemConfiguration
import com.quanerex.android.notifications_helpers.badge.storage.NotificationCountRepository
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NavigationView @JvmOverloads constructor(
    private val context: Context,
    private val attributes: AttributeSet? = null,
    private val badgeCleanupDispatcher: CoroutineDispatcher = Dispatchers.IO
) : LinearLayout(context, attributes) {

    /**
     * Scope used for badge cleanup when no lifecycle owner is found; it runs on
     * badgeCleanupDispatcher (IO by default) and is cancelled in onDetachedFromWindow.
     */
    private val viewScope: CoroutineScope = CoroutineScope(Job() + badgeCleanupDispatcher)

    /**
     * Index into tabItems of the selected tab; it starts at 0 and is kept when setItems rebuilds
     * the tabs, so the same position is reselected if it still exists.
     */
    private var selectedTabPosition: Int = 0

    /**
     * Same order as the child views added in setItems, so an index here is both a tab position and
     * a child index.
     */
    private val tabItems = mutableListOf<BaseTabItemView>()

    /**
     * When true, the indicator uses a fixed dimension for its width, is centered under the tab and
     * gets extra vertical padding, and it is always animated.
     */
    var shouldApplyMp3Style = false

    /**
     * Cached views of special tabs, used to offset the indicator and to hide it while it passes
     * behind a floating tab.
     */
    private var cartTabView: View? = null
    private var indicatorView: View? = null
    private var qrTabView: View? = null

    /**
     * Makes the indicator placement on attach happen only on the first attach.
     */
    private var restoredOnce = false

    /**
     * The latest indicator animation; while it is non-null, updateUiState leaves selecting the
     * center tab to the animation's listeners.
     */
    private var currentAnimator: ObjectAnimator? = null

    private var mpCenterTabView: View? = null

    /**
     * Replaces all tabs. The special-tab lookups must come before setIndicatorView and
     * updateUiState, because both read those cached views.
     */
    fun setItems(
        tabBarItemConfigurations: Collection<TabBarItemConfiguration>,
        tabbarControllerNavigationBridge: NavigationControllerBridge,
        indicatorView: View,
        shouldApplyMp3Style: Boolean = false
    ) {
        this.shouldApplyMp3Style = shouldApplyMp3Style
        removeAllViews()
        tabItems.clear()
        this.indicatorView = indicatorView

        tabBarItemConfigurations.forEachIndexed { index, tabConfig ->
            val tabItem = createTabView(tabConfig)
            val tabUi = tabItem.view
            tabItems.add(tabItem)
            addView(tabUi)

            setNavigationSelectedListener(index, tabUi, tabConfig, tabbarControllerNavigationBridge)

            // Falls back from the accessibility id to the title, then to an empty string, which is
            // used for both the tooltip and the content description.
            val accessibility = tabConfig.accessibilityId ?: tabConfig.title ?: ""
            setDefaultAccessibility(tabUi, accessibility)

            tabItem.setCustomAccessibility(index)
        }

        cartTabView = tabItems.find { it is CartTabItemView }?.view
        qrTabView = tabItems.find { it is LazyTabItemView }?.view
        mpCenterTabView = tabItems.find { it is MpCenterTabUi }?.view

        setIndicatorView()
        updateUiState(context, selectedTabPosition)
    }

    /**
     * The first matching branch wins, so a config with tabUi "cart" and id "qr_code" becomes a
     * LazyTabItemView. Badge tabs use the broadcast variant only when the new badge flag is
     * enabled.
     */
    private fun createTabView(tabConfig: TabBarItemConfiguration): BaseTabItemView = with(ContextHolder(context)) {
        when {
            isMpCenterTab(tabConfig) -> MpCenterTabUi(this.context, tabConfig)
            isQrCodeTab(tabConfig) -> LazyTabItemView(this.context, tabConfig)
            isCartTab(tabConfig) -> CartTabItemView(this.context, tabConfig)
            isMpDefaultTab(tabConfig) -> InflatedTabItemView(this.context, tabConfig)
            tabConfig.showNotificationBadge == true && NotificationCountRepository.isNewBadgeEnabled() -> BroadcastBadgeTabUi(this.context, tabConfig)
            tabConfig.showNotificationBadge == true -> BadgeTabUi(this.context, tabConfig)
            else -> TabItemView(this.context, tabConfig)
        }
    }

    private fun isMpCenterTab(tabConfig: TabBarItemConfiguration): Boolean {
        return tabConfig.tabUi == "mp_center_tab"
    }

    private fun isQrCodeTab(tabConfig: TabBarItemConfiguration): Boolean {
        return tabConfig.tabUi == "qr_code" || tabConfig.id == "qr_code"
    }

    private fun isCartTab(tabConfig: TabBarItemConfiguration): Boolean {
        return tabConfig.tabUi == "cart"
    }

    private fun isMpDefaultTab(tabConfig: TabBarItemConfiguration): Boolean {
        return tabConfig.tabUi == "mp_default_tab"
    }
    /**
     * Throws IllegalArgumentException for any index outside tabItems rather than returning null.
     */
    internal fun getTabPosition(tabPosition: Int): BaseTabItemView {
        if (tabPosition !in tabItems.indices) throw IllegalArgumentException("Tab position out of bounds")
        return tabItems[tabPosition]
    }
    private fun setDefaultAccessibility(tabUi: View, accessibility: String) {
        // Tooltips exist only from API 26 (O), so older devices get only the content description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tabUi.tooltipText = accessibility
        }
        tabUi.contentDescription = accessibility
    }

    private fun setNavigationSelectedListener(
        tabPosition: Int,
        tabUi: View,
        tabBarConfig: TabBarItemConfiguration,
        navigationBridge: NavigationControllerBridge
    ) {
        // The position is captured at creation time, so it stays valid only until setItems is
        // called again.
        tabUi.setOnClickListener {
            navigateTo(tabPosition, tabBarConfig, navigationBridge)
        }
    }

    /**
     * Posted so the tab views are measured before the indicator reads their width and position;
     * the bounds check runs inside the post because the tabs may change before it executes.
     */
    private fun setIndicatorView() {
        post {
            if (selectedTabPosition < 0 || selectedTabPosition >= tabItems.size) return@post
            updateIndicatorForTab(selectedTabPosition)
            animateIndicatorToPosition(selectedTabPosition)
        }
    }

    internal fun findTabItemByView(view: View): BaseTabItemView? {
        return tabItems.find { it.view == view }
    }

    // Obtiene el icono del tab con el id dado
    fun getTabIconById(tabId: String, callback: (View?) -> Unit) {
        // Runs after pending UI work, then calls the callback with null when no tab id matches
        // (case-insensitively) or the tab has no icon.
        this.post {
            val result = tabItems.find { it.config.id.equals(tabId, ignoreCase = true) }?.let { tabItem ->
                val tabUi = tabItem.view
                findIconInTab(tabUi, tabItem)
            }
            callback(result)
        }
    }

    // Método síncrono para getTabIconById
    internal fun getTabIconByIdSync(tabId: String): View? {
        return tabItems
            .firstOrNull { it.config.id.equals(tabId, ignoreCase = true) }
            ?.let { tabItem ->
                val tabUi = tabItem.view
                findIconInTab(tabUi, tabItem)
            }
    }

    // Busca el icono dentro del tab
    private fun findIconInTab(viewGroup: ViewGroup, tabItem: BaseTabItemView): ImageView? = when {
        tabItem is CartTabItemView || tabItem is LazyTabItemView ->
            findImageViewById(viewGroup, R.id.fab_icon)
        tabItem is TabItemView || tabItem is BadgeTabUi || tabItem is BroadcastBadgeTabUi ->
            findImageViewById(viewGroup, R.id.tab_icon)
        else -> findImageViewById(viewGroup, R.id.tab_icon)
            ?: findImageViewById(viewGroup, R.id.fab_icon)
    }

    private fun findImageViewById(viewGroup: ViewGroup, @IdRes resourceId: Int): ImageView? =
        viewGroup.findViewById(resourceId)

    /**
     * Sets the indicator's width and y position. The x position is handled separately by
     * animateIndicatorToPosition.
     */
    private fun updateIndicatorForTab(selectedTabPosition: Int) {
        if (selectedTabPosition < 0 || selectedTabPosition >= tabItems.size || indicatorView == null) return

        val newTabItemView = tabItems[selectedTabPosition].view
        val indicatorView = this.indicatorView?.also {
            it.layoutParams.width = if (shouldApplyMp3Style) {
                context.resources.getDimension(R.dimen.navigation_manager_tabbar_mp3_selected_width).toInt()
            } else {
                newTabItemView.width
            }
        } ?: return

        // The cart tab takes precedence over the QR tab. When the selected tab is that floating
        // tab, the indicator is raised 5 pixels above the tab's y.
        val tabToCheck = cartTabView ?: qrTabView
        indicatorView.y = if (tabToCheck != null) {
            if (tabToCheck == newTabItemView) newTabItemView.y - 5 else newTabItemView.y
        } else {
            if (shouldApplyMp3Style) {
                val padding = context.resources.getDimension(R.dimen.navigation_manager_tabbar_mp3_tabbar_padding)
                // For the center tab in MP3 style, the offset of its background_view is added, so
                // the indicator follows that inner view rather than the tab's top edge.
                if (mpCenterTabView == newTabItemView) {
                    val relativeLayout = newTabItemView.findViewById<View>(R.id.background_view)
                    newTabItemView.y + relativeLayout.y + padding
                } else {
                    newTabItemView.y + padding
                }
            } else {
                newTabItemView.y
            }
        }

        // A layout pass is needed for the changed layout width to take effect.
        indicatorView.requestLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!restoredOnce) {
            restoredOnce = true
            setIndicatorView()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels every coroutine still running in viewScope when the view leaves the window.
        viewScope.cancel()
    }

    /**
     * Each tab type uses its own channel. Topic-based tabs subscribe only when their config has a
     * badge with a topic; BadgeTabUi goes through EventBus "NOTIF_BADGE"; BroadcastBadgeTabUi
     * subscribes to DataDispatcher "BROADCAST_BADGE".
     */
    fun suscribeToBadgeItem() {
        tabItems.forEach { tabItem ->
            when (tabItem) {
                is TabItemSource -> {
                    tabItem.config.badge?.let {
                        it.topic?.let { topic ->
                            DataDispatcher.subscribe(topic, tabItem.subscriber)
                        }
                    }
                }
                is BadgeTabUi -> {
                    val notifications = tabItem.notifications
                    notifications.listener = BadgeCountListener { count -> tabItem.updateBadge(count) }
                    EventBus.register("NOTIF_BADGE", notifications.handler)
                }
                is BroadcastBadgeTabUi -> {
                    val badgeStorage = tabItem.badgeStorage
                    badgeStorage.listener = { count -> tabItem.updateBadge(count) }
                    DataDispatcher.subscribe("BROADCAST_BADGE", badgeStorage.dispatcher)
                }
                else -> {}
            }
        }
    }

    fun unSuscribeToBadgeItem() {
        // Usa el scope del lifecycle owner si existe; si no, el scope propio de la vista
        val coroutineScope = this.findViewTreeLifecycleOwner()?.lifecycleScope
            ?: viewScope

        // NonCancellable lets the unregistering finish once it has started, even if the lifecycle
        // or view scope is cancelled during the run.
        coroutineScope.launch(badgeCleanupDispatcher) {
            withContext(NonCancellable) {
                stopBadgesForAllTabs()
            }
        }
    }

    /**
     * Mirrors suscribeToBadgeItem for each tab type, removing the same handler or subscriber that
     * was registered there.
     */
    private fun stopBadgesForAllTabs() {
        tabItems.forEach { tabItem ->
            when (tabItem) {
                is TabItemSource -> {
                    tabItem.config.badge?.let {
                        it.topic?.let { topic ->
                            val subscriber = (tabItem as CartTabItemView).subscriber
                            DataDispatcher.unsubscribe(topic, subscriber)
                        }
                    }
                }
                is BadgeTabUi -> {
                    EventBus.unregister("NOTIF_BADGE", tabItem.notifications.handler)
                }
                is BroadcastBadgeTabUi -> {
                    val dispatcher = tabItem.badgeStorage.dispatcher
                    DataDispatcher.unsubscribe("BROADCAST_BADGE", dispatcher)
                }
            }
        }
    }

    /**
     * The position is stored first so that a deferred indicator placement also uses it; the update
     * is posted while the view is not attached or not yet measured.
     */
    fun restoreTabbar(context: Context, position: Int) {
        this.selectedTabPosition = position
        if (!isAttachedToWindow || width <= 0 || height <= 0) {
            post { updateUiState(context, position) }
        } else {
            updateUiState(context, position)
        }
    }

    /**
     * An out-of-range position is ignored and leaves the selection unchanged.
     */
    fun updateUiState(context: Context, newTabPosition: Int) {
        if (newTabPosition < 0 || newTabPosition >= tabItems.size) return

        this.selectedTabPosition = newTabPosition
        updateIndicatorForTab(selectedTabPosition)

        val newTabItemView = tabItems[newTabPosition].view
        val isCenterTab = mpCenterTabView == newTabItemView

        animateIndicatorToPosition(newTabPosition)

        tabItems.forEachIndexed { index, tabItem ->
            when {
                index != newTabPosition -> tabItem.updateUiState(context, NavigationUiState.UNSELECTED)
                // If the selected tab is the center tab and an animator exists, it is not marked
                // selected here, because the animation listener does it at 75% progress or at the
                // end.
                !isCenterTab || currentAnimator == null -> tabItem.updateUiState(context, NavigationUiState.SELECTED)
            }
            tabItem.setCustomAccessibility(index)
        }
    }

    /**
     * If the target tab has not been measured, the call is retried once on the next post, and only
     * if the tab has a size by then.
     */
    private fun animateIndicatorToPosition(position: Int) {
        val indicatorView = indicatorView ?: return
        if (position < 0 || position >= tabItems.size) return

        val targetTabView = tabItems[position].view

        if (targetTabView.width == 0 || targetTabView.height == 0) {
            post {
                if (targetTabView.width > 0 && targetTabView.height > 0) {
                    animateIndicatorToPosition(position)
                }
            }
            return
        }

        val initialX = indicatorView.x
        // In MP3 style the indicator is centered under the tab using integer division; for
        // example, a tab at x=200 with width 121 and a selected width of 80 gives 200 + 41/2 =
        // 220.
        val targetX = if (shouldApplyMp3Style) {
            val mp3SelectedWidth = context.resources.getDimension(R.dimen.navigation_manager_tabbar_mp3_selected_width).toInt()
            targetTabView.x + (targetTabView.width - mp3SelectedWidth) / 2
        } else {
            targetTabView.x
        }

        // Check if animation should be enabled
        val shouldAnimate = shouldApplyMp3Style || FeatureFlagChecker.isFeatureEnabled(
            FEATURE_FLAG_ANIMATION_TABBAR, false
        )

        // Show/hide indicator based on animation configuration
        indicatorView.visibility = if (shouldAnimate) VISIBLE else GONE

        // If animation is disabled, just set the final position
        if (!shouldAnimate) {
            // With animation off the indicator is hidden but still placed at the target, and the
            // center tab is selected right away because no listener will do it.
            indicatorView.x = targetX
            if (targetTabView == mpCenterTabView) {
                tabItems.getOrNull(position)?.updateUiState(context, NavigationUiState.SELECTED)
            }
            return
        }

        // Each call creates a new animator from the indicator's current x to the target x.
        currentAnimator = ObjectAnimator.ofFloat(indicatorView, "x", initialX, targetX).apply {
            interpolator = AccelerateDecelerateInterpolator()
            var isCenterTabUiStateUpdated = false

            val cartOrQrTab = cartTabView ?: qrTabView
            val centerTabView = mpCenterTabView
            // Only one hiding rule is used: the cart or QR tab when present, otherwise the center
            // tab.
            when {
                // Para cartTabView o qrTabView
                cartOrQrTab != null -> {
                    addUpdateListener { updateIndicatorVisibility(cartOrQrTab, indicatorView, it) }
                }

                // Para MpCenterTabView
                centerTabView != null -> {
                    addUpdateListener { animation ->
                        val currentX = animation.animatedValue as Float

                        val shouldShowIndicator = when {
                            shouldApplyMp3Style -> getIndicatorVisibility(currentX)
                            else -> {
                                val fabBackground = centerTabView.findViewById<FrameLayout>(R.id.fab_background)
                                // The indicator is hidden while its x lies within the center tab's
                                // x, plus or minus its width, narrowed by the fab background
                                // offset.
                                val leftBound = centerTabView.x - centerTabView.width + fabBackground.x
                                val rightBound = centerTabView.x + centerTabView.width - fabBackground.x
                                currentX !in leftBound..rightBound
                            }
                        }

                        indicatorView.visibility = if (shouldShowIndicator) VISIBLE else GONE

                        // Verificar si necesitamos actualizar el estado del tab centrado
                        if (!isCenterTabUiStateUpdated && targetTabView == centerTabView && animation.animatedFraction >= CENTER_TAB_ANIMATION_TRIGGER_THRESHOLD) {
                            isCenterTabUiStateUpdated = true
                            tabItems.getOrNull(position)?.updateUiState(context, NavigationUiState.SELECTED)
                        }
                    }
                }
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Si es el MP Center Tab y aún no se ha actualizado su estado,
                    // actualizarlo al final de la animación como fallback
                    if (targetTabView == mpCenterTabView && !isCenterTabUiStateUpdated) {
                        tabItems.getOrNull(position)?.updateUiState(context, NavigationUiState.SELECTED)
                    }
                }
            })
        }

        currentAnimator?.start()
    }

    /**
     * Hides the indicator while it passes behind the floating tab. For example, with the tab at
     * x=300, width 100 and fab background at x=20, the indicator is hidden for x from 220 to 380.
     */
    private fun updateIndicatorVisibility(cartOrQrTab: View, indicatorView: View, animation: ValueAnimator) {
        val currentX = animation.animatedValue as Float
        val fabBackground = cartOrQrTab.findViewById<FrameLayout>(R.id.fab_background)
        val rightBound = cartOrQrTab.x + cartOrQrTab.width - fabBackground.x
        val leftBound = cartOrQrTab.x - cartOrQrTab.width + fabBackground.x
        indicatorView.visibility = if (currentX in leftBound..rightBound) GONE else VISIBLE
    }

    /**
     * Showing the bar again re-places the indicator after the layout has been done.
     */
    fun visibility(isVisible: Boolean) {
        this.visibility = if (isVisible) VISIBLE else GONE
        if (isVisible) {
            setIndicatorView()
        }
    }

    /**
     * Returns true when the indicator's span does not overlap the fab background. For example,
     * with an indicator width of 80, a background width of 120 and currentX=100, the span is
     * 80..180; a center tab at x=300 with background x=10 covers 310..430, so the indicator stays
     * visible.
     */
    private fun getIndicatorVisibility(currentX: Float): Boolean {
        if (mpCenterTabView == null) return true

        val indicatorWidth = context.resources.getDimension(R.dimen.navigation_manager_tabbar_mp3_selected_width)
        val fabBackground = mpCenterTabView!!.findViewById<FrameLayout>(R.id.fab_background)
        val mpCenterTabBackgroundWidth = fabBackground.width

        val indicatorLeftX = currentX - (mpCenterTabBackgroundWidth - indicatorWidth) / 2
        val indicatorRightX = indicatorLeftX + indicatorWidth + (mpCenterTabBackgroundWidth - indicatorWidth) / 2
        val mpCenterTabLeftX = mpCenterTabView!!.x + fabBackground.x
        val mpCenterTabRightX = mpCenterTabView!!.x + fabBackground.x + fabBackground.width

        return indicatorRightX <= mpCenterTabLeftX || indicatorLeftX >= mpCenterTabRightX
    }

    /**
     * Tracking runs before navigation. If the navigation controller is null nothing happens, and a
     * TrackableException falls back to the tab's deeplink.
     */
    private fun navigateTo(
        tabPosition: Int,
        tabBarConfig: TabBarItemConfiguration,
        navigationBridge: NavigationControllerBridge
    ) {
        // Track tab item pressed if event data exists
        tabBarConfig.eventData?.let { eventData ->
            trackTabItemPressed(eventData)
        }

        if (shouldLaunchDeeplinkDirectly(tabBarConfig)) {
            launchDeeplink(tabBarConfig.deeplink)
        } else {
            try {
                val request = tabBarConfig.toNavigationRequest(tabPosition)
                val navigable = navigationBridge.navigable as BaseNavigableActivity
                val navigationController = navigable.getNavigationController()
                if (navigationController != null) {
                    val commandInvoker = navigable.commandInvoker
                    val receiver = TabNavigationReceiver(
                        navigationController.getNavigationReceiver(),
                        navigationController.navigationCommandExecutor,
                        navigationController.getScope()
                    )
                    val command = NavigateToTabCommand(receiver, request.position, request.cleanStackOnTap)
                    commandInvoker.execute(command)
                }
            } catch (e: TrackableException) {
                launchDeeplink(tabBarConfig.deeplink)
            }
        }
    }

    /**
     * Tracks tab item pressed event in the navigation tabbar.
     *
     * @param eventData Map containing the event properties to track
     */
    private fun trackTabItemPressed(eventData: Map<String, Any>) {
        // Every tab tap is sent to the same path; only the event data differs between tabs.
        MeliDataTracker.trackEvent(null)
            .setPath("/wallet_home/drawer/tap")
            .withData(eventData)
            .send()
    }

    /**
     * Push mode always opens the deeplink. A QR tab, matched by tabUi or id, also opens it unless
     * its mode is select.
     */
    private fun shouldLaunchDeeplinkDirectly(tabBarConfig: TabBarItemConfiguration): Boolean {
        return tabBarConfig.presentationMode == PRESENTATION_MODE_PUSH ||

                (tabBarConfig.presentationMode != PRESENTATION_MODE_SELECT &&

                        (tabBarConfig.tabUi == "qr_code" ||
                                tabBarConfig.id == "qr_code"))

    }

    /**
     * Null or blank deeplinks are ignored, and a missing target activity is logged instead of
     * thrown.
     */
    private fun launchDeeplink(deeplink: String?) {
        if (deeplink.isNullOrBlank()) return

        try {
            val intent = SafeIntent(context, Uri.parse(deeplink))
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppMonitoring.logs.e("Activity not found: $deeplink.")
        }
    }

    private fun TabBarItemConfiguration.toNavigationRequest(selectedTabPosition: Int) =
        TabNavigationRequest(selectedTabPosition, cleanStackOnTap)

    companion object {
        const val PRESENTATION_MODE_PUSH = "push"
        const val PRESENTATION_MODE_SELECT = "select"
        const val FEATURE_FLAG_ANIMATION_TABBAR = "nav_manager_animation_tabbar"
        // Animation fraction at which the center tab is marked selected while the indicator is
        // moving toward it.
        private const val CENTER_TAB_ANIMATION_TRIGGER_THRESHOLD = 0.75f
    }
}
