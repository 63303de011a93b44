/*
 * Sets up an activity header with a required title, a toolbar and either an opaque background or a
 * transparent one whose colours change as a nested scroll view moves. Settings are copied once
 * from a Builder into immutable fields, and the header configurations set there take the place of
 * the base class's configurations. setContentView runs first: it checks that the inflated root is
 * a CoordinatorLayout holding the toolbar, then applies the title and background. onStart then
 * validates the title, attaches the scroll listener and installs the toolbar as the support action
 * bar, while onResume retints the action of transparent headers. When views are missing, the code
 * sends diagnostic maps to AppMonitoring as counts or custom errors rather than throwing.
 */
package com.quanerex.android.action.bar.andes

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.quanerex.android.action.bar.ActionBarColors
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarConfigurator
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.R
import com.quanerex.android.action.bar.andes.monitoring.ScreenMonitoringInfo
import com.quanerex.android.action.bar.base.BaseActionBarBehaviour
import com.quanerex.android.action.bar.base.SupportToolbar
import com.quanerex.android.action.bar.behavior.ActionBarBehavior
import com.quanerex.android.action.bar.behavior.internal.ActionBarComponentBehavior
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

open class AndesHeaderBehaviour : BaseActionBarBehaviour<AndesHeaderBehaviour.Builder> {

    /**
     * Null only if the builder's transparent was null and collapsible was not true; every non-null
     * assertion below would then throw.
     */
    private val isTransparent: Boolean?
    private val nestedScrollResourceId: Int
    private val title: String?
    /**
     * Replaces the builder's configuration when set (a header whose colours are theme tokens).
     */
    private val headerConfig: ActionBarConfigurator?
    /**
     * Replaces the builder's old configuration when set (a header whose colours are colour
     * resources).
     */
    private val headerStyle: ActionBarColors?
    
    private val errorReporter = ScreenMonitoringInfo()

    constructor(builder: Builder) : super(builder) {
        // A collapsible header is a transparent one that takes its colours as the content
        // scrolls.
        this.isTransparent = if (builder.collapsible == true) true else builder.transparent
        // Zero means no scroll view was given, and configureAndesHeader then attaches no scroll
        // listener.
        this.nestedScrollResourceId = builder.nestedScrollResourceId
        this.title = builder.title
        this.headerConfig = builder.headerConfig
        this.headerStyle = builder.headerStyle
    }

    /**
     * Both getters are read through the configuration and configurationOld properties in the
     * colour helpers and in configureAndesHeader, so the header's own settings win there too.
     */
    override fun getConfiguration(): ActionBarConfigurator = headerConfig ?: super.getConfiguration()

    override fun getConfigurationOld(): ActionBarColors? = headerStyle ?: super.getConfigurationOld()

    /**
     * CREATOR.createFromParcel goes through this constructor, so restoring the behaviour from a
     * parcel always ends in ExceptionInInitializerError.
     */
    constructor() : this(Builder()) {
        rejectDefaultConstruction()
    }

    /**
     * Always throws. A throw written straight into the delegating constructor's body makes the
     * compiler take the properties above as never initialized.
     */
    private fun rejectDefaultConstruction() {
        throw ExceptionInInitializerError("Avoid using this constructor. It's immutable.")
    }

    override fun getLayoutResource(): Int {
        // setContentView and onStart look up the toolbar in this layout by
        // ui_components_toolbar_actionbar.
        return R.layout.ui_components_action_bar_view
    }

    override fun <Component> getComponent(componentClass: Class<Component>): Component? {
        // isAssignableFrom asks whether the requested class is a supertype, so a request for
        // ActionBarComponent or any of its supertypes gets the component itself, and that branch
        // wins when a class fits both.
        return when {
            componentClass.isAssignableFrom(ActionBarComponent::class.java) ->
                @Suppress("UNCHECKED_CAST")
                getActionBarComponent() as Component
            // Each such request wraps the current component in a new ActionBarComponentBehavior.
            componentClass.isAssignableFrom(ActionBarBehavior::class.java) ->
                @Suppress("UNCHECKED_CAST")
                ActionBarComponentBehavior(getActionBarComponent()) as Component
            else -> super.getComponent(componentClass)
        }
    }

