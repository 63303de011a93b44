/*
 * Shows a detail screen through a ViewFlipper with three children: index 0 holds the rendered
 * sections, 1 a loading state, and 2 a lock view. The MVP base gets its presenter from
 * createPresenter, which builds a DetailPresenter2 from the intent's data URI. That presenter then
 * calls showDetail, showLock or setRefreshing, and the SectionsRenderer held in the field named
 * presenter draws the detail's sections into the container. Scrolling switches the navigation bar
 * between close and back, and a back press is reported to the presenter before the activity
 * handles it.
 */
package com.quanerex.android.discounts.payers.detail.view.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.discounts.payers.R;
import com.quanerex.android.discounts.payers.commons.base.PayersBaseActivity;
import com.quanerex.android.discounts.payers.core.injection.PayersInjector;
import com.quanerex.android.discounts.payers.detail.domain.model.Detail;
import com.quanerex.android.discounts.payers.detail.view.sections.SectionsRenderer;
import com.quanerex.android.discounts.payers.landing.domain.model.Landing;
import com.quanerex.android.discounts.payers.landing.view.LandingLayout;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;

/**
 * {@link DetailActivity} as {@link MvpBaseView} which handles the view layer.
 */
public class DetailActivity extends PayersBaseActivity implements DetailView2 {

    private LinearLayout container;
    private ScrollView scrollView;
    private SectionsRenderer presenter;
    private ViewFlipper viewFlipper;
    private LandingLayout lockView;

    @Override
    protected MvpBasePresenter buildPresenter() {
        // Delegates to createPresenter so that a subclass can override that protected method to
        // supply a different presenter.
        return createPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        // Returns this activity, which implements DetailView2.
        return getDetailView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The calls must run in this order: the layout must be set before initViews can find
        // views, and both the scroll listener and showLoading use views that initViews assigns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.discounts_payers_detail_activity);
        setupBackNavigation();
        initViews();
        setupScrollListener();
        showLoading();
    }

    private void initViews() {
        scrollView = (ScrollView) findViewById(R.id.detail_view);
        container = (LinearLayout) findViewById(R.id.container);
        viewFlipper = (ViewFlipper) findViewById(R.id.detail_flipper);
        lockView = (LandingLayout) findViewById(R.id.detail_lock_view);
        // This is the SectionsRenderer that draws the sections, not the MVP presenter returned by
        // getPresenter.
        presenter = PayersInjector.getInstance().provideSectionsRenderer();
    }

    /**
     * Create the {@link DetailPresenter2} instance with the required parameters.
     *
     * @return the {@link DetailPresenter2} instance.
     */
    protected DetailPresenter2 createPresenter() {
        return PayersInjector.getInstance().provideDetailPresenter(getIntent().getData(), getApplicationContext());
    }

    private void setupScrollListener() {
        final NavigationComponent navigationComponent = getComponent(NavigationComponent.class);
        if (navigationComponent != null) {
            navigationComponent.setStyle(NavigationComponent.Style.BACK);
            // The lambda runs on every scroll change of the view tree.
            scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> updateNavigation(navigationComponent));
        }
    }

    private void updateNavigation(final NavigationComponent navigationComponent) {
        // canScrollVertically(-1) is true once the content has moved down from the top, so a
        // scrolled view gets close and a view back at the top gets goBack.
        if (scrollView.canScrollVertically(-1)) {
            navigationComponent.close();
        } else {
            navigationComponent.goBack();
        }
    }

    private void setupBackNavigation() {
        final NavigationComponent navigationComponent = getComponent(NavigationComponent.class);
        if (navigationComponent != null) {
            // The back style is set before any content loads, so the screen starts out showing
            // back navigation.
            navigationComponent.goBack();
        }
    }

    public void showLoading() {
        viewFlipper.setDisplayedChild(1);
    }

    @Override
    public void showDetail(final Detail detail) {
        viewFlipper.setDisplayedChild(0);
        // Switches to the content child and then renders the sections into the container.
        presenter.render(detail.getSections(), container);
    }

    @Override
    public void showLock(final Landing lock) {
        // Child 2 holds the lock layout, which is bound to the landing data.
        viewFlipper.setDisplayedChild(2);
        lockView.bind(lock);
    }

    @Override
    public void onBackPressed() {
        ((DetailPresenter2) getPresenter()).onBackPressed(getNavigationData());
        super.onBackPressed();
    }

    @Override
    public void setRefreshing(final boolean active) {
        // While the renderer has nothing to show, the loading child is displayed. Once content
        // exists it stays visible, and only the scroll view's refreshing state changes.
        if (presenter.isEmpty()) {
            showLoading();
        }
        applyRefreshing(scrollView, active);
    }

    /**
     * Get the instance of the view for this activity.
     *
     * @return the detail view.
     */
    public DetailView2 getDetailView() {
        return this;
    }
}
