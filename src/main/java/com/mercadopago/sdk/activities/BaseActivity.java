/*
 * Base screen for the app's activities. A bit-flag set passed to the constructor decides whether
 * onCreate first sends the user to login or to required actions, and how the navigation controller
 * styles the toolbar and drawer. When no redirect happens, onCreate wraps a shared template in the
 * navigation controller and puts the subclass layout in its content frame. A layout state view
 * switches between loading, error and scope-shield states; behaviours and the subclass's
 * onCreateActivity then run. Activities started through startActivity or
 * startActivityForResult(intent, code) get a tracking bundle that the next screen reads back to
 * work out its flow and origin.
 */
package com.mercadopago.sdk.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.NavUtils;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.core.behaviour.DefaultBehaviourCollection;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.commons.events.EventBus;
import com.quanerex.android.commons.locale.LocaleManager;
import com.quanerex.android.commons.locale.LocaleSource;
import com.quanerex.android.locale.LocaleContextWrapper;
import com.quanerex.android.matt.core.behaviours.MattTrackingBehaviour;
import com.mercadopago.design.utils.DimensionUtils;
import com.mercadopago.design.widgets.layoutstateview.LayoutStateView;
import com.mercadopago.navigation.NavigationController;
import com.mercadopago.navigation.NavigationControllerBuilder;
import com.mercadopago.navigation.NavigationProvider;
import com.mercadopago.navigation.dto.StateEvent;
import com.mercadopago.navigation.listeners.NavigationListener;
import com.mercadopago.sdk.R;
import com.mercadopago.sdk.SdkEventBus;
import com.mercadopago.sdk.activities.behaviours.BehaviourManager;
import com.mercadopago.sdk.ebus.EventBusChannel;
import com.mercadopago.sdk.login.dto.LogoutEvent;
import com.mercadopago.sdk.login.dto.SSOEvent;
import com.mercadopago.sdk.requiredactions.util.RequiredActionsUtils;
import com.mercadopago.sdk.shield.ShieldHelper;
import com.mercadopago.sdk.tracking.Tracker2;
import com.mercadopago.sdk.tracking.Tracking;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.StringUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Subclasses pass a combination of the FLAG_ constants to the constructor and supply the layout,
 * menu and screen name through the abstract getters.
 */
@Deprecated
@KeepName
public abstract class BaseActivity extends AbstractActivity {

    private static final String TAG = "BaseActivity";
    /**
     * The flags are single bits, so they combine with OR; each is tested with (mFlags & FLAG) ==
     * FLAG, for example 0x04 | 0x08 = 0x0C means back arrow plus an unlocked drawer.
     */
    protected static final int FLAG_SKIP_SESSION = 0x01;
    protected static final int FLAG_SKIP_ACTIONS = 0x02;
    protected static final int FLAG_SHOW_BACK_ARROW = 0x04;
    protected static final int FLAG_SHOW_NAVDRAWER = 0x08;
    protected static final int FLAG_HIDE_TOOLBAR = 0x20;
    protected static final int FLAG_MODAL = 0x40;
    protected static final int FLAG_TRANSLUCENT_TOOLBAR = 0x10;
    /**
     * Fixed at construction and read during onCreate, onStart and layout selection, so the
     * screen's behaviour cannot change after it is built.
     */
    private final int mFlags;
    private LayoutStateView mLayoutStateView;
    /**
     * The subclass layout inflated from getLayoutResourceId(), placed in the content frame and
     * used by the layout state view as its form content.
     */
    private View mFinalView;
    /**
     * The template's content_frame; setContentView(int) uses null here to tell whether the
     * template still has to be installed.
     */
    private ViewGroup mContainer;
    private ActionBar mActionBar;
    private NavigationController mNavigationView;
    public static final String FROM_DRAWER = "FROM_DRAWER";
    private Subscription mNotificationSubscription;
    private LocaleSource source;
    /**
     * True only between onResume and onPause.
     */
    private boolean mActivityResumed;
    private View mActivityLayout;

