/*
 * Wraps an activity's content view inside an inflated CoordinatorLayout that carries the action
 * bar, installs its toolbar as the support action bar, and keeps the selected action across resume
 * and saved state. setContentView drives the flow: the superclass call, inflation, content
 * injection and toolbar setup are each timed. A total above the threshold, or any exception, is
 * reported through AppMonitoring with layout, view, activity and fragment details. The action bar
 * component is created lazily from the configuration, and every lifecycle hook returns early when
 * the activity holds a NavigationBehaviour2 component. Subclasses supply the layout resource and
 * are built through a self-typed ConfigBuilder.
 */
package com.quanerex.android.action.bar.base;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.color.MaterialColors;
import com.quanerex.android.action.bar.ActionBarColors;
import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.ActionBarComponent.Action;
import com.quanerex.android.action.bar.ActionBarConfigurator;
import com.quanerex.android.action.bar.ActionBarDefaults;
import com.quanerex.android.action.bar.ActionBarType;
import com.quanerex.android.action.bar.ColorRes;
import com.quanerex.android.action.bar.DimenRes;
import com.quanerex.android.action.bar.IdRes;
import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.Behaviour;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour2;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

import java.util.concurrent.ConcurrentHashMap;

import java.util.List;

/**
 * Builder is self-typed so subclass builders chain their own setters and pass themselves to this
 * constructor, which copies the values once.
 */
public abstract class BaseActionBarBehaviour<Builder extends BaseActionBarBehaviour.ConfigBuilder<Builder>> extends Behaviour {

    /**
     * Bundle key for the current action's type string; the class-name prefix keeps it apart from
     * other keys in the same saved state.
     */
    private static final String KEY_CURRENT_ACTION = BaseActionBarBehaviour.class.getName() + "#KEY_CURRENT_ACTION";
    private static final String MSG_ACTIVITY_REQUIRED = "The 'BaseActionBarBehaviour' only works on Activity flows.";
    /**
     * Milliseconds of total setContentView time above which logTimingData sends an ANR-level
     * report; the check is strictly greater, so exactly 4000 is not reported.
     */
    private static final long ANR_THRESHOLD_MS = 4000; // 4 segundos
    private static final String COMPONENT_NAME = "BaseActionBarBehaviour";
    private static final String KEY_COMPONENT = "component";
    private static final String KEY_METHOD = "method";
    private static final String KEY_LEVEL = "level";
    private static final String KEY_THRESHOLD_MS = "threshold_ms";
    private static final String KEY_DURATION_MS = "duration_ms";
    private static final String KEY_SUPER_SETCONTENTVIEW_MS = "super_setcontentview_ms";
    private static final String KEY_INFLATE_LAYOUT_MS = "inflate_layout_ms";
    private static final String KEY_INJECT_CONTENT_MS = "inject_content_ms";
    private static final String KEY_TOOLBAR_SETUP_MS = "toolbar_setup_ms";
    private static final String KEY_PARENT_CLASS = "parent_class";
    private static final String KEY_BEHAVIOUR_CLASS = "behaviour_class";
    private static final String KEY_ACTIVITY_CLASS = "activity_class";
    private static final String KEY_ACTIVITY_VIEW_CLASS = "activity_view_class";
    private static final String KEY_ACTIVITY_VIEW_COUNT = "activity_view_count";
    private static final String KEY_ACTIVITY_LAYOUT_NAME = "activity_layout_name";
    private static final String KEY_ACTIVITY_LAYOUT_RESOURCE_ID = "activity_layout_resource_id";
    private static final String KEY_FRAGMENT_CLASS = "fragment_class";
    private static final String KEY_FRAGMENT_TAG = "fragment_tag";
    private static final String KEY_LAYOUT_NAME = "layout_name";
    private static final String KEY_LAYOUT_RESOURCE_ID = "layout_resource_id";
    private static final String KEY_LAYOUT_RESOURCE = "layout_resource";
    private static final String KEY_VIEW_CLASS = "view_class";
    private static final String KEY_VIEW_COUNT = "view_count";
    private static final String TAG_CONTENT = "content";
    private static final String PREFIX_UNKNOWN_LAYOUT = "unknown_layout_";
    // Método names
    private static final String METHOD_SET_CONTENT_VIEW = "setContentView";
    private static final String METHOD_INFLATE_LAYOUT_SYNCHRONOUSLY = "inflateLayoutSynchronously";
    private static final String LEVEL_ERROR = "ERROR";
    private static final String LEVEL_ANR = "ANR";
    private static final String MSG_SET_CONTENT_VIEW_FAILED = "setContentView failed";
    private static final String MSG_ERROR_INFLATING_LAYOUT = "Error inflating ActionBar layout";
    private static final String MSG_ANR_DETECTED = "ANR detected in setContentView";
    // FeatureFlags
    private static final String FF_DISABLE_LOGS = "disable_logs_action_bar_anr";
    /**
     * Global, mutable flag read by ConfigBuilder at construction and in withAction and
     * withActionItem; when false, a NAVIGATION action becomes BACK. A change affects only builders
     * created and calls made afterwards.
     */
    public static boolean shouldShowDrawer = true;
    /**
     * Attached to the content's CoordinatorLayout params during injection so the content is laid
     * out relative to the app bar.
     */
    private final CoordinatorLayout.Behavior appBarBehavior;
    /**
     * Set on the AppBarLayout's first child during injection; the builder default of 0 leaves the
     * bar without scrolling.
     */
    private final int appBarScrollFlags;
    private final ActionBarConfigurator localConfiguration;
    private final ActionBarColors localConfigurationOld;
    /**
     * Created lazily by getActionBarComponent and reused afterwards.
     */
    private ActionBarComponent component;
    /**
     * Starts as the builder's action; processInitialAction replaces it with the component's action
     * or the restored one.
     */
    private ActionBarType initialAction;

