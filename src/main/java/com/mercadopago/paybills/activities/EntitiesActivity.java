/*
 * Lists payable entities with a search field, paging and optional preloaded data. Entities passed
 * in the intent seed the presenter, and the same intent tells whether the screen opens as a modal
 * with slide animations. Typing is debounced into page-0 loads, scrolling asks the presenter for
 * later pages, and the view methods pick between a full-screen state and an inline flipper child
 * depending on whether the adapter already holds items. Opening products on tap only happens for
 * the "MLM" site.
 */
package com.mercadopago.paybills.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ViewFlipper;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.mercadopago.commons.activities.behaviours.SwipeRefreshBehaviour;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.adapters.EntityAdapter;
import com.mercadopago.paybills.dto.Entity;
import com.mercadopago.paybills.views.EntitiesView;
import com.mercadopago.paybills.presenters.EntitiesPresenter;
import com.mercadopago.paybills.utils.InfiniteScrollHelper;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.StringUtils;
import com.mercadopago.sdk.permissions.PermissionUtils;
import com.mercadopago.sdk.permissions.PermissionsResult;
import com.mercadopago.sdk.permissions.PermissionsResultListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Func1;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.android.schedulers.AndroidSchedulers;

public class EntitiesActivity extends BillPaymentBaseActivity implements SwipeRefreshBehaviour.SwipeRefreshListener,
        EntityAdapter.EntityClickListener, EntitiesView, PermissionsResultListener {

    private EntityAdapter adapter;
    private PublishSubject<String> querySubject;
    private RecyclerView recyclerView;
    private SwipeRefreshBehaviour swipeRefresh;
    private EditText searchField;
    private ViewFlipper viewFlipper;
    private PermissionUtils.PermissionRequest permissionRequest;
    private boolean withoutBillMode;
    private InfiniteScrollHelper infiniteScrollHelper;
    /**
     * Filled from the "extra_entities" extra before the presenter is created; while it stays
     * empty, the presenter is built without preloaded entities.
     */
    private final List<Entity> entities = new ArrayList<>();
    private boolean isModal;

    @Override
    protected MvpBasePresenter createPresenter() {
        return createEntitiesPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return getEntitiesView();
    }

    @Override
    protected String getScreenName() {
        return "ASSOCIATED_ENTITIES";
    }

    @Override
    public boolean showShield() {
        return CollaboratorScopes.hasMissingScope(new String[]{"pay"});
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }

    public static Intent newIntent(final Context context) {
        final Intent intent = new Intent(context, EntitiesActivity.class);
        return IntentUtils.prepareIntent(context, intent);
    }

    public static Intent newModalIntent(final Context context) {
        final Intent intent = new Intent(context, EntitiesActivity.class);
        // Marking the intent modal makes onCreateActivity choose drawer configuration 64 and the
        // slide-up entry animation, and makes onBackPressed play the matching slide-out.
        intent.putExtra("extra_modal", true);
        return IntentUtils.prepareIntent(context, intent);
    }

    public static Intent newIntentWithEntities(final Context context, final ArrayList<Entity> entities) {
        final Intent intent = newIntent(context);
        intent.putParcelableArrayListExtra("extra_entities", entities);
        // The modal flag is written explicitly as false, so a screen started with preloaded
        // entities always opens non-modal.
        intent.putExtra("extra_modal", false);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so entities and isModal are already set for
        // anything the base class runs from it, including presenter creation through
        // createEntitiesPresenter.
        if (getIntent() != null && getIntent().getExtras().containsKey("extra_entities")) {
            entities.addAll(getIntent().getParcelableArrayListExtra("extra_entities"));
        }
        isModal = getIntent().getBooleanExtra("extra_modal", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);

        //Drawer
        if (isOpenFromDrawer()) {
            invalidateDrawerConfiguration(8);
        } else if (isModal) {
            invalidateDrawerConfiguration(64);
            overridePendingTransition(R.anim.design_trans_slide_up_in, R.anim.design_trans_no_move);
        } else {
            invalidateDrawerConfiguration(4);
        }

        searchField = (EditText) findViewById(R.id.search_field);
        searchField.addTextChangedListener(createTextWatcher());
        adapter = new EntityAdapter(this, getSiteId());
        viewFlipper = (ViewFlipper) findViewById(R.id.view_flipper);
        recyclerView = (RecyclerView) findViewById(R.id.list_entities);
        configureTitle();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        // Later pages are loaded with the raw search text, and the presenter's hasMorePages
        // decides whether the helper asks for a page at all.
        infiniteScrollHelper = InfiniteScrollHelper.attach(recyclerView, adapter, new InfiniteScrollHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore(final int page) {
                ((EntitiesPresenter) getPresenter()).loadEntities(page, searchField.getText().toString());
            }

            @Override
            public boolean shouldLoadMore(final int page) {
                return ((EntitiesPresenter) getPresenter()).hasMorePages(page);
            }
        });

        // Every text change is pushed into this subject. The 500 ms debounce keeps only the last
        // value of a burst, so typing "gas" quickly starts one load rather than three.
        querySubject = PublishSubject.create();
        querySubject
                .subscribeOn(Schedulers.computation())
                .debounce(500L, TimeUnit.MILLISECONDS)
                .p()
                // Only empty or non-blank queries trigger a new search
                .d(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(final String query) {
                        return (query.length() == 0 || !StringUtils.isBlank(query));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(final Throwable throwable) {
                    }

                    // The load runs on the main thread because it touches views, and the query is
                    // trimmed, so "  gas " loads page 0 for "gas".
                    @Override
                    public void onNext(final String query) {
                        showProgress();
                        ((EntitiesPresenter) getPresenter()).loadEntities(0, query.trim());
                    }
                });
    }

    private void configureTitle() {
        // Sites other than "MLA" and "MLM" keep the default title, and withoutBillMode stays false
        // for them, so taps on entities then do nothing.
        if ("MLA".equals(getSiteId())) {
            setTitle(R.string.bill_payment_entities);
        } else if ("MLM".equals(getSiteId())) {
            setTitle(R.string.without_bill_entities_title);
            withoutBillMode = true;
        }
    }

    @Override
    public void showErrorState() {
        // The refresh spinner is stopped first so it never stays on behind the error.
        if (isSwipeRefreshing()) {
            swipeRefresh.getSwipeRefreshLayout().setRefreshing(false);
        }

        // With nothing listed, the full network-error layout replaces the screen. With items
        // already shown, the list stays, the inline progress bar is hidden and the scroll helper
        // stops loading, so a later scroll can ask for the page again.
        if (adapter.getItemCount() == 0) {
            showNetworkErrorRefreshLayout();
        } else {
            super.showErrorState();
            showRegularLayout();
            findViewById(R.id.progressbar).setVisibility(View.GONE);
            infiniteScrollHelper.stopLoading();
        }
    }

    @Override
    public void showLoadingState() {
        if (adapter.getItemCount() == 0) {
            showRefreshLayout();
        } else {
            super.showLoadingState();
        }
    }

    // Change to pull to refresh view.
    @Override
    public void showPullToRefresh() {
        showRefreshLayout();
    }

    @Override
    public void showProgress() {
        // Once items exist, progress is shown as flipper child 2 instead of the base full-screen
        // progress, which keeps the inline search layout in place.
        if (adapter.getItemCount() == 0) {
            super.showProgress();
        } else {
            viewFlipper.setDisplayedChild(2);
        }
    }

    @Override
    public void onRetry() {
        // A retry restarts at page 0 with the current, untrimmed field text.
        showProgress();
        ((EntitiesPresenter) getPresenter()).loadEntities(0, searchField.getText().toString());
    }

    @Override
    protected void onCreateBehaviours() {
        // The swipe-refresh behaviour is registered but reports refresh as disabled through this
        // override.
        swipeRefresh = new SwipeRefreshBehaviour(this) {
            @Override
            public boolean isRefreshEnabled() {
                return false;
            }
        };
        getBehaviourManager().addBehaviour(swipeRefresh);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_bill_payment_entities;
    }

    @Override
    public void onRefresh() {
        ((EntitiesPresenter) getPresenter()).loadEntities(0, searchField.getText().toString());
    }

    @Override
    public void showRegularLayout() {
        super.showRegularLayout();
        searchField.setEnabled(true);
        // When the swipe layout is refreshing, only the spinner is stopped; otherwise the flipper
        // goes back to child 0.
        if (swipeRefresh.getSwipeRefreshLayout().b()) {
            swipeRefresh.getSwipeRefreshLayout().setRefreshing(false);
        } else {
            viewFlipper.setDisplayedChild(0);
        }
    }

    @Override
    public void showEntities(final List<Entity> entities) {
        showRegularLayout();
        // The current field text is passed with the new list, which replaces the adapter's
        // contents; appendEntities adds pages instead.
        adapter.setEntities(entities, searchField.getText().toString());
        recyclerView.requestLayout();
    }

    @Override
    public void appendEntities(final List<Entity> entities) {
        adapter.addEntities(entities);
    }

    public boolean isSwipeRefreshing() {
        return swipeRefresh.getSwipeRefreshLayout().b();
    }

    @Override
    public void showNoResults() {
        showRegularLayout();
        // showRegularLayout runs first, which can select child 0, and then child 1 is selected.
        viewFlipper.setDisplayedChild(1);
    }

    protected EntitiesPresenter createEntitiesPresenter() {
        // The presenter gets the preloaded entities only when the intent carried a non-empty list.
        return (entities.isEmpty()) ? new EntitiesPresenter() : new EntitiesPresenter(entities);
    }

    public EntitiesView getEntitiesView() { return this; }

    public TextWatcher createTextWatcher() {
        return new TextWatcher() {

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // The text is sent on each change, including deletions down to an empty string,
                // which the filter lets through.
                querySubject.onNext(s.toString());
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }
        };
    }

    @Override
    public void onEntitySelected(final Entity entity) {
        // Taps only open EntityProductsActivity in withoutBillMode, which configureTitle sets only
        // for "MLM", and the icon is chosen using the screen density.
        if (withoutBillMode) {
            startActivity(EntityProductsActivity.createIntent(this, entity.getId().longValue(), entity.getName(), entity.getCategoryIcon(getResources().getDisplayMetrics().density)));
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded only when a request object is held; otherwise only the base class
        // sees them.
        if (permissionRequest != null) {
            permissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPermissionResult(final PermissionsResult result) {
        // Only request 101 with CAMERA granted reaches onCameraPermissionGranted; a denial here
        // does nothing.
        if (result.requestCode == 101) {
            if (result.isGranted(android.Manifest.permission.CAMERA)) {
                onCameraPermissionGranted();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide-out is set after super.onBackPressed so it overrides the exit transition of a
        // modal screen.
        if (isModal) {
            overridePendingTransition(R.anim.design_trans_no_move, R.anim.design_trans_slide_up_out);
        }
    }
}
