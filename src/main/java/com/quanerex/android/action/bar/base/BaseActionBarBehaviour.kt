/*
 * Wraps an activity's content in an inflated CoordinatorLayout that carries a Toolbar set as the
 * support action bar, and keeps that bar's main action across resume and saved state.
 * setContentView drives the path: it starts an InflationMonitor, may fall back to the plain base
 * call, then inflates layoutResource, adds the content below the app bar and styles the toolbar
 * from the configuration. The cached ActionBarComponent is shared by the action getter,
 * processInitialAction and onSaveInstanceState, and is only built when the activity has no
 * NavigationComponent. Builder values are copied once at construction; failures are sent to
 * AppMonitoring only while a feature flag check passes.
 */
package com.quanerex.android.action.bar.base

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.appbar.AppBarLayout
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarConfiguration
import com.quanerex.android.action.bar.ActionBarConfigurationDefaults
import com.quanerex.android.action.bar.ActionBarConfigurationOld
import com.quanerex.android.action.bar.ActionBarItemFactory
import com.quanerex.android.action.bar.R
import com.quanerex.android.action.bar.base.monitoring.ActivityManagerProbe
import com.quanerex.android.action.bar.base.monitoring.InflationMonitor
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.concurrent.ConcurrentHashMap

/**
 * Abstract base behaviour to define the structure of a screen to provide a unified management of
 * layout and action bar based on the [ActionBarComponent]
 * @param builder the builder to allow extended implementations
 */
abstract class BaseActionBarBehaviour<B : Builder>(builder: Builder) : Behaviour() {

    /**
     * Cache for the lazily built component; processInitialAction reads it directly, so it can
     * still be null there before the getter first runs.
     */
    private var component: ActionBarComponent? = null

    /**
     * Getter the ActionBarComponent class
     * @return ActionBarComponent that handle the ActionBar for the activity
     */
    val actionBarComponent: ActionBarComponent?
        get() {
            // The check passes when the activity has a NavigationComponent, and then no component
            // is built or returned.
            if (hasActionBar()) {
                return null
            }
            if (component == null) {
                // Built once and cached, so the toolbar found on the first call is kept even if
                // the layout changes later; the lookup yields null if the toolbar id is not yet in
                // the hierarchy.
                component = configuration.createActionBarComponent(
                    activity,
                    activity.findViewById(R.id.ui_components_toolbar_actionbar) as Toolbar?
                )
            }
            return component
        }
    /**
     * Seeded from the builder, then replaced by the live or saved main action in
     * processInitialAction.
     */
    private var initialAction: ActionBarItemFactory? = builder.action
    /**
     * These three values are assigned in the init block at the end of the class, from the builder
     * passed to the constructor.
     */
    private val appBarScrollFlags: Int
    private val appBarBehavior: CoordinatorLayout.Behavior<*>
    private val localConfiguration: ActionBarConfiguration?
    private val localConfigurationOld: ActionBarConfigurationOld?
    /**
     * Provide the configuration instance to be used that allows configure the behaviours of the
     * action bar.
     * @return ActionBarConfiguration that will be used
     */
    open val configuration: ActionBarConfiguration
        get() = localConfiguration
            ?: ActionBarConfigurationDefaults.defaultConfiguration
    /**
     * Provide the configuration instance to be used that allows us set values to the
     * [ActionBarConfigurationOld].
     * @return ActionBarConfigurationOld that will be used
     */
    open val configurationOld: ActionBarConfigurationOld?
        get() = localConfigurationOld
    /**
     * Provide the resource id of the layout that will be used as inflater and as a base to add the
     * site content.
     * @return int the layout id of the resource
     */
    abstract val layoutResource: Int

    /**
     * Applies title size, title and background colours, elevation, insets and font; the colours
     * fall back to the library's black title and white background when the configured value cannot
     * be resolved.
     */
    private fun configure(toolbar: SupportToolbar) {
        val configuration: ActionBarConfiguration = configuration
        toolbar.setTextSizeDimen(configuration.titleSize)
        toolbar.setTextColorInt(
            AndesColorUtils.resolveColor(
                configuration.titleColor,
                activity.resources.getColor(R.color.ui_components_action_bar_black, null),
                activity
            )
        )
        toolbar.setBackgroundColor(
            AndesColorUtils.resolveColor(
                configuration.backgroundColor,
                activity.resources.getColor(R.color.ui_components_action_bar_white, null),
                activity
            )
        )
        toolbar.elevation =
            toolbar.resources.getDimension(R.dimen.ui_components_action_bar_shadow_height)
        // Zero inset keeps the title from being pushed away from the navigation icon by the
        // default start inset.
        toolbar.setContentInsetStartWithNavigation(0)
        setFontActionBar(toolbar, configuration)
    }

