/*
 * Builds a bottom tab bar and runs a "dimmer" that covers its tabs with tinted overlays and blocks
 * input to them. The constructor only creates a CoordinatorLayout and a NavigationView. setUp adds
 * them, an optional background container and a selection indicator, and hands the items to
 * NavigationView. A DimmerConfig drives updateDimmerState, which either shows overlays on every
 * tab or hides them, then refreshes a tint drawn over the indicator. Circular tabs take a separate
 * path that reads private fields of MpCenterTabUi by reflection to resync its animated drawable.
 * The shared originalTabAlphas map records alphas, and its non-emptiness is what isDimmerVisible
 * reports and what gets saved to a Bundle.
 */
package com.quanerex.android.navigation_manager.tabbar.tab

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import com.quanerex.android.navigation_manager.tabbar.util.TabbarUtils
import com.quanerex.android.advertising.adn.data.datasource.remote.model.content.ReflectionHelper
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.navigation_manager.core.client.tabbar.TabbarNavigationBridge
import com.quanerex.android.navigation_manager.tabbar.R
import com.quanerex.android.navigation_manager.tabbar.TabBarItemConfiguration
import com.quanerex.android.navigation_manager.tabbar.model.DimmerConfig
import com.quanerex.android.navigation_manager.tabbar.tab.accessibility.TabBarAccessibilityDelegate

