/*
 * Home screen activity acting as the MVP view for HomePresenter. It builds the presenter from the
 * dependency graph and the deep-link query parameters. It shows sections in a RecyclerView with
 * pull-to-refresh, and shows errors, modals and a loading toolbar when the presenter asks. For
 * visibility tracking, it passes the list's hit rect and the list to
 * presenter.trackVisibleSections on resume, whenever scrolling stops, and once after the first
 * layout following showSections. The graph's connectivity receiver is registered in onStart;
 * onStop unregisters it and also stops the presenter.
 */
package com.quanerex.android.wallet.home.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.collaborators.CollaboratorComponent;
import com.quanerex.android.commons.core.behaviour.Behaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.modal.dialog.MerchengineModalDialog;
import com.quanerex.android.modal.model.MerchengineModalResponse;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.quanerex.android.wallet.home.R;
import com.quanerex.android.wallet.home.adapter.SectionsAdapter;
import com.quanerex.android.wallet.home.api.SectionsRepository;
import com.quanerex.android.wallet.home.api.model.Section;
import com.quanerex.android.wallet.home.behaviours.HomeBehaviours;
import com.quanerex.android.wallet.home.helpers.AnalyticsConfigurator;
import com.quanerex.android.wallet.home.helpers.FallbackSections;
import com.quanerex.android.wallet.home.helpers.tracking.VisibilityTracker;
import com.quanerex.android.wallet.home.injection.graph.DependencyGraph;
import com.quanerex.android.wallet.home.injection.graph.DependencyGraphProvider;
import com.quanerex.android.wallet.home.loading.LoadingModel;
import com.quanerex.android.wallet.home.tracking.FrictionTrackable;
import com.quanerex.android.wallet.home.tracking.PrintTrackable;
import com.quanerex.android.wallet.home.tracking.session.TrackingSession;
import com.quanerex.android.wallet.home.views.LoadingToolbarView;

import java.util.List;

/**
 * Also acts as the print and friction tracking callback that the sections adapter calls,
 * forwarding both to the presenter.
 */