    /**
     * Gathers activity and layout names plus finishing and destroyed flags; with no activity the
     * name becomes "Unknown" and both flags are false.
     */
    private fun createInflationMonitor(): InflationMonitor {
        val info = InflationMonitor.InflationInfo(
            activity?.javaClass?.simpleName
                ?: VALUE_UNKNOWN,
            javaClass.simpleName,
            getLayoutName(context),
            activity?.isFinishing ?: false,
            activity?.isDestroyed ?: false
        )
        val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE)
        // A null context or a service that is not an ActivityManager gives the probe a null
        // manager.
        val probe = ActivityManagerProbe(activityManager as? ActivityManager)
        return InflationMonitor(info, probe, null)
    }

    /**
     * Falls back to the numeric id as text when the context is null or the id has no resource
     * entry, so logging never fails on the name.
     */
    private fun getLayoutName(context: Context?): String {
        return try {
            context?.resources?.getResourceEntryName(layoutResource) ?: layoutResource.toString()
        } catch (e: Exception) {
            layoutResource.toString()
        }
    }

    /**
     * Inflated without a parent, so the root keeps only its own attributes; any failure, including
     * a root that is not a CoordinatorLayout, is logged with the layout id and rethrown wrapped.
     */
    private fun inflateLayoutSynchronously(): CoordinatorLayout {
        return try {
            LayoutInflater.from(context)
                .inflate(layoutResource, null, false) as CoordinatorLayout
        } catch (e: Exception) {
            logAppMonitoringError(
                MSG_ERROR_INFLATING_LAYOUT,
                METHOD_INFLATE_LAYOUT_SYNCHRONOUSLY,
                LEVEL_ERROR,
                e,
                ConcurrentHashMap<String, String>().apply {
                    put(KEY_LAYOUT_RESOURCE, layoutResource.toString())
                }
            )
            throw RuntimeException(MSG_ERROR_INFLATING_LAYOUT, e)
        }
    }

    private fun injectContent(
        view: View,
        params: ViewGroup.LayoutParams?,
        coordinatorLayout: CoordinatorLayout
    ) {
        // Content without params gets full width and its own height.
        val safeParams = params ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The app bar scrolling behaviour on the content is what lets the CoordinatorLayout place
        // it below the AppBarLayout and link scrolling.
        val coordinatorLayoutParams = CoordinatorLayout.LayoutParams(safeParams).apply {
            behavior = appBarBehavior
        }
        // Tags the injected view so it can be told apart from the inflated header views.
        view.setTag(R.id.ui_components_action_bar_header_content_id, TAG_CONTENT)
        coordinatorLayout.addView(view, coordinatorLayoutParams)
        val appBarLayout: AppBarLayout? =
            coordinatorLayout.findViewById(R.id.ui_components_action_bar_appbar_layout)
        // Only the first child of the AppBarLayout, normally the toolbar, gets the scroll flags;
        // its params must be AppBarLayout.LayoutParams for the cast.
        if (appBarLayout != null && appBarLayout.childCount > 0) {
            (appBarLayout.getChildAt(0).layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                appBarScrollFlags
            // The content was added after the app bar, so this keeps the app bar drawn on top.
            appBarLayout.bringToFront()
        }
    }

    private fun injectContentAndMeasure(
        view: View,
        params: ViewGroup.LayoutParams?,
        coordinatorLayout: CoordinatorLayout
    ): Long {
        // Wall-clock milliseconds spent in injectContent, such as 12 for a start of 1000 and an
        // end of 1012.
        val startTime = System.currentTimeMillis()
        injectContent(view, params, coordinatorLayout)
        val injectTime = System.currentTimeMillis() - startTime
        return injectTime
    }

    @SuppressLint("FeatureFlagCheckerMainThreadWarning")
    private fun logActivitySkipped(activity: AppCompatActivity, reason: String) {
        // Records the skip reason with the activity's finishing and destroyed state, only while
        // the flag check returns true.
        if (FeatureFlagChecker.isFeatureEnabled(FF_DISABLE_LOGS, true)) {
            logAppMonitoringError(
                MSG_ACTION_BAR_SETUP_SKIPPED,
                METHOD_SHOULD_SKIP_ACTION_BAR_SETUP,
                LEVEL_WARNING,
                null,
                ConcurrentHashMap<String, String>().apply {
                    put(KEY_ACTIVITY_NAME, activity.javaClass.simpleName)
                    put(KEY_SKIP_REASON, reason)
                    put(KEY_IS_FINISHING, activity.isFinishing.toString())
                    put(KEY_IS_DESTROYED, activity.isDestroyed.toString())
                }
            )
        }
    }

    @SuppressLint("FeatureFlagCheckerMainThreadWarning")
    private fun logAppMonitoringError(
        message: String,
        method: String,
        level: String,
        exception: Throwable?,
        extraFields: ConcurrentHashMap<String, String>?
    ) {
        // Base fields come first and extras are added after, so an extra with the same key
        // replaces a base value.
        if (FeatureFlagChecker.isFeatureEnabled(FF_DISABLE_LOGS, true)) {
            val fields = ConcurrentHashMap<String, String>().apply {
                put(KEY_COMPONENT, COMPONENT_NAME)
                put(KEY_METHOD, method)
                put(KEY_LEVEL, level)
                extraFields?.let { putAll(it) }
            }
            // Wrapping keeps the fixed message as the error's title while the original exception
            // stays reachable as its cause.
            val throwable =
                if (exception != null) Throwable(message, exception) else Throwable(message)
            AppMonitoring.errorTracking.addCustomError(throwable, fields)
        }
    }

    /**
     * Restores the saved action only when this behaviour owns the action bar.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (hasActionBar()) {
            return
        }
        processInitialAction(savedInstanceState)
    }

    /**
     * Passes no bundle, so resume reapplies the live main action or the builder's initial one.
     */
    override fun onResume() {
        super.onResume()
        if (hasActionBar()) {
            return
        }
        processInitialAction(null)
    }

    /**
     * Precedence is the existing component's main action, then the id saved in the bundle, then
     * the current initialAction; the chosen value is kept for later calls.
     */
    private fun processInitialAction(bundle: Bundle?) {
        if (component != null && component!!.getMainAction() != null) {
            initialAction =
                component!!.getMainAction()
        } else if (bundle != null && bundle.getString(KEY_CURRENT_ACTION) != null) {
            initialAction = ActionBarItemFactory.fromId(bundle.getString(KEY_CURRENT_ACTION))
        }
        val action = initialAction
        if (action != null) {
            // Goes through the getter, which builds the component on first use; callers have
            // already checked that no NavigationComponent exists.
            actionBarComponent!!.setAction(action)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (hasActionBar()) {
            return
        }
        // Stores only the action id, which processInitialAction turns back into an item with
        // ActionBarItemFactory.fromId.
        if (actionBarComponent!!.getMainAction() != null) {
            outState.putString(KEY_CURRENT_ACTION, actionBarComponent!!.getMainAction().id)
        }
    }

    /**
     * Styles the first TextView child of the toolbar; with no such child or no context nothing
     * changes.
     */
    private fun setFontActionBar(
        toolbar: SupportToolbar,
        configuration: ActionBarConfiguration
    ) {
        val actionBarTextView = getActionBarTextView(toolbar)
        if (actionBarTextView != null && context != null) {
            var tf: Typeface?
            try {
                // A missing font resource falls back to the default typeface, while a null result
                // leaves the current typeface as is.
                tf = ResourcesCompat.getFont(context!!, configuration.titleFontResource)
            } catch (e: Resources.NotFoundException) {
                tf = Typeface.DEFAULT
            }
            if (tf != null) {
                actionBarTextView.typeface = tf
            }
        }
    }

    /**
     * Requires an activity and throws IllegalStateException without one.
     */
    private fun setupToolbar(coordinatorLayout: CoordinatorLayout) {
        val currentActivity =
            activity ?: throw IllegalStateException(MSG_ACTIVITY_REQUIRED)
        val toolbar =
            coordinatorLayout.findViewById<SupportToolbar>(R.id.ui_components_toolbar_actionbar)
        // Setting the support action bar before configure lets the activity's title reach the
        // toolbar first, so a title view it creates is there when the font is applied.
        currentActivity.setSupportActionBar(toolbar)
        configure(toolbar)
    }

    /**
     * Returns true when the activity is finishing or destroyed, already has a support action bar,
     * or has a NavigationComponent; with no activity it returns false and setupToolbar later
     * throws.
     */
    private fun shouldSkipActionBarSetup(): Boolean {
        val activity = this.activity ?: return false
        if (activity.isFinishing || activity.isDestroyed) {
            logActivitySkipped(activity, "Activity is finishing or destroyed")
            return true
        }
        return activity.supportActionBar != null || hasActionBar()
    }

    /**
     * getAndSet(null) hands each future and executor to one caller only, so neither is cancelled
     * or shut down twice; cancel(false) lets a running task finish, and any exception here is
     * swallowed.
     */
    private fun cancelTasks(monitor: InflationMonitor) {
        try {
            val future = monitor.future.getAndSet(null)
            future?.cancel(false)
            val executor = monitor.executor.getAndSet(null)
            executor?.shutdown()
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * True when the AbstractActivity has a registered NavigationComponent; the activity must be an
     * AbstractActivity or the cast throws.
     */
    @Deprecated("")
    fun hasActionBar(): Boolean {
        return (activity as AbstractActivity).getComponent(NavigationComponent::class.java) != null
    }

    @NonNull
    override fun setContentView(
        view: View,
        params: ViewGroup.LayoutParams?
    ): View {
        // Every exit marks the monitor finished with getAndSet(true), so cancelTasks runs once
        // across the skip, success and failure paths.
        var monitor: InflationMonitor? = null
        try {
            monitor = createInflationMonitor()
            monitor.start()
            if (shouldSkipActionBarSetup()) {
                if (monitor.finished.getAndSet(true) == false) cancelTasks(monitor)
                // The skip path returns the base result untouched, with no wrapping layout or
                // toolbar.
                return super.setContentView(view, params)
            }
            monitor.mark("SUPER_SET_CONTENT_VIEW")
            // The view returned by the base call is what gets moved into the inflated
            // CoordinatorLayout.
            val result = super.setContentView(view, params)
            monitor.mark("INFLATE_LAYOUT")
            val coordinatorLayout = inflateLayoutSynchronously()
            monitor.mark("INJECT_CONTENT")
            injectContent(result, params, coordinatorLayout)
            monitor.mark("TOOLBAR_SETUP")
            setupToolbar(coordinatorLayout)
            if (monitor.finished.getAndSet(true) == false) cancelTasks(monitor)
            // The wrapping CoordinatorLayout is returned, not the content view.
            return coordinatorLayout
        } catch (e: Exception) {
            // The monitor is null only if creating it threw, so cleanup is skipped then.
            if (monitor != null && monitor.finished.getAndSet(true) == false) cancelTasks(monitor)
            logAppMonitoringError(
                MSG_SET_CONTENT_VIEW_FAILED,
                METHOD_SET_CONTENT_VIEW,
                LEVEL_ERROR,
                e,
                null
            )
            // The original exception is rethrown after logging, so callers still see the failure.
            throw e
        }
    }

    /**
     * The builder class able to be extended and shared for the classes that extends the behaviour.
     */
    abstract class Builder {
        /**
         * Default action, switched to BACK in init when the drawer is disabled at the time the
         * builder is created.
         */
        var action: ActionBarItemFactory =
            ActionBarItemFactory.fromId("NAVIGATION")
        /**
         * A fresh behaviour per builder, handed to the content view's layout params in
         * injectContent.
         */
        val appBarBehavior: AppBarLayout.ScrollingViewBehavior = AppBarLayout.ScrollingViewBehavior()
        var configuration: ActionBarConfiguration? = null
        var configurationOld: ActionBarConfigurationOld? = null
        var appBarScrollFlags = 0

        init {
            if (!shouldShowDrawer) {
                action = ActionBarItemFactory.fromId("BACK")
            }
        }

        /**
         * Sets the main GoTo action of the flow since this will handle what icon will be shown in
         * the action bar. If a site does not need a [ActionBarComponent.Action.NAVIGATION], for
         * example a screen with no drawer, this property should be set to the correct value.
         * Value set by default is [ActionBarComponent.Action.NAVIGATION].
         *
         * @param action the action type that should be shown and controlled
         * @return the builder to continue with setting the action bar
         */
        fun withAction(action: ActionBarComponent.Action): Builder {
            // NAVIGATION is turned into BACK while shouldShowDrawer is false; any other action is
            // kept as given.
            this.action =
                (if (action === ActionBarComponent.Action.NAVIGATION && !shouldShowDrawer)
                    ActionBarComponent.Action.BACK
                else
                    action).create()
            return self()
        }

        /**
         * Same NAVIGATION to BACK rule as withAction, matched by the item's id.
         */
        fun withActionItem(item: ActionBarItemFactory): Builder {
            action =
                if (item.id == "NAVIGATION" && !shouldShowDrawer) ActionBarItemFactory.fromId(
                    "BACK"
                ) else item
            return self()
        }

        /**
         * @return the builder that extend the class
         */
        abstract fun self(): Builder
    }

    companion object {
        private const val COMPONENT_NAME = "BaseActionBarBehaviour"
        /**
         * Monitoring errors are sent only while the check on this flag returns true.
         */
        private const val FF_DISABLE_LOGS = "disable_logs_action_bar_anr"
        /**
         * Global switch read by every Builder when it is created and in its with methods; changing
         * it later does not alter builders already set up.
         */
        @JvmField
        var shouldShowDrawer = true
        /**
         * Prefixed with the class name so the saved-state key does not clash with other keys in
         * the same bundle.
         */
        private val KEY_CURRENT_ACTION: String = BaseActionBarBehaviour::class.java.name + "#KEY_CURRENT_ACTION"
        private const val METHOD_INFLATE_LAYOUT_SYNCHRONOUSLY = "inflateLayoutSynchronously"
        private const val METHOD_SHOULD_SKIP_ACTION_BAR_SETUP = "shouldSkipActionBarSetup"
        private const val METHOD_SET_CONTENT_VIEW = "setContentView"
        private const val MSG_ACTIVITY_REQUIRED =
            "The 'BaseActionBarBehaviour' only works on Activity flows."
        private const val MSG_ERROR_INFLATING_LAYOUT = "Error inflating ActionBar layout"
        private const val MSG_SET_CONTENT_VIEW_FAILED = "setContentView failed"
        private const val MSG_ACTION_BAR_SETUP_SKIPPED = "ActionBar setup skipped"
        private const val LEVEL_ERROR = "ERROR"
        private const val LEVEL_WARNING = "WARNING"
        private const val KEY_COMPONENT = "component"
        private const val KEY_METHOD = "method"
        private const val KEY_LEVEL = "level"
        private const val KEY_LAYOUT_RESOURCE = "layout_resource"
        private const val KEY_ACTIVITY_NAME = "activity_name"
        private const val KEY_SKIP_REASON = "skip_reason"
        private const val KEY_IS_FINISHING = "is_finishing"
        private const val KEY_IS_DESTROYED = "is_destroyed"
        private const val VALUE_UNKNOWN = "Unknown"
        private const val TAG_CONTENT = "content"

        /**
         * Scans direct children only and returns the first TextView, or null for a null toolbar or
         * when none is found.
         */
        @JvmStatic
        fun getActionBarTextView(toolbar: Toolbar?): TextView? {
            var actionBarTextView: TextView? = null
            if (toolbar != null) {
                for (i in 0 until toolbar.childCount) {
                    val view = toolbar.getChildAt(i)
                    if (view is TextView) {
                        actionBarTextView = view
                        break
                    }
                }
            }
            return actionBarTextView
        }
    }

    /**
     * Runs after the property initializers above, which already copied builder.action into
     * initialAction.
     */
    init {
        appBarScrollFlags = builder.appBarScrollFlags
        appBarBehavior = builder.appBarBehavior
        localConfiguration = builder.configuration
        localConfigurationOld = builder.configurationOld
    }
}