    override fun onResume() {
        super.onResume()
        // Opaque headers keep their action as it is.
        if (!isTransparent!!) return
        applyTransparentBackgroundActionColor()
    }

    private fun applyTransparentBackgroundActionColor() {
        val actionBarComponent = getActionBarComponent() ?: return
        val type = actionBarComponent.action ?: return
        // The action is changed in place and then assigned back, so the component receives it
        // through its setter.
        actionBarComponent.action = type.apply {
            val color = configuration.menuRes

            // With the flag on, only the field the action already uses is rewritten: a non-empty
            // label becomes the colour's decimal string (for example 255 becomes "255"), else
            // non-zero flags become the colour, and an action with neither is left untouched. With
            // the flag off, flags are always overwritten.
            if (isIconTintColorFeatureEnabled()) {
                applyColorWithFeatureFlag(type, color)
            } else {
                flags = color
            }
        }
    }

    private fun applyColorWithFeatureFlag(type: ActionBarType, colorValue: Int) {
        when {
            hasColorString(type) -> type.label = colorValue.toString()
            hasColorResource(type) -> type.flags = colorValue
        }
    }

    private fun hasColorString(type: ActionBarType): Boolean {
        return !type.label.isNullOrEmpty()
    }

    private fun hasColorResource(type: ActionBarType): Boolean {
        return type.flags != 0
    }

    private fun isIconTintColorFeatureEnabled(): Boolean {
        return FeatureFlagChecker.isFeatureEnabled(
            "ui_components_action_bar_icon_tint_color",
            true
        )
    }

    override fun onStart() {
        super.onStart()

        // The builder's default title is empty, so every header must set one.
        if (title.isNullOrEmpty()) {
            throw IllegalStateException("Title must be set. For more info check the Andes Header Guidelines")
        }

        val activity = getActivity() ?: return
        val toolbar = activity.findViewById<SupportToolbar>(R.id.ui_components_toolbar_actionbar)
        val actionBarComponent = getActionBarComponent()
        
        // In this case setSupportActionBar is never called and the screen runs without the header,
        // recording only the monitoring data.
        if (toolbar == null || actionBarComponent == null) {
            handleMissingComponents(activity, toolbar, actionBarComponent)
            return
        }
        
        configureAndesHeader(activity, toolbar)
    }

    private fun configureAndesHeader(activity: AppCompatActivity, toolbar: SupportToolbar) {
        // The scroll listener is only attached when the header is transparent and a scroll view id
        // was given that resolves in this activity; otherwise the toolbar is installed without it.
        if (isTransparent!! && nestedScrollResourceId != 0) {
            val nestedScrollView = activity.findViewById<NestedScrollView>(nestedScrollResourceId)
            if (nestedScrollView != null) {
                // The labels come from the configuration, else from the old configuration (a
                // header style). Without labels both strings are empty, so both colours fall back
                // to the configuration's own colours below.
                val labels = configuration as? ActionBarLabels ?: configurationOld as? ActionBarLabels
                val titleText = labels?.title ?: ""
                val subtitle = labels?.subtitle ?: ""
                
                // The black and white colour resources are only fallbacks, used when the theme
                // token cannot be resolved.
                val colorTitle = getColorTitle(R.color.ui_components_black_color)
                val colorBackground = getColorBackground(R.color.ui_components_white_color)
                
                // A non-empty label string wins over the configured colour, so a label of
                // "#FF0000" gives red whatever the configuration says.
                val titleLabelColor = getColor(titleText, colorTitle)
                val secondaryLabelColor = getColor(subtitle, colorBackground)
                
                nestedScrollView.setOnScrollChangeListener(
                    ScrollColorListener(
                        toolbar,
                        secondaryLabelColor,
                        titleLabelColor
                    )
                )
            }
        }
        
        // Runs whether or not a listener was attached.
        activity.setSupportActionBar(toolbar)
    }