    /**
     * Created with the instance, filled in onStart with the SSO and logout subscriptions and
     * unsubscribed in onStop.
     */
    protected CompositeSubscription mEventBusSubscriptions = new CompositeSubscription();

    private BehaviourManager mBehaviourManager;

    public BaseActivity() {
        // With no arguments the screen needs a session and required-action checks and shows a back
        // arrow.
        this(FLAG_SHOW_BACK_ARROW);
    }

    public BaseActivity(final int flags) {
        mFlags = flags;
    }

    @Override
    public void onBehavioursCreated(final BehaviourCollection behavioursCollection) {
        // Replaces, through reflection, the behaviours of the collection with a map that only
        // holds the Matt tracking behaviour.
        final DefaultBehaviourCollection collection = (DefaultBehaviourCollection) behavioursCollection;
        // The behaviour class is used as the map key, so lookups by MattTrackingBehaviour.class
        // find the new instance.
        final Class<MattTrackingBehaviour> keyToHide = MattTrackingBehaviour.class;
        final Field field;
        try {
            final Map<Class<?>, Object> behaviourMap = new HashMap<>();
            behaviourMap.put(keyToHide, new MattTrackingBehaviour());
            // The field is looked up on the runtime class of the collection, so a subclass that
            // does not declare "behaviours" itself ends in NoSuchFieldException; failures are only
            // logged and the collection keeps its original behaviours.
            field = collection.getClass().getDeclaredField("behaviours");
            field.setAccessible(true);
            field.set(collection, behaviourMap);
        } catch (final IllegalArgumentException | IllegalAccessException e) {
            Timber.e(e, "Unable to set behaviours into BehaviourManager.");
        } catch (final NoSuchFieldException e) {
            Timber.e(e, String.format("Could not retrieve desired field: [%s].", "behaviours"));
        }
    }

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Set before the redirect checks, so the tracker's current package is updated even when
        // this screen finishes at once.
        Tracker2.setCurrentPackage(this.getClass().getPackage().getName());
        Timber.w(this.getClass().getName());
        // Login is checked before required actions; when either redirect starts, super.onCreate
        // still has to run, and it gets null so no saved state is restored for a screen that is
        // already finishing. No view, navigation controller or behaviour manager is created on
        // this path.
        if (redirectToLogin() || redirectToRequiredActions()) {
            super.onCreate(null);
            return;
        }

        super.onCreate(savedInstanceState);

        // Inflated with no parent because the navigation controller wraps it before it becomes the
        // content view.
        mActivityLayout =
            getLayoutInflater().inflate(R.layout.sdk_activity_abstract_template, null, false);

        // The coordinator layout chosen from FLAG_TRANSLUCENT_TOOLBAR is read here, so that flag
        // only takes effect at construction.
        mNavigationView = new NavigationControllerBuilder()
            .withActivity(this)
            .withConfiguration(NavigationProvider.getInstance().getPrimaryConfiguration(this))
            .withConfiguration(NavigationProvider.getInstance().getSecondaryConfiguration(this))
            .withStateListener(new NavigationListener() {

                @Override
                public void onStateChanged(final int state) {
                    // Every navigation state change is broadcast as a StateEvent on the shared
                    // EventBus.
                    EventBus.getInstance().post(new StateEvent(state));
                }
            })
            .withCoordinatorLayout(getCoordinatorLayoutResourceId())
            .build();

        // The observable is optional; without it no subscription exists and onDestroy skips the
        // unsubscribe.
        if (NavigationProvider.getInstance().getNotificationCountObservable() != null) {
            // Counts are delivered on the main thread before they reach the navigation controller;
            // completion and errors are ignored.
            mNotificationSubscription = NavigationProvider.getInstance().getNotificationCountObservable()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Integer>() {

                @Override
                public void onNext(final Integer integer) {

                    onNotificationCount(integer);
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(final Throwable e) {
                }

                public void onNotificationCount(final Integer value) {
                    mNavigationView.setNotificationCount(value);
                }
            });
        }

