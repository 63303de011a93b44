/*
 * Runs a search screen that shows the user's search history and remote suggestions below a toolbar
 * text field, and then starts a search intent built from the typed query and any filters. onCreate
 * fills the state in a fixed order: first the saved bundle, then the intent extras, then the data
 * URI. It then builds the list adapter from history. onPostCreate installs the edit text and its
 * listeners, and onStart registers with the REST bus and the history dispatcher and starts a
 * polling scheduler that runs until onStop. A suggestion request made in requestSuggestions comes
 * back through onSuggestionsRequestSuccess into onSuggestionsLoaded, which hands the result to a
 * task on that scheduler.
 */
package com.quanerex.android.search.input.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.o4;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.google.android.gms.common.util.Strings;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.ToolbarComponent;
import com.quanerex.android.action.bar.base.SupportToolbar;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.autosuggest.utils.AutosuggestUtils;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.logging.Logger;
import com.quanerex.android.data_dispatcher.core.DataDispatcher;
import com.quanerex.android.data_dispatcher.core.Subscriber;
import com.quanerex.android.data_dispatcher.core.ThreadMode;
import com.quanerex.android.data_dispatcher.core.base.BaseEngine;
import com.quanerex.android.history.base.event.HistoryEvent;
import com.quanerex.android.history.search.HistorySearchManager;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.restclient.RestClientFactory;
import com.quanerex.android.restclient.adapter.bus.RestClientBus;
import com.quanerex.android.restclient.adapter.bus.annotation.RestResponse;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;
import com.quanerex.android.search.input.R;
import com.quanerex.android.search.input.adapters.SearchSuggestionListener;
import com.quanerex.android.search.input.adapters.SearchSuggestionsAdapter;
import com.quanerex.android.search.input.api.SearchSuggestionsApi;
import com.quanerex.android.search.input.intent.SearchIntent;
import com.quanerex.android.search.input.intent.SearchIntentBuilder;
import com.quanerex.android.search.input.misc.InputMelidataBehaviourConfiguration;
import com.quanerex.android.search.input.model.Suggestions;
import com.quanerex.android.search.input.model.dynamicBackendWidgets.Widget;
import com.quanerex.android.search.input.views.InputEditText;
import com.quanerex.android.ui.widgets.SnackbarHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import retrofit2.Response;

public class SearchInputActivity extends AbstractActivity implements SearchSuggestionListener, Subscriber {
    public static final Float fadeAlpha = 0.75F;
    /**
     * Filter ids for which the adapter is told to show the filter row even when the URI did not
     * set checked=true (see the showFilter choice in onCreate).
     */
    public static final List<String> SUPPORTED_FILTER_KEYS = Arrays.asList("cpg", "fullfilter", "seller_id", "official_store", "deal");
    public SearchSuggestionsAdapter adapter;
    public HashMap<String, String> filters;
    /**
     * When true, launchSearch leaves pure-query mode and adds the filterId=filterValue pair to the
     * search criteria.
     */
    public boolean filtersApplied = false;
    /**
     * Taken from the data URI parameter "checked"; when true the filter row is shown whatever the
     * filter id is.
     */
    public boolean filtersChecked;
    /**
     * filterId, filterValue and filterName come from the FILTER_* extras, or from the URI
     * parameters key, value and displayValue when the extras leave them blank.
     */
    public String filterId;
    public String filterValue;
    public String filterName;
    /**
     * Structured display for the active filter, from the FILTER_DISPLAY extra or parsed from a
     * JSON displayValue URI parameter; the adapter receives it alongside filterName.
     */
    public Widget filterWidget;
    /**
     * Built by setSuggestionTracking and passed as the tracking value of every intent made by
     * buildSearchIntent.
     */
    public String suggestionTrackingPath;
    public ImageView clearButton;
    public String lastQuery;
    public InputEditText searchEditText;
    public RecyclerView recyclerView;
    /**
     * schema and authority feed the search intent; buildSearchIntent puts in its own defaults when
     * either is empty.
     */
    public String schema;
    public String authority;
    public String query;
    public String searchHint;
    public String platformId;
    public String historyProxyKey;
    public String cacheKeyUserHistory;
    public String cacheKeyPrivacyConfigBlocked;
    public int visibleRows;
    public int itemHeight;
    public int toolbarState;
    /**
     * Base URL for the suggestions REST client, while suggestionEndpoint, when set, replaces the
     * site-based autosuggest path in requestSuggestions.
     */
    public String suggestionUrl;
    public String suggestionEndpoint;
    /**
     * Last known suggestions, kept across recreation through the bundle; requestSuggestions reuses
     * them without a network call when their query equals the new one.
     */
    public Suggestions suggestions;
    /**
     * Starts true and is cleared by onSuggestionsLoaded, even when the loaded results are
     * discarded as stale.
     */
    public boolean suggestionsPending = true;
    /**
     * extraKey and extraValue are only used as a pair; launchSearch adds them to the criteria only
     * when both are non-null.
     */
    public String extraKey;
    public String extraValue;
    /**
     * Needed to build the default autosuggest path; when it is null, requestSuggestions logs a
     * warning and sends nothing.
     */
    public String siteId;
    public transient SearchSuggestionsApi searchApi;
    /**
     * Holds the latest in-flight suggestion request so that a newer query or onStop can cancel it
     * before it returns.
     */
    public transient PendingRequest pendingRequest;
    /**
     * Exists only between onStart and onStop; each onStart makes a new pool and onStop shuts it
     * down and sets the field to null.
     */
    public ScheduledExecutorService scheduler;
    public final String activityTag = this.getClass().getSimpleName();

