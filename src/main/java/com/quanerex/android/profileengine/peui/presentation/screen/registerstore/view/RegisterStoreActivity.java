/*
 * Shows the store registration form with a map and acts as the view for the store presenter.
 * onCreate reads the rule from the intent, takes the store id from the rule's action, wires fields
 * and buttons, starts the map load and then asks the presenter for the stored data, so map and
 * store can arrive in either order; onMapReady and show each add the marker when the other has
 * already arrived. The address field opens a place picker whose result returns through
 * onActivityResult and the presenter into onLocationReceived. Validation enables the continue
 * button, which sends the form and marker position to the presenter.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.registerstore.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.analytics.AnalyticsBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.melidata.behaviour.MelidataBehaviour;
import com.quanerex.android.profileengine.peui.PeuiResources;
import com.quanerex.android.profileengine.peui.common.RequestCodes;
import com.quanerex.android.profileengine.peui.common.tracking.AnalyticsTrackingConfiguration;
import com.quanerex.android.profileengine.peui.common.tracking.MelidataBehaviourConfiguration;
import com.quanerex.android.profileengine.peui.common.utils.ScreenWordings;
import com.quanerex.android.profileengine.peui.core.dto.Location;
import com.quanerex.android.profileengine.peui.core.dto.Rule;
import com.quanerex.android.profileengine.peui.core.dto.Store;
import com.quanerex.android.profileengine.peui.presentation.common.BaseActivity;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpDelegate;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpView;
import com.quanerex.android.profileengine.peui.presentation.screen.registerstore.instance.RegisterStoreInstance;
import com.quanerex.android.profileengine.peui.presentation.screen.registerstore.presenter.RegisterStoreMvpPresenter;
import com.quanerex.android.ui.legacy.utils.ViewUtils;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.quanerex.android.ui.widgets.TextField;

import javax.annotation.Nonnull;

public class RegisterStoreActivity extends BaseActivity<RegisterStoreMvpView, RegisterStoreMvpPresenter> implements OnMapReadyCallback, RegisterStoreMvpView {

    public static final String LOG_TAG = "RegisterStoreActivity";
    private static final String FIELD_STORE_NAME_INPUT = "store_name_input";
    private static final String FIELD_STORE_ADDRESS_INPUT = "store_address_input";
    public static final float MAP_ZOOM = 14;
    /**
     * Map centre used when no store has loaded by the time the map is ready.
     */
    public static final LatLng DEFAULT_LOCATION = new LatLng(-34.547360, -58.489116);

    TextField storeName;
    TextField storeAddress;
    TextField storeReference;
    private GoogleMap googleMap;

    private String screenNameAddressSearch;
    private String storeNameHelper;
    private String snackbarErrorMessage;
    private String snackbarErrorMessageBadAddress;

    RegisterStoreMvpPresenter presenter;

    Button continueButton;
    /**
     * onValidationComplete enables the continue button only while both flags are true.
     */
    boolean isNameValid;
    boolean isAddressValid;

    private ProgressBar progressBar;
    private ConstraintLayout connectionError;
    private ConstraintLayout unknownError;
    private ConstraintLayout rootLayout;
    private Runnable retryListener;

    Rule rule;
    private String storeId;
    /**
     * Marker for the current store position; onContinueButtonClick reads the coordinates to save
     * from it, so they follow the last loaded store or picked place.
     */
    private Marker storeMarker;
    /**
     * Last store from the presenter; onMapReady uses it to centre the map and place the marker.
     */
    private Store store;
    private String screenName;

    @Override
    @SuppressLint("CheckResult")
    protected void onBehavioursCreated(@Nonnull BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        // Tracking behaviours are configured only when the collection provides them, both with the
        // same screen path; the action bar behaviour is added in every case.
        MelidataBehaviour melidataBehaviour = behaviours.getBehaviour(MelidataBehaviour.class);
        if (melidataBehaviour != null) {
            melidataBehaviour.setConfiguration(new MelidataBehaviourConfiguration("/profile_check/store"));
        }
        AnalyticsBehaviour analyticsBehaviour = behaviours.getBehaviour(AnalyticsBehaviour.class);
        if (analyticsBehaviour != null) {
            analyticsBehaviour.setConfiguration(new AnalyticsTrackingConfiguration("/profile_check/store"));
        }
        behaviours.addBehaviour(new ActionBarBehaviour());
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(PeuiResources.LayoutResources.peui_activity_register_store);

        // Default screen name, replaced later in setWordings.
        this.screenName = getString(PeuiResources.StringResources.peui_register_store_activity_title);

        // The rule and storeId must be read before initDelegate, because createMvpDelegate passes
        // them to the presenter.
        if (getIntent() != null) {
            rule = Rule.fromJson(getIntent().getStringExtra("rule"));
            storeId = rule.getAction().getId();
        }

        progressBar = findViewById(PeuiResources.IdResources.peui_progress_bar);
        rootLayout = findViewById(PeuiResources.IdResources.peui_root_layout);
        connectionError = findViewById(PeuiResources.IdResources.peui_connection_error);
        unknownError = findViewById(PeuiResources.IdResources.peui_unknown_error);

        storeName = findViewById(PeuiResources.IdResources.peui_office_name);
        storeAddress = findViewById(PeuiResources.IdResources.peui_office_address);
        storeReference = findViewById(PeuiResources.IdResources.peui_office_reference);

        continueButton = findViewById(PeuiResources.IdResources.peui_register_store_continue_button);
        // The helper text is shown only while the name field has focus.
        storeName.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                storeName.setHelper(storeNameHelper);
            } else {
                storeName.setHelper("");
            }
        });

        setupValidateTextWatcher();
        setupStoreAddressClickListener();

        continueButton.setOnClickListener(this::onContinueButtonClick);
        Button retry;
        retry = connectionError.findViewById(PeuiResources.IdResources.peui_connection_retry_button);
        retry.setOnClickListener(this::onRetry);
        retry = unknownError.findViewById(PeuiResources.IdResources.peui_unknown_retry_button);
        retry.setOnClickListener(this::onRetry);

        // The map loads asynchronously, so onMapReady may run before or after the store data
        // arrives.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                .a(PeuiResources.IdResources.map);
        supportMapFragment.getMapAsync(this);

        // presenter stays null until setPresenter runs from the presenter's onBind, so the
        // delegate must have bound this view before requestStoreData is called.
        initDelegate();
        requestStoreData();
    }

    private void requestStoreData() {
            // Used only from onCreate; the retry buttons go straight to the presenter through
            // retryListener.
            presenter.requestStoreData();
    }

    @Override
    public void onMapReady(final GoogleMap newGoogleMap) {
        this.googleMap = newGoogleMap;

        LatLng storeMapLocation;
        // If the store has not arrived yet, the map centres on DEFAULT_LOCATION and show adds the
        // marker later.
        if (store == null) {
            storeMapLocation = DEFAULT_LOCATION;
        } else {
            final double lat = store.getLocation().getLatitude();
            final double lng = store.getLocation().getLongitude();
            storeMapLocation = new LatLng(lat, lng);

            addStoreMarker();
        }
        googleMap.c().b(false);
        googleMap.b(CameraUpdateFactory.newLatLngZoom(storeMapLocation, MAP_ZOOM));
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded; the presenter keeps only a successful places autocomplete
        // result.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLocationReceived(final Location location) {
        // A location that arrives before the map is ready is dropped, including the bad address
        // message.
        if (googleMap == null) {
            return;
        }
        if (location == null) {
            // A null location means no location came back from the picker, so the user sees the
            // bad address message.
            showErrorSnackbar(snackbarErrorMessageBadAddress);
        } else {
            // The address text is kept when the place has no address line, but the marker still
            // moves.
            if (location.getAddressLine() != null) {
                storeAddress.setText(location.getAddressLine());
            }
            if (storeMarker != null) {
                storeMarker.a();
            }

            // The marker and camera move to the picked place, so the next save sends these
            // coordinates.
            LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
            storeMarker = googleMap.addMarker(new MarkerOptions().a(location.getName()).b(location.getAddressLine()).position(position));
            googleMap.b(CameraUpdateFactory.newLatLngZoom(position, MAP_ZOOM));
        }
    }

    @Override
    public void setPresenter(final RegisterStoreMvpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setRetryListener(final Runnable retryListener) {
        this.retryListener = retryListener;
    }

    @Override
    protected MvpView getMvpView() {
        return this;
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public void show(final Store newStore) {
        // The store is kept so onMapReady can place it if the map is not ready yet; a successful
        // load also clears any error panel left from an earlier failure.
        this.store = newStore;

        hideConnectionError();
        hideUnknownError();

        storeName.setText(newStore.getDescription());
        storeAddress.setText(newStore.getLocation().getAddressLine());
        storeReference.setText(newStore.getLocation().getReference());

        // Without a map, the marker is added later in onMapReady from the saved store.
        if (googleMap != null) {
            double lat = newStore.getLocation().getLatitude();
            double lng = newStore.getLocation().getLongitude();
            LatLng position = new LatLng(lat, lng);
            addStoreMarker();
            googleMap.b(CameraUpdateFactory.newLatLngZoom(position, MAP_ZOOM));
        }
    }

    @Override
    public void showProgressBar() {
        // Hiding the continue button and locking touches on the root view keep the user from
        // starting another save while one runs.
        progressBar.setVisibility(View.VISIBLE);
        continueButton.setVisibility(View.GONE);
        View view = findViewById(android.R.id.content).getRootView();

        if (view != null) {
            ViewUtils.lockTouches(view);
        }
    }

    @Override
    public void hideProgressBar() {
        // Reverses showProgressBar; the presenter calls it only when a save fails.
        progressBar.setVisibility(View.GONE);
        continueButton.setVisibility(View.VISIBLE);
        View view = findViewById(android.R.id.content).getRootView();

        if (view != null) {
            ViewUtils.unlockTouches(view);
        }
    }

    @Override
    public void showConnectionError() {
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
    protected MvpDelegate createMvpDelegate() {
        // Uses the rule and storeId read in onCreate, so it must not run before them.
        return RegisterStoreInstance.buildMvpDelegate(rule, storeId);
    }

    @Override
    public void onUpdateCompleted(final Boolean success) {
        // On failure the presenter has already hidden the progress bar, so only the snackbar is
        // needed here.
        if (success) {
            deliverResultOk();
        } else {
            showErrorSnackbar(snackbarErrorMessage);
        }
    }

    private void deliverResultOk() {
        // The result and finish are posted 1000 ms later on a Handler, and the progress bar stays
        // visible until the screen closes.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            setResult(Activity.RESULT_OK);
            finish();
        }, 1000);
    }

    private void onRetry(final View view) {
        // The retry buttons do nothing until the presenter has bound and set the listener.
        if (retryListener != null) {
            retryListener.run();
        }
    }

    private void onContinueButtonClick(final View view) {

        String name = storeName.getText();
        String address = storeAddress.getText();

        String reference = storeReference.getText();
        // Latitude and longitude come from storeMarker, which is set only once a loaded store
        // meets a ready map or a place is picked.
        double latitude = storeMarker.b().a;
        double longitude = storeMarker.b().b;

        this.hideKeyboard();

        presenter.updateStore(name, address, reference, latitude, longitude);
    }

    private void setupValidateTextWatcher() {

        // Each edit revalidates the whole text through the presenter, which answers in
        // onValidationComplete with the field key used here.
        storeName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                presenter.validate(FIELD_STORE_NAME_INPUT, editable.toString());
            }
        });

        // Same as the name watcher, keyed as the address field.
        storeAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                presenter.validate(FIELD_STORE_ADDRESS_INPUT, editable.toString());
            }
        });

    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupStoreAddressClickListener() {

        // Opens the places autocomplete screen; its result arrives in onActivityResult
        this.storeAddress.setOnClickListener(view -> {
            try {

                String storeAddressText = storeAddress.getText();

                // The query holds the current address URI-encoded, then the snackbar message and
                // screen name from the wordings; an empty or null address leaves the address
                // parameter empty.
                StringBuilder uri = new StringBuilder(88)
                        .append("example://profile-engine.example/places-autocomplete?address=");
                if (storeAddressText != null && !storeAddressText.isEmpty()) {
                    uri.append(Uri.encode(storeAddressText));
                }
                uri.append("&snackbar_message=")
                        .append(snackbarErrorMessage)
                        .append("&screen_name=")
                        .append(screenNameAddressSearch);

                Intent placesAutocompleteScreenIntent = new Intent(Intent.ACTION_VIEW);
                placesAutocompleteScreenIntent.setData(Uri.parse(uri.toString()));

                // The picked place comes back through onActivityResult with this request code,
                // which the presenter checks.
                startActivityForResult(placesAutocompleteScreenIntent, RequestCodes.PLACES_AUTOCOMPLETE.intValue());

            } catch (final ActivityNotFoundException anfe) {
                // With no activity to handle the link, the failure is logged and the generic error
                // snackbar is shown.
                Log.e(LOG_TAG, anfe.getMessage(), anfe);
                showErrorSnackbar(snackbarErrorMessage);
            }
        });

        // The address cannot be typed into; it comes from the place picker or a loaded store.
        storeAddress.getEditText().setFocusable(false);
    }

    private void addStoreMarker() {
        // Requires both store and googleMap to be set; the new marker replaces the reference held
        // in storeMarker.
        double lat = store.getLocation().getLatitude();
        double lng = store.getLocation().getLongitude();
        LatLng position = new LatLng(lat, lng);
        storeMarker = googleMap.addMarker(
                new MarkerOptions()
                        .position(position)
                        .a(store.getDescription())
                        .b(store.getLocation().getAddressLine())
        );
    }

    @SuppressLint("Range")
    private void showErrorSnackbar(final CharSequence text) {
        MeliSnackbar snackBar = MeliSnackbar.make(rootLayout, text, 0, 2);
        snackBar.show();
    }

    private void hideUnknownError() {
        if (unknownError != null) {
            unknownError.setVisibility(View.GONE);
        }
    }

    private void hideConnectionError() {
        if (connectionError != null) {
            connectionError.setVisibility(View.GONE);
        }
    }

    @Override
    public void onValidationComplete(final boolean isValid, final String message, final String field) {
        // A result for an unknown field key changes neither flag but still updates the button.
        if (field.equals(FIELD_STORE_NAME_INPUT)) {
            isNameValid = isValid;
            if (!isValid) {
                this.storeName.setError(message);
            }
        } else if (field.equals(FIELD_STORE_ADDRESS_INPUT)) {
            isAddressValid = isValid;
            if (!isValid) {
                this.storeAddress.setError(message);
            }
        }
        // The button follows both flags; field errors are cleared only once both fields are valid,
        // so an error on one field stays while the other is invalid.
        continueButton.setEnabled(isNameValid && isAddressValid);
        if (isNameValid && isAddressValid) {
            this.storeName.setError("");
            this.storeAddress.setError("");
        }
    }

    @Override
    public void setWordings(final ScreenWordings screenWordings) {
        // Missing wordings are passed to the widgets as returned; only the two snackbar messages
        // fall back to string resources when null.
        final String storeNameLabel = screenWordings.get("store_name_label");
        final String storeNameHint = screenWordings.get("store_name_hint");
        final String storeAddressLabel = screenWordings.get("store_address_label");
        final String storeAddressHint = screenWordings.get("store_address_hint");
        final String storeReferenceLabel = screenWordings.get("store_reference_label");
        final String storeReferenceHint = screenWordings.get("store_reference_hint");
        final String action = screenWordings.get("action");
        screenNameAddressSearch = screenWordings.get("screen_name_address_search");
        // screenName is overwritten here, so getScreenName reports the wording; the window title
        // changes only for a non-empty value.
        screenName = screenWordings.get("screen_name");
        if (screenName != null && !screenName.isEmpty()) {
            this.setTitle(screenName);
        }
        storeNameHelper = screenWordings.get("store_name_helper");
        snackbarErrorMessage = screenWordings.get("snackbar");
        if (snackbarErrorMessage == null) {
            snackbarErrorMessage = getString(PeuiResources.StringResources.peui_unknown_error);
        }
        snackbarErrorMessageBadAddress = screenWordings.get("snackbar_bad_address");
        if (snackbarErrorMessageBadAddress == null) {
            snackbarErrorMessageBadAddress = getString(PeuiResources.StringResources.peui_bad_address);
        }
        continueButton.setText(action);
        storeName.setLabel(storeNameLabel);
        storeName.setHint(storeNameHint);
        storeName.setHelper(storeNameHelper);
        storeAddress.setLabel(storeAddressLabel);
        storeAddress.setHint(storeAddressHint);
        storeReference.setLabel(storeReferenceLabel);
        storeReference.setHint(storeReferenceHint);
    }
}