        // The content view must be set before setupFinalView, which looks up content_frame under
        // android.R.id.content.
        this.setContentView(mNavigationView.wrapLayout(mActivityLayout));
        setupFinalView();
        // Runs after setupFinalView because it hands mFinalView to the layout state view.
        setupViewState();

        // Read after the content view is set, since the toolbar lives in the wrapped layout.
        mActionBar = getSupportActionBar();

        invalidateDrawerConfiguration(mFlags);
        if ((mFlags & FLAG_HIDE_TOOLBAR) == FLAG_HIDE_TOOLBAR) {
            DimensionUtils.setToolbarVisible(false, this);
        }

        setScrollFlags(getScrollFlags());

        // Subclasses register behaviours in onCreateBehaviours between the manager's construction
        // and its onCreate call.
        mBehaviourManager = new BehaviourManager(getContentView());
        onCreateBehaviours();
        mBehaviourManager.onCreate();

        onCreateActivity(savedInstanceState);

        // Runs last so the scope shield covers whatever onCreateActivity has set up.
        checkScope();
    }

    /**
     * Styles are chosen in priority order: back arrow, then modal, then drawer, then none. For
     * example 0x48 (modal plus drawer) gives CLOSE because modal is tested first, and 0x0C gives
     * BACK with the drawer unlocked. Nothing happens without a support action bar.
     */
    protected void invalidateDrawerConfiguration(final int flags) {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.b(true);
            actionBar.e(true);
            actionBar.setElevation(0f);

            final boolean showBackArrow = (flags & FLAG_SHOW_BACK_ARROW) == FLAG_SHOW_BACK_ARROW;
            final boolean showNavDrawer = (flags & FLAG_SHOW_NAVDRAWER) == FLAG_SHOW_NAVDRAWER;
            final boolean modal = (flags & FLAG_MODAL) == FLAG_MODAL;

            if (showBackArrow) {
                mNavigationView.setStyle(NavigationComponent.Style.BACK);
                final DrawerLayout drawer = (DrawerLayout) mNavigationView.getDrawerView();
                // With a back arrow the drawer can still be swiped open only when
                // FLAG_SHOW_NAVDRAWER is also set; otherwise it stays locked closed.
                drawer.setDrawerLockMode(showNavDrawer
                    ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } else if (modal) {
                mNavigationView.setStyle(NavigationComponent.Style.CLOSE);
            } else if (showNavDrawer) {
                mNavigationView.setStyle(NavigationComponent.Style.NAVIGATION);
            } else {
                mNavigationView.setStyle(NavigationComponent.Style.NONE);
            }
        }
    }

    /**
     * redirect to the login if the activity requires an active Session and the user isn't logged
     * in
     *
     * @return whether a redirection happened or not
     */
    private boolean redirectToLogin() {
        if ((mFlags & FLAG_SKIP_SESSION) == FLAG_SKIP_SESSION) {
            return false;
        } else {
            if (!AuthSession.isLoggedIn()) {
                // go to login and finish
                goToLogin();
                // Finishing here keeps the protected screen off the back stack once login has
                // started.
                finish();
                return true;
            }
            // if the user is already logged in. dont do anything
            return false;
        }
    }

    /**
     * Same pattern as the login check, but the current launch intent is handed to the
     * required-actions screen.
     */
    private boolean redirectToRequiredActions() {
        if ((mFlags & FLAG_SKIP_ACTIONS) == FLAG_SKIP_ACTIONS) {
            return false;
        } else {
            if (RequiredActionsUtils.shouldShowRequiredActions(this)) {
                RequiredActionsUtils.startRequiredActionsActivity(this, getIntent());
                finish();
                return true;
            }
            return false;
        }
    }

    protected abstract void onCreateActivity(Bundle savedInstanceState);

    @Deprecated
    protected void onCreateBehaviours() {
    }

    protected AppBarLayout getAppBarLayout() {
        return (AppBarLayout) findViewById(R.id.app_bar_layout);
    }

    /**
     * Invoked when the user taps the retry button of the layout state view.
     */
    @SuppressFBWarnings(justification = "It is not necessary to force the implementation",
        value = "ACEM_ABSTRACT_CLASS_EMPTY_METHODS")
    public void onRetry() {
        //Do nothing
    }

    private void setupViewState() {
        mLayoutStateView = (LayoutStateView) findViewById(R.id.layout_state_view);
        mLayoutStateView.findViewById(R.id.refreshLayoutButton).setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    onRetry();
                }
            }
        );
        mLayoutStateView.setFormLayout(mFinalView);
    }

    /**
     * Also used as the hook for subclasses that override getFinalView to build their content in
     * code.
     */
    private void setupFinalView() {
        mFinalView = getFinalView(getLayoutResourceId());
        mContainer = (ViewGroup) getContentView().findViewById(R.id.content_frame);
        mContainer.addView(mFinalView);
    }

    protected ViewGroup.LayoutParams getAppBarLayoutParams() {
        return getToolbar().getLayoutParams();
    }

    protected abstract int getLayoutResourceId();

    /**
     * Called while the navigation controller is being built in onCreate.
     */
    protected int getCoordinatorLayoutResourceId() {
        final int coordinatorLayoutResourceId;

        if ((mFlags & FLAG_TRANSLUCENT_TOOLBAR) == FLAG_TRANSLUCENT_TOOLBAR) {
            coordinatorLayoutResourceId =
                R.layout.sdk_view_coordinator_base_layout_translucent_toolbar;
        } else {
            coordinatorLayoutResourceId = R.layout.sdk_view_coordinator_base_layout;
        }
        return coordinatorLayoutResourceId;
    }

    public Toolbar getToolbar() {
        return (Toolbar) findViewById(R.id.drawer_toolbar);
    }

    protected abstract String getScreenName();

    /**
     * Behaviours are told about the navigation before the intent starts; the intent clears the
     * stack above the target and runs in a new task.
     */
    public void goToHome() {
        if (mBehaviourManager != null) {
            mBehaviourManager.onNavigateAway();
        }
        // This goes through the overridden startActivity, so the home screen also receives the
        // current tracking bundle.
        final Uri uri = Uri.parse("mercadopago://home?from=app_mp");
        final Intent intent = IntentUtils.createIntent(this, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }

    public void goToLogin() {
        if (mBehaviourManager != null) {
            mBehaviourManager.onNavigateAway();
        }
        // The sticky SSO event is dropped first so the next screen's onStart does not react to a
        // stale login result.
        SdkEventBus.getEventBus().removeStickyEvent(SSOEvent.class);
        startActivity(getLoginIntent());
        // Zero animation ids make the switch to login happen without a transition.
        overridePendingTransition(0, 0);
    }

    private Intent getLoginIntent() {
        final Uri uri = Uri.parse("mercadopago://login");
        final Intent loginIntent = getIntent();
        final Intent intent = IntentUtils.createIntent(this, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The launch intent is forwarded only when it carries a data URI, so a deep-linked screen
        // can be reached again after login.
        if (loginIntent.getData() != null) {
            intent.putExtra("extra_start_intent", loginIntent);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return IntentUtils.prepareIntent(this, intent);
    }

    /**
     * Ends the session before leaving, so the login screen starts without one; finish removes this
     * screen from the stack.
     */
    public void logout() {
        SdkEventBus.getSessionManager().logout();
        goToLogin();
        finish();
    }

    /**
     * The layout state methods need setupViewState to have run, which only happens on the
     * non-redirect path of onCreate.
     */
    public void showProgress() {
        mLayoutStateView.showLoading();
    }

    public void showRegularLayout() {
        mLayoutStateView.showContent();
    }

    public void showRefreshLayout() {
        mLayoutStateView.showGenericError();
    }

    public void showNetworkErrorRefreshLayout() {
        mLayoutStateView.showNetworkError();
    }

    protected abstract int getMenuLayoutResourceId();

    public int getCurrentLayoutState() {
        return mLayoutStateView.getCurrentLayoutState();
    }

    private ViewGroup getContentView() {
        return (ViewGroup) findViewById(android.R.id.content);
    }

    /**
     * Inflated without a parent; the caller adds the result to the content frame.
     */
    protected View getFinalView(final int id) {
        return getLayoutInflater().inflate(id, null, false);
    }

    /**
     * Lets subclasses call setContentView(int) as usual while keeping the template around their
     * layout.
     */
    @SuppressLint("InflateParams")
    @Override
    public void setContentView(final int layoutResId) {
        mFinalView = getFinalView(layoutResId);

        // Normally already set by setupFinalView; when null the bare template is installed,
        // without the navigation wrapper.
        if (mContainer == null) {
            mActivityLayout =
                getLayoutInflater().inflate(R.layout.sdk_activity_abstract_template, null,
                    false);
            // This passes a View, so it reaches the platform overload rather than recursing into
            // this method.
            this.setContentView(mActivityLayout);
            mContainer = (ViewGroup) getContentView()
                .findViewById(R.id.content_frame);
        }

        // The new view is added next to any views already in the frame.
        mContainer.addView(mFinalView);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final int menuLayoutResourceId = getMenuLayoutResourceId();
        // A resource id of 0 means the screen has no menu.
        if (menuLayoutResourceId != 0) {
            getMenuInflater().inflate(menuLayoutResourceId, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    public void showKeyBoard(final View view) {
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // A null view forces the keyboard open with a toggle; otherwise an implicit show request
        // is sent for that view.
        if (imm != null && view == null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } else if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Unlike invalidateDrawerSections, failures here are logged and swallowed.
     */
    public void refreshDrawerSections() {
        try {
            mNavigationView.refreshSections();
        } catch (Exception e) {
            Timber.e(e, "Error on refreshDrawerSections");
        }
    }

    /**
     * Called when a successful SSO event arrives.
     */
    protected void fetchSiteAndInvalidateDrawerSections() {
        invalidateDrawerSections();
    }

    protected void invalidateDrawerSections() {
        mNavigationView.refreshSections();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Checked again on each start so a session that ended while the screen was stopped sends
        // the user to login.
        if (redirectToLogin()) {
            return;
        }

        final EventBusChannel eventBusChannel = SdkEventBus.getEventBus();

        // Both handlers remove their sticky event before acting, so one event is handled only once
        // across screens.
        mEventBusSubscriptions.a(eventBusChannel.observe(SSOEvent.class)
            .observeOn(AndroidSchedulers.mainThread())
            .d(new Action1<SSOEvent>() {
                @Override
                public void call(final SSOEvent sSOEvent) {
                    handleSsoEvent(sSOEvent);
                }

                public void handleSsoEvent(final SSOEvent sSOEvent) {
                    SdkEventBus.getEventBus().removeStickyEvent(SSOEvent.class);
                    // A missing event or a failed login ends the session; a successful one
                    // refreshes the drawer sections.
                    if (sSOEvent == null || !sSOEvent.login) {
                        logout();
                    } else {
                        fetchSiteAndInvalidateDrawerSections();
                    }
                }
            }));

        mEventBusSubscriptions.a(eventBusChannel.observe(LogoutEvent.class)
            .observeOn(AndroidSchedulers.mainThread())
            .d(new Action1<LogoutEvent>() {
                @Override
                public void call(final LogoutEvent logoutEvent) {
                    handleLogoutEvent(logoutEvent);
                }

                public void handleLogoutEvent(final LogoutEvent logoutEvent) {
                    SdkEventBus.getEventBus().removeStickyEvent(LogoutEvent.class);
                    // The event only logs out when isLogout() is true; other logout events are
                    // just cleared.
                    if (logoutEvent.isLogout()) {
                        logout();
                    }
                }
            }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mActivityResumed = true;
        // Screen tracking uses getTracking(), which rebuilds the flow from the bundle in the
        // launch intent.
        Tracker2.trackScreen(getScreenName(), getTracking(), getExtraParams());
        Tracker2.setCurrentPackage(this.getClass().getPackage().getName());

        // The behaviour manager is null when onCreate redirected, hence the checks here and in
        // onPause.
        if (mBehaviourManager != null) {
            mBehaviourManager.onResume();
        }
        mNavigationView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mActivityResumed = false;
        if (mBehaviourManager != null) {
            mBehaviourManager.onPause();
        }
        mNavigationView.setResumed(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with onStart so events are handled only while the screen is visible.
        if (!mEventBusSubscriptions.isUnsubscribed()) {
            mEventBusSubscriptions.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The notification subscription lives from onCreate to onDestroy, unlike the event-bus
        // ones.
        if ((mNotificationSubscription != null) && !mNotificationSubscription.isUnsubscribed()) {
            mNotificationSubscription.unsubscribe();
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mNavigationView.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        // Let the navigation view handle the event first
        if (mNavigationView.onOptionsItemSelected(item)) {
            return true;
        }

        // Handle presses on the action bar items
        final int itemId = item.getItemId();
        // The toolbar's home button behaves like the back button, including the drawer handling
        // below.
        if (itemId == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        mNavigationView.onPostCreate();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then navigates up only for screens opened from the
        // drawer that declare a parent activity, otherwise falls back to default handling.
        final DrawerLayout drawerLayout = (DrawerLayout) mNavigationView.getDrawerView();
        // back button should both navigate up a level if possible and close the drawer if it's open
        if (drawerLayout.g(Gravity.START)) {
            mNavigationView.closeDrawer();
        } else if (mNavigationView.isOpenFromDrawer() && NavUtils.getParentActivityIntent(this) != null) {
            NavUtils.navigateUpFromSameTask(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reads the tracking bundle that the previous screen's startActivity override attached. A
     * missing bundle or missing parcel both give a new Tracking, and an empty origin is filled
     * with this screen's getFromName().
     */
    protected Tracking getPreviousTracking() {
        final Bundle extras = getIntent().getBundleExtra("com.mercadopago.EXTRA_BUNDLE");
        Tracking tracking;
        if (extras != null) {
            tracking = (Tracking) extras.getParcelable("com.mercadopago.ANALYTICS_FLOW");
        } else {
            tracking = new Tracking();
        }

        if (tracking == null) {
            tracking = new Tracking();
        }
        tracking.setFrom(
            StringUtils.isEmpty(tracking.getFrom()) ? getFromName() : tracking.getFrom());
        return tracking;
    }

    protected String getFlow() {
        return getPreviousTracking().getFlow();
    }

    protected String getFrom() {
        return getPreviousTracking().getFrom();
    }

    /**
     * The flow comes from the previous tracking mapped through Tracker2. For example, if the
     * previous flow is "a" and Tracker2 maps it to "b", the two differ, so the origin becomes this
     * screen's name; if they match, the previous origin is kept.
     */
    protected final Tracking getTracking() {
        final String currentScreenName = getFlowName();
        final Tracking tracking = new Tracking();
        tracking.setFlow(currentScreenName);

        final boolean isFromCurrentScreenAndThereIsNewFlow =
            !currentScreenName.equals(getPreviousTracking().getFlow());
        if (isFromCurrentScreenAndThereIsNewFlow) {
            tracking.setFrom(getFromName());
        } else {
            tracking.setFrom(getFrom());
        }

        return tracking;
    }

    protected String getFromName() {
        return Tracker2.getFromName(this);
    }

    protected String getFlowName() {
        final String flow = getFlow();

        // Returns "" when Tracker2 has no name for the flow, so getTracking never calls equals on
        // null.
        return StringUtils.isNotEmpty(Tracker2.getFlowName(flow)) ? Tracker2.getFlowName(flow) : "";
    }

    /**
     * Subclasses override this to add parameters to the screen-view event sent in onResume.
     */
    protected Map<String, String> getExtraParams() {
        return new HashMap<>();
    }

    public void setDrawerItemVisibilityById(final int id, final boolean visible) {
        mNavigationView.setItemVisibility(id, visible);
    }

    @Override
    protected void attachBaseContext(final Context newBase) {
        // The base context is wrapped with the chosen locale before the platform attaches it, so
        // resources resolve in that locale.
        super.attachBaseContext(c.a.a.a.b_2
            .a(LocaleContextWrapper.wrap(newBase, getLocale())));
    }

    private Locale getLocale() {
        // Falls back to the device default when the locale manager has none.
        Locale locale = LocaleManager.getInstance().getLocale();
        if (locale == null) {
            final Configuration config = new Configuration();
            config.locale = Locale.getDefault();
            locale = config.locale;
        }
        return locale;
    }

    public void hideDrawerButtonAndActionBarTitle() {
        // mActionBar is null when the screen has no support action bar or onCreate redirected.
        if (mActionBar != null) {
            mActionBar.a("");
            mActionBar.b(false);
        }
    }

    public boolean isActivityResumed() {
        return mActivityResumed;
    }

    protected BehaviourManager getBehaviourManager() {
        return mBehaviourManager;
    }

    public String getSiteId() {
        return AuthSession.getSiteId();
    }

    /**
     * The toolbar's layout params are cast to AppBarLayout params, so the toolbar is expected to
     * sit directly inside an AppBarLayout; null params are skipped.
     */
    protected void setScrollFlags(final int scrollFlags) {
        final ViewGroup.LayoutParams layoutParams = getAppBarLayoutParams();

        if (layoutParams != null) {
            final AppBarLayout.LayoutParams layoutParamsCast =
                (AppBarLayout.LayoutParams) layoutParams;
            layoutParamsCast.setScrollFlags(scrollFlags);
        }
    }

    /**
     * Applied once in onCreate through setScrollFlags; subclasses override this to change the
     * toolbar's scroll behaviour.
     */
    protected int getScrollFlags() {
        return 16;
    }

    /**
     * The caller's intent is changed in place: any earlier EXTRA_BUNDLE extra is replaced by one
     * holding this screen's tracking.
     */
    @Override
    public void startActivity(final Intent intent) {
        final Bundle extras = new Bundle();
        extras.putParcelable("com.mercadopago.ANALYTICS_FLOW", getTracking());
        intent.putExtra("com.mercadopago.EXTRA_BUNDLE", extras);
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(final Intent intent, final int requestCode) {
        // Same tracking bundle as startActivity, so screens opened for a result also keep the
        // flow.
        final Bundle extras = new Bundle();
        extras.putParcelable("com.mercadopago.ANALYTICS_FLOW", getTracking());
        intent.putExtra("com.mercadopago.EXTRA_BUNDLE", extras);
        super.startActivityForResult(intent, requestCode);
    }

    public boolean isOpenFromDrawer() {
        // Safe to call before onCreate or after a redirect, when the navigation controller is
        // still null.
        return mNavigationView != null && mNavigationView.isOpenFromDrawer();
    }

    public void hideKeyBoard(final View view) {
        try {
            final InputMethodManager imm =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // A null view or a missing input service is ignored, and any exception is only logged.
            if (imm != null && view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            Timber.e(e, "hideKeyBoard");
        }
    }

    public void showScopeShieldLayout() {
        // The keyboard is kept hidden while the scope error covers the content.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mLayoutStateView.showScopeError();
    }

    public boolean showShield() {
        return ShieldHelper.shouldShowShield();
    }

    /**
     * Called at the end of onCreate; shows the scope error when ShieldHelper says the shield
     * should be shown.
     */
    public void checkScope() {
        if (showShield()) {
            showScopeShieldLayout();
        }
    }
}
