/*
 * Lets the user type a query, sends it to a SearchInterface after a pause in typing, and lists the
 * results that come back through showResults. onCreateView inflates the layout and keeps its
 * views, and onCreateDialog styles the window. onActivityCreated then reads the interface, click
 * listener and MapSearchState from the arguments and wires everything, so the watcher and
 * showResults depend on that order. On each edit, SearchTextWatcher cancels any pending query and
 * schedules a QueryTimerTask, which calls onNewQuery and stores the query in the shared
 * MapSearchState. That state keeps the latest query and results, so a new watcher can restore them
 * into the box and list.
 */
package com.quanerex.android.maps.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.maps.IdRes;
import com.quanerex.android.maps.MapsLayoutIds;
import com.quanerex.android.maps.MapsStyles;
import com.quanerex.android.maps.SearchInterface;
import com.quanerex.android.maps.SearchResultMapPoint;
import com.quanerex.android.maps.adapters.MapSearchResultsAdapter;
import com.quanerex.android.maps.domain.MapSearchState;

import java.util.List;
import java.util.Timer;

/**
 * Dialog with the full text search view
 */
public class FullTextSearchDialog extends DialogFragment {

    public EditText searchBox;
    public ImageView closeButton;
    public ImageView clearButton;
    public RecyclerView resultsRecycler;
    public ViewGroup resultsContainer;
    /**
     * Read from the arguments and null until onActivityCreated; shared with the watcher and
     * QueryTimerTask, which update its query and results.
     */
    public MapSearchState searchState;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View v = inflater.inflate(MapsLayoutIds.maps_search_dialog, container);
        setCancelable(true);

        searchBox = (EditText) v.findViewById(IdRes.search_box);
        // Focus goes to the box so the user can type at once.
        searchBox.requestFocus();
        closeButton = (ImageView) v.findViewById(IdRes.close_btn);
        clearButton = (ImageView) v.findViewById(IdRes.clear_btn);
        resultsRecycler = (RecyclerView) v.findViewById(IdRes.search_results_recycler_view);
        resultsContainer = (ViewGroup) v.findViewById(IdRes.search_results_main_container);

