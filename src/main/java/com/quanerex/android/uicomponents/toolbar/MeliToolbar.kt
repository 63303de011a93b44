package com.quanerex.android.uicomponents.toolbar

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.navigation_manager.core.stack.manager.StackManager
import com.quanerex.android.navigation_manager.core.tabbar.TabBarHolder
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration.Action
import com.quanerex.android.uicomponents.toolbar.behaviour.ToolbarBehaviour
import com.quanerex.android.uicomponents.toolbar.cache.ToolbarResourceCache
import com.quanerex.android.uicomponents.toolbar.feature.ToolbarFeatureFlagRepository
import com.quanerex.android.uicomponents.toolbar.initialization.ToolbarInitializers
import com.quanerex.android.uicomponents.toolbar.provider.ToolbarProvider
import com.quanerex.android.uicomponents.toolbar.util.ToolbarDrawableUtils

class MeliToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Toolbar(context, attrs) {

    private var iconColor: Int = 0

    private var textSize: Float = 0f

    private var titleColor: Int = 0

    private var customView: View? = null

    /**
     * @return the customView being applied to the toolbar. It can't return a null value
     *
     * <p>This method returns the customView being applied to the toolbar or an exception if the {@code setCustomView} method
     * has not been called</p>
     *
     * @exception ExceptionInInitializerError if the {@code setCustomView} method has not been called
     */
    fun getCustomView(): View {
        // ExceptionInInitializerError is an Error, not an Exception, so a catch (e: Exception)
        // around this call will not catch it. It is thrown until one of the setCustomView
        // overloads has run.
        return customView ?: throw ExceptionInInitializerError(
            """The customView reference is not initialized, therefore the customView can not be returned"""
        )
    }

    internal val navigationAction: ToolbarConfiguration.Action
        get() = currentNavigationAction.action

    /**
     * Starts as NoneNavigationAction, so navigationAction can be read before setNavigationAction
     * is ever called; it then returns NONE.
     */
    private var currentNavigationAction: NavigationAction = NoneNavigationAction()

    private val navigationListeners = mutableListOf<Any>()

    /**
     * @return The number of custom clicks listener added to the Toolbar navigation icon.
     */
    val navigationClickListenerSize : Int
        get() = navigationListeners.size


    // The JVM names keep these accessors apart from getToolbarTextView() below.
    @get:JvmName("getCachedToolbarTextView")
    @set:JvmName("setCachedToolbarTextView")
    internal var toolbarTextView: TextView? = null

    /**
     * Initialization (feature flaggable): the initializer is chosen from the feature flag, which defaults to enabled.
     */
    init {
        // A null flag value counts as enabled, so the deferred setup is used unless the flag is
        // explicitly false.
        val initializer = if (ToolbarFeatureFlagRepository.optimizedInitEnabled ?: true) {
            ToolbarInitializers.deferredSetup
        } else {
            ToolbarInitializers.layoutInitializer
        }
        initializer.initialize(this, context)
        // The cache refresh runs after the initializer has been chosen, so it never changes how
        // this instance was set up.
        ToolbarFeatureFlagRepository.updateCacheInBackground()
    }