    public BaseActionBarBehaviour(final Builder builder) {
        this.initialAction = builder.action;
        this.appBarScrollFlags = builder.appBarScrollFlags;
        this.appBarBehavior = builder.appBarBehavior;
        this.localConfiguration = builder.configuration;
        this.localConfigurationOld = builder.configurationOld;
    }

    /**
     * Applies the configurator to the toolbar. The getLayoutRes value is used as a dimension
     * resource for text size, title and background colors resolve through MaterialColors with
     * black and white resources as fallbacks, and the shadow height sets elevation. The start
     * inset next to the navigation icon is set to zero.
     */
    private void configure(SupportToolbar actionBar) {
        ActionBarConfigurator config = getConfiguration();
        actionBar.setTextSizeDimen(config.getLayoutRes());
        actionBar.setTextColorInt(MaterialColors.getColor(getActivity(), config.getTitleColor(), getActivity().getResources().getColor(ColorRes.ui_components_black_color, null)));
        actionBar.setBackgroundColor(MaterialColors.getColor(getActivity(), config.getBackgroundColor(), getActivity().getResources().getColor(ColorRes.ui_components_white_color, null)));
        actionBar.setElevation(actionBar.getResources().getDimension(DimenRes.ui_components_action_bar_shadow_height));
        actionBar.setContentInsetStartWithNavigation(0);
        setFontActionBar(actionBar, config);
    }

    /**
     * Inflates with no parent, so the root gets no attached layout params. The cast requires a
     * CoordinatorLayout root; any failure, including a wrong root type, is reported with the
     * resource id and rethrown wrapped in a RuntimeException.
     */
    private CoordinatorLayout inflateLayoutSynchronously() {
        try {
            return (CoordinatorLayout) LayoutInflater
                    .from(getContext())
                    .inflate(getLayoutResource(), null, false);
        } catch (Exception e) {
            // Log customizado para erro de inflação
            ConcurrentHashMap<String, String> details = new ConcurrentHashMap<>();
            details.put(KEY_LAYOUT_RESOURCE, String.valueOf(getLayoutResource()));

            logAppMonitoringError(
                    MSG_ERROR_INFLATING_LAYOUT,
                    METHOD_INFLATE_LAYOUT_SYNCHRONOUSLY,
                    LEVEL_ERROR,
                    e,
                    details
            );

            throw new RuntimeException(MSG_ERROR_INFLATING_LAYOUT, e);
        }
    }

