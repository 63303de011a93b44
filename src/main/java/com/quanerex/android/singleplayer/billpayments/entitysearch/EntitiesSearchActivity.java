/*
 * Runs the bill-payment entity search screen. While the search box is empty it shows a grid of top
 * entities and, when the clipboard holds digits, a button that passes them on as a barcode. Once
 * three or more characters are typed it shows a paged list of matching entities instead. onCreate
 * binds the views and then subscribes to the view model's results, scroll-state, top-entities and
 * clipboard streams. Typed text reaches the view model through a 200 ms debounce, and
 * ACTION_SEARCH intents call search directly. Items in both lists open their deep link, and
 * collapsing the search field finishes the activity.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch;

import android.app.SearchManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.quanerex.android.singleplayer.billpayments.R;
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.BarcodeManualInputActivity;
import com.quanerex.android.singleplayer.billpayments.common.dtos.ListItem;
import com.quanerex.android.singleplayer.billpayments.common.dtos.PageResults;
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseMvvmActivity;
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2;
import com.quanerex.android.singleplayer.billpayments.common.network.ServiceBuilder;
import com.quanerex.android.singleplayer.billpayments.common.utils.DeepLinkRouter;
import com.quanerex.android.singleplayer.billpayments.common.utils.ItemDecorations;
import com.quanerex.android.singleplayer.billpayments.common.utils.QueryParamParser;
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker;
import com.quanerex.android.singleplayer.billpayments.tracking.ViewTimeMeasure;
import com.quanerex.android.ui.widgets.MeliButton;

import java.util.ArrayList;
import java.util.List;

public class EntitiesSearchActivity extends BaseMvvmActivity<EntitiesSearchViewModel> {

    private ViewGroup clipboardButton;
    private RecyclerView otherEntitiesRv;
    private RecyclerView topEntitiesRv;
    private ResultsAdapter resultsAdapter;
    private View emptyView;
    private boolean hasClipboardText;
    private String clipboardBarcode;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent's data URI is parsed into EntitiesSearchQueryParam, and its title
        // becomes the action bar title.
        final EntitiesSearchQueryParam query = QueryParamParser.parse(getIntent().getData(), EntitiesSearchQueryParam.class);
        getSupportActionBar().setTitle(query.getTitle());
        // Views must be bound before observing, because every observer writes to resultsAdapter,
        // the recycler views or the clipboard button.
        bindViews();
        observeViewModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.billpayments_activity_entities_search;
    }

    @Override
    protected ViewModelFactory2<EntitiesSearchViewModel> createViewModelFactory(final ViewTimeMeasure viewTimeMeasure, Tracker activityScope) {
        final EntitiesService service = ServiceBuilder.build(EntitiesService.class,
                "https://api.payments.example/mobile/single_player/payservices/");
        // The clipboard manager comes from the application context and goes to the view model,
        // which registers a change listener on it and removes it in onCleared.
        final ClipboardManager clipboardManager = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        return new EntitiesSearchViewModel.Factory(service, clipboardManager, viewTimeMeasure, activityScope);
    }

    private void observeViewModel() {
        getViewModel().getResults2().observe(this, pageResultsStringPair -> showResults(pageResultsStringPair));
        getViewModel().getScrollState().observe(this, this::updateScrollState);
        getViewModel().getEntities().observe(this, this::showTopEntities);
        getViewModel().getClipboardText().observe(this, this::updateClipboardButton);
        // Checking once here catches a value copied before the screen opened; later copies arrive
        // through the view model's clipboard listener.
        getViewModel().checkClipboard();
        getViewModel().load();
    }

    /**
     * Each emission is one page paired with the query that produced it. The adapter gets both, and
     * its item count then decides the layout: zero hides the list, dismisses the keyboard and
     * shows the empty view, while any other count swaps the empty view for the list.
     */
    private void showResults(final Pair<PageResults, String> results) {
        final PageResults pageResults = results.first;
        final String query = results.second;
        resultsAdapter.setQuery(query);
        resultsAdapter.setItems(pageResults.getResults());
        if (resultsAdapter.getItemCount() <= 0) {
            otherEntitiesRv.setVisibility(View.GONE);
            ItemDecorations.hideKeyboard(this);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            otherEntitiesRv.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        getViewModel().showBackground();
    }

    /**
     * While loading, the list scrolls to its last adapter position, itemCount - 1, so with 20
     * items it jumps to position 19 and the end of the list stays in view.
     */
    private void updateScrollState(final Boolean showLoading) {
        resultsAdapter.setLoading(showLoading);
        if (showLoading) {
            otherEntitiesRv.scrollToPosition(resultsAdapter.getItemCount() - 1);
        }
    }

    /**
     * Each emission builds a new three-column grid manager and adapter, replacing the previous
     * ones rather than updating them.
     */
    private void showTopEntities(final List<ListItem> items) {
        topEntitiesRv.setLayoutManager(new GridLayoutManager(this, 3));
        final TopEntitiesAdapter adapter = new TopEntitiesAdapter(items, this::openDeepLink);
        topEntitiesRv.setAdapter(adapter);
        ItemDecorations.clearFocus(this);
        getViewModel().showBackground();
    }

    /**
     * A null barcode means the clipboard holds no numeric text. The button appears only while the
     * top-entities grid is visible, which keeps it hidden during a search, as performSearch also
     * does.
     */
    private void updateClipboardButton(final String barcode) {
        this.hasClipboardText = barcode != null;
        this.clipboardBarcode = barcode;
        if (topEntitiesRv.getVisibility() == View.VISIBLE && hasClipboardText) {
            clipboardButton.setVisibility(View.VISIBLE);
        } else {
            clipboardButton.setVisibility(View.GONE);
        }
    }

    private void bindViews() {
        otherEntitiesRv = (RecyclerView) findViewById(R.id.billpayment_other_entities_rv);
        topEntitiesRv = (RecyclerView) findViewById(R.id.billpayment_rv_top_entities);
        emptyView = findViewById(R.id.other_entities_empty_view);
        clipboardButton = (ViewGroup) findViewById(R.id.billpayments_btn_user_barcode_from_clipboard);
        // The clipboard button sends the barcode stored by updateClipboardButton, and the manual
        // input button opens the same screen without it.
        clipboardButton.setOnClickListener(this::openManualInputWithBarcode);
        ((MeliButton) findViewById(R.id.billpayments_btn_manual_input)).setOnClickListener(this::openManualInput);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        otherEntitiesRv.setLayoutManager(layoutManager);
        otherEntitiesRv.addItemDecoration(ItemDecorations.createDivider(this));
        otherEntitiesRv.setItemAnimator(new DefaultItemAnimator());
        resultsAdapter = new ResultsAdapter(new ArrayList<>(), this::openDeepLink);
        otherEntitiesRv.setAdapter(resultsAdapter);
        // Only downward scrolls (dy > 0) dismiss the keyboard and can trigger paging;
        // canScrollVertically(1) is false once the list cannot move further down.
        otherEntitiesRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                if (dy > 0) {
                    ItemDecorations.hideKeyboard(EntitiesSearchActivity.this);
                    // Reaching the bottom of the list loads the next page
                    if (!recyclerView.canScrollVertically(1) && getViewModel().hasNextPage()) {
                        getViewModel().loadNextPage();
                    }
                }
            }
        });
    }

    private void openManualInputWithBarcode(final View view) {
        final Intent intent = BarcodeManualInputActivity.createIntent(this);
        // The barcode goes under the extra key extra_barcode and is the last value the clipboard
        // observer delivered.
        intent.putExtra("extra_barcode", clipboardBarcode);
        startActivity(intent);
    }

    private void openManualInput(final View view) {
        startActivity(BarcodeManualInputActivity.createIntent(this));
    }

    private void openDeepLink(final ListItem item) {
        startActivity(DeepLinkRouter.buildIntent(this, Uri.parse(item.getDeepLink())));
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        // ACTION_SEARCH intents reaching this activity are trimmed and searched at once, bypassing
        // both the debounce and the three-character minimum.
        super.onNewIntent(intent);
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY).trim();
            search(query);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.billpayments_search_menu, menu);

        final MenuItem searchItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) searchItem.getActionView();
        setupSearchView(searchView, getApplicationContext());
        searchItem.setOnActionExpandListener(createExpandListener());
        searchView.setOnQueryTextListener(createQueryListener());
        // The field is expanded immediately so the user can type on entry; because collapsing
        // finishes the activity, the screen lives only as long as the search stays open.
        searchItem.expandActionView();
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Attaching the searchable info lets a submitted query come back as an ACTION_SEARCH
        // intent, which onNewIntent handles.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        return true;
    }

    private void setupSearchView(final SearchView searchView, final Context context) {
        // The inner appcompat text field is looked up by id so its text and hint colours can be
        // set. Its editor listener reports an action as handled only for IME_ACTION_SEARCH.
        final SearchView.SearchAutoComplete textView = (SearchView.SearchAutoComplete)
                searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        textView.setTextColor(ContextCompat.getColor(context, R.color.ui_meli_black));
        textView.setHintTextColor(ContextCompat.getColor(context, R.color.ui_meli_grey));
        textView.setClickable(true);
        textView.setOnEditorActionListener(EntitiesSearchActivity::isSearchAction);
    }

    private MenuItem.OnActionExpandListener createExpandListener() {
        // The white background is created once and applied when the field expands; a collapse
        // needs no restore because it ends the activity.
        final ColorDrawable background = new ColorDrawable(ContextCompat.getColor(getApplicationContext(), R.color.ui_meli_white));
        return new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(final MenuItem menuItem) {
                getSupportActionBar().setBackgroundDrawable(background);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(final MenuItem menuItem) {
                finish();
                return true;
            }
        };
    }

    private SearchView.OnQueryTextListener createQueryListener() {
        return new SearchView.OnQueryTextListener() {
            // The Handler is created on the UI thread, inside onCreateOptionsMenu, so the
            // debounced searches run on the main thread and may touch views.
            private final Handler handler = new Handler();

            @Override
            public boolean onQueryTextSubmit(final String query) {
                // Returning false lets the SearchView handle the submit itself, which with
                // searchable info set sends the ACTION_SEARCH intent.
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String query) {
                final String trimedQuery = query.trim();
                // Debounce typing so only the last query is searched
                handler.removeCallbacksAndMessages(null);
                // If the user types "gas" quickly, each keystroke removes the pending runnable, so
                // only "gas" is searched, 200 ms after the last key.
                handler.postDelayed(() -> performSearch(trimedQuery), 200);
                return true;
            }

            private void performSearch(final String query) {
                // An empty query restores the grid and shows the clipboard button if a barcode is
                // held; any text hides both.
                if (query.isEmpty()) {
                    topEntitiesRv.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    clipboardButton.setVisibility(hasClipboardText ? View.VISIBLE : View.GONE);
                } else {
                    topEntitiesRv.setVisibility(View.GONE);
                    clipboardButton.setVisibility(View.GONE);
                }

                // Below three characters the view model is not called and the results list is
                // hidden: "ga" hides it, "gas" starts a search.
                if (query.length() >= 3) {
                    search(query);
                } else {
                    otherEntitiesRv.setVisibility(View.GONE);
                }
            }
        };
    }

    private void search(final String query) {
        // The old results are cleared and redrawn before the request, so nothing from the previous
        // query shows while the new one loads.
        resultsAdapter.clear();
        resultsAdapter.notifyDataSetChanged();
        getViewModel().search(query);
    }

    @Override
    public void onRetry() {
        // The view model repeats whichever loader ran last, either the top entities or the last
        // query.
        getViewModel().retry();
    }

    private static boolean isSearchAction(final TextView view, final int actionId, final KeyEvent keyEvent) {
        return actionId == EditorInfo.IME_ACTION_SEARCH;
    }
}
