/*
 * Activity that shows shortcuts inside a BottomSheetDialog. onCreate builds the sheet, whose list
 * is 85% of the screen height, and wires its listeners. The presenter is created with the
 * section_id deep-link parameter and later calls showShortcuts, which fills the adapter and shows
 * the dialog. Dismissing or cancelling the sheet resets the tracking session and finishes the
 * activity; selecting a shortcut finishes it directly. Visible shortcuts are reported to the
 * presenter after the list's first layout and whenever scrolling stops.
 */
package com.quanerex.android.wallet.home.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.quanerex.android.collaborators.CollaboratorComponent;
import com.quanerex.android.commons.core.behaviour.Behaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.quanerex.android.wallet.home.behaviours.HomeBehaviours;
import com.quanerex.android.wallet.home.injection.graph.DependencyGraph;
import com.quanerex.android.wallet.home.injection.graph.DependencyGraphProvider;
import com.quanerex.android.wallet.home.sections.R;
import com.quanerex.android.wallet.home.sections.shortcuts.ShortcutsAdapter;
import com.quanerex.android.wallet.home.sections.shortcuts.listener.ShortcutsListener;
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsResponse;
import com.quanerex.android.wallet.home.tracking.session.TrackingSession;

public class ShortcutsSheetActivity extends MvpAbstractActivity
  implements ShortcutsListener, ShortcutsSheetView {

  /**
   * Makes the slide-in transition run on the first resume only.
   */
  private boolean animationPending = true;

  private BottomSheetDialog bottomSheet;
  private View topShadow;
  private RecyclerView sheetList;

  private Rect hitRect;
  private ShortcutsAdapter adapter;

  private String sectionId;


  @Override
  protected MvpBasePresenter instantiatePresenter() {
    return createPresenter();
  }

  @Override
  public MvpBaseView getMvpView() {
    return asView();
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (animationPending) {
      // Slide-up enter animation with no exit animation for the previous screen.
      overridePendingTransition(R.anim.wallet_home_sections_slide_in_up, 0);
      animationPending = false;
    }
  }

  /**
   * Android lifecycle hook.
   */
  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.wallet_home_sections_sheet_content);
    // setupSheet must run first because setupListeners attaches to the dialog and list it creates.
    setupSheet();
    setupListeners();
  }

  /**
   * Create the presenter for this view.
   * <p>
   * Dependencies are injected through a singleton dependency graph.
   *
   * @return the presenter
   */
  protected ShortcutsSheetPresenter createPresenter() {
    final DependencyGraph dependencyGraph = DependencyGraphProvider.get(this);


    final Intent intent = getIntent();
    final Uri uri = intent.getData();
    if (uri != null) {
      // sectionId stays null when the activity is started without deep-link data.
      sectionId = uri.getQueryParameter("section_id");
    }

    return new ShortcutsSheetPresenter(dependencyGraph.getTrackingManager(), dependencyGraph.getImageLoader(),
      dependencyGraph.getShortcutsService(), sectionId);
  }


  /**
   * Configures the dismiss listeners of the {@link #bottomSheet} and the scroll tracking of the list.
   */
  private void setupListeners() {


    // Dismiss and cancel both go to dismissSheet, so the activity never outlives its sheet.
    bottomSheet.setOnDismissListener(ShortcutsSheetActivity.this::onSheetDismissed);

    bottomSheet.setOnCancelListener(ShortcutsSheetActivity.this::onSheetCancelled);


    sheetList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          reportVisibleRect();
        }
      }
    });

    // One-shot report of the shortcuts visible after the first layout; the listener removes itself
    // so later layouts do not repeat it.
    sheetList.getViewTreeObserver().addOnGlobalLayoutListener(
      new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          reportVisibleRect();
          sheetList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
      });

    sheetList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The top shadow appears only once the list is scrolled away from the top.
        if (!recyclerView.canScrollVertically(-1)) {
          //top.
          topShadow.setVisibility(View.GONE);
        } else {
          //scrolled down.
          topShadow.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  private void onSheetDismissed(DialogInterface dialogInterface) {
    dismissSheet();
  }

  private void onSheetCancelled(DialogInterface dialogInterface) {
    dismissSheet();
  }


  /**
   * Configure the {@link BottomSheetDialog} that contains all
   * the shortcut details, so it can be shown.
   */
  private void setupSheet() {
    hitRect = new Rect();
    adapter = new ShortcutsAdapter(this);
    //calculate the height based on device parameters.
    int height = (int) (getDisplayMetrics().heightPixels * 0.85f);
    //create the dialog components
    final View bottomSheetDialogList = getLayoutInflater().inflate(R.layout.wallet_home_sections_bottom_sheet_list, null);
    topShadow = bottomSheetDialogList.findViewById(R.id.topSheetShadow);
    sheetList = (RecyclerView) bottomSheetDialogList.findViewById(R.id.sheetList);
    sheetList.setLayoutManager(new LinearLayoutManager(this));
    sheetList.setAdapter(adapter);
    // Fixes the inflated list to the computed height and full width.
    bottomSheetDialogList.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    bottomSheet = new BottomSheetDialog(this, R.style.wallet_home_sections_BottomSheetDialogTheme);
    bottomSheet.setContentView(bottomSheetDialogList);
    //must run after setContentView, once the list has a parent.
    final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) bottomSheetDialogList.getParent());
    behavior.a(height);
  }


  @Override
  public void showShortcuts(final ShortcutsResponse response, final String sectionId) {
    // The adapter gets the section id read from the deep link in createPresenter.
    adapter.setSectionId(this.sectionId);
    adapter.setCollections(response.sheet.collections);
    // The dialog is shown only once data arrives, not during onCreate.
    bottomSheet.show();
  }

  private DisplayMetrics getDisplayMetrics() {
    // Metrics come from the default display, so the height is based on the full screen size.
    WindowManager wm = (WindowManager) getBaseContext().getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);
    return outMetrics;
  }


  private void reportVisibleRect() {
    // The reused hitRect gets the list's bounds in parent coordinates before being sent to the
    // presenter.
    sheetList.getHitRect(hitRect);
    final ShortcutsSheetPresenter presenter = (ShortcutsSheetPresenter) getPresenter();
    presenter.trackVisibleShortcuts(hitRect, sheetList);
  }

  /**
   * We are not extending from the BottomSheetDialogFragment, so we need to end the activity in case we get dismissed.
   */
  private void dismissSheet() {
    // A fresh tracking session starts before the activity closes.
    TrackingSession.getInstance().reset();
    finish();
  }

  @Override
  public void onShortcutSelected() {
    // Selecting a shortcut closes the activity without resetting the tracking session.
    finish();
  }


  @Override
  protected void onBehavioursCreated(final BehaviourCollection behaviours) {
    super.onBehavioursCreated(behaviours);
    // Disables the shield, then adds the same home behaviours as the home screen.
    disableShield();
    addBehaviours(behaviours);
  }

  private void disableShield() {
    CollaboratorComponent collaboratorComponent = getComponent(CollaboratorComponent.class);
    if (collaboratorComponent != null) {
      collaboratorComponent.setShowShield(false);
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

  public ShortcutsSheetView asView() {
    // Returns this activity typed as ShortcutsSheetView.
    return this;
  }
}