    private fun handleMissingComponents(activity: AppCompatActivity, toolbar: SupportToolbar?, actionBarComponent: ActionBarComponent?) {
        val headerTransparent = isTransparent!!
        val screenMonitoringInfo = ScreenMonitoringInfo.createBaseInfo(activity, title)
        
        with(screenMonitoringInfo) {
            put("toolbar_null", (toolbar == null).toString())
            put("component_null", (actionBarComponent == null).toString())
            put("header_transparent", headerTransparent.toString())
            ScreenMonitoringInfo.addViewHierarchyInfo(this, activity)
            ScreenMonitoringInfo.addFragmentInfo(this, activity)
            ScreenMonitoringInfo.addCallerInfo(this)
            
            // addViewHierarchyInfo is expected to have stored the count as text under this key,
            // and a missing or non-numeric value reads as 0, which is classed as an empty
            // hierarchy.
            val totalViewCount = this["total_view_count"]?.toIntOrNull() ?: 0
            // The order matters: an empty hierarchy is reported first even when exactly one view
            // is missing, so with 12 views, a null toolbar and a present component the cause is
            // "View hierarchy modified after AndesHeader setup".
            val errorType = when {
                totalViewCount == 0 -> {
                    "setContentView() was never called (view hierarchy is empty)"
                }
                toolbar == null && actionBarComponent != null -> {
                    "View hierarchy modified after AndesHeader setup"
                }
                toolbar != null && actionBarComponent == null -> {
                    "setSupportActionBar() failed"
                }
                else -> {
                    "Both toolbar and component are null"
                }
            }
            
            put("probable_root_cause", errorType)
            // The fix is chosen by matching the exact cause strings above, so editing one of those
            // strings without the matching branch here sends the cause to the generic fallback.
            put(
                "suggested_fix", when (errorType) {
                    "View hierarchy modified after AndesHeader setup" ->
                        "Do not call setContentView() in Activity.onCreate() after super.onCreate(). Let AndesHeaderBehaviour manage the layout."
                    
                    "setContentView() was never called (view hierarchy is empty)" ->
                        "Ensure Activity has a valid layout. Check if onBehavioursCreated() properly initializes AndesHeaderBehaviour before onCreate() execution."
                    
                    "setSupportActionBar() failed" ->
                        "Verify Activity theme supports ActionBar. Check if NoActionBar theme is used."
                    
                    else -> "Review AndesHeader documentation and implementation guidelines."
                }
            )
            
            // One counter per missing view, so a case with both missing records both counters plus
            // the degradation counter.
            if (toolbar == null) {
                AppMonitoring.metrics.recordCount(
                    "andes_header_toolbar_not_found",
                    1L,
                    this
                )
            }
            if (actionBarComponent == null) {
                AppMonitoring.metrics.recordCount(
                    "andes_header_component_null",
                    1L,
                    this
                )
            }
            AppMonitoring.metrics.recordCount(
                "andes_header_graceful_degradation",
                1L,
                this
            )
        }
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?): View {
        // Checked before super.setContentView, so a behaviour without an activity never changes
        // the content view.
        val activity = getActivity()
            ?: throw IllegalStateException("The '${this::class.java.simpleName}' only works on Activity flows.")

        val newView = super.setContentView(view, params)
        
        // A wrong root is reported through errorTracking rather than thrown, and the view is
        // returned without a title or background.
        if (newView !is CoordinatorLayout) {
            val screenMonitoringInfo = ScreenMonitoringInfo.createBaseInfo(activity, title)
            
            with(screenMonitoringInfo) {
                put("method", "setContentView")
                put("reason", "Invalid root view type (not CoordinatorLayout)")
                put("actual_root_view_class", newView::class.java.simpleName)
                put("expected_root_view_class", "CoordinatorLayout")
                put("probable_root_cause", "Activity called setContentView() after AndesHeader configuration")
                put(
                    "suggested_fix",
                    "Do not call setContentView() in Activity.onCreate() after super.onCreate(). " +
                            "AndesHeaderBehaviour already manages the layout in super.onCreate()"
                )
                
                ScreenMonitoringInfo.addViewHierarchyInfo(this, activity)
                ScreenMonitoringInfo.addFragmentInfo(this, activity)
                ScreenMonitoringInfo.addCallerInfo(this)
                
                val error = IllegalStateException(
                    "AndesHeader requires CoordinatorLayout as root view, but got ${newView::class.java.simpleName}. " +
                    "Activity called setContentView() after AndesHeader configuration. " +
                    "This typically happens when Activity calls setContentView() in onCreate() after super.onCreate(). " +
                    "AndesHeader will not function properly."
                )
                
                AppMonitoring.errorTracking.addCustomError(error, this)
            }
            return newView
        }

        val coordinatorLayout = newView as CoordinatorLayout

        val toolbar = coordinatorLayout.findViewById<SupportToolbar>(R.id.ui_components_toolbar_actionbar)
        // A missing toolbar is counted and the layout returned as inflated, so onStart will find
        // no toolbar either and report again.
        if (toolbar == null) {
            val screenMonitoringInfo = ScreenMonitoringInfo.createBaseInfo(activity, title)
            
            with(screenMonitoringInfo) {
                put("method", "setContentView")
                put("reason", "Toolbar not found in layout after inflation")
                put("expected_toolbar_id", "ui_components_toolbar_actionbar")
                ScreenMonitoringInfo.addViewHierarchyInfo(this, activity)
                ScreenMonitoringInfo.addFragmentInfo(this, activity)
                ScreenMonitoringInfo.addCallerInfo(this)
                
                AppMonitoring.metrics.recordCount(
                    "andes_header_toolbar_not_found",
                    1L,
                    this
                )
            }
            return coordinatorLayout
        }
        toolbar.setTitle(title)
        // A transparent toolbar starts without a background and takes its colours from the scroll
        // listener; an opaque one gets the configured background, with white as the fallback.
        if (isTransparent!!) {
            toolbar.background = ColorDrawable(Color.TRANSPARENT)
            toolbar.setTextColor(R.color.andes_transparent)
        } else {
            val colorBackground = getColorBackground(R.color.ui_components_white_color)
            toolbar.background = ColorDrawable(colorBackground)
        }
        return coordinatorLayout
    }

