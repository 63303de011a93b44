/*
 * Builds each tab page as a WalletTabsWidget filled with widget views created from the tab's
 * items. Each page is cached by position in views, which ResponsiveViewPager measures when
 * resizing. setPrimaryItem moves currentPosition, whose observer switches the active flag between
 * page widgets. When a tabsStore is given, each page's AnimatorTarget children are registered
 * under its tab id. On the first load with startIndex equal to INITIAL_INDEX, playTabAnimations
 * retries every 100 ms until its readiness check passes. It then invokes the matching @AnimatorTag
 * methods and stores play times as JSON in shared preferences, so each animation replays only once
 * its frequency window has expired.
 */
package com.quanerex.android.wallet.home.sections.tabs.ui

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.viewpager.widget.PagerAdapter
import com.google.android.gms.internal.mlkit_vision_common.k3
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.multiwidget.core.MultiWidgetManager
import com.quanerex.android.wallet.home.api.animator.AnimatorTag
import com.quanerex.android.wallet.home.api.animator.AnimatorTarget
import com.quanerex.android.wallet.home.api.orchestrator.core.AnimationFrequency
import com.quanerex.android.wallet.home.sections.multiwidget.WidgetRegistry
import com.quanerex.android.wallet.home.sections.tabs.BalanceAnimationState
import com.quanerex.android.wallet.home.sections.tabs.BankingAnimationStoreImpl
import com.quanerex.android.wallet.home.sections.tabs.TabsState
import com.quanerex.android.wallet.home.sections.tabs.di.GsonProviderImpl
import com.quanerex.android.wallet.home.sections.tabs.di.SharedPreferencesProviderImpl
import com.quanerex.android.wallet.home.sections.tabs.domain.data.AnimationEntity
import com.quanerex.android.wallet.home.sections.tabs.domain.model.Tab
import kotlin.properties.Delegates

/*
This class is responsible for managing the tabs/pages content.
 */
