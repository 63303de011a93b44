/*
 * Screen that lists merchant category codes, lets the user search them from the action bar and
 * saves the tapped one. onCreate reads the rule from the intent, finds the views and starts a
 * fetch through the presenter; the presenter answers through the view methods below, which switch
 * between the progress bar, the list group and two error panels. Both retry buttons and pull to
 * refresh go through the hook the presenter installs on bind. A tap hides the list and asks the
 * presenter to save the code; success closes the screen with RESULT_OK after a second, failure
 * brings the list back and shows a snackbar.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.merchantcategorycode.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.profileengine.peui.PeuiResources;
import com.quanerex.android.profileengine.peui.common.tracking.AnalyticsBehaviourConfiguration;
import com.quanerex.android.profileengine.peui.common.tracking.MelidataBehaviourConfiguration;
import com.quanerex.android.profileengine.peui.common.utils.ScreenWordings;
import com.quanerex.android.profileengine.peui.core.dto.MerchantCategoryCode;
import com.quanerex.android.profileengine.peui.core.dto.Rule;
import com.quanerex.android.profileengine.peui.presentation.common.BaseActivity;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpDelegate;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpView;
import com.quanerex.android.profileengine.peui.presentation.screen.merchantcategorycode.adapter.MerchantCategoryCodeListAdapter;
import com.quanerex.android.profileengine.peui.presentation.screen.merchantcategorycode.instance.MerchantCategoryCodeInstance;
import com.quanerex.android.profileengine.peui.presentation.screen.merchantcategorycode.presenter.MerchantCategoryCodeMvpPresenter;
import com.quanerex.android.ui.legacy.helpers.LoadingViewHelper;
import com.quanerex.android.ui.widgets.MeliSnackbar;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

public class MerchantCategoryCodeActivity
        extends BaseActivity<MerchantCategoryCodeMvpView, MerchantCategoryCodeMvpPresenter>
        implements MerchantCategoryCodeMvpView {

    /**
     * Recreated by each show call and null until the first list arrives, which is why the search
     * listener checks it.
     */
    MerchantCategoryCodeListAdapter adapter;
    private Runnable retryCallback;
    /**
     * Set only through setPresenter, which the presenter calls from its onBind; code that runs
     * before binding would find it null.
     */
    private MerchantCategoryCodeMvpPresenter presenter;

    //layout
    private SwipeRefreshLayout swipeRefreshLayout;
    private Group merchantCategoryCodeGroupLayout;
    private ProgressBar progressBar;
    private ConstraintLayout unknownError;
    private ConstraintLayout connectionError;
    private RecyclerView merchantCategoryCodeRecyclerView;
    private ConstraintLayout rootLayout;
    /**
     * Parsed from the intent in onCreate and used by createMvpDelegate to build the presenter.
     */
    private Rule rule;
    private String screenName;
    /**
     * Taken from the wordings, falling back to a string resource when there is no snackbar
     * wording.
     */
    private String snackbarErrorMessage;
    /**
     * Applied to the search view each time the options menu is prepared.
     */
    private String searchHint;
    private TextView titleTextView;

    @Override
    @SuppressLint("CheckResult")
    protected void onBehavioursCreated(@Nonnull final BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);

        // Both tracking behaviours, when present, are given the same path for this screen.
        final MelidataBehaviour melidataBehaviour = behaviours.getBehaviour(MelidataBehaviour.class);
        if (melidataBehaviour != null) {
            melidataBehaviour.setConfiguration(new MelidataBehaviourConfiguration("/profile_check/mcc"));
        }

        final AnalyticsBehaviour analyticsBehaviour = behaviours.getBehaviour(AnalyticsBehaviour.class);
        if (analyticsBehaviour != null) {
            analyticsBehaviour.setConfiguration(new AnalyticsBehaviourConfiguration("/profile_check/mcc"));
        }

        behaviours.addBehaviour(new ActionBarBehaviour());

    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(PeuiResources.MenuResources.peui_menu_merchant_category_code, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Runs on every menu preparation, so a search hint that arrives after the menu was built
        // is applied once setWordings invalidates the menu.
        MenuItem menuItem = menu.findItem(PeuiResources.IdResources.search);
        if (menuItem != null && menuItem.getActionView() != null) {
            setupSearchView((SearchView) menuItem.getActionView());
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Consumes the search item's click so the base activity does not handle it.
        if (item.getItemId() == PeuiResources.IdResources.search) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PeuiResources.Layout2.peui_activity_merchant_category_code);

        // Default screen name from resources; setWordings later replaces it with the rule's
        // wording.
        screenName = getString(PeuiResources.StringResources.peui_merchant_category_code_activity_title);

        final Intent intent = getIntent();
        // The rule is read before initDelegate is called below, and createMvpDelegate builds the
        // presenter from it; with no intent it stays null.
        if (getIntent() != null) {
            rule = Rule.fromJson(intent.getStringExtra("rule"));
        }

        titleTextView = findViewById(PeuiResources.IdResources.peui_mcc_title);
        progressBar = findViewById(PeuiResources.IdResources.peui_progress_bar);
        connectionError = findViewById(PeuiResources.IdResources.peui_connection_error);
        unknownError = findViewById(PeuiResources.IdResources.peui_unknown_error);
        swipeRefreshLayout = findViewById(PeuiResources.IdResources.peui_swipe_layout);
        merchantCategoryCodeGroupLayout = findViewById(PeuiResources.IdResources.peui_mcc_group_layout);
        merchantCategoryCodeRecyclerView = findViewById(PeuiResources.IdResources.peui_mcc_list);
        rootLayout = findViewById(PeuiResources.IdResources.peui_mcc_root_view);
        final DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(this,
                        LinearLayoutManager.VERTICAL);

        // requireNonNull fails at once if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this,
                PeuiResources.Colors.peui_divider_item_decorator_grey)));
        merchantCategoryCodeRecyclerView.addItemDecoration(dividerItemDecoration);


        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(PeuiResources.MpColors.peui_mp_blue));
        // Pull to refresh and both retry buttons share retryAction.
        swipeRefreshLayout.setOnRefreshListener(this::onRefreshListener);

        final Button connectionRetryButton = connectionError.findViewById(PeuiResources.IdResources.peui_connection_retry_button);
        connectionRetryButton.setOnClickListener(this::onRetryClick);


        final Button unknownRetryButton = unknownError.findViewById(PeuiResources.IdResources.peui_unknown_retry_button);
        unknownRetryButton.setOnClickListener(this::onRetryClick);

        // fetchMerchantCategoryCodeData goes through the presenter field, so it is called only
        // after the delegate is set up.
        initDelegate();
        fetchMerchantCategoryCodeData();
    }

    private void fetchMerchantCategoryCodeData() {
        presenter.fetchMerchantCategoryCodeData();
    }

    private void onRefreshListener() {
        retryAction();
    }

    private void retryAction() {

        // Does nothing until the presenter's onBind has installed the hook. Otherwise it stops the
        // refresh spinner, hides both error panels and the list, and detaches the adapter before
        // running the hook, so the next fetch starts from an empty screen and show attaches a new
        // adapter.
        if (retryCallback != null) {
            swipeRefreshLayout.setRefreshing(false);
            connectionError.setVisibility(View.GONE);
            unknownError.setVisibility(View.GONE);
            merchantCategoryCodeGroupLayout.setVisibility(View.GONE);
            merchantCategoryCodeRecyclerView.setVisibility(View.GONE);

            if (merchantCategoryCodeRecyclerView != null) {
                merchantCategoryCodeRecyclerView.setAdapter(null);
            }

            retryCallback.run();
        }
    }

    private void onRetryClick(final View view) {
        retryAction();
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    protected MvpDelegate createMvpDelegate() {
        return MerchantCategoryCodeInstance.buildMvpDelegate(rule);
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        // The list group is hidden while loading and shown again by hideProgressBar, which the
        // presenter also calls before showing an error.
        merchantCategoryCodeGroupLayout.setVisibility(View.GONE);

        // LoadingViewHelper is told on the window's root view that loading started;
        // hideProgressBar reports the end on the same view.
        final View v = findViewById(android.R.id.content).getRootView();
        if (v != null) {
            LoadingViewHelper.onLoadingStarted(v);
        }
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        merchantCategoryCodeGroupLayout.setVisibility(View.VISIBLE);

        final View v = findViewById(android.R.id.content).getRootView();
        if (v != null) {
            LoadingViewHelper.onLoadingFinished(v);
        }
    }

    @Override
    public void showConnectionError() {
        // Error panels are only made visible here; retryAction is what hides them again.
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
    public void show(final List<MerchantCategoryCode> merchantCategory) {

        // A new adapter is built for every result, so a search filter applied to the previous list
        // is not carried over.
        adapter = new MerchantCategoryCodeListAdapter(merchantCategory);
        adapter.setOnItemClickListener(this::onItemClickListener);

        merchantCategoryCodeRecyclerView.setAdapter(adapter);
        merchantCategoryCodeGroupLayout.setVisibility(View.VISIBLE);
        merchantCategoryCodeRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setRetryListener(final Runnable listener) {
        this.retryCallback = listener;
    }

    @Override
    public void setPresenter(final MerchantCategoryCodeMvpPresenter presenter) {
        this.presenter = presenter;
    }

    @SuppressLint("Range")
    @Override
    public void onUpdateCompleted(final boolean isSuccess) {

        // Success leaves the list hidden and the progress bar showing until the delayed finish;
        // failure re-shows the list that onItemClickListener hid and shows the error snackbar.
        if (isSuccess) {
            deliverResultOk();
        } else {
            merchantCategoryCodeRecyclerView.setVisibility(View.VISIBLE);
            showErrorSnackbar();
        }
    }

    private void deliverResultOk() {
        // Handler() uses the calling thread's looper; the result is set and the activity finished
        // 1000 ms later.
        final Handler handler = new Handler();

        handler.postDelayed(() -> {
            setResult(Activity.RESULT_OK);
            finish();
        }, 1000);

    }

    @SuppressLint("Range")
    private void showErrorSnackbar() {
        MeliSnackbar.make(rootLayout, snackbarErrorMessage, 0, 2).show();
    }

    private void onItemClickListener(final MerchantCategoryCode merchantCategoryCode) {
        // The list is hidden while the update runs so no second code can be tapped; it comes back
        // only if the update fails.
        hideKeyboard();
        merchantCategoryCodeRecyclerView.setVisibility(View.GONE);
        presenter.updateMerchantCategoryCode(merchantCategoryCode);
    }

    private void setupSearchView(final SearchView searchView) {
        searchView.setQueryHint(searchHint);
        // Integer.MAX_VALUE removes the width cap so the expanded search field can span the action
        // bar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query) {
                // Returning false leaves submission to the SearchView's default handling;
                // filtering already happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {
                // The list may not be loaded yet
                if (adapter != null) {
                    // Filters on every text change; an empty text restores the full list, for
                    // example after the field is cleared.
                    adapter.getFilter().filter(newText);
                }
                return true;
            }
        });
    }

    @Override
    public void setWordings(final ScreenWordings screenWordings) {

        final String title = screenWordings.getWording("title");
        searchHint = screenWordings.getWording("search_hint");

        invalidateOptionsMenu();

        // The screen name takes the wording's value even when that is missing; the title changes
        // only for a non-empty value.
        screenName = screenWordings.getWording("screen_name");
        if (screenName != null && !screenName.isEmpty()) {
            this.setTitle(screenName);
        }

        snackbarErrorMessage = screenWordings.getWording("snackbar");
        if (snackbarErrorMessage == null) {
            snackbarErrorMessage = getString(PeuiResources.StringResources.peui_unknown_error);
        }

        // The header text is set from the title wording as is.
        titleTextView.setText(title);
    }

    @Override
    protected MvpView getMvpView() {
        return this;
    }
}