    /**
     * The old configuration, when present, supplies a colour resource that is resolved directly;
     * otherwise the configuration's theme token is resolved against the activity theme, falling
     * back to the colour of colorRes.
     */
    private fun getColorTitle(colorRes: Int): Int {
        val configurationOld = configurationOld
        val configuration = configuration
        val activity = activity
        return if (configurationOld != null) {
            getResourceColor(activity, configurationOld.getTitleColor())
        } else {
            ColorTokenResolver.getThemeColor(
                configuration.getTitleColor(),
                activity.resources.getColor(colorRes, null),
                activity
            )
        }
    }

    private fun getColorBackground(colorRes: Int): Int {
        val configurationOld = configurationOld
        val configuration = configuration
        val activity = activity
        return if (configurationOld != null) {
            getResourceColor(activity, configurationOld.getBackgroundColor())
        } else {
            ColorTokenResolver.getThemeColor(
                configuration.getBackgroundColor(),
                activity.resources.getColor(colorRes, null),
                activity
            )
        }
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
     * IllegalArgumentException on any other non-empty string.
     */
    private fun getColor(colorString: String, defaultColor: Int): Int {
        return if (!TextUtils.isEmpty(colorString)) {
            Color.parseColor(colorString)
        } else defaultColor
    }

    private fun getResourceColor(activity: AppCompatActivity, colorRes: Int) = ContextCompat.getColor(activity, colorRes)

    class Builder : BaseActionBarBehaviour.ConfigBuilder<Builder>() {
        @JvmField
        var transparent: Boolean? = false
        @JvmField
        var nestedScrollResourceId: Int = 0
        @JvmField
        var title: String? = ""
        /**
         * True makes the header transparent until the nested scroll view scrolls, like
         * [transparent].
         */
        @JvmField
        var collapsible: Boolean? = false
        /**
         * Used instead of [configuration] when set.
         */
        @JvmField
        var headerConfig: ActionBarConfigurator? = null
        /**
         * Used instead of [configurationOld] when set.
         */
        @JvmField
        var headerStyle: ActionBarColors? = null

        // The behaviour reads this builder's fields once, when it is constructed.
        override fun build(): AndesHeaderBehaviour {
            return AndesHeaderBehaviour(this)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AndesHeaderBehaviour> = object : Parcelable.Creator<AndesHeaderBehaviour> {
            override fun createFromParcel(source: Parcel) = AndesHeaderBehaviour()

            override fun newArray(size: Int): Array<AndesHeaderBehaviour?> = arrayOfNulls(size)
        }
    }

}