        return v;
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), MapsStyles.MeliDialog);

        final Window window = dialog.getWindow();
        // When there is no window, the dialog is returned without the keyboard and animation
        // settings.
        if (window == null) {
            return dialog;
        }

        // The window resizes when the soft keyboard opens instead of being covered by it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.windowAnimations = MapsStyles.maps_search_result_dialog_animation;

        return dialog;
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final SearchInterface si =
                (SearchInterface) getArguments().getSerializable("search_box_interface");
        final MapSearchResultsAdapter.SearchResultClickListener clickListener =
                (MapSearchResultsAdapter.SearchResultClickListener) getArguments()
                        .getSerializable("search_result_click_listener");
        searchState = (MapSearchState) getArguments().getSerializable("search_state");

        // If any argument is missing, the method returns before any listener, adapter or watcher
        // is set, and the dialog does not react to typing.
        if (clickListener == null || si == null || searchState == null) {
            return;
        }

        closeButton.setOnClickListener(new CloseClickListener(this));
        clearButton.setOnClickListener(new ClearClickListener(this));
        resultsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // showResults later casts the adapter set here and fills it.
        resultsRecycler.setAdapter(new MapSearchResultsAdapter(clickListener));

        //insert the empty search view delivered by the search interface
        final View emptySearchView = si.getEmptySearchView();
        if (emptySearchView != null) {
            // Fixed ids let showResults and the watcher find this view with findViewById.
            emptySearchView.setId(IdRes.maps_empty_search);
            emptySearchView.setVisibility(View.VISIBLE);
            // The cast below requires resultsContainer to be a FrameLayout, whose addView gives a
            // view FrameLayout params when it has none; gravity can only be set once the params
            // exist.
            resultsContainer.addView(emptySearchView);

            ((FrameLayout.LayoutParams) emptySearchView.getLayoutParams()).gravity =
                    Gravity.CENTER;
        }

        //insert the loading view delivered by the search interface
        final View loadingView = si.getLoadingView();
        if (loadingView != null) {
            loadingView.setId(IdRes.maps_loading_results);
            // Starts hidden; the watcher shows it while a query is pending.
            loadingView.setVisibility(View.INVISIBLE);
            resultsContainer.addView(loadingView);

            ((FrameLayout.LayoutParams) loadingView.getLayoutParams()).gravity =
                    Gravity.CENTER;
        }

        // The watcher is built after the empty and loading views are added because its constructor
        // finds them by id; its constructor also restores the saved query into the box before the
        // watcher is attached, so that restore does not schedule a query.
        searchBox.addTextChangedListener(new SearchTextWatcher(this, si, searchState));

        // The saved query is sent once directly, because restoring it into the box did not trigger
        // the watcher.
        si.onNewQuery(searchState.getQuery());

        // Cleared once consumed; a later call on the same instance finds nulls and returns early.
        getArguments().clear();
    }

    @Override
    public final void onDestroyView() {
        // Detaches the views supplied by the search interface, together with everything else in
        // the container, when this view is torn down.
        resultsContainer.removeAllViews();
        super.onDestroyView();
    }

    /**
     * Stores the results in searchState, shows and fills the list, hides the loading view, and
     * shows the empty view only when the list is empty.
     */
    public final void showResults(final List searchResults) {
        searchState.setSearchResults(searchResults);

        final int visibility;
        if (resultsRecycler != null) {
            resultsRecycler.setVisibility(View.VISIBLE);
        }
        final MapSearchResultsAdapter adapter =
                (MapSearchResultsAdapter) resultsRecycler.getAdapter();
        // The adapter takes the list by reference, and notifyDataSetChanged rebinds every row.
        adapter.results = searchResults;
        adapter.notifyDataSetChanged();

        final View parent = getView();

        if (parent != null) {
            final View emptyView = parent.findViewById(IdRes.maps_empty_search);
            final View loadingView = parent.findViewById(IdRes.maps_loading_results);

            // Example: zero results leave the empty view VISIBLE; three results make it INVISIBLE.
            if (!searchResults.isEmpty()) {
                visibility = View.INVISIBLE;
            } else {
                visibility = View.VISIBLE;
            }

            if (emptyView != null) {
                emptyView.setVisibility(visibility);
            }

            if (loadingView != null) {
                loadingView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Debounces typing: each edit cancels the pending query, and a new QueryTimerTask is scheduled
     * 600 ms later.
     */
    public static final class SearchTextWatcher implements TextWatcher {
        public SearchInterface searchInterface;
        public Timer timer;
        public MapSearchState state;
        public View resultsView;
        public View clearView;
        public View loadingView;
        public View emptyView;

        /**
         * When the dialog has no view yet, this returns with every field null, including
         * searchInterface, so the tasks it schedules do nothing.
         */
        private SearchTextWatcher(final FullTextSearchDialog dialog,
                                  final SearchInterface searchInterface, MapSearchState searchState) {
            final View rootView = dialog.getView();
            if (rootView == null) {
                return;
            }
            resultsView = rootView.findViewById(IdRes.search_results_recycler_view);
            final EditText searchBox = (EditText) rootView.findViewById(IdRes.search_box);
            clearView = rootView.findViewById(IdRes.clear_btn);
            loadingView = rootView.findViewById(IdRes.maps_loading_results);
            emptyView = rootView.findViewById(IdRes.maps_empty_search);
            state = searchState;

            final String query = searchState.getQuery();
            if (!TextUtils.isEmpty(query)) {
                searchBox.setText(query);
                // Puts the cursor after the restored text.
                searchBox.setSelection(query.length());
            }

            final List<SearchResultMapPoint> results = searchState.getSearchResults();
            // Saved results are shown at once, with the empty and loading views hidden first.
            if (results != null) {
                setViewVisibility(View.INVISIBLE, emptyView);
                setViewVisibility(View.INVISIBLE, loadingView);
                dialog.showResults(results);
            }

            //show the clear button only when there is text
            setViewVisibility(searchBox.getText().length() > 0 ? View.VISIBLE : View.GONE,
                    clearView);

            this.searchInterface = searchInterface;
        }

        /**
         * Accepts null because any of these views may be absent from the layout or may not have
         * been supplied by the interface.
         */
        public static void setViewVisibility(final int visibility, final View view) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }

        @Override
        public final void beforeTextChanged(final CharSequence s, final int start, final int count,
                                      final int after) {
        }

        @Override
        public final void onTextChanged(final CharSequence s, final int start, final int before,
                                  final int count) {
            // A java.util.Timer cannot schedule new tasks once cancelled, so it is dropped here
            // and afterTextChanged creates a fresh one.
            if (timer != null) { // cancel current timer
                searchInterface.onCancelQuery();
                timer.cancel();
                timer = null;
            }
        }

        @Override
        public final void afterTextChanged(final Editable s) {
            final String query = s.toString();

            setViewVisibility(query.length() > 0 ? View.VISIBLE : View.GONE, clearView);

            // An empty query only hides the clear button; the loading, empty and results views
            // keep their state, but a query is still scheduled.
            if (!TextUtils.isEmpty(query)) {
                setViewVisibility(View.VISIBLE, loadingView);
                setViewVisibility(View.INVISIBLE, emptyView);
                //hide the results view until new search results arrive
                setViewVisibility(View.INVISIBLE, resultsView);
            }

            // Example: typing "a" then "b" quickly schedules "a", cancels it on the next change
            // and schedules "ab"; only "ab" runs, if 600 ms pass without another edit.
            if (timer == null) {
                timer = new Timer();
            }

            //run the query after a short delay
            timer.schedule(new QueryTimerTask(this, query), 600);
        }
    }
}
