/*
 * Presents the dashboard home screen, whose state is driven by the presenter through the
 * HomePresenter.View methods this activity implements: loading, error panels, tab content,
 * onboarding and filter display. onCreate binds every view and listener before initDelegate runs,
 * so view methods called during presenter setup find their fields ready. The presenter hands in
 * Runnables for retry and for closing the onboarding, and the activity runs them on user action.
 * While resumed, the activity is subscribed to the default EventBus so an action-bar back event
 * acts like the back button.
 */
package com.quanerex.android.mldashboard.presentation.screen.home.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.mldashboard.R;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.filter.FilterSection;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Home;
import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Tab;
import com.quanerex.android.mldashboard.presentation.common.BaseActivity;
import com.quanerex.android.mldashboard.presentation.common.DashboardTabLayout;
import com.quanerex.android.mldashboard.presentation.common.FilterComponent;
import com.quanerex.android.mldashboard.presentation.common.events.ActionBarBackEvent;
import com.quanerex.android.mldashboard.presentation.common.tracking.TrackingBehaviorInstance;
import com.quanerex.android.mldashboard.presentation.common.utils.AnalyticsBehaviourConfiguration;
import com.quanerex.android.mldashboard.presentation.common.utils.MelidataBehaviourConfiguration;
import com.quanerex.android.mldashboard.presentation.common.utils.TrackingUtils;
import com.quanerex.android.mldashboard.presentation.mvp.MvpDelegate;
import com.quanerex.android.mldashboard.presentation.screen.filter.view.OnboardingFragment;
import com.quanerex.android.mldashboard.presentation.screen.home.instance.HomeInstance;
import com.quanerex.android.mldashboard.presentation.screen.home.presenter.HomePresenter;
import com.quanerex.android.ui.MLViewPager;
import com.quanerex.android.ui.legacy.utils.LoadingViewHelper;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