/** View component that represents a configurable tab bar. */
class TabbarUI @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ZERO,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Parent of navigationView, pinned to the bottom at full width. Its id is the top anchor for
     * the indicator view built in setUpIndicator.
     */
    private val coordinatorLayout: CoordinatorLayout
    /**
     * Created by init but only attached to the hierarchy inside setUp.
     */
    var navigationView: NavigationView
    /**
     * Assigned by setUp. Until then updateIndicatorOverlay returns without doing anything.
     */
    private var indicatorViewRef: View? = null
    /**
     * One drawable, reused for as long as the dimmer stays enabled. It is dropped when the dimmer
     * is disabled, so the next enable builds a fresh one.
     */
    private var indicatorOverlay: GradientDrawable? = null
    /**
     * Exists only when setUp ran with the mp3 style. visibility() toggles it only if it is
     * non-null.
     */
    private var visualContainer: View? = null
    
    /**
     * Set by setUp. applyDimmer reads it to choose rounded-corner overlays for the first and last
     * tab, and removeDimmer reads it to decide whether to reset the overlay background.
     */
    internal var shouldApplyMp3Style: Boolean = false

    /**
     * Builds the two layout views and their params without adding them as children. setUp performs
     * the attachment, so a TabbarUI that never receives setUp stays empty.
     */
    init {
        coordinatorLayout = CoordinatorLayout(context).apply {
            id = R.id.navigation_manager_tabbar_coordinator_tabbar_ui
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
        // Gets the same AttributeSet as this view, so XML attributes reach it too.
        navigationView = NavigationView(context, attrs).apply {
            layoutParams = CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }
            setBackgroundColor(context.getColor(R.color.transparent))
            minimumHeight =
                context.resources.getDimensionPixelSize(R.dimen.navigation_manager_tabbar_height)
            elevation = context.resources.getDimension(R.dimen.navigation_manager_tabbar_elevation)
            // The tab bar starts as an accessibility node. The dimmer later flips subtrees of it
            // to NO and back to YES.
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        }
        setBackgroundColor(context.getColor(R.color.transparent))
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        h.coerceAtLeast(ZERO)
    }

    /**
     * Keys are tab views, recorded by initializeOriginalAlphas, and overlay views, recorded by
     * setOriginalAlpha when a show finishes. The values are the alpha to restore.
     * removeDimmerFromTabs and onDetachedFromWindow empty it, and isDimmerVisible treats any entry
     * as "dimmer showing".
     */
    private var originalTabAlphas = mutableMapOf<View, Float>()
    
    /**
     * Replaced as a whole, never mutated in place. setDimmerEnabled makes a copy, and
     * onSaveInstanceState stores it as a Parcelable.
     */
    internal var dimmerConfig: DimmerConfig = DimmerConfig()
    
    /**
     * Kept so the indicator's bounds listener is registered at most once and can be removed when
     * the dimmer turns off.
     */
    private var indicatorOverlayLayoutListener: View.OnLayoutChangeListener? = null

    /**
     * Cancelled and released in onDetachedFromWindow.
     */
    internal var animatorTabBar: ObjectAnimator? = null

    /**
     * Meant to be called once. A second call would add navigationView and coordinatorLayout again,
     * and Android rejects adding a view that already has a parent. Children are added in order:
     * visual container, then coordinator, then indicator. Within the same elevation, a later child
     * draws above an earlier one, so the indicator lies over the bar and the container lies
     * beneath it.
     */
    fun setUp(
        tabBarItemConfigurations: Collection<TabBarItemConfiguration>,
        tabbarControllerNavigationBridge: TabbarNavigationBridge,
        shouldApplyMp3Style: Boolean = false,
        indicatorColor: String?
    ) {
        // setUpVisualContainer does not read the field, so creating the container before the field
        // is assigned has no effect on it.
        if (shouldApplyMp3Style) {
            setUpVisualContainer()
        }

        this@TabbarUI.shouldApplyMp3Style = shouldApplyMp3Style
        
        coordinatorLayout.addView(navigationView)
        addView(coordinatorLayout)
        
        // setUpIndicator always returns a view, so the block below always runs. That block adds
        // the indicator and passes the items to NavigationView.
        indicatorViewRef = setUpIndicator(shouldApplyMp3Style, indicatorColor)
        
        indicatorViewRef?.let { indicator ->
            addView(indicator)
            // The indicator view is passed in so NavigationView can position it over the selected
            // tab.
            navigationView.setItems(
                tabBarItemConfigurations,
                tabbarControllerNavigationBridge,
                indicator,
                shouldApplyMp3Style,
            )
            // The delegate is built from the item count, so it reflects the collection given here.
            navigationView.accessibilityDelegate = TabBarAccessibilityDelegate(tabBarItemConfigurations.size)
        }
    }

    /**
     * Stores the visible flag as computed at save time, not a tracked field. It is true only if
     * the dimmer is enabled and alphas were recorded.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_DIMMER_CONFIG, dimmerConfig)
        outState.putBoolean(KEY_IS_DIMMER_VISIBLE, isDimmerVisible())
    }

    /**
     * A missing config keeps the current one. The dimmer is re-applied only if it was visible
     * before and the restored config is enabled. The work is posted to run after the view is laid
     * out, and inside the post it is skipped if the view is detached or the bar is hidden by then.
     */
    fun onRestoreInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.getParcelable<DimmerConfig>(KEY_DIMMER_CONFIG)?.let { config ->
            dimmerConfig = config
        }
        
        val wasVisible = savedInstanceState.getBoolean(KEY_IS_DIMMER_VISIBLE, false)
        
        if (wasVisible && dimmerConfig.isEnabled) {
            post {
                if (isAttachedToWindow && navigationView.visibility == VISIBLE) {
                    updateDimmerState()
                }
            }
        }
    }

    fun getDimmerConfig(): DimmerConfig {
        return dimmerConfig
    }

    /**
     * Takes effect at once: overlays are shown or removed according to the new config.
     */
    fun setDimmerConfig(config: DimmerConfig) {
        dimmerConfig = config
        updateDimmerState()
    }

    /**
     * The indicator overlay is refreshed in both branches, so it always follows isEnabled.
     */
    internal fun updateDimmerState() {
        if (dimmerConfig.isEnabled) {
            applyDimmerToTabs()
        } else {
            removeDimmerFromTabs()
        }
        
        updateIndicatorOverlay()
    }
    
    /**
     * copy keeps alpha, colour and animation settings and changes only the enabled flag.
     */
    fun setDimmerEnabled(enabled: Boolean) {
        dimmerConfig = dimmerConfig.copy(isEnabled = enabled)
        updateDimmerState()
    }

    /**
     * Alphas are captured before the visibility check. So after this call, isDimmerVisible can
     * report true even while navigationView is hidden and no overlay was shown. The index and size
     * go to applyDimmer so it can spot edge tabs.
     */
    internal fun applyDimmerToTabs() {
        initializeOriginalAlphas()
        
        if (navigationView.visibility == VISIBLE) {
            val tabViews = navigationView.children.toList()
            tabViews.forEachIndexed { index, tabView ->
                applyDimmer(tabView, index, tabViews.size)
            }
        }
    }

    /**
     * Iterates every key in the map, which includes overlays recorded by setOriginalAlpha as well
     * as tabs. Each key is passed to removeDimmer. When navigationView is not visible, nothing is
     * undone and the map is kept.
     */
    internal fun removeDimmerFromTabs() {
        if (navigationView.visibility == VISIBLE) {
            originalTabAlphas.entries.forEach { (tabView, _) ->
                removeDimmer(tabView)
            }
            originalTabAlphas.clear()
        }
    }

    /**
     * Records alphas only when the map is empty, so the first snapshot wins and later calls never
     * overwrite it.
     */
    internal fun initializeOriginalAlphas() {
        if (originalTabAlphas.isEmpty()) {
            val tabViews = navigationView.children.toList()
            tabViews.forEach { tabView ->
                originalTabAlphas[tabView] = tabView.alpha
            }
        }
    }

    /**
     * Circular tabs return early through the subtle path. Other tabs get rounded-corner overlays
     * only in the mp3 style and only at either end; everything else gets the plain overlay.
     */
    internal fun applyDimmer(tabView: View, index: Int, totalTabs: Int) {
        if (isCircularTab(tabView)) {
            applySubtleDimmerToCircularTab(tabView)
            return
        }
        
        // With 5 tabs, indices 0 and 4 count as edges. With a single tab, index 0 is both first
        // and last.
        val isExtremeTab = index == 0 || index == totalTabs - 1
        
        if (shouldApplyMp3Style && isExtremeTab) {
            applyDimmerWithRoundedCorners(tabView, index, totalTabs)
        } else {
            dimerizarShow(tabView)
        }
    }

    /**
     * For a circular tab, the overlay is hidden and then its backgrounds, state and clicks are
     * restored. For a regular tab in the mp3 style, the overlay gets the default selector
     * background back and loses the rounded-corner tag, so applyDimmerWithRoundedCorners rebuilds
     * its shape next time.
     */
    internal fun removeDimmer(tabView: View) {
        if (isCircularTab(tabView)) {
            dimerizarHide(tabView)
            restoreCircularTabElements(tabView)
            
        } else {
            if (shouldApplyMp3Style) {
                val targetForStyle = TabDimmerViews.defaultTabDimmer(tabView)
                targetForStyle?.let {
                    val defaultBackground = context.getDrawable(R.drawable.navigation_manager_tabbar_default_tab_selector_dimmer)
                    it.background = defaultBackground
                    it.setTag(R.id.navigation_manager_tabbar_dimmer_rounded_corners_applied, null)
                }
            }
            dimerizarHide(tabView)
        }
    }

    /**
     * findViewById also checks the view itself, so a tab counts as circular if it or any
     * descendant carries one of these ids, or if TabDimmerViews finds a fab background.
     */
    internal fun isCircularTab(tabView: View): Boolean {
        return tabView.findViewById<View>(R.id.fab_container) != null ||
               TabDimmerViews.hasFabBackground(tabView) ||
               tabView.findViewById<View>(R.id.stroke_background) != null || 
               tabView.findViewById<View>(R.id.tab_item_container_cart) != null || 
               tabView.findViewById<View>(R.id.background_view) != null
    }

    /**
     * Checks only the tab's own id, not its descendants.
     */
    internal fun isQrTab(tabView: View): Boolean {
        return tabView.id == R.id.tab_item_container_badge || tabView.id == R.id.tab_item_container_mp_center
    }

    /**
     * For circular tabs, the overlay must sit inside fab_background; if either view is missing the
     * result is null. Other tabs use the dimmer view that TabDimmerViews picks.
     */
    internal fun findOverlay(tabView: View): View? {
        return if (isCircularTab(tabView)) {
            tabView.findViewById<FrameLayout>(R.id.fab_background)
                ?.findViewById(R.id.navigation_manager_tabbar_fab_dimmer_overlay)
        } else {
            TabDimmerViews.defaultTabDimmer(tabView)
        }
    }

    /**
     * First blocks input on the tab and, for the mp_center tab, resyncs its animated drawable.
     * Next it colours and shows each circular overlay, or, when there are none, runs dimerizarShow
     * on the fab background view so the overlay is looked up inside it. Finally, QR-style tabs
     * have their fab background replaced by a plain drawable filled with the dimmer colour.
     */
    internal fun applySubtleDimmerToCircularTab(tabView: View) {
        disableTabInteractivity(tabView, true)
        
        if (tabView.id == R.id.tab_item_container_mp_center) {
            resetAnimatedFabDrawableState(tabView)
        }

        val circularOverlays = TabDimmerViews.circularOverlays(tabView)
        if (circularOverlays != null) {
            circularOverlays.forEach { overlay ->
                TabDimmerViews.setOverlayColor(overlay, dimmerConfig.getColorString(context))
                animateOverlayVisibility(overlay, true)
            }
        } else {
            val defaultOverlay = TabDimmerViews.fabBackground(tabView)
            defaultOverlay?.let { overlay ->
                dimerizarShow(overlay)
            }
        }
        
        if (isQrTab(tabView)) {
            val currentBackground = TabDimmerViews.fabBackground(tabView)
            currentBackground?.let { background ->
                val dimmerDrawable = ReflectionHelper.createGradientDrawable(1).apply {
                    // Black is passed as the fallback when the config's colour string is not used.
                    setColor(TabbarUtils.parseColor(dimmerConfig.getColorString(context), context.getColor(R.color.black)))
                }
                background.background = dimmerDrawable
            }
        }
    }
    
    /**
     * Input is given back only when the config is already disabled. A removal while the dimmer is
     * still enabled hides the overlays but leaves the tab blocked. For QR tabs, the mp_center tab
     * gets its own background back and then has its drawable, UI state and clicks resynced in that
     * order. The other QR tab gets the highlighted circular background.
     */
    internal fun restoreCircularTabElements(tabView: View) {
        if (!dimmerConfig.isEnabled) {
            disableTabInteractivity(tabView, false)
            restoreOnClickListenersRecursive(tabView)
        }
        
        val circularOverlays = TabDimmerViews.circularOverlays(tabView)
        if (circularOverlays != null) {
            circularOverlays.forEach { overlay ->
                animateOverlayVisibility(overlay, false)
            }
        } else {
            val defaultOverlay = TabDimmerViews.fabBackground(tabView)
            defaultOverlay?.let { overlay ->
                dimerizarHide(overlay)
            }
        }

        if (isQrTab(tabView)) {
            val currentBackground = TabDimmerViews.fabBackground(tabView)
            currentBackground?.let { background ->
                if (tabView.id == R.id.tab_item_container_mp_center) {
                    val mpCenterBackground = context.getDrawable(R.drawable.navigation_manager_tabbar_mp_center_fab_background)
                    background.background = mpCenterBackground
                    
                    resetAnimatedFabDrawableState(tabView)
                    
                    synchronizeMpCenterTabUiState(tabView)

                    restoreMpCenterTabInteractivity(tabView)
                } else {
                    val defaultCircularBackground = context.getDrawable(R.drawable.navigation_manager_tabbar_highlighted_circular_background)
                    background.background = defaultCircularBackground
                }
            }
        }
    }
    
    /**
     * Re-enables the four inner views, then makes each forward clicks to the enclosing mp_center
     * container. After that it restores click listeners across the whole tab and resyncs UI state.
     * Everything runs in one try, so any exception is logged and the steps after it are skipped.
     */
    internal fun restoreMpCenterTabInteractivity(tabView: View) {
        try {
            val fabContainer = tabView.findViewById<View>(R.id.fab_container)
            val fabBackground = tabView.findViewById<View>(R.id.fab_background)
            val strokeContainer = tabView.findViewById<View>(R.id.stroke_container)
            val fabIcon = tabView.findViewById<View>(R.id.fab_icon)
            
            fabContainer?.let { container ->
                container.isClickable = true
                container.isFocusable = true
                container.setOnTouchListener(null)
            }
            
            fabBackground?.let { background ->
                background.isClickable = true
                background.isFocusable = true
                background.setOnTouchListener(null)
            }
            
            strokeContainer?.let { container ->
                container.isClickable = true
                container.isFocusable = true
                container.setOnTouchListener(null)
            }
            
            fabIcon?.let { icon ->
                icon.isClickable = true
                icon.isFocusable = true
                icon.setOnTouchListener(null)
            }
        
            restoreMpCenterTabElementClickListeners(fabContainer!!)
            restoreMpCenterTabElementClickListeners(fabBackground!!)
            restoreMpCenterTabElementClickListeners(strokeContainer!!)
            restoreMpCenterTabElementClickListeners(fabIcon!!)
            restoreOnClickListenersRecursive(tabView)
            
            synchronizeMpCenterTabUiState(tabView)
            
        } catch (e: Exception) {
            AppMonitoring.logs.e("TabbarUI Error restoring mp_center_tab interactivity: $e")
        }
    }

    /**
     * For MpCenterTabUi, the selection comes from its private config.isSelected, read by
     * reflection, so those field names must match the class. Other tab items use View.isSelected
     * instead. A selected mp_center tab also has its fab drawable reset. Every failure is logged
     * rather than thrown.
     */
    internal fun synchronizeMpCenterTabUiState(tabView: View) {
        try {
            val tabItem = navigationView.findTabItemByView(tabView)
            
            if (tabItem != null) {
                if (tabItem is MpCenterTabUi) {
                    try {
                        // getDeclaredField looks only at the concrete class, not its superclasses,
                        // so the field must be declared on tabItem's own class.
                        val configField = tabItem::class.java.getDeclaredField("config")
                        configField.isAccessible = true
                        val config = configField.get(tabItem)
                        
                        val isSelectedField = config::class.java.getDeclaredField("isSelected")
                        isSelectedField.isAccessible = true
                        val isSelected = isSelectedField.getBoolean(config)
                        
                        val uiState = if (isSelected) {
                            NavigationUiState.SELECTED
                        } else {
                            NavigationUiState.UNSELECTED
                        }
                        
                        tabItem.updateUiState(getContext(), uiState)
                        
                        if (isSelected) {
                            resetAnimatedFabDrawableState(tabView)
                        }
                    } catch (e: Exception) {
                        AppMonitoring.logs.e("TabbarUi Error getting MpCenterTabUi config.isSelected: $e")
                    }
                } else {
                    val uiState = if (tabView.isSelected) {
                        NavigationUiState.SELECTED
                    } else {
                        NavigationUiState.UNSELECTED
                    }
                    tabItem.updateUiState(getContext(), uiState)
                }
            } else {
                AppMonitoring.logs.e("TabbarUI synchronizeMpCenterTabUiState: tabItem is null")
            }
        } catch (e: Exception) {
            AppMonitoring.logs.e("TabbarUI Error synchronizing MpCenterTabUi state: $e")
        }
    }
    
    /**
     * Prefers the drawable held by the tab item. It resets it, then either applies the (idle,
     * selected) colours and animates to selected, or animates to idle. If the view's background is
     * a different object, the drawable is set back as fab_background's background. Without a held
     * drawable, it searches the current background, including inside LayerDrawable layers, and
     * animates whatever it finds in place.
     */
    internal fun resetAnimatedFabDrawableState(tabView: View) {
        try {
            val animatedDrawable = getAnimatedFabDrawableFromMpCenterTabUi(tabView)
            val isSelected = getMpCenterTabUiIsSelected(tabView)
            
            if (animatedDrawable != null) {
                animatedDrawable.resetState()
                val colors = getMpCenterTabColors(tabView)
                
                if (isSelected) {
                    animatedDrawable.updateColors(colors.first, colors.second)
                    animatedDrawable.animateToSelected()
                } else {
                    animatedDrawable.animateToIdle()
                }
                
                val fabBackground = tabView.findViewById<FrameLayout>(R.id.fab_background)
                if (fabBackground != null && fabBackground.background != animatedDrawable) {
                    fabBackground.background = animatedDrawable
                }
            } else {
                val fabBackground = tabView.findViewById<View>(R.id.fab_background)
                val currentBackground = fabBackground?.background
                val foundDrawable = findAnimatedFabDrawable(currentBackground)
                
                foundDrawable?.let { drawable ->
                    drawable.resetState()
                    
                    val colors = getMpCenterTabColors(tabView)
                    
                    if (isSelected) {
                        drawable.updateColors(colors.first, colors.second)
                        drawable.animateToSelected()
                    } else {
                        drawable.animateToIdle()
                    }
                }
            }
        } catch (e: Exception) {
            AppMonitoring.logs.e("TabbarUI Error resetting AnimatedFabDrawable state: $e")
        }
    }
    
    /**
     * Returns null when the item is not an MpCenterTabUi, when the field is missing, or when the
     * field holds something other than an AnimatedFabDrawable.
     */
    internal fun getAnimatedFabDrawableFromMpCenterTabUi(tabView: View): AnimatedFabDrawable? {
        return try {
            val tabItem = navigationView.findTabItemByView(tabView)
            
            if (tabItem is MpCenterTabUi) {
                val field = tabItem::class.java.getDeclaredField("animatedFabDrawable")
                field.isAccessible = true
                val animatedDrawable = field.get(tabItem)
                
                if (animatedDrawable is AnimatedFabDrawable) {
                    animatedDrawable
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            AppMonitoring.logs.e("TabbarUI Error getting AnimatedFabDrawable from MpCenterTabUi: $e")
            null
        }
    }
    
    /**
     * Uses the same reflective path as synchronizeMpCenterTabUiState. Any failure, or a
     * non-MpCenterTabUi item, yields false.
     */
    internal fun getMpCenterTabUiIsSelected(tabView: View): Boolean {
        return try {
            val tabItem = navigationView.findTabItemByView(tabView)
            
            if (tabItem is MpCenterTabUi) {
                val configField = tabItem::class.java.getDeclaredField("config")
                configField.isAccessible = true
                val config = configField.get(tabItem)
                
                val isSelectedField = config::class.java.getDeclaredField("isSelected")
                isSelectedField.isAccessible = true
                isSelectedField.getBoolean(config)
            } else {
                false
            }
        } catch (e: Exception) {
            AppMonitoring.logs.e("TabbarUI Error getting MpCenterTabUi isSelected: $e")
            false
        }
    }
    
    /**
     * The pair is (idle, selected). The resource colours below are used when the item is not an
     * MpCenterTabUi or when either reflective read throws.
     */
    internal fun getMpCenterTabColors(tabView: View): kotlin.Pair<Int, Int> {
        try {
            val tabItem = navigationView.findTabItemByView(tabView)
            
            if (tabItem is MpCenterTabUi) {
                val idleColorField = tabItem::class.java.getDeclaredField("idleColor")
                val selectedColorField = tabItem::class.java.getDeclaredField("selectedColor")
                
                idleColorField.isAccessible = true
                selectedColorField.isAccessible = true
                
                val idleColor = idleColorField.getInt(tabItem)
                val selectedColor = selectedColorField.getInt(tabItem)
                
                return kotlin.Pair(idleColor, selectedColor)
            }
        } catch (e: Exception) {
            AppMonitoring.logs.e("TabbarUI Error getting MpCenterTab colors: $e")
        }
        
        val defaultIdleColor = context.getColor(R.color.navigation_manager_tabbar_mp_center_tab_idle_color)
        val defaultSelectedColor = context.getColor(R.color.navigation_manager_tabbar_mp_center_tab_selected_color)
        
        return kotlin.Pair(defaultIdleColor, defaultSelectedColor)
    }

    /**
     * The show is started before the colour is applied. When animated, the colour lands right
     * after the fade begins.
     */
    internal fun dimerizarShow(tabElement: View) {
        val overlayView = findOverlay(tabElement)
        
        overlayView?.let { dimmerView ->
            animateOverlayVisibility(dimmerView, true)
            TabDimmerViews.setOverlayColor(dimmerView, dimmerConfig.getColorString(context))
        }
    }

    internal fun dimerizarHide(tabElement: View) {
        val overlayView = findOverlay(tabElement)
        
        overlayView?.let { dimmerView ->
            animateOverlayVisibility(dimmerView, false)
        }
    }

    /**
     * Both paths end with the same visibility state; only the animation differs.
     */
    internal fun animateOverlayVisibility(overlay: View?, show: Boolean) {
        if (overlay == null) return
        
        // A detached or windowless overlay is not animated. TabDimmerViews.setOverlayVisibility gets the show flag and
        // dimmerConfig, and interactivity is set directly. The failure path below takes the same
        // route.
        if (!overlay.isAttachedToWindow || overlay.windowToken == null) {
            TabDimmerViews.setOverlayVisibility(overlay, show, dimmerConfig)

            if (show) {
                disableInteractivityUnderOverlay(overlay, true)
            } else {
                disableInteractivityUnderOverlay(overlay, false)
            }
            return
        }
        
        // Cancelling drops the previous animation's pending end action. Without it, an earlier
        // hide could set GONE after this show began.
        overlay.animate().cancel()
        
        // Read before any animation starts. For example, an overlay last shown at alpha 0.5 is in
        // the map as 0.5, so a hide fades it to 0, sets GONE, then puts alpha back to 0.5. The
        // next show then starts from 0.5.
        val originalAlpha = getOriginalAlpha(overlay)
        
        runCatching {
            if (show) {
                showWithAnimation(overlay)
            } else {
                hideWithAnimation(overlay, originalAlpha)
            }
        }.onFailure { error ->
            AppMonitoring.logs.e("TabbarUi error in animateOverlayVisibility: $error")
            TabDimmerViews.setOverlayVisibility(overlay, show, dimmerConfig)

            if (show) {
                disableInteractivityUnderOverlay(overlay, true)
            } else {
                disableInteractivityUnderOverlay(overlay, false)
            }
            return
        }
    }

    internal fun getOriginalAlpha(overlay: View): Float {
        return originalTabAlphas[overlay] ?: overlay.alpha
    }

    /**
     * With animation, the overlay becomes visible and blocks input at the start, and its final
     * alpha is recorded at the end. Without animation, all of that happens at once. The recorded
     * alpha is the config alpha, so a later hide restores that value.
     */
    internal fun showWithAnimation(overlay: View) {
        if (dimmerConfig.enableAnimation) {
            TabDimmerViews.overlayAnimator(overlay, dimmerConfig)
                .alpha(dimmerConfig.alpha)
                .withStartAction {
                    overlay.visibility = VISIBLE
                    disableInteractivityUnderOverlay(overlay, true)
                }
                .withEndAction {
                    setOriginalAlpha(overlay, dimmerConfig.alpha)
                }
                .start()
        } else {
            overlay.setAlpha(dimmerConfig.alpha)
            overlay.visibility = VISIBLE
            setOriginalAlpha(overlay, dimmerConfig.alpha)
            disableInteractivityUnderOverlay(overlay, true)
        }
    }

    /**
     * The end action is skipped if the overlay was detached before the fade finished. In that case
     * it keeps alpha 0, keeps its visibility and keeps blocking input.
     */
    internal fun hideWithAnimation(overlay: View, originalAlpha: Float) {
        if (dimmerConfig.enableAnimation) {
            TabDimmerViews.overlayAnimator(overlay, dimmerConfig)
                .alpha(ALPHA_0F)
                .withEndAction {
                    if (overlay.isAttachedToWindow && overlay.windowToken != null) {
                        overlay.visibility = GONE
                        overlay.alpha = originalAlpha
                        disableInteractivityUnderOverlay(overlay, false)
                    }
                }
                .start()
        } else {
            overlay.visibility = GONE
            overlay.alpha = originalAlpha
            disableInteractivityUnderOverlay(overlay, false)
        }
    }

    internal fun setOriginalAlpha(overlay: View, alpha: Float) {
        originalTabAlphas[overlay] = alpha
    }

    /**
     * Derived, not tracked. An enabled config whose alphas were never captured, or were cleared on
     * detach, reads as not visible.
     */
    fun isDimmerVisible(): Boolean {
        return dimmerConfig.isEnabled && originalTabAlphas.isNotEmpty()
    }
    
    /**
     * Depth-first, parent before its children. Tags are compared by toString and the first match
     * is returned. The root group itself is never tested.
     */
    internal fun findViewByTag(viewGroup: android.view.ViewGroup, tag: String): View? {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child.tag?.toString() == tag) {
                return child
            }
            if (child is android.view.ViewGroup) {
                val found = findViewByTag(child, tag)
                if (found != null) return found
            }
        }
        return null
    }

    /**
     * Stops below 20 levels. An IndexOutOfBoundsException, raised if children are removed
     * mid-loop, ends only the current level.
     */
    private fun cancelAnimationsRecursiveInternal(viewGroup: ViewGroup, currentDepth: Int) {
        if (currentDepth > 20) {
            AppMonitoring.logs.e("TabbarUi cancelAnimationsRecursive: Max depth reached")
            return
        }
        try {
            for (i in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(i)
                child.animate().cancel()
                
                if (child is ViewGroup) {
                    cancelAnimationsRecursiveInternal(child, currentDepth + 1)
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            AppMonitoring.logs.e("TabbarUi indexOutOfBounds in cancelAnimationsRecursive: $e")
            return
        }
    }

    internal fun cancelAnimationsRecursive(viewGroup: ViewGroup) {
        cancelAnimationsRecursiveInternal(viewGroup, 0)
    }
    
    /**
     * Cancels every running animation in the tab views and their descendants before state is
     * dropped. Clearing the map makes isDimmerVisible false afterwards and lets the next apply
     * capture fresh alphas.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        
        for (i in 0 until navigationView.childCount) {
            val tabView = navigationView.getChildAt(i)
            tabView.animate().cancel()
            
            if (tabView is ViewGroup) {
                cancelAnimationsRecursive(tabView)
            }
        }

        
        originalTabAlphas.clear()
        
        // Clean up animator
        animatorTabBar?.cancel()
        animatorTabBar = null
    }
    
    /**
     * Toggles all four layers together. NavigationView has its own visibility(Boolean), which is
     * used instead of setting its property directly.
     */
    fun visibility(visibility: Boolean) {
        this@TabbarUI.visibility = if (visibility) VISIBLE else GONE
        navigationView.visibility(visibility)
        coordinatorLayout.visibility = if (visibility) VISIBLE else GONE
        visualContainer?.visibility = if (visibility) VISIBLE else GONE
    }

    internal fun disableInteractivityUnderOverlay(overlay: View, disable: Boolean) {
        disableInteractivity(overlay, disable, isOverlay = true)
    }

    /**
     * In overlay mode, the overlay becomes clickable and swallows touches, while its owning tab is
     * made unclickable, swallows touches and drops out of accessibility; disable=false reverses
     * all of this. In the other mode, the view itself is blocked or unblocked. Re-enabling always
     * sets clickable and focusable to true and does not restore earlier values.
     */
    internal fun disableInteractivity(view: View, disable: Boolean, isOverlay: Boolean = false) {
        try {
            if (isOverlay) {
                val tabView = findParentTabView(view)
                if (disable) {
                    view.isClickable = true
                    view.isFocusable = true
                    // A touch listener returning true consumes every event, so the view's own
                    // touch handling and click listeners never run.
                    view.setOnTouchListener { _, _ -> true }
                    if (tabView != null) {
                        tabView.isClickable = false
                        tabView.isFocusable = false
                        tabView.setOnTouchListener { _, _ -> true }
                        disableAccessibilityRecursive(tabView)
                    }
                } else {
                    view.isClickable = false
                    view.isFocusable = false
                    view.setOnTouchListener(null)
                    if (tabView != null) {
                        tabView.isClickable = true
                        tabView.isFocusable = true
                        tabView.setOnTouchListener(null)
                        enableAccessibilityRecursive(tabView)
                    }
                }
            } else {
                if (disable) {
                    view.isClickable = false
                    view.isFocusable = false
                    view.setOnTouchListener { _, _ -> true }
                    disableAccessibilityRecursive(view)
                } else {
                    view.isClickable = true
                    view.isFocusable = true
                    view.setOnTouchListener(null)
                    enableAccessibilityRecursive(view)
                }
            }
        } catch (e: Exception) {
            AppMonitoring.logs.e("TabbarUi error in disableInteractivity: $e")
        }
    }

    /**
     * The generic block covers the tab root. The four inner views of the mp_center tab are handled
     * separately because they can take touches on their own.
     */
    internal fun disableTabInteractivity(tabView: View, disable: Boolean) {
        disableInteractivity(tabView, disable, isOverlay = false)
        
        if (tabView.id == R.id.tab_item_container_mp_center) {
            val fabContainer = tabView.findViewById<View>(R.id.fab_container)
            val fabBackground = tabView.findViewById<View>(R.id.fab_background)
            val strokeContainer = tabView.findViewById<View>(R.id.stroke_container)
            val fabIcon = tabView.findViewById<View>(R.id.fab_icon)

            if (disable) {
                fabContainer?.apply {
                    isClickable = false
                    isFocusable = false
                    setOnTouchListener { _, _ -> true }
                }
                fabBackground?.apply {
                    isClickable = false
                    isFocusable = false
                    setOnTouchListener { _, _ -> true }
                }
                strokeContainer?.apply {
                    isClickable = false
                    isFocusable = false
                    setOnTouchListener { _, _ -> true }
                }

                fabIcon?.apply {
                    isClickable = false
                    isFocusable = false
                    setOnTouchListener { _, _ -> true }
                }
            } else {
                fabContainer?.apply {
                    isClickable = true
                    isFocusable = true
                    setOnTouchListener(null)
                }
                fabBackground?.apply {
                    isClickable = true
                    isFocusable = true
                    setOnTouchListener(null)
                }
                strokeContainer?.apply {
                    isClickable = true
                    isFocusable = true
                    setOnTouchListener(null)
                }
                fabIcon?.apply {
                    isClickable = true
                    isFocusable = true
                    setOnTouchListener(null)
                }
            }
        }
    }

    /**
     * Sets NO on the view and every descendant down to 20 levels. A concurrent child change ends
     * the loop at that level.
     */
    private fun disableAccessibilityRecursiveInternal(view: View, currentDepth: Int) {
        if (currentDepth > 20) {
            AppMonitoring.logs.e("TabbarUi disableAccessibilityRecursive: Max depth reached")
            return
        }
        view.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        if (view is ViewGroup) {
            try {
                for (i in 0 until view.childCount) {
                    disableAccessibilityRecursiveInternal(view.getChildAt(i), currentDepth + 1)
                }
            } catch (e: IndexOutOfBoundsException) {
                AppMonitoring.logs.e("TabbarUi IndexOutOfBounds in disableAccessibilityRecursive: $e")
                return
            }
        }
    }

    internal fun disableAccessibilityRecursive(view: View) {
        disableAccessibilityRecursiveInternal(view, 0)
    }

    /**
     * Sets YES everywhere in the subtree, not any previous value. A view that started as AUTO or
     * NO ends up YES.
     */
    private fun enableAccessibilityRecursiveInternal(view: View, currentDepth: Int) {
        if (currentDepth > 20) {
            AppMonitoring.logs.e("TabbarUi enableAccessibilityRecursive: Max depth reached")
            return
        }
        view.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        if (view is ViewGroup) {
            try {
                for (i in 0 until view.childCount) {
                    enableAccessibilityRecursiveInternal(view.getChildAt(i), currentDepth + 1)
                }
            } catch (e: IndexOutOfBoundsException) {
                AppMonitoring.logs.e("TabbarUi IndexOutOfBounds in enableAccessibilityRecursive: $e")
                return
            }
        }
    }

    internal fun enableAccessibilityRecursive(view: View) {
        enableAccessibilityRecursiveInternal(view, 0)
    }

    /**
     * A ShapeDrawable already marked by the tag is reused, and the overlay is just shown.
     * Otherwise the radius is 16dp; for example, at density 2 that is 32px. outerRadii holds x,y
     * pairs for top-left, top-right, bottom-right and bottom-left, so only the outer top corner of
     * the first or last tab is rounded. Index 0 is matched first, so a lone tab rounds only
     * top-left.
     */
    internal fun applyDimmerWithRoundedCorners(tabView: View, index: Int, totalTabs: Int) {
        val dimmerView = TabDimmerViews.defaultTabDimmer(tabView)
        
        dimmerView?.let { view ->
            if (view.background is android.graphics.drawable.ShapeDrawable &&
                view.getTag(R.id.navigation_manager_tabbar_dimmer_rounded_corners_applied) == true) {
                dimerizarShow(tabView)
                return
            }

            val cornerRadius = 16f * context.resources.displayMetrics.density
            val outerRadii = when (index) {
                0 -> floatArrayOf(cornerRadius, cornerRadius, 0f, 0f, 0f, 0f, 0f, 0f)
                totalTabs - 1 -> floatArrayOf(0f, 0f, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f)
                else -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            }

            val shape = RoundRectShape(outerRadii, null, null)
            val drawable = ShapeDrawable(shape)

            view.background = drawable
            view.setTag(R.id.navigation_manager_tabbar_dimmer_rounded_corners_applied, true)
        }

        dimerizarShow(tabView)
    }

    /**
     * The container is the bar height plus the blur radius. For example, 56px plus 8px gives 64px,
     * leaving room above the bar for the shadow drawn by its background. Top padding and disabled
     * clipping let the shadow and the indicator, which uses a negative margin, draw outside the
     * coordinator.
     */
    private fun setUpVisualContainer() {
        val height = context.resources.getDimensionPixelSize(R.dimen.navigation_manager_tabbar_height)
        val blurRadius = context.resources.getDimensionPixelSize(R.dimen.navigation_manager_tabbar_shadow_blur_radius)
        val totalHeight = height + blurRadius

        val container = View(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                totalHeight
            ).apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }
            background = com.quanerex.android.navigation_manager.tabbar.util.VisualContainerBackgroundDrawable(
                context, height
            )
        }
        
        visualContainer = container
        addView(container)

        val topPadding = context.resources.getDimension(R.dimen.navigation_manager_tabbar_mp3_tabbar_padding).toInt()
        this.setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
        this.clipToPadding = false
        this.clipChildren = false
        coordinatorLayout.clipChildren = false
    }

    /**
     * The indicator is anchored to the coordinator's top and the parent's start and starts GONE.
     * In the mp3 style, a negative top margin equal to the bar padding lifts it into the padded
     * strip. Only the mp3 style gets an initial position; otherwise NavigationView places it.
     */
    private fun setUpIndicator(shouldApplyMp3Style: Boolean, indicatorColor: String?): View {
        val indicatorHeight = if (shouldApplyMp3Style) {
            context.resources.getDimension(R.dimen.navigation_manager_tabbar_mp3_selected_height)
        } else {
            context.resources.getDimension(R.dimen.navigation_manager_tabbar_selected_height)
        }

        val indicator = View(context).apply {
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                indicatorHeight.toInt(),
            )
            params.topToTop = coordinatorLayout.id
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID

            if (shouldApplyMp3Style) {
                val topMargin = -context.resources.getDimension(R.dimen.navigation_manager_tabbar_mp3_tabbar_padding).toInt()
                params.topMargin = topMargin

            }
            
            layoutParams = params
            
            val background = if (shouldApplyMp3Style) {
                val color = TabbarUtils.parseColor(indicatorColor, DEFAULT_INDICATOR_COLOR)
                com.quanerex.android.navigation_manager.tabbar.util.Mp3IndicatorDrawable(context, color)
            } else {
                val topRadius = 0f
                val bottomRadius = 16f
                // Only the bottom corners are rounded. The 16 is applied as raw pixels, with no
                // density scaling.
                val radii = floatArrayOf(topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius)
                val shape = RoundRectShape(radii, null, null)
                ShapeDrawable(shape).apply {
                    paint.color = ColorTokenResolver.getThemeAttributeData(context, R.attr.andesColorAccent)
                }
            }
            this.background = background

            visibility = GONE
        }

        if (shouldApplyMp3Style) {
            setUpMp3IndicatorInitialPosition(indicator)
        }

        return indicator
    }

    /**
     * A one-shot listener that removes itself first, so it runs on the first layout only. It
     * centres the indicator over the first tab. For example, tab x=0, width 200 and target 48 give
     * x = 0 + (200 - 48) / 2 = 76, using integer division. If there are no tabs yet, nothing is
     * placed and the listener is still gone.
     */
    private fun setUpMp3IndicatorInitialPosition(indicator: View) {
        navigationView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                navigationView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                
                if (navigationView.childCount > 0) {
                    val firstTab = navigationView.getChildAt(0)
                    
                    val targetWidth = context.resources.getDimension(R.dimen.navigation_manager_tabbar_mp3_selected_width).toInt()
                    indicator.layoutParams.width = targetWidth
                    
                    val leftX = firstTab.x + (firstTab.width - targetWidth) / 2
                    indicator.x = leftX
                    
                    val topPadding = context.resources.getDimension(R.dimen.navigation_manager_tabbar_mp3_tabbar_padding)
                    indicator.y = firstTab.y + topPadding
                    
                    indicator.requestLayout()
                }
            }
        })
    }

    /**
     * When enabled, an alpha in 0..1 is scaled to 0..255; for example, 0.5 gives 127 after
     * truncation. Clearing the overlay before adding keeps exactly one tint layer. The layout
     * listener keeps the drawable's bounds equal to the indicator's size as it resizes. When
     * disabled, the tint, the drawable and the listener are all dropped.
     */
    private fun updateIndicatorOverlay() {
        val indicator = indicatorViewRef ?: return

        fun applyBounds(drawable: GradientDrawable, view: View) {
            drawable.setBounds(0, 0, view.width, view.height)
        }

        if (dimmerConfig.isEnabled) {
            val colorString = dimmerConfig.getColorString(context)
            val defaultColor = context.getColor(R.color.black)
            val color = TabbarUtils.parseColor(colorString, defaultColor)
            val overlayAlpha = (dimmerConfig.alpha.coerceIn(0f, 1f) * 255).toInt()

            val overlayDrawable = indicatorOverlay ?: GradientDrawable().also {
                indicatorOverlay = it
            }

            overlayDrawable.apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 16f * context.resources.displayMetrics.density
                setColor(color)
                alpha = overlayAlpha
            }

            applyBounds(overlayDrawable, indicator)

            indicator.overlay.apply {
                clear()
                add(overlayDrawable)
            }

            // The listener captures overlayDrawable. That is the same object as indicatorOverlay
            // for as long as the dimmer stays enabled, because both are dropped together on
            // disable.
            if (indicatorOverlayLayoutListener == null) {
                indicatorOverlayLayoutListener = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
                    if (view == indicator) {
                        applyBounds(overlayDrawable, indicator)
                    }
                }
                indicatorOverlayLayoutListener?.let { listener ->
                    indicator.addOnLayoutChangeListener(listener)
                }
            }
        } else {
            indicator.overlay.clear()
            indicatorOverlay = null
            indicatorOverlayLayoutListener?.let { listener ->
                indicator.removeOnLayoutChangeListener(listener)
            }
            indicatorOverlayLayoutListener = null
        }
    }

    /**
     * Diagnostic text only, combining config fields with the derived visibility.
     */
    internal fun getDimmerStateInfo(): String {
        return "DimmerConfig(isEnabled=${dimmerConfig.isEnabled}, alpha=${dimmerConfig.alpha}, " +
               "animationDuration=${dimmerConfig.animationDuration}, enableAnimation=${dimmerConfig.enableAnimation}), " +
               "isDimmerVisible=${isDimmerVisible()}"
    }

    /**
     * Searches LayerDrawable layers depth-first and returns the first AnimatedFabDrawable found;
     * any other drawable type yields null.
     */
    internal fun findAnimatedFabDrawable(drawable: android.graphics.drawable.Drawable?): AnimatedFabDrawable? {
        return when (drawable) {
            is AnimatedFabDrawable -> {
                drawable
            }
            is android.graphics.drawable.LayerDrawable -> {
                for (i in 0 until drawable.numberOfLayers) {
                    findAnimatedFabDrawable(drawable.getDrawable(i))?.let { return it }
                }
                null
            }
            else -> null
        }
    }

    /**
     * The tag is checked first. A null tag gives null, which is not in the set, so the check falls
     * through to the id comparison.
     */
    internal fun isMpCenterTabElement(view: View): Boolean = when {
        view.tag?.toString() in setOf("fab_container", "fab_background", "stroke_container", "fab_icon", "mp_center_tab_container") -> true
        else -> try {
            view.id in setOf(
                R.id.fab_container,
                R.id.fab_background,
                R.id.stroke_container,
                R.id.fab_icon,
                R.id.tab_item_container_mp_center
            )
        } catch (e: Exception) {
            AppMonitoring.logs.e("TabbarUI isMpCenterTabElement: R.id not available in Release, using tag only $e")
            false
        }
    }

    /**
     * Forwarding is installed only when an mp_center ancestor exists and has its own click
     * listener. The view then clicks through to that ancestor, replacing any listener it had.
     */
    internal fun restoreMpCenterTabElementClickListeners(view: View) {
        try {
            val mpCenterTabParent = findMpCenterTabParent(view)
            if (mpCenterTabParent != null && mpCenterTabParent.hasOnClickListeners()) {
                view.apply {
                    isClickable = true
                    isFocusable = true
                    setOnTouchListener(null)
                    setOnClickListener { mpCenterTabParent.performClick() }
                }
            }
        } catch (e: Exception) {
            AppMonitoring.logs.e("TabbarUI Error restoring mp_center_tab element click listeners: $e")
        }
    }
    
    /**
     * Starts at the parent, not the view, and climbs at most MAX_DEPTH (10) levels. Because any
     * mp_center element also matches, the result can be an inner view such as fab_background
     * rather than the tab container.
     */
    internal fun findMpCenterTabParent(view: View): View? {
        var current = view.parent as? View
        var depth = 0
        while (current != null && depth < MAX_DEPTH) {
            if (current.tag?.toString() == "mp_center_tab_container") {
                return current
            }
            try {
                if (current.id in setOf(
                    R.id.tab_item_container_mp_center,
                    R.id.tab_item_container_cart
                )) {
                    return current
                }
            } catch (e: Exception) {
                AppMonitoring.logs.e("TabbarUI findMpCenterTabParent: R.id not available, using tag only $e")
            }
            // Fallback para tipo/estrutura
            if (isMpCenterTabElement(current)) {
                return current
            }
            current = current.parent as? View
            depth++
        }
        return null
    }

    internal fun restoreOnClickListenersRecursive(view: View) {
        restoreOnClickListenersRecursiveInternal(view, 0)
    }

    /**
     * While the dimmer is enabled, every view except the mp_center container returns at once, so
     * its children are visited but left unchanged. mp_center elements under a badge tab forward
     * only if they have no listener. Other mp_center elements use
     * restoreMpCenterTabElementClickListeners. Circular views get forwarding if they lack a
     * listener, or if they are not clickable.
     */
    internal fun restoreOnClickListenersRecursiveInternal(view: View, currentDepth: Int) {
        if (currentDepth > 20) {
            AppMonitoring.logs.e("TabbarUi restoreOnClickListenersRecursive: Max depth reached")
            return
        }
        if (dimmerConfig.isEnabled && view.id != R.id.tab_item_container_mp_center) return
        
        // Verificar se é um elemento mp_center_tab
        if (isMpCenterTabElement(view)) {
            val parent = findParentTabView(view)
            if (parent != null && parent.id == R.id.tab_item_container_badge) {
                if (!view.hasOnClickListeners() && parent.hasOnClickListeners()) {
                    view.setOnClickListener { parent.performClick() }
                }
            } else {
                restoreMpCenterTabElementClickListeners(view)
            }
        } else if (!view.hasOnClickListeners() && isCircularTab(view)) {
            val parent = findParentTabView(view)
            if (parent != null && parent.hasOnClickListeners()) {
                view.setOnClickListener { parent.performClick() }
            }
        } else if (isCircularTab(view) && !view.isClickable) {
            val parent = findParentTabView(view)
            if (parent != null && parent.hasOnClickListeners()) {
                view.setOnClickListener { parent.performClick() }
            }
        }
        
        if (view is ViewGroup) {
            try {
                for (i in 0 until view.childCount) {
                    restoreOnClickListenersRecursiveInternal(view.getChildAt(i), currentDepth + 1)
                }
            } catch (e: IndexOutOfBoundsException) {
                AppMonitoring.logs.e("TabbarUi IndexOutOfBounds in restoreOnClickListenersRecursive: $e")
                return
            }
        }
    }

    /**
     * Climbs at most 10 ancestors and stops if one repeats. Returns the nearest ancestor whose id
     * is in the list. Since fab_background and stroke_container are included, that can be an inner
     * container rather than the tab root.
     */
    internal fun findParentTabView(overlay: View): View? {
        var parent = overlay.parent
        var depth = 0
        val visitedParents = mutableSetOf<Any>()
        while (parent != null && depth < MAX_DEPTH) {
            if (visitedParents.contains(parent)) {
                AppMonitoring.logs.e("TabbarUi findParentTabView: Circular reference detected")
                return null
            }
            visitedParents.add(parent)
            if (parent is View && (
                parent.id == R.id.tab_item_container_default ||
                parent.id == R.id.tab_item_container_cart ||
                parent.id == R.id.tab_item_container_badge ||
                parent.id == R.id.tab_item_container_mp_center ||
                parent.id == R.id.mp_center_tab_title ||
                parent.id == R.id.tab_item_container_mp_default ||
                parent.id == R.id.fab_background ||
                parent.id == R.id.stroke_container
            )) {
                return parent
            }
            parent = parent.parent
            depth++
        }
        if (depth >= MAX_DEPTH) {
            AppMonitoring.logs.e("TabbarUi findParentTabView: Max depth reached, possible circular reference")
        }
        return null
    }

    /**
     * The two public keys name the entries written by onSaveInstanceState and read back by
     * onRestoreInstanceState.
     */
    companion object {
        const val KEY_DIMMER_CONFIG = "tabbar_ui_dimmer_config"
        const val KEY_IS_DIMMER_VISIBLE = "tabbar_ui_is_dimmer_visible"
        private const val DEFAULT_INDICATOR_COLOR = 0xFF434CE4.toInt()
        private const val TAG_FAB_CONTAINER = "fab_container"
        private const val TAG_FAB_BACKGROUND = "fab_background"
        private const val TAG_STROKE_CONTAINER = "stroke_container"
        private const val TAG_FAB_ICON = "fab_icon"
        private const val TAG_MP_CENTER_TAB_CONTAINER = "mp_center_tab_container"
        
        const val ALPHA_0F: Float = 0.0f
        const val ALPHA_1F: Float = 1.0f
        const val CORNER_RADIUS_16_F: Float = 16f
        const val CORNER_RADIUS_0_F: Float = 0f
        const val MAX_RECURSION_DEPTH: Int = 20

        const val MAX_ALPHA: Int = 255
        const val ZERO: Int = 0
        const val MAX_DEPTH: Int = 10

        const val FEATURE_FLAG_ANIMATION_TAB_BAR = "navigation_tab_bar_animation_slide"
    }
}