    /**
     * Starts this screen with optional filter extras; null or empty arguments are left out, so
     * onCreate reads them as null and can fall back to the data URI.
     */
    public static void startSearch(final Activity activity, final String filterId,
        final String filterValue, final String filterName) {
        final Intent intent =
            new Intent(activity, SearchInputActivity.class);
        if (filterId != null && !filterId.isEmpty()) {
            intent.putExtra("FILTER_ID", filterId);
        }
        if (filterValue != null && !filterValue.isEmpty()) {
            intent.putExtra("FILTER_VALUE", filterValue);
        }
        if (filterName != null && !filterName.isEmpty()) {
            intent.putExtra("FILTER_NAME", filterName);
        }
        activity.startActivity(intent);
    }

    /**
     * Returns at most the first 100 history entries for the current platform, as a subList view
     * over the manager's list; for example 250 entries give indexes 0 to 99, 30 entries give all
     * 30, and an empty history gives a new empty list.
     */
    public final List getSuggestionsItems() {
        final ArrayList suggestionsItems = this.getHistoryManager(this.platformId).getEntries();
        final int size = suggestionsItems.size();
        if (size > 0) {
            return suggestionsItems.subList(0, Math.min(size, 100));
        }
        return new ArrayList<>();
    }

    /**
     * Copies the query, the given criteria map, the tracking path, the schema and the authority
     * into a builder. It throws IllegalStateException when the query is empty and the map has no
     * entries. launchSearch's pure-query path always puts pure_query in the map, so that path
     * never reaches the throw.
     */
    public final SearchIntent buildSearchIntent(final HashMap<String, String> hashMap) {
        final SearchIntentBuilder builder = new SearchIntentBuilder();
        final String builderQuery = builder.query = this.query;
        builder.filters = hashMap;
        builder.tracking = this.suggestionTrackingPath;
        builder.schema = this.schema;
        builder.authority = this.authority;
        if (SearchIntentBuilder.isEmpty(builderQuery)
                && SearchIntentBuilder.isEmpty(null)
                && SearchIntentBuilder.isEmpty(null)
                && SearchIntentBuilder.isEmpty(null)
                && SearchIntentBuilder.isEmpty(null)
                && SearchIntentBuilder.isEmpty(null) && builder.filters.isEmpty()) {
            throw new IllegalStateException("Cannot build the intent without specifying at least one search criteria.");
        }
        // Empty schema and authority get fixed defaults here, so intents from a plain launch still
        // resolve to the search handler.
        if (SearchIntentBuilder.isEmpty(builder.schema)) {
            builder.schema = "meli";
        }
        if (SearchIntentBuilder.isEmpty(builder.authority)) {
            builder.authority = "search";
        }
        final SearchIntent intent = new SearchIntent(builder, 0);
        // Limiting the intent to this application's package keeps another installed app from
        // taking the search intent.
        intent.setPackage(this.getApplicationContext().getPackageName());
        return intent;
    }