    /**
     * Moves the activity's content into the coordinator. Null params default to match-parent width
     * and wrap-content height, then are copied into CoordinatorLayout params so the app bar
     * behaviour can be attached.
     */
    private void injectContent(View content,
                               ViewGroup.LayoutParams params,
                               CoordinatorLayout contentView) {
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        final CoordinatorLayout.LayoutParams fixedLayoutParams = new CoordinatorLayout.LayoutParams(params);
        fixedLayoutParams.setBehavior(appBarBehavior);

        // Add the content inside the coordinator layout
        content.setTag(IdRes.ui_components_action_bar_header_content_id, TAG_CONTENT);
        contentView.addView(content, fixedLayoutParams);

        final AppBarLayout appBarLayout = contentView.findViewById(IdRes.ui_components_action_bar_appbar_layout);
        // Scroll flags go only on the AppBarLayout's first child. Bringing the bar to the front
        // moves it after the content just added, so it draws on top.
        if (appBarLayout != null && appBarLayout.getChildCount() > 0) {
            ((AppBarLayout.LayoutParams) appBarLayout.getChildAt(0).getLayoutParams()).setScrollFlags(appBarScrollFlags);
            appBarLayout.bringToFront();
        }
    }

    /**
     * Needs an activity because the toolbar becomes its support action bar. The cast expects the
     * toolbar id to resolve to a SupportToolbar in the inflated layout. Returns the milliseconds
     * spent installing and configuring it.
     */
    private long setupToolbarAndMeasure(CoordinatorLayout contentView) {
        final AppCompatActivity activity = getActivity();

        if (activity == null) {
            throw new IllegalStateException(MSG_ACTIVITY_REQUIRED);
        }

        long toolbarStartTime = System.currentTimeMillis();

        SupportToolbar actionBar = (SupportToolbar) contentView.findViewById(IdRes.ui_components_toolbar_actionbar);
        activity.setSupportActionBar(actionBar);
        configure(actionBar);

        return System.currentTimeMillis() - toolbarStartTime;
    }