public class HomeActivity extends BaseActivity<HomePresenter.View, HomePresenter>
    implements TabLayout.OnTabSelectedListener, HomePresenter.View {
    /**
     * Passed to setOffscreenPageLimit, so up to four pages on each side of the current one stay
     * alive instead of being recreated when tabs are switched.
     */
    private static final int DEFAULT_SCREEN_PAGE_LIMIT = 4;
    /**
     * Used both as the action bar title and, through getScreenName, as the base for the tracking
     * paths.
     */
    public static final String DASHBOARD_SCREEN_NAME = "Dashboard";

    private TabPagerAdapter tabPagerAdapter;
    private DashboardTabLayout tabLayout;
    private MLViewPager viewPager;
    /**
     * Stays null until setRetryListener is called, and while null, retry clicks do nothing.
     */
    private Runnable retryCallback;
    /**
     * Must be set through markOnboardingAsRead before an onboarding dialog shown by show(Home) is
     * closed, because onClose runs it without a null check.
     */
    private Runnable markOnboardingAsReadCallback;
    private View floatingFilter;
    private TextView floatingFilterTitle;
    private FilterComponent filterComponent;
    private ProgressBar progressBar;
    private ConstraintLayout connectionError;
    private ConstraintLayout unknownError;

    @SuppressLint("CheckResult")
    @Override
    protected void onBehavioursCreated(@Nonnull BehaviourCollection behaviours) {
        // Each tracking behaviour is configured only when the collection already holds one, and
        // both paths are derived from the same screen name.
        super.onBehavioursCreated(behaviours);
        MelidataBehaviour melidataBehaviour = behaviours.getBehaviour(MelidataBehaviour.class);
        if (melidataBehaviour != null) {
            melidataBehaviour.setConfiguration(
                new MelidataBehaviourConfiguration(TrackingUtils.formatMDPath(getScreenName()), false));
        }
        AnalyticsBehaviour analyticsBehaviour = behaviours.getBehaviour(AnalyticsBehaviour.class);
        if (analyticsBehaviour != null) {
            analyticsBehaviour.setConfiguration(new AnalyticsBehaviourConfiguration(TrackingUtils.formatGAPath(getScreenName()), false));
        }
        behaviours.addBehaviour(TrackingBehaviorInstance.getTrackingBehavior());
        behaviours.addBehaviour(new ActionBarBehaviour());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mldashboard_activity_home);

        setupActionBar(DASHBOARD_SCREEN_NAME, true);

        floatingFilter = findViewById(R.id.mldashboard_component_floating_filter);
        floatingFilterTitle = findViewById(R.id.mldashboard_component_floating_filter_title);
        filterComponent = findViewById(R.id.mldashboard_filtercomponent);
        tabLayout = findViewById(R.id.mldashboard_tab_layout);
        viewPager = findViewById(R.id.mldashboard_view_pager);
        progressBar = findViewById(R.id.mldashboard_progress_bar);
        connectionError = findViewById(R.id.mldashboard_connection_error);
        unknownError = findViewById(R.id.mldashboard_unknown_error);

        // Keeping pages alive lets each tab fragment keep its state across tab switches.
        viewPager.setOffscreenPageLimit(DEFAULT_SCREEN_PAGE_LIMIT);
        // Links the tab strip to the pager, so the tabs follow the adapter later given to the
        // pager in show(Home).
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Both error panels have their own retry button, and both buttons go to the same
        // onRetryClick.
        Button retryButton = connectionError
            .findViewById(R.id.mldashboard_connection_retry_button);
        retryButton.setOnClickListener(v -> onRetryClick(v));
        retryButton = unknownError
            .findViewById(R.id.mldashboard_unknown_retry_button);
        retryButton.setOnClickListener(v -> onRetryClick(v));

        initDelegate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The guard matters because greenrobot EventBus throws if an already-registered subscriber
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        // Unregistering here means back events are only handled while the activity is in the
        // foreground.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    private void onRetryClick(View v) {
        if (retryCallback != null) {
            // Both error panels are hidden before the retry runs, so whichever error the retry
            // produces is the only one shown.
            connectionError.setVisibility(View.GONE);
            unknownError.setVisibility(View.GONE);
            retryCallback.run();
        }
    }

    /**
     * The greenrobot EventBus calls this method on the main thread because of its
     * onEventMainThread name, once for each ActionBarBackEvent posted while the activity is
     * registered.
     */
    public void onEventMainThread(ActionBarBackEvent event) {
        this.onBackPressed();
    }

    @Override
    protected MvpDelegate<HomePresenter.View, HomePresenter> createMvpDelegate() {
        return HomeInstance.buildMvpDelegate(this, getApplicationContext());
    }

    @Override
    protected HomePresenter.View getMvpView() {
        return this;
    }

    @Override
    public String getScreenName() {
        return DASHBOARD_SCREEN_NAME;
    }

    @Override
    public void showProgressBar() {
        // Hides the tabs and pager while loading, and hideProgressBar undoes each of these
        // changes. LoadingViewHelper is applied to the window's root view.
        progressBar.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        View currentView = findViewById(android.R.id.content).getRootView();
        if (currentView != null) {
            LoadingViewHelper.onShowLoading(currentView);
        }
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        View currentView = findViewById(android.R.id.content).getRootView();
        if (currentView != null) {
            LoadingViewHelper.onHideLoading(currentView);
        }
    }

    @Override
    public void showConnectionError() {
        // The null check keeps this a no-op if the view was not found in the layout.
        if (connectionError != null) {
            connectionError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUnknownError() {
        if (unknownError != null) {
            unknownError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show(Home home) {
        // When the home data carries onboarding content, it is shown as a dialog fragment and the
        // floating filter is hidden. Closing the dialog runs the stored onboarding callback.
        if (home.getOnboarding() != null) {
            OnboardingFragment onboardingFragment = OnboardingFragment.newInstance(home.getOnboarding());
            onboardingFragment.show(getSupportFragmentManager().beginTransaction(), "OnboardingFragment");
            hideFloatingFilter();
            onboardingFragment.setOnCloseOnboardingListener(new OnboardingFragment.OnCloseOnboardingListener() {
                @Override
                public void onClose() {
                    markOnboardingAsReadCallback.run();
                }
            });
        }
        // A new adapter is built on every call, so tab fragments are recreated from the given Home
        // each time.
        tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        int selectedPos = 0;
        List<Tab> tabs = home.getTabs();
        // The last active tab wins. For example, with tabs A (inactive), B (active) and C
        // (active), selectedPos ends at 2. With no active tab, it stays 0.
        for (int i = 0; i < tabs.size(); i++) {
            Tab tabData = tabs.get(i);
            tabPagerAdapter.addFragment(TabFragment.newInstance(tabData, home.getFooter()), tabData.getTitle());
            if (tabData.isActive()) {
                selectedPos = i;
            }
        }
        viewPager.setAdapter(tabPagerAdapter);
        // With an empty tab list there is no tab at position 0, so requireNonNull throws a
        // NullPointerException here.
        Objects.requireNonNull(tabLayout.getTabAt(selectedPos)).select();
    }

    @Override
    public void removeAllTabs() {
        // The adapter is null until show(Home) has run once, so calling this earlier does nothing.
        if (tabPagerAdapter != null) {
            tabPagerAdapter.clear();
        }
    }

    @Override
    public int getSelectedTab() {
        // Returns the pager's current position, which matches the index in Home's tab list used in
        // show(Home).
        return viewPager.getCurrentItem();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Fragments that are not TabFragment instances are ignored, and only a TabFragment is told
        // it has been selected.
        final Fragment fragment = tabPagerAdapter.getItem(tab.getPosition());
        if (!(fragment instanceof TabFragment)) {
            return;
        }
        ((TabFragment) fragment).notifySelectedTab();
    }

    /**
     * Nothing is done when a tab loses selection or is selected again.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Each view is updated only if it was found, so a missing title view still lets the filter bar
     * appear.
     */
    public void showFloatingFilter(String filterTitle) {
        if (floatingFilter != null) {
            floatingFilter.setVisibility(View.VISIBLE);
        }
        if (floatingFilterTitle != null) {
            floatingFilterTitle.setText(filterTitle);
        }
    }

    /**
     * Called by show(Home) when an onboarding dialog opens.
     */
    public void hideFloatingFilter() {
        if (floatingFilter != null) {
            floatingFilter.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRetryListener(Runnable callback) {
        // Replaces any earlier callback, and only the latest one is run by onRetryClick.
        this.retryCallback = callback;
    }

    @Override
    public void markOnboardingAsRead(Runnable callback) {
        // This method only stores the callback. It runs later, when the onboarding dialog reports
        // that it has closed.
        this.markOnboardingAsReadCallback = callback;
    }

    /**
     * The listener is attached to the filter component, not to the floating filter view that
     * showFloatingFilter makes visible.
     */
    public void setFloatingFilterListener(View.OnClickListener listener) {
        if (filterComponent != null) {
            filterComponent.setOnClickListener(listener);
        }
    }

    /**
     * Passes the section to the filter component, and does nothing if that component is absent
     * from the layout.
     */
    public void setFilterSection(FilterSection filterSection) {
        if (filterComponent != null) {
            filterComponent.setFilterSection(filterSection);
        }
    }

}