public class HomeActivity extends MvpAbstractActivity implements SwipeRefreshLayout.OnRefreshListener,
  PrintTrackable,
  FrictionTrackable,
  HomeView {

  /**
   * The adapter for the recycler view.
   */
  private SectionsAdapter adapter;

  /**
   * The recycler view.
   */
  private RecyclerView recyclerView;
  /**
   * The refresh view.
   */
  private SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Reused rect that holds the hit area of the recycler view for print tracking.
   */
  private Rect hitRect;

  /**
   * {@inheritDoc}
   */
  @Override
  protected MvpBasePresenter instantiatePresenter() {
    // The base class calls this to obtain its presenter; the work is delegated to the overridable
    // createPresenter.
    return createPresenter();
  }

  @Override
  public MvpBaseView getMvpView() {
    // The activity itself is the view the presenter drives.
    return asView();
  }

  /**
   * Android lifecycle hook.
   */
  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wallet_home_activity_home);
    // Views are bound first because setupNavigation and setupRecyclerView both use recyclerView,
    // and setupRefresh uses swipeRefreshLayout.
    bindViews();
    setupNavigation();
    setupRecyclerView();
    setupRefresh();
    // Created before onResume, whose reportVisibleRect fills this rect.
    hitRect = new Rect();
  }


  /**
   * Android lifecycle hook.
   */
  @Override
  protected void onStart() {
    super.onStart();
    final DependencyGraph graph = DependencyGraphProvider.get(this);
    final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    // Registered on every start and paired with the unregister in onStop, so the receiver only
    // listens while the activity is visible.
    registerReceiver(graph.getConnectivityReceiver(), filter);
  }

  /**
   * Android lifecycle hook.
   */
  @Override
  protected void onResume() {
    super.onResume();
    // Each return to the screen starts a new tracking session, then reports what is currently
    // visible.
    TrackingSession.getInstance().reset();
    reportVisibleRect();
  }

  /**
   * Android lifecycle hook.
   */
  @Override
  protected void onStop() {
    super.onStop();
    ((HomePresenter) getPresenter()).stop();
    unregisterReceiver(DependencyGraphProvider.get(this).getConnectivityReceiver());
  }

  private void setupNavigation() {
    final NavigationComponent navigationComponent = getComponent(NavigationComponent.class);

    if (navigationComponent != null) {
      navigationComponent.setStyle(NavigationComponent.Style.NAVIGATION);
      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);
          // canScrollVertically(-1) is true when the list can still scroll up, meaning it is
          // scrolled away from the top.
          if (recyclerView.canScrollVertically(-1)) { //not at the top
            navigationComponent.close();
          } else { //at the top
            navigationComponent.goBack();
          }
        }
      });
    }
    final ActionBarComponent actionBarComponent = getComponent(ActionBarComponent.class);
    // Elevation is cleared only when both the action bar component and a support action bar exist.
    if (actionBarComponent != null && getSupportActionBar() != null) {
      //we want the elevation of the toolbar with 0 always to have the effect of the cards
      getSupportActionBar().setElevation(0.0F);
    }
  }


  private void bindViews() {
    recyclerView = (RecyclerView) findViewById(R.id.list);
    swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
  }

  private void setupRecyclerView() {
    final SectionsRepository source = DependencyGraphProvider.get(this).getSectionsRepository();
    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    // The repository fills two of the adapter's arguments. The same layout manager is later set on
    // the list, and the method references let items report prints and friction back here.
    adapter = new SectionsAdapter(source, source, linearLayoutManager, this::trackPrint, this::trackFriction);
    adapter.setHasStableIds(true);

    recyclerView.setAdapter(adapter);
    RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
    // With change animations off, updated items are rebound in place instead of cross-fading.
    if (itemAnimator instanceof SimpleItemAnimator) {
      ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
    }

    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Visibility is reported only once scrolling has settled, not on every scroll frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          reportVisibleRect();
        }
      }
    });
  }

  private void setupRefresh() {
    swipeRefreshLayout.setOnRefreshListener(this);
  }

  /**
   * Create the presenter for this view, injecting its dependencies from the dependency graph.
   *
   * @return the presenter
   */
  protected HomePresenter createPresenter() {
    final Intent intent = getIntent();
    final Uri uri = intent.getData();
    final String scrollTo;
    final String from;

    // Without deep-link data both values are null; otherwise they come from the scroll_to and from
    // query parameters, each null if absent.
    if (uri != null) {
      scrollTo = uri.getQueryParameter("scroll_to");
      from = uri.getQueryParameter("from");
    } else {
      scrollTo = null;
      from = null;
    }

    final DependencyGraph graph = DependencyGraphProvider.get(this);
    // The repository is registered with the sections registry before the presenter is built.
    graph.getSectionsRegistry().register(graph.getSectionsRepository());
    return new HomePresenter(
      graph.getHomeService(),
      graph.getHomeStorage(),
      graph.getModalService(),
      graph.getConnectivityReceiver(),
      graph.getImageLoader(),
      new VisibilityTracker(),
      graph.getTrackingManager(), scrollTo, from
    );
  }

  @Override
  public void showSections(List<Section> sections) {
    recyclerView.setVisibility(View.VISIBLE);
    adapter.setSections(sections);
    // This one-shot listener waits for the layout that follows the new sections, tracks prints
    // once, then removes itself so later layouts do not repeat it.
    recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
      new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          trackPrint();
          recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
      }
    );
  }

  @Override
  public void showDefaultSections() {
    recyclerView.setVisibility(View.VISIBLE);
    // The fallback sections are shown without the one-shot print tracking used in showSections.
    adapter.setSections(FallbackSections.getInstance(this).getSections());
  }

  @Override
  public void showTitle(final String title) {
    setTitle(title);
  }

  @Override
  public void showServerError(final Throwable throwable) {
    // The throwable is not shown; the user always sees the generic server error snackbar.
    showSnackbar(R.string.ui_components_errorhandler_snackbar_server_error);
  }

  @SuppressLint("Range")
  @Override
  public void showPartialContentError() {
    MeliSnackbar.make(recyclerView, R.string.wallet_home_partial_content_error, 0, 0).show();
  }

  @Override
  public void hideRefreshing() {
    // Ends the spinner started by the pull-to-refresh gesture.
    swipeRefreshLayout.setRefreshing(false);
  }

  @SuppressLint("RestrictedApi")
  @Override
  public void showModal(final MerchengineModalResponse modalResponse) {
    new MerchengineModalDialog(this, modalResponse).show();
  }

  @Override
  public void showNetworkError() {
    showSnackbar(R.string.ui_components_errorhandler_snackbar_network_error);
  }

  @Override
  public void scrollToPosition(final int position) {
    recyclerView.c(position);
  }

  @Override
  public void showLoading(final LoadingModel loadingModel) {
    // Loading state is shown as a custom view in the action bar.
    setupLoadingActionBar(loadingModel);
  }

  @SuppressLint("Range")
  private void showSnackbar(int string) {
    MeliSnackbar.make(recyclerView, string, 0, 2).show();
  }

  @Override
  public void onRefresh() {
    ((HomePresenter) getPresenter()).refresh();
    TrackingSession.getInstance().reset();
  }

  @SuppressLint("CheckResult")
  @Override
  protected void onBehavioursCreated(final BehaviourCollection behaviours) {
    super.onBehavioursCreated(behaviours);
    // Disables the shield, sets the analytics path, then adds the home behaviours.
    disableShield();
    setupAnalytics(behaviours);
    addBehaviours(behaviours);
  }

  private void disableShield() {
    CollaboratorComponent collaboratorComponent = getComponent(CollaboratorComponent.class);
    if (collaboratorComponent != null) {
      collaboratorComponent.setShowShield(false);
    }
  }

  private void setupAnalytics(BehaviourCollection behaviours) {
    AnalyticsBehaviour analyticsBehaviour = behaviours.getBehaviour(AnalyticsBehaviour.class);
    if (analyticsBehaviour != null) {
      // Screen path reported to analytics, only when an analytics behaviour is present.
      analyticsBehaviour.setConfigurator(new AnalyticsConfigurator("/wallet_home/home"));
    }
  }

  /**
   * Adds the home behaviours.
   *
   * @param behaviours where to add the behaviours.
   */
  @SuppressLint("CheckResult")
  private void addBehaviours(final BehaviourCollection behaviours) {
    // Each behaviour returned by HomeBehaviours.create is added to the collection.
    for (Behaviour behaviour : HomeBehaviours.create()) {
      behaviours.addBehaviour(behaviour);
    }
  }

  @Override
  public void trackPrint() {
    // Print tracking is the same visible-rect report used after scrolling and on resume.
    reportVisibleRect();
  }

  private void reportVisibleRect() {
    // Fills the reused hitRect with the list's bounds in its parent's coordinates, so no rect is
    // allocated per report.
    recyclerView.getHitRect(hitRect);
    final HomePresenter presenter = (HomePresenter) getPresenter();
    presenter.trackVisibleSections(hitRect, recyclerView);
  }

  @Override
  public void trackFriction(String section) {
    final HomePresenter presenter = (HomePresenter) getPresenter();
    // Friction events from the adapter are passed straight to the presenter with the section name.
    presenter.trackFriction(section);
  }

  private void setupLoadingActionBar(final LoadingModel loadingModel) {
    final DependencyGraph graph = DependencyGraphProvider.get(this);
    final ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      // A new toolbar view is built on every call and bound to the loading model and the graph's
      // image loader.
      final LoadingToolbarView customView = new LoadingToolbarView(getBaseContext());
      customView.bind(loadingModel, graph.getImageLoader());
      supportActionBar.d(true);
      supportActionBar.c(false);
      supportActionBar.a(customView);
    }
  }

  public HomeView asView() {
    // Returns this activity typed as HomeView.
    return this;
  }

}