    /**
     * RestClientBus delivers the successful response of requests tagged with identifier 1 here;
     * this only happens while the activity is registered, which is from onStart to onStop.
     */
    @RestResponse(identifier = 1)
    private void onSuggestionsRequestSuccess(final Response<Suggestions> response) {
        this.onSuggestionsLoaded((Suggestions)response.b);
    }

    /**
     * Results are applied only if the edit text is non-empty and still holds exactly the query
     * they were made for, so late answers for older input are dropped. Applying is handed to the
     * scheduler after 1 ms rather than done on the calling thread.
     */
    public final void onSuggestionsLoaded(final Suggestions suggestions) {
        final String string = this.searchEditText.getText().toString();
        if (!string.isEmpty() && string.equals(suggestions.getQ())) {
            this.scheduler.schedule(new SuggestionsUpdateTask(this, suggestions), 1L, TimeUnit.MILLISECONDS);
        }
        this.suggestionsPending = false;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.getHistoryManager("");
        this.overridePendingTransition(R.anim.search_input_fadein, R.anim.search_input_fadeout);
    }

    @Override
    public final void onBehavioursCreated(final BehaviourCollection behaviourCollection) {
        super.onBehavioursCreated(behaviourCollection);
        final ActionBarBehaviour.Builder actionBarBuilder = (ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder().withAction(ActionBarComponent.Action.BACK);
        behaviourCollection.addBehaviour(new ActionBarBehaviour(actionBarBuilder));
        final MelidataBehaviour melidataBehaviour = (MelidataBehaviour)behaviourCollection.getBehaviour(MelidataBehaviour.class);
        if (melidataBehaviour != null) {
            melidataBehaviour.setMelidataConfiguration(new InputMelidataBehaviourConfiguration());
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.overridePendingTransition(R.anim.search_input_fadein, R.anim.search_input_fadeout);
        this.setContentView(R.layout.search_input_activity);
        // A non-null bundle means recreation, so saved values come first; a fresh launch starts
        // PreferencesLoader on its own thread instead of reading saved state.
        if (bundle != null) {
            this.siteId = bundle.getString("SITE_ID");
            this.query = bundle.getString("QUERY");
            this.schema = bundle.getString("SCHEMA");
            this.authority = bundle.getString("AUTHORITY");
            this.platformId = bundle.getString("PLATFORM_ID");
            this.historyProxyKey = bundle.getString("HISTORY_PROXY_KEY");
            this.cacheKeyUserHistory = bundle.getString("CACHE_KEY_USER_HISTORY");
            this.cacheKeyPrivacyConfigBlocked = bundle.getString("CACHE_PRIVACY_CONFIG_BLOCKED");
            this.suggestionUrl = bundle.getString("SUGGESTION_URL");
            this.suggestionEndpoint = bundle.getString("SUGGESTION_ENDPOINT");
            this.searchHint = bundle.getString("SEARCH_INPUT_EDIT_TEXT_HINT");
            this.suggestions = (Suggestions)bundle.getSerializable("SUGGESTIONS_KEY");
            this.itemHeight = bundle.getInt("SEARCH_INPUT_ADAPTER_ITEM_HEIGHT");
            this.visibleRows = bundle.getInt("VISIBLE_ROWS");
        }
        else {
            new Thread(new PreferencesLoader(this)).start();
        }
        // At this point suggestionUrl holds only a value restored from the bundle, because extras
        // are merged further down; without one the client gets the fixed default base.
        if (this.suggestionUrl != null) {
            this.searchApi = (SearchSuggestionsApi) RestClientFactory.newClient(this.suggestionUrl).create(SearchSuggestionsApi.class);
        }
        else {
            this.searchApi = (SearchSuggestionsApi) RestClientFactory.newClient("https://static.example/").create(SearchSuggestionsApi.class);
        }
        this.visibleRows = 0;
        final Bundle extras = this.getIntent().getExtras();
        // For each field the current value is kept unless Strings.isEmptyOrWhitespace reports it. In that case the extra
        // is read instead. The data URI below fills the same way, so precedence is saved state,
        // then extras, then URI.
        if (extras != null) {
            String query;
            if (Strings.isEmptyOrWhitespace(this.query)) {
                query = extras.getString("QUERY");
            }
            else {
                query = this.query;
            }
            this.query = query;
            String schema;
            if (Strings.isEmptyOrWhitespace(this.schema)) {
                schema = extras.getString("SCHEMA");
            }
            else {
                schema = this.schema;
            }
            this.schema = schema;
            String authority;
            if (Strings.isEmptyOrWhitespace(this.authority)) {
                authority = extras.getString("AUTHORITY");
            }
            else {
                authority = this.authority;
            }
            this.authority = authority;
            String platformId;
            if (Strings.isEmptyOrWhitespace(this.platformId)) {
                platformId = extras.getString("PLATFORM_ID");
            }
            else {
                platformId = this.platformId;
            }
            this.platformId = platformId;
            String historyProxyKey;
            if (Strings.isEmptyOrWhitespace(this.historyProxyKey)) {
                historyProxyKey = extras.getString("HISTORY_PROXY_KEY");
            }
            else {
                historyProxyKey = this.historyProxyKey;
            }
            this.historyProxyKey = historyProxyKey;
            String cacheKeyUserHistory;
            if (Strings.isEmptyOrWhitespace(this.cacheKeyUserHistory)) {
                cacheKeyUserHistory = extras.getString("CACHE_KEY_USER_HISTORY");
            }
            else {
                cacheKeyUserHistory = this.cacheKeyUserHistory;
            }
            this.cacheKeyUserHistory = cacheKeyUserHistory;
            String cacheKeyPrivacyConfigBlocked;
            if (Strings.isEmptyOrWhitespace(this.cacheKeyPrivacyConfigBlocked)) {
                cacheKeyPrivacyConfigBlocked = extras.getString("CACHE_PRIVACY_CONFIG_BLOCKED");
            }
            else {
                cacheKeyPrivacyConfigBlocked = this.cacheKeyPrivacyConfigBlocked;
            }
            this.cacheKeyPrivacyConfigBlocked = cacheKeyPrivacyConfigBlocked;
            String suggestionUrl;
            if (Strings.isEmptyOrWhitespace(this.suggestionUrl)) {
                suggestionUrl = extras.getString("SUGGESTION_URL");
            }
            else {
                suggestionUrl = this.suggestionUrl;
            }
            this.suggestionUrl = suggestionUrl;
            String suggestionEndpoint;
            if (Strings.isEmptyOrWhitespace(this.suggestionEndpoint)) {
                suggestionEndpoint = extras.getString("SUGGESTION_ENDPOINT");
            }
            else {
                suggestionEndpoint = this.suggestionEndpoint;
            }
            this.suggestionEndpoint = suggestionEndpoint;
            String searchHint;
            if (Strings.isEmptyOrWhitespace(this.searchHint)) {
                searchHint = extras.getString("SEARCH_INPUT_EDIT_TEXT_HINT");
            }
            else {
                searchHint = this.searchHint;
            }
            this.searchHint = searchHint;
            HashMap<String, String> filters;
            // Filters fall back on a null check rather than a blank check; the FILTERS extra is a
            // JSON object of string pairs, and malformed JSON here throws JsonSyntaxException out
            // of onCreate because nothing catches it.
            if ((filters = this.filters) == null) {
                filters = (HashMap<String, String>)new Gson().fromJson(extras.getString("FILTERS"), new TypeToken<HashMap<String, String>>() {}.getType());
            }
            this.filters = filters;
            String filterId;
            if (Strings.isEmptyOrWhitespace(this.filterId)) {
                filterId = extras.getString("FILTER_ID");
            }
            else {
                filterId = this.filterId;
            }
            this.filterId = filterId;
            String filterValue;
            if (Strings.isEmptyOrWhitespace(this.filterValue)) {
                filterValue = extras.getString("FILTER_VALUE");
            }
            else {
                filterValue = this.filterValue;
            }
            this.filterValue = filterValue;
            String filterName;
            if (Strings.isEmptyOrWhitespace(this.filterName)) {
                filterName = extras.getString("FILTER_NAME");
            }
            else {
                filterName = this.filterName;
            }
            this.filterName = filterName;
            Widget filterWidget;
            if ((filterWidget = this.filterWidget) == null) {
                filterWidget = (Widget)extras.getSerializable("FILTER_DISPLAY");
            }
            this.filterWidget = filterWidget;
        }
        // Opens the history for the resolved platform in non-edit mode before the adapter reads
        // its entries.
        this.getHistoryManager(this.platformId).setEditMode(false);
        // A deep-link URI fills whatever is still blank after saved state and extras, using the
        // parameters query, key, value and searchInputEdittextHint.
        final Uri data = this.getIntent().getData();
        if (data != null) {
            String query2;
            if (Strings.isEmptyOrWhitespace(this.query)) {
                query2 = data.getQueryParameter("query");
            }
            else {
                query2 = this.query;
            }
            this.query = query2;
            String filterId2;
            if (Strings.isEmptyOrWhitespace(this.filterId)) {
                filterId2 = data.getQueryParameter("key");
            }
            else {
                filterId2 = this.filterId;
            }
            this.filterId = filterId2;
            String filterValue2;
            if (Strings.isEmptyOrWhitespace(this.filterValue)) {
                filterValue2 = data.getQueryParameter("value");
            }
            else {
                filterValue2 = this.filterValue;
            }
            this.filterValue = filterValue2;
            String searchHint2;
            if (Strings.isEmptyOrWhitespace(this.searchHint)) {
                searchHint2 = data.getQueryParameter("searchInputEdittextHint");
            }
            else {
                searchHint2 = this.searchHint;
            }
            this.searchHint = searchHint2;
            // Overwritten on every URI launch; parseBoolean gives false for a missing parameter or
            // any text other than "true" in any case.
            this.filtersChecked = Boolean.parseBoolean(data.getQueryParameter("checked"));
            try {
                // Unlike the fields above, the URI "filters" JSON replaces any map from extras
                // outright. A missing parameter makes Gson return null, and malformed JSON is
                // swallowed so the earlier map stays.
                this.filters = (HashMap<String, String>)new Gson().fromJson(data.getQueryParameter("FILTERS".toLowerCase(Locale.ROOT)), new TypeToken<HashMap<String, String>>() {}.getType());
            }
            catch (final JsonSyntaxException ex) {}
            // displayValue is parsed as a Widget only when it contains "{". Otherwise, or when
            // parsing fails, the raw text becomes filterName; for example displayValue=Shoes gives
            // filterName "Shoes" and no widget.
            if (this.filterWidget == null) {
                final String queryParameter = data.getQueryParameter("displayValue");
                Widget filterWidget2 = null;
                if (queryParameter != null && StringsKt.contains(queryParameter, "{", false)) {
                    try {
                        filterWidget2 = (Widget)new Gson().g(Widget.class, queryParameter);
                    }
                    catch (final JsonSyntaxException ex2) {}
                }
                this.filterWidget = filterWidget2;
                if (filterWidget2 == null) {
                    this.filterName = queryParameter;
                }
            }
        }
        this.recyclerView = (RecyclerView)this.findViewById(R.id.search_input_recyclerview);
        // Fixed size lets the RecyclerView skip relayout of itself when adapter contents change.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final List suggestionsItems = this.getSuggestionsItems();
        final String filterValue3 = this.filterValue;
        final String filterName2 = this.filterName;
        final Widget filterWidget3 = this.filterWidget;
        final String filterId3 = this.filterId;
        boolean showFilter;
        // For example filterId "seller_id" shows the filter row, while an id outside the list
        // shows it only if the URI had checked=true.
        if (!this.filtersChecked && !SearchInputActivity.SUPPORTED_FILTER_KEYS.contains(filterId3)) {
            showFilter = false;
        }
        else {
            showFilter = true;
        }
        // The activity acts as the adapter's suggestion listener, and the filter fields and map
        // are handed over as they stand after all three sources are merged.
        this.adapter = new SearchSuggestionsAdapter(suggestionsItems, filterValue3, filterName2, filterWidget3, this, showFilter, this.filters);
        this.recyclerView.setAdapter(this.adapter);
        final LayoutSpacingDecoration layoutSpacingDecoration = new LayoutSpacingDecoration(this, 0, 12);
        // The decoration object is the ItemTouchHelper callback, so attaching it is what gives
        // list rows their touch gestures.
        new ItemTouchHelper(layoutSpacingDecoration).attachToRecyclerView(this.recyclerView);
        // Scroll events go to ScrollListener, which gets a reference to this activity.
        this.recyclerView.addOnScrollListener(new ScrollListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.getHistoryManager("");
    }

    @Override
    public void onEvent(final Bundle bundle) {
        if (((HistoryEvent)bundle.getSerializable("historyEvent")).getEventType().equals(HistoryEvent.Type.DELETE_FAIL)) {
            final View viewById = this.findViewById(android.R.id.content);
            final CharSequence text = viewById.getResources().getText(R.string.settings_clear_history_entry_failure_message);
            SnackbarHelper.make(viewById, text, 0, 0).show();
        }
    }

    @Override
    public final void onPostCreate(final Bundle bundle) {
        super.onPostCreate(bundle);
        final SupportToolbar toolbar = (SupportToolbar)((ActionBarBehaviour)this.getBehaviourCollection().getBehaviour(ActionBarBehaviour.class)).getComponent(ToolbarComponent.class).getView();
        toolbar.setBackgroundColor(this.getResources().getColor(R.color.search_input_toolbar));
        final View inflate = LayoutInflater.from(this).inflate(R.layout.search_input_toolbar_view, toolbar);
        final o4 layoutParams = new o4(-1, -2);
        layoutParams.a = 16;
        (this.searchEditText = (InputEditText)inflate.findViewById(R.id.search_input_edittext)).setCustomSelectionActionModeCallback(new SelectionCallback());
        // A hint from the extras, the URI or the bundle wins; otherwise the bundled default string
        // is used.
        if (this.searchHint != null && !this.searchHint.isEmpty()) {
            this.searchEditText.setHint(this.searchHint);
        }
        else {
            this.searchEditText.setHint(R.string.search_input_edittext_hint);
        }
        (this.clearButton = (ImageView)inflate.findViewById(R.id.search_input_clear_button)).setOnClickListener(new ClearClickListener(this));
        // The text watcher and key listener both get this activity and are how typing and key
        // presses reach it from the edit text.
        this.searchEditText.addTextChangedListener(new QueryTextWatcher(this));
        this.searchEditText.setOnKeyListener(new QueryKeyListener(this));
        // A prefilled query puts the cursor at its end so typing goes on after the existing text.
        if (this.query != null && !this.query.isEmpty()) {
            this.searchEditText.setText(this.query);
            this.searchEditText.setSelection(this.query.length());
        }
        this.searchEditText.requestFocus();
        this.toolbarState = 2;
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        bundle.putString("QUERY", this.searchEditText.getText().toString());
        bundle.putString("SITE_ID", this.siteId);
        bundle.putSerializable("SUGGESTIONS_KEY", this.suggestions);
        bundle.putInt("SEARCH_INPUT_ADAPTER_ITEM_HEIGHT", this.itemHeight);
        bundle.putInt("VISIBLE_ROWS", this.visibleRows);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        RestClientBus.register(this);
        DataDispatcher.subscribe("HistoryManager", this);
        (this.scheduler = Executors.newScheduledThreadPool(2)).scheduleAtFixedRate(new SuggestionsPollTask(this), 500L, 500L, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void onStop() {
        super.onStop();
        RestClientBus.unregister(this);
        DataDispatcher.unsubscribe("HistoryManager", this);
        this.getWindow().setSoftInputMode(2);
        if (this.scheduler != null) {
            if (this.pendingRequest != null) {
                this.pendingRequest.cancel();
            }
            this.scheduler.shutdownNow();
            this.scheduler = null;
        }
    }

    /**
     * Always cancels the previous request first. Normalised queries that are blank or longer than
     * 150 characters send nothing and reset the suggestions on the UI thread instead; for example
     * a 151-character query resets.
     */
    public final void requestSuggestions(final String lastQuery) {
        if (this.pendingRequest != null) {
            this.pendingRequest.cancel();
        }
        this.lastQuery = lastQuery;
        final String normalizedQuery = AutosuggestUtils.normalizeQuery(lastQuery);
        // Suggestions are only requested for non-blank queries of at most 150 characters
        boolean skipRequest = true;
        if (!StringsKt.isBlank(normalizedQuery) && normalizedQuery.length() <= 150) {
            skipRequest = false;
        }
        if (!skipRequest) {
            // The cache check compares the raw query with the cached one, while the request below
            // sends the normalised form.
            if (this.suggestions != null && lastQuery.equals(this.suggestions.getQ())) {
                this.onSuggestionsLoaded(this.suggestions);
            }
            else if (this.siteId != null) {
                try {
                    final String suggestionQuery = AutosuggestUtils.normalizeQuery(lastQuery);
                    final HashMap<String, String> hashMap = new HashMap<String, String>();
                    // Each request asks for filters, API version 2 and the normalised query as q.
                    hashMap.put("showFilters", "true");
                    hashMap.put("api_version", "2");
                    hashMap.put("q", suggestionQuery);
                    if (this.suggestionEndpoint != null) {
                        this.pendingRequest = this.searchApi.getSuggestions(this.suggestionEndpoint, hashMap);
                        return;
                    }
                    // Without a custom endpoint the site id is put into the path; for example
                    // siteId "ABC" gives resources/sites/ABC/autosuggest.
                    this.pendingRequest = this.searchApi.getSuggestions("resources/sites/{siteId}/autosuggest".replace("{siteId}", this.siteId), hashMap);
                }
                catch (final Exception ex) {
                    Logger.error(this);
                    AppMonitoring.getErrorTracking().report("searchSuggestions - siteId " + this.siteId + ", query " + lastQuery, new HashMap<>());
                }
            }
            else {
                Logger.warn(this);
            }
        }
        else {
            this.runOnUiThread(new ResetSuggestionsTask(this));
        }
    }

    /**
     * Records the query and starts the search. Pure-query mode applies when no filter is applied
     * and the extra pair is incomplete, and it sends only pure_query=true. Otherwise the filter
     * pair, the extra pair and then the filters map are merged, so map entries win on equal keys.
     * A missing handler is logged, not thrown.
     */
    public final void launchSearch(final String query) {
        this.query = query;
        final HashMap<String, String> hashMap = new HashMap<String, String>();

        final boolean pureQuery = !filtersApplied && (extraValue == null || extraKey == null);

        if (pureQuery) {
            hashMap.put("pure_query", "true");
            final SearchIntent intent = this.buildSearchIntent(hashMap);
            try {
                this.startActivity(intent);
            } catch (ActivityNotFoundException notFound) {
                Logger.warn(this);
            }
        } else {
            if (filtersApplied && filterId != null && filterValue != null) {
                hashMap.put(filterId, filterValue);
            }

            if (extraValue != null && extraKey != null) {
                hashMap.put(extraKey, extraValue);
            }

            if (filters != null) {
                hashMap.putAll(filters);
            }

            final SearchIntent intent = this.buildSearchIntent(hashMap);
            try {
                this.startActivity(intent);
            } catch (ActivityNotFoundException notFound) {
                Logger.warn(this);
            }
        }

    }

    /**
     * Builds a path from the suggestion index, its type and the current query field, not the live
     * text; for example index 3, type "history" and query "tv" give
     * suggestion&index=3&type=history&query=tv. Values are appended without URL encoding.
     */
    public final void setSuggestionTracking(final int index, final String type) {
        final StringBuilder sb = new StringBuilder("suggestion&index=");
        sb.append(index);
        sb.append("&type=");
        sb.append(type);
        String q;
        if (this.query != null) {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(sb.toString());
            sb2.append("&query=");
            sb2.append(this.query);
            q = sb2.toString();
        }
        else {
            q = sb.toString();
        }
        this.suggestionTrackingPath = q;
    }

    /**
     * A null platform id is turned into the empty string, so HistorySearchManager.getInstance is
     * never given null.
     */
    public final HistorySearchManager getHistoryManager(final String platformId) {
        String historyId;
        if (platformId == null || platformId.isEmpty()) {
            historyId = "";
        }
        else {
            historyId = platformId;
        }
        return HistorySearchManager.getInstance(this, historyId);
    }

    @Override
    public final Class engineClass() {
        return BaseEngine.class;
    }

    @Override
    public final Executor getMainExecutor() {
        return super.getMainExecutor();
    }

    @Override
    public final ThreadMode threadMode() {
        return ThreadMode.CALLER;
    }
}
