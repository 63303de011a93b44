/*
 * Hosts the place search screen: it reads an optional address, snackbar message and screen name
 * from the launch URI, debounces typing into suggestion searches, shows the results in a list and
 * resolves a tapped row to a location. A resolved location is returned to the caller with
 * RESULT_OK and the screen closes, while a failure shows a snackbar and leaves the screen open.
 * The presenter reaches this class through setPresenter, and its results come back as
 * onSearchCompleted and onLocationReceived.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.placesautocomplete.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;

import com.quanerex.android.profileengine.peui.PeuiResources;
import com.quanerex.android.profileengine.peui.common.errors.ErrorUtils;
import com.quanerex.android.profileengine.peui.core.dto.Location;
import com.quanerex.android.profileengine.peui.core.dto.PlaceHint;
import com.quanerex.android.profileengine.peui.presentation.common.BaseActivity;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpDelegate;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpView;
import com.quanerex.android.profileengine.peui.presentation.screen.placesautocomplete.adapter.SuggestionsAdapter;
import com.quanerex.android.profileengine.peui.presentation.screen.placesautocomplete.instance.PlacesAutocompleteInstance;
import com.quanerex.android.profileengine.peui.presentation.screen.placesautocomplete.presenter.PlacesAutocompleteMvpPresenter;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.quanerex.android.ui.widgets.TextField;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PlacesAutocompleteActivity extends BaseActivity<PlacesAutocompleteMvpView, PlacesAutocompleteMvpPresenter>
        implements SuggestionsAdapter.OnItemClickListener, PlacesAutocompleteMvpView {

    public static final String NETWORK_ERROR = "NETWORK_ERROR";
    /**
     * Quiet period after the last edit before a search starts; typing "ma" then "mad" within 500
     * ms cancels the first search, so only "mad" is sent.
     */
    public static final long DEBOUNCE_TIME_MILLISECONDS = 500L;

    private RecyclerView suggestionsRecyclerView;
    private ProgressBar progressBar;
    PlacesAutocompleteMvpPresenter presenter;
    private String screenName;
    private String snackbarMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(PeuiResources.layout.peui_activity_places_autocomplete);

        final Uri urlData = getIntent().getData();
        String address = null;
        if (urlData != null) {

            address = urlData.getQueryParameter("address");

            snackbarMessage = urlData.getQueryParameter("snackbar_message");
            screenName = urlData.getQueryParameter("screen_name");
            // Falls back to the default title only when a URI is present; without one, screenName
            // stays null.
            if (screenName == null || screenName.isEmpty()) {
                screenName = getString(PeuiResources.string.peui_search_your_address);
            }
        }
        progressBar = findViewById(PeuiResources.id.peui_progress_bar);
        suggestionsRecyclerView = findViewById(PeuiResources.id.peui_suggestions_list);
        final DividerItemDecoration itemDecorator = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        suggestionsRecyclerView.addItemDecoration(itemDecorator);
        final TextField addressInput = findViewById(PeuiResources.id.peui_address_input);

        // The address is set before the watcher is attached, so a prefilled address does not start
        // a search by itself.
        if (address != null && !address.isEmpty()) {
            addressInput.setText(address);
        }

        addressInput.addTextChangedListener(new TextWatcher() {

            // Restarted on every change so a search only runs once typing pauses
            Timer timer = new Timer();

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //I am not using this method
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                //I am not using this method
            }

            @Override
            public void afterTextChanged(final Editable s) {

                // A cancelled Timer cannot schedule again, so each edit discards it and starts a
                // new one holding only the latest text.
                timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's own thread, not the main thread; presenter must
                        // already be set through setPresenter, and the presenter moves the search
                        // onto the io scheduler.
                        presenter.searchSuggestions(s.toString());
                    }
                }, DEBOUNCE_TIME_MILLISECONDS);
            }
        });

        initDelegate();
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    protected MvpDelegate createMvpDelegate() {
        return PlacesAutocompleteInstance.buildMvpDelegate();
    }

    @Override
    public void setPresenter(PlacesAutocompleteMvpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected MvpView getMvpView() {
        return this;
    }

    @Override
    public void onSearchCompleted(final List<PlaceHint> suggestions, final Throwable error) {

        // On failure nothing changes and the previous list stays; on success a new adapter
        // replaces the old one instead of updating it.
        if (error == null) {

            final SuggestionsAdapter adapter = new SuggestionsAdapter(suggestions);
            adapter.setOnItemClickListener(this);
            suggestionsRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    @SuppressLint("Range")
    public void onItemClicked(PlaceHint suggestions) {
        // A fresh empty location is filled in by the presenter and comes back through
        // onLocationReceived.
        final Location location = new Location();
        presenter.getPlaceById(suggestions, location);
    }

    @Override
    public void onLocationReceived(Location location, Throwable error) {

        if (error == null) {

            setResultSuccess(location);
        } else {
            showError(error);
        }
    }

    private void setResultSuccess(final Location location) {

        final Intent resultIntent = new Intent();
        // The caller reads the result under the "location" extra.
        resultIntent.putExtra("location", location);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @SuppressLint("Range")
    private void showError(final Throwable error) {

        // Non-network failures show the message from the launch URI, which is null when none was
        // given.
        String message = snackbarMessage;

        if (ErrorUtils.isNetworkError(error)) {
            message = getString(PeuiResources.string.peui_connection_error);
        }

        MeliSnackbar.make(suggestionsRecyclerView, message, 0, 2).show();
    }

}