    /**
     * Locates the title as the first direct TextView child. Returns null for a null toolbar or one
     * with no TextView child.
     */
    public static TextView getActionBarTextView(Toolbar actionBar) {
        TextView actionBarTitle = null;
        if (actionBar != null) {
            int childCount = actionBar.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = actionBar.getChildAt(i);
                if (view instanceof TextView) {
                    actionBarTitle = (TextView) view;
                    break;
                }
            }
        }
        return actionBarTitle;
    }

    /**
     * Uses the configurator's getHomeIconRes value as a font resource. A missing resource falls
     * back to Typeface.DEFAULT; a null result leaves the typeface unchanged.
     */
    private void setFontActionBar(SupportToolbar actionBar, ActionBarConfigurator config) {
        TextView textView = getActionBarTextView(actionBar);
        if (textView != null && getContext() != null) {
            Typeface font;
            try {
                font = ResourcesCompat.getFont(getContext(), config.getHomeIconRes());
            } catch (Resources.NotFoundException notFound) {
                font = Typeface.DEFAULT;
            }

            if (font != null) {
                textView.setTypeface(font);
            }
        }
    }

    /**
     * Builds the activity-view part of an ANR report: layout name and id when running on Android
     * 10 or newer, plus view class, total view count and any owning fragment. A null view yields
     * an empty map, and a resource id left at -1 skips the layout keys.
     */
    private ConcurrentHashMap<String, String> analyzeActivityViewDetails(View activityView) {
        ConcurrentHashMap<String, String> details = new ConcurrentHashMap<>();

        if (activityView == null) {
            return details;
        }

        int resourceId = -1;
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                resourceId = activityView.getSourceLayoutResId();
            }
        } catch (Exception e) {
            ConcurrentHashMap<String, String> errorDetails = new ConcurrentHashMap<>();
            errorDetails.put(KEY_ACTIVITY_VIEW_CLASS, activityView.getClass().getSimpleName());
            logAppMonitoringError("Error get to resourceId from layout", "analyzeActivityViewDetails", LEVEL_ERROR, e, errorDetails);
        }

        if (resourceId != -1) {
            details.put(KEY_ACTIVITY_LAYOUT_NAME, getLayoutName(resourceId));
            details.put(KEY_ACTIVITY_LAYOUT_RESOURCE_ID, String.valueOf(resourceId));
        }

        details.put(KEY_ACTIVITY_VIEW_CLASS, activityView.getClass().getSimpleName());
        details.put(KEY_ACTIVITY_VIEW_COUNT, String.valueOf(countViewsRecursively(activityView)));
        details.putAll(detectFragment(activityView));

        return details;
    }

    /**
     * Describes the inflated coordinator for an ANR report; the parent class is added only when
     * the view has a parent.
     */
    private ConcurrentHashMap<String, String> analyzeViewDetails(View view, String layoutName, int layoutResourceId) {
        ConcurrentHashMap<String, String> details = new ConcurrentHashMap<>();
        details.put(KEY_LAYOUT_NAME, layoutName);
        details.put(KEY_LAYOUT_RESOURCE_ID, String.valueOf(layoutResourceId));
        details.put(KEY_VIEW_CLASS, view.getClass().getSimpleName());
        if (view.getParent() != null) {
            details.put(KEY_PARENT_CLASS, view.getParent().getClass().getSimpleName());
        }
        details.put(KEY_VIEW_COUNT, String.valueOf(countViewsRecursively(view)));
        return details;
    }

    /**
     * Reports the first fragment whose view is the given view or contains it. The tag is added
     * only when non-empty, since ConcurrentHashMap rejects null values. Any failure, such as a
     * null activity, is logged and the map is returned as built so far, so the ANR report is still
     * sent.
     */
    private ConcurrentHashMap<String, String> detectFragment(View activityView) {
        ConcurrentHashMap<String, String> details = new ConcurrentHashMap<>();
        try {
            List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.getView() != null) {
                    if (fragment.getView() == activityView || isDescendant(fragment.getView(), activityView)) {
                        details.put(KEY_FRAGMENT_CLASS, fragment.getClass().getSimpleName());
                        String fragmentTag = fragment.getTag();
                        if (fragmentTag != null && !fragmentTag.isEmpty()) {
                            details.put(KEY_FRAGMENT_TAG, fragmentTag);
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            ConcurrentHashMap<String, String> errorDetails = new ConcurrentHashMap<>();
            errorDetails.put(KEY_VIEW_CLASS, activityView != null ? activityView.getClass().getSimpleName() : "null");
            logAppMonitoringError("Error detecting fragment from view", "detectFragment", LEVEL_ERROR, e, errorDetails);
        }
        return details;
    }

    // Auxiliary methods
    private int countViewsRecursively(View view) {
        // Counts the view plus every descendant, depth first. A LinearLayout holding a FrameLayout
        // with two TextViews gives 1 + (1 + 2) = 4.
        int count = 1; // conta a própria view
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                count += countViewsRecursively(viewGroup.getChildAt(i));
            }
        }
        return count;
    }

    /**
     * True when child is parent or lies anywhere beneath it, found by depth-first search over the
     * whole subtree.
     */
    private boolean isDescendant(View parent, View child) {
        if (parent == child) return true;
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (isDescendant(group.getChildAt(i), child)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Resolves the resource entry name. When lookup throws, for example for id 0, it returns the
     * prefix plus the id, such as unknown_layout_0.
     */
    private String getLayoutName(int layoutResId) {
        try {
            return getContext().getResources().getResourceEntryName(layoutResId);
        } catch (Exception e) {
            return PREFIX_UNKNOWN_LAYOUT + layoutResId;
        }
    }

    private void logTimingData(long totalTime, long superSetContentViewTime,
                               long inflateLayoutTime, long injectContentTime,
                               long toolbarSetupTime, CoordinatorLayout contentView,
                               View contentViewResult) {
        // Reports only above the threshold. For example, 4200 ms in total with 3900 ms in the
        // superclass call sends an ANR event carrying every phase time, the inflated layout's
        // details, the behaviour and activity class names, and the activity view analysis.
        if (totalTime > ANR_THRESHOLD_MS) {
            ConcurrentHashMap<String, String> anrDetails = analyzeViewDetails(
                    contentView,
                    getLayoutName(getLayoutResource()),
                    getLayoutResource()
            );

            // Adiciona timing information
            anrDetails.put(KEY_DURATION_MS, String.valueOf(totalTime));
            anrDetails.put(KEY_THRESHOLD_MS, String.valueOf(ANR_THRESHOLD_MS));
            anrDetails.put(KEY_SUPER_SETCONTENTVIEW_MS, String.valueOf(superSetContentViewTime));
            anrDetails.put(KEY_INFLATE_LAYOUT_MS, String.valueOf(inflateLayoutTime));
            anrDetails.put(KEY_INJECT_CONTENT_MS, String.valueOf(injectContentTime));
            anrDetails.put(KEY_TOOLBAR_SETUP_MS, String.valueOf(toolbarSetupTime));
            anrDetails.put(KEY_BEHAVIOUR_CLASS, getClass().getSimpleName());

            if (getActivity() != null) {
                anrDetails.put(KEY_ACTIVITY_CLASS, getActivity().getClass().getSimpleName());
            }

            // Analisa a view da activity
            ConcurrentHashMap<String, String> activityDetails = analyzeActivityViewDetails(contentViewResult);
            anrDetails.putAll(activityDetails);

            logAppMonitoringError(
                    MSG_ANR_DETECTED,
                    METHOD_SET_CONTENT_VIEW,
                    LEVEL_ANR,
                    null,
                    anrDetails
            );
        }
    }

    /**
     * Sends to AppMonitoring only when FeatureFlagChecker returns true for the flag, with true
     * passed as its second argument. Base keys are put first, so additionalDetails with the same
     * keys override them. The message becomes a new Throwable, wrapping the cause when one is
     * given.
     */
    @SuppressLint("FeatureFlagCheckerMainThreadWarning")
    private void logAppMonitoringError(String message, String method, String level,
                                       Throwable throwable, ConcurrentHashMap<String, String> additionalDetails) {

        if (FeatureFlagChecker.isFeatureEnabled(FF_DISABLE_LOGS, true)) {

            ConcurrentHashMap<String, String> errorDetails = new ConcurrentHashMap<>();
            errorDetails.put(KEY_COMPONENT, COMPONENT_NAME);
            errorDetails.put(KEY_METHOD, method);
            errorDetails.put(KEY_LEVEL, level);

            if (additionalDetails != null) {
                errorDetails.putAll(additionalDetails);
            }

            AppMonitoring.getErrorTracking().addCustomError(
                    throwable != null ? new Throwable(message, throwable) : new Throwable(message),
                    errorDetails
            );
        }
    }

    /**
     * Picks the action in priority order: the existing component's action, then the type saved
     * under KEY_CURRENT_ACTION, otherwise the current initialAction. The choice is stored back and
     * applied to the component, creating it if needed. On resume the bundle is null, so only the
     * first and last sources apply.
     */
    private void processInitialAction(Bundle savedInstanceState) {
        if (component != null && component.getAction() != null) {
            initialAction = component.getAction();
        } else if (savedInstanceState != null && savedInstanceState.getString(KEY_CURRENT_ACTION) != null) {
            initialAction = ActionBarType.of(savedInstanceState.getString(KEY_CURRENT_ACTION));
        }

        if (initialAction != null) {
            getActionBarComponent().setAction(initialAction);
        }
    }

    /**
     * Layout for the wrapper. Its root must be a CoordinatorLayout containing the toolbar and app
     * bar ids looked up here.
     */
    public abstract int getLayoutResource();

    /**
     * Returns null whenever hasActionBar is true. Otherwise it creates the component once from the
     * configuration and the activity's toolbar, which is found only after setContentView has
     * inserted the wrapper layout.
     */
    public final ActionBarComponent getActionBarComponent() {
        if (hasActionBar()) {
            return null;
        }
        if (component == null) {
            Toolbar toolbar = (Toolbar) getActivity().findViewById(IdRes.ui_components_toolbar_actionbar);
            component = getConfiguration().createActionBar(getActivity(), toolbar);
        }
        return component;
    }

    /**
     * A configuration from the builder takes precedence over the shared ActionBarDefaults
     * behaviour.
     */
    public ActionBarConfigurator getConfiguration() {
        if (localConfiguration != null) {
            return localConfiguration;
        }
        return ActionBarDefaults.defaultBehaviour;
    }

    public ActionBarColors getConfigurationOld() {
        return localConfigurationOld;
    }

    /**
     * True when the activity holds a NavigationBehaviour2 component; every hook here then returns
     * early. The cast requires the activity to be an AbstractActivity.
     */
    @Deprecated
    public final boolean hasActionBar() {
        return ((AbstractActivity) getActivity()).getComponent(NavigationBehaviour2.class) != null;
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (hasActionBar()) {
            return;
        }
        processInitialAction(savedInstanceState);
    }

    /**
     * Runs on each resume without a bundle, reapplying the component's current action or the
     * initial one.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (hasActionBar()) {
            return;
        }
        processInitialAction(null);
    }

    /**
     * Saves only the action's type string, which ActionBarType.of turns back into an action on
     * restore.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (hasActionBar()) {
            return;
        }
        if (getActionBarComponent().getAction() != null) {
            outState.putString(KEY_CURRENT_ACTION, getActionBarComponent().getAction().type);
        }
    }

    /**
     * Wraps the given content in the action bar layout and reports slow or failing setups.
     **/
    @Override
    public View setContentView(final View view, final ViewGroup.LayoutParams layoutParams) {
        try {
            // When the activity already has a support action bar or a NavigationBehaviour2
            // component, the content is set without the wrapper.
            if (shouldSkipActionBarSetup()) {
                return super.setContentView(view, layoutParams);
            }

            long startTime = System.currentTimeMillis();

            // The superclass result is the view that gets moved into the coordinator.
            View contentViewResult = super.setContentView(view, layoutParams);
            long superSetContentViewTime = System.currentTimeMillis() - startTime;

            CoordinatorLayout contentView = inflateLayoutSynchronously();
            // Subtracting both the start time and the superclass phase isolates inflation. For
            // example, start at 0, superclass call done at 30 ms and inflation done at 50 ms gives
            // 20 ms.
            long inflateLayoutTime = System.currentTimeMillis() - startTime - superSetContentViewTime;

            long injectContentTime = injectContentAndMeasure(contentViewResult, layoutParams, contentView);

            long toolbarSetupTime = setupToolbarAndMeasure(contentView);

            long totalTime = System.currentTimeMillis() - startTime;

            logTimingData(totalTime, superSetContentViewTime, inflateLayoutTime, injectContentTime, toolbarSetupTime, contentView, contentViewResult);

            // Callers get the coordinator wrapping the content, not the original view.
            return contentView;
        } catch (Exception e) {
            // Every failure is logged here and rethrown unchanged. This includes an inflation
            // error already reported in inflateLayoutSynchronously, which is therefore logged
            // twice.
            logAppMonitoringError(MSG_SET_CONTENT_VIEW_FAILED, METHOD_SET_CONTENT_VIEW, LEVEL_ERROR, e, null);

            throw e;
        }
    }

    /**
     * A null activity does not skip, so setup continues and at the latest setupToolbarAndMeasure
     * throws the activity-required error.
     */
    private boolean shouldSkipActionBarSetup() {
        final AppCompatActivity host = getActivity();
        return host != null && (host.getSupportActionBar() != null || hasActionBar());
    }

    /**
     * Times injectContent alone, in milliseconds.
     */
    private long injectContentAndMeasure(View contentViewResult, ViewGroup.LayoutParams layoutParams, CoordinatorLayout contentView) {
        long injectStartTime = System.currentTimeMillis();
        injectContent(contentViewResult, layoutParams, contentView);
        return System.currentTimeMillis() - injectStartTime;
    }

    /**
     * Holds the values the behaviour constructor copies; the fields are public and can be set
     * directly as well as through the chained setters.
     */
    public abstract static class ConfigBuilder<B extends ConfigBuilder<B>> {
        public final AppBarLayout.ScrollingViewBehavior appBarBehavior;
        public ActionBarConfigurator configuration;
        public ActionBarColors configurationOld;
        public ActionBarType action;
        public int appBarScrollFlags;


        /**
         * Defaults to a NAVIGATION action, or BACK when shouldShowDrawer is false at construction,
         * with a fresh ScrollingViewBehavior and no scroll flags.
         */
        public ConfigBuilder() {
            this.action = ActionBarType.of("NAVIGATION");
            this.appBarBehavior = new AppBarLayout.ScrollingViewBehavior();
            this.appBarScrollFlags = 0; // NO_SCROLL

            if (!shouldShowDrawer) {
                this.action = ActionBarType.of("BACK");
            }
        }

        /**
         * A NAVIGATION action falls back to BACK when the drawer must not be shown.
         **/
        public final B withAction(final Action action) {
            this.action = (action == Action.NAVIGATION && !shouldShowDrawer ? Action.BACK : action).create();
            return self();
        }

        public final B withActionItem(final ActionBarType action) {
            // Matches on the type string, so any item whose type is NAVIGATION is swapped for BACK
            // when the drawer is off; a null action throws.
            this.action = action.type.equals("NAVIGATION") && !shouldShowDrawer ? ActionBarType.of("BACK") : action;
            return self();
        }

        /**
         * This builder as its own subclass, so calls chain on the concrete builder.
         */
        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        /**
         * Builds the behaviour from this builder's values.
         */
        public abstract BaseActionBarBehaviour<?> build();

    }
}