    internal fun getToolbarTextView(): TextView? {
        // Returns the cached view without rescanning. setTitle clears the cache so the next call
        // searches the children again.
        toolbarTextView?.let { return it }
        // The first TextView child found is treated as the title view. With no TextView child,
        // null is returned and nothing is cached.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is TextView) {
                toolbarTextView = child
                return child
            }
        }
        return null
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // Cleared after super.setTitle, because that call can add or change the title child, which
        // would leave the cached reference stale.
        toolbarTextView = null

        if (FeatureFlagChecker.isFeatureEnabled("ff_simplified_title_accessibility", false)) {
            // Simplified accessibility logic
            if (isAttachedToWindow && childCount > 0) {
                getToolbarTextView()?.let {
                    // A single-space title is treated like null or empty and hidden from
                    // accessibility services.
                    it.importantForAccessibility = if (title.isNullOrEmpty() || title == " ") {
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    } else {
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    }
                }
            }
        } else {
            if (title.isNullOrEmpty() || title == " ") {
                getToolbarTextView()?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
            } else {
                getToolbarTextView()?.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
        }
    }

    override fun inflateMenu(resId: Int) {
        super.inflateMenu(resId)
        val menu = menu
        // After the base call, every item now in the menu is tinted with the current iconColor.
        // Items without an icon are left as they are.
        for (i in 0 until menu.size()) {
            setMenuItemColor(menu.getItem(i).itemId)
        }
    }

    internal fun setAccessibilityHeading(view: View) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            @Suppress("DEPRECATION")
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.setHeading(true)
                info.setContentDescription(title)
            }
        })
    }

    internal fun setIconColor(@ColorRes color: Int) {
        iconColor = color
    }

    internal fun setTextColor(@ColorRes color: Int) {
        titleColor = color
    }

    internal fun setTextSize(dimen: Float) {
        textSize = dimen
    }

    /**
     * This method allows changing the elevation of the toolbar in runtime. It does not allow having an elevation of 0.
     */
    override fun setElevation(elevation: Float) {
        val minElevation = 0.1f
        // Values below 0.1 are clamped, including zero and negatives. For example,
        // setElevation(0f) applies 0.1f.
        super.setElevation(if (elevation < minElevation) minElevation else elevation)
    }

    /**
     * This method allows changing the menu item icon colors in runtime.
     *
     * <p><u><b>NOTE:</b></u> If an icon color reference ({@code android.graphics.Color}) is not provided
     * to this method, it will reuse the icon color that was applied to the Toolbar.</p>
     *
     * <p><u><b>NOTE:</b></u> In order to apply the expected color to the menu item please make sure that the menu item icon is not null</p>
     *
     * @param menuItemIdRes The menu item identifier to be updated
     * @param iconColorRes  The @param iconColorRes is an {@code android.graphics.Color} int that represents the menu item
     *                    icon color
     *
     * @exception Resources.NotFoundException if the @param menuItemIdRes does not exist in the menu layout
     */

    fun setMenuItemColor(@IdRes menuItemIdRes: Int, @ColorInt iconColorRes: Int = this.iconColor) {
        // An unknown id throws. A known item with a null icon is skipped silently, with no tint
        // and no error.
        val menuItem = menu.findItem(menuItemIdRes)
            ?: throw Resources.NotFoundException(
                """The icon id reference does not exist. You must add an existing icon id"""
            )
        menuItem.icon?.let {
            // mutate() before tinting, so the tint does not spread to other drawables that share
            // the same constant state.
            it.mutate()
            it.setTint(iconColorRes)
        }
    }

    /**
     * This method allows changing the customView being applied to the toolbar in runtime
     *
     * @param activity The instance of the activity to which the custom view would be attached to.
     * @param resCustomView The resource of the customView being applied to the toolbar
     */
    fun setCustomView(activity: Activity, @LayoutRes resCustomView: Int) {
        // Inflates with this toolbar as the root, so the layout is added as a child of the
        // toolbar.
        customView = activity.layoutInflater.inflate(resCustomView, this)
    }

    /**
     * This method allows changing the customView being applied to the toolbar in runtime
     *
     * @param fragment The instance of the fragment to which the custom view would be attached to.
     * @param resCustomView The resource of the customView being applied to the toolbar
     */
    fun setCustomView(fragment: Fragment, @LayoutRes resCustomView: Int) {
        customView = fragment.layoutInflater.inflate(resCustomView, this)
    }

    /**
     * This method allows setting a color in a hexadecimal format String to the {@code android.widget.Toolbar}.
     *
     * @param textColorStr String with the following format: "#FFFFFF"
     */
    fun setTitleColor(textColorStr: String) {
        // An empty string leaves both colors unchanged. An unparsable string is reported and also
        // leaves them unchanged.
        if (textColorStr.isEmpty()) {
            return
        }

        val textColor: Int = try {
            Color.parseColor(textColorStr)
        } catch (e: IllegalArgumentException) {
            CrashReporter.reportTagged(
                "Invalid color",
                textColorStr,
                TrackableException(
                    "MeliToolbar: setTitleColor was called with an invalid color",
                    e
                )
            )
            return
        }
        // Title and subtitle always get the same color.
        setTitleTextColor(textColor)
        setSubtitleTextColor(textColor)
    }

    /**
     * This method allows setting the color reference to the {@code android.widget.Toolbar}.
     *
     * @param textColorRes Color reference {@code android.support.annotation.ColorRes}
     */
    fun setTitleColor(@ColorRes textColorRes: Int) {
        // Unlike setTitleColorInt, this only stores the resolved color and does not call
        // setTitleTextColor or setSubtitleTextColor.
        titleColor =
            ResourcesCompat.getColor(resources, textColorRes, context.theme)
    }

    /**
     * This method allows setting the color int to the {@code android.widget.Toolbar}.
     *
     * @param textColorRes Color int {@code int}
     */
    fun setTitleColorInt(@ColorInt textColorRes: Int) {
        titleColor = textColorRes
        setTitleTextColor(titleColor)
        setSubtitleTextColor(titleColor)
    }

    /**
     * This method allows setting the title text size
     *
     * @param textSizeDimen Text size dimension reference {@code android.support.annotation.DimenRes}
     */
    fun setTitleSize(@DimenRes textSizeDimen: Int) {
        textSize = ToolbarResourceCache.getDimension(resources, textSizeDimen)
        // Applied as raw pixels (COMPLEX_UNIT_PX), so no sp scaling is added. If no title view
        // exists yet, the size is only stored.
        getToolbarTextView()?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * This method allows setting a color in a hexadecimal format String to the {@code android.widget.Toolbar} background.
     *
     * @param backgroundColor String with the following format: "#FFFFFF"
     */
    fun setBackground(backgroundColor: String) {
        // "#" is added when missing, so "FFFFFF" becomes "#FFFFFF". An invalid string makes
        // parseColor throw IllegalArgumentException, which is not caught here.
        val backgroundColorStr =
            if (backgroundColor.startsWith("#")) { backgroundColor } else { "#$backgroundColor" }
        val backgroundColorDrawable: Drawable =
            ColorDrawable(Color.parseColor(backgroundColorStr))
        background = backgroundColorDrawable
    }

    /**
     * This method allows setting a color reference to the {@code android.widget.Toolbar} background.
     *
     * @param backgroundColor Color reference {@code android.support.annotation.ColorRes}
     */
    fun setBackground(@ColorRes backgroundColor: Int) {
        val backgroundColorDrawable = ColorDrawable(
            ResourcesCompat.getColor(
                resources,
                backgroundColor,
                context.theme
            )
        )
        background = backgroundColorDrawable
    }

    /**
     * This method allows setting a color int to the {@code android.widget.Toolbar} background.
     *
     * @param backgroundColor Color int {@code android.support.annotation.ColorInt}
     */
    fun setBackgroundInt(@ColorInt backgroundColor: Int) {
        val backgroundColorDrawable = ColorDrawable(backgroundColor)
        background = backgroundColorDrawable
    }

    /**
     * This method allows setting the navigation icon action in a {@code androidx.appcompat.widget.Toolbar} by using a
     * ToolbarConfiguration.Action enum. Depending on that icon selected, the icon will have a default color. In order to
     * customize it you must use the {@code setNavigationIcon(action: ToolbarConfiguration.Action, iconColor: String)}
     * method.
     *
     * @see Action
     * @param action {@code com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration.Action}
     */
    fun setNavigationIcon(action: Action) {
        // DRAWER falls back to BACK unless the provider allows it.
        val enumAction = if (!ToolbarProvider.enabled && (action == Action.DRAWER)) {
            Action.BACK
        } else {
            action
        }

        val context = context
        // Uses the stored iconColor, so setIconColor must run before this call for the icon to get
        // that color.
        val icon = ToolbarDrawableUtils.getActionDrawable(context, iconColor, enumAction)

        setNavigationIcon(icon)
    }

    /**
     * This method allows setting the navigation icon action in a {@code androidx.appcompat.widget.Toolbar} by using a
     * ToolbarConfiguration.Action enum. The color of the drawable is set before adding the result drawable to the toolbar.
     *
     * @param action {@code com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration.Action}
     * @param iconColor The @param iconColor is expected to be in a String format with # at the beginning e.g #FFFFFF
     */
    fun setNavigationIcon(action: Action, iconColor: String) {
        // DRAWER falls back to BACK unless the provider allows it.
        val enumAction = if (!ToolbarProvider.enabled && (action == Action.DRAWER)) {
            Action.BACK
        } else {
            action
        }

        val context = context
        val icon: Drawable? = when (enumAction) {
            Action.BACK -> ToolbarDrawableUtils.getColoredDrawable(context, R.drawable.andes_ui_arrow_left_24, iconColor)
            // NONE passes null, which removes any current navigation icon.
            Action.NONE -> null
            Action.CLOSE -> ToolbarDrawableUtils.getColoredDrawable(context, R.drawable.andes_ui_close_20, iconColor)
            Action.DRAWER -> ToolbarDrawableUtils.getColoredDrawable(context, R.drawable.andes_ui_drawer_24, iconColor)
        }

        setNavigationIcon(icon)
    }

    /**
     * This method allows setting the navigation icon basing on the current fragment being attached to the activity
     *
     * @param fragment the current fragment
     */
    fun setNavigationIcon(fragment: Fragment) {
        // requireContext and requireActivity throw if the fragment is not attached.
        val context = fragment.requireContext()
        val enumAction = Action.BACK
        val tag = fragment.tag
        if (tag != null) {
            val stackManager: StackManager? = TabBarHolder.stackManager
            if (stackManager != null) {
                for (i in 0 until stackManager.groupCount()) {
                    // If the tag matches the state of the entry at index 0 of any group, no
                    // navigation icon is shown. A null tag or a missing stack manager always gives
                    // BACK.
                    if (stackManager.getFragmentAt(i, 0).state == tag) {
                        enumAction.let {
                            setNavigationAction(fragment.requireActivity(), Action.NONE)
                        }
                        return
                    }
                }
            }
        }

        enumAction.let {
            setNavigationAction(fragment.requireActivity(), enumAction)
        }
    }

    fun setNavigationAction(activity: Activity, enumAction: Action) {
        // DRAWER falls back to NONE unless the provider allows it.
        val action = if (!ToolbarProvider.enabled &&
            (enumAction == Action.DRAWER)
        ) {
            // This differs from the setNavigationIcon overloads, which fall back to BACK instead
            // of NONE.
            Action.NONE
        } else {
            enumAction
        }

        val newNavigationAction: NavigationAction = when (action) {
            Action.BACK -> BackNavigationAction(iconColor, activity)
            Action.CLOSE -> CloseNavigationAction(iconColor, activity)
            Action.DRAWER -> {
                // Looks up the toolbar behaviour component of the hosting activity
                (activity as? AbstractActivity)?.getComponent(ToolbarBehaviour::class.java)
                DrawerNavigationAction(iconColor, activity)
            }
            Action.NONE -> NoneNavigationAction()
        }

        // Stored before it is applied, so navigationAction already reports the new action when the
        // icon and listener change.
        currentNavigationAction = newNavigationAction
        setNavigationAction(newNavigationAction)
    }

    private fun setNavigationAction(action: NavigationAction) {
        navigationIcon = action.navigationIcon
        // Replaces any earlier navigation click listener. A null navigationListener makes clicks
        // do nothing, and the toolbar itself is passed as the clicked view.
        setNavigationOnClickListener {
            action.navigationListener?.onClick(this)
        }
    }

    companion object


}