internal class TabPagerAdapter(
    private val tabsStore: BalanceAnimationState?,
    private val tabs: List<Tab>?,
    val context: Context,
    val sectionId: String,
    val startIndex: Int
) : PagerAdapter() {

    /**
     * Entries are added in instantiateItem and removed in destroyItem, so only live pages can be
     * measured or activated.
     */
    val views = SparseArray<View>()

    /**
     * Cleared on the first page that starts animations, so at most one page per adapter launches
     * playTabAnimations. If startIndex is not INITIAL_INDEX it never clears and no animations
     * start here.
     */
    private var firstLoad = true

    /**
     * On a change, for example 0 to 2, page 0's widget is deactivated and page 2's activated.
     * Positions not cached, or views that aren't WalletTabsWidget, are skipped.
     */
    private var currentPosition: Int by Delegates.observable(0) { _, old, new ->
        if (old != new) {
            views[old]?.let { (it as? WalletTabsWidget)?.setActive(false) }
            views[new]?.let { (it as? WalletTabsWidget)?.setActive(true) }
        }
    }

    private var currentView: View? = null

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        views.remove(position)
    }

    /**
     * A null tab list yields zero pages.
     */
    override fun getCount() = tabs?.size ?: 0

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // An out-of-range position or an empty list returns a bare View that is neither added to
        // the container nor cached.
        return if (!tabs.isNullOrEmpty() && position < tabs.size) {
            val tab = tabs[position]
            val view = tab.id.orEmpty().let { tabId ->
                val widgetId = "$sectionId".plus("_").plus(tabId)
                val holder = TabItemHolder(this, tab, container as ResponsiveViewPager)
                WalletTabsWidget(context, container, widgetId, holder).apply {
                    views.put(position, this)
                    // Null widget views are dropped before being added.
                    MultiWidgetManager(WidgetRegistry()).createWidgetViews(
                        tab.items, this.context, this.tabId, null, this, null
                    ).filterNotNull().forEach { widgetsContainer.addView(it) }
                    tabsStore?.let { store ->
                        val animatorTargets =
                            this.container.children.toList().filterIsInstance<AnimatorTarget>()
                        tab.id?.let { store.trackedAnimations[it] = animatorTargets }
                    }
                }
            }
            container.addView(view)
            if (firstLoad && startIndex == ResponsiveViewPager.INITIAL_INDEX) {
                firstLoad = false

                playTabAnimations(
                    maxAttempts = 20,
                    attempt = 0,
                    container = container,
                    tab = tab,
                    tabPagerAdapter = this
                )
            }

            view
        } else {
            View(context)
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view.hashCode() == obj.hashCode()

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        setPrimaryItem(container as View, position, obj)
        // Compared by identity, so repeated calls for the same page object don't reset the
        // position or toggle the widgets.
        if (currentView !== obj) {
            currentPosition = position
            currentView = views[position]
        }
    }

    companion object {

        /**
         * This method is responsible for playing tab animations.
         */
        fun playTabAnimations(
            maxAttempts: Int,
            attempt: Int,
            container: ViewGroup,
            tab: Tab,
            tabPagerAdapter: TabPagerAdapter
        ) {
            // Both k3.c(container) and TabsState.enabled must hold; otherwise the call falls
            // through to the retry below.
            if (k3.c(container) && TabsState.enabled) {
                // A missing store, tab id or animation list ends the attempt for good, with no
                // retry.
                val tabsStore = tabPagerAdapter.tabsStore ?: return
                val tabId = tab.id ?: return
                val animations = tab.animations ?: return
                for (animation in animations) {
                    val animationId = animation.id ?: continue
                    val frequencyValue = animation.frequency ?: continue
                    val frequencyType = AnimationFrequency.fromValue(frequencyValue)
                    val tag = animation.tag ?: ""
                    // Example: tab "cards", no tag, animation "pulse" gives "cards--pulse".
                    val key = "$tabId-$tag-$animationId"
                    val localStorage = tabsStore.localStorage as BankingAnimationStoreImpl
                    val savedEntity = localStorage.savedAnimations()[key]
                    // With no saved entity the left side is the string "null", so a never-played
                    // animation is not treated as already played.
                    val sameFrequency = (savedEntity?.frequency).toString() == frequencyType.toString()
                    val expired = savedEntity != null &&
                        savedEntity.frequency.isExpired(savedEntity.lastTimestamp)
                    // Skip animations already played within the current frequency window
                    if (sameFrequency && !expired) continue

                    // Uses reflection on each target registered for this tab. The first declared
                    // method whose AnimatorTag id equals the animation id is invoked with the
                    // duration, or 0 if none. Only methods declared on the target's own class are
                    // searched.
                    tabsStore.trackedAnimations[tabId]?.forEach { animatorTarget ->
                        val duration = animation.duration
                        // Invoke the target's method tagged with this animation id
                        animatorTarget.javaClass.declaredMethods
                            .firstOrNull { it.getAnnotation(AnimatorTag::class.java)?.id == animationId }
                            ?.invoke(animatorTarget, duration ?: 0L)
                    }
                    val animationEntity = AnimationEntity(
                        tabId = tabId,
                        tag = tag,
                        animationId = animationId,
                        frequency = frequencyType,
                        lastTimestamp = System.currentTimeMillis()
                    )
                    // Re-reads the saved map, updates this one key, and writes the whole map back
                    // under "banking_hd_animations" with apply. This happens once per animation
                    // played.
                    val animationsByKey = localStorage.savedAnimations().toMutableMap()
                    animationsByKey[animationEntity.key] = animationEntity
                    val json = (localStorage.gsonProvider as GsonProviderImpl).gson.toJson(animationsByKey)
                    (localStorage.preferencesProvider as SharedPreferencesProviderImpl).preferences.edit()
                        .putString("banking_hd_animations", json).apply()
                    // A tracking event is sent only when tracking is enabled and this animation id
                    // is one of the balance keys.
                    if (tabsStore.isTrackerEnabled.value && tabsStore.balanceKeys.contains(animationId)) {
                        MeliDataTracker.trackEvent("/wallet_home/animations/storage_saved").withData(
                            mapOf(
                                "animation_id" to animationId,
                                "section_id" to tabId,
                                "frequency" to frequencyType.toString()
                            )
                        ).send()
                    }
                }
                // Success ends the retries.
                return
            }

            // With maxAttempts 20 and a 100 ms delay, it keeps trying for about 2 seconds, then
            // gives up without playing anything.
            if (attempt < maxAttempts) {
                val delayPlayTabAnimation = 100L
                container.postDelayed(
                    {
                        playTabAnimations(maxAttempts, attempt + 1, container, tab, tabPagerAdapter)
                    },
                    delayPlayTabAnimation
                )
            }
        }
    }
}
