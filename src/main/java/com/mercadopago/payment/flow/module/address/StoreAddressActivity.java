/*
 * Lets the seller pick a store address on a map and then moves on to the next step of the payment
 * flow. onCreate binds the views and sets the skip button, then registers listeners and asks for
 * the map, which arrives later in onMapReady. Tapping the address field opens a
 * places-autocomplete screen. Its result comes back through onActivityResult into
 * updateSelectedLocation, which fills the field, draws a marker, moves the camera and enables
 * Continue. Continue hands the chosen location to the presenter, while skip and goToNextStep start
 * the next screen through FlowNavigator and finish this one.
 */
package com.mercadopago.payment.flow.module.address;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.profileengine.peui.common.RequestCodes;
import com.quanerex.android.profileengine.peui.core.dto.Location;
import com.quanerex.android.profileengine.peui.core.dto.Store;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.BasePresenter;
import com.quanerex.android.uicomponents.mvp.BaseView;
import com.mercadopago.payment.flow.AppResources.Id;
import com.mercadopago.payment.flow.AppResources.Layout2;
import com.mercadopago.payment.flow.AppResources.StringIds;
import com.mercadopago.payment.flow.base.BaseActivity3;
import com.mercadopago.payment.flow.core.parsing.PaymentDataExtractor;
import com.mercadopago.payment.flow.core.vo.PaymentData;
import com.mercadopago.payment.flow.module.address.presenter.AddressPresenter;
import com.mercadopago.payment.flow.module.address.repository.AddressRepository;
import com.mercadopago.payment.flow.module.address.view.AddressView;
import com.mercadopago.payment.flow.navigation.FlowNavigator;

public class StoreAddressActivity extends BaseActivity3 implements
        OnMapReadyCallback, AddressView {

    /**
     * Camera centre used by onMapReady when no store is set; no marker is drawn for it.
     */
    public static final LatLng DEFAULT_LOCATION = new LatLng(-34.547360, -58.489116);

    private GoogleMap googleMap;
    /**
     * Holds the marker currently on the map, so updateSelectedLocation can act on the previous one
     * before adding a new one.
     */
    private Marker marker;

    private ConstraintLayout layout;
    private EditText addressInput;
    private MeliButton continueButton;
    private MeliButton skipButton;
    private ImageView moreInfoButton;
    private SupportMapFragment mapFragment;

    private Store store;
    /**
     * Stays null until an autocomplete result delivers a location; the Continue button is enabled
     * only once a non-null location has been shown.
     */
    private Location selectedLocation = null;

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public BaseView createView() {
        return asView();
    }

    @Override
    public boolean isSettingsInfoEnabled() {
        // Returns exactly what hasMissingScope reports for the single "settings_info" scope.
        return CollaboratorScopes.hasMissingScope(new String[]{"settings_info"});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // bindViews must run before setupListeners, because the listeners are attached to the
        // fields it fills.
        bindViews();

        setupListeners();

        setTitle(getString(StringIds.address_toolbar_title));
    }

    @Override
    protected int getLayoutResId() {
        return Layout2.activity_store_address;
    }

    protected AddressPresenter createPresenter() {
        return new AddressPresenter(new AddressRepository(getApplicationContext()));
    }

    private void setupListeners() {
        // Kept disabled until updateSelectedLocation receives a non-null location.
        continueButton.setEnabled(false);

        continueButton.setOnClickListener(view -> onContinueClicked(view));
        addressInput.setOnClickListener(view -> onPlacesSearchClicked(view));
        moreInfoButton.setOnClickListener(view -> onMoreInfoClicked(view));
        // The map is delivered asynchronously to onMapReady, and googleMap stays null until then.
        mapFragment.getMapAsync(this);
    }

    /**
     * Continue is enabled only after a non-null location is drawn, so the presenter receives the
     * last location shown.
     */
    private void onContinueClicked(View v) {
        ((AddressPresenter) getPresenter()).confirmLocation(selectedLocation);
    }

    private void onPlacesSearchClicked(View v) {
        try {
            Intent detailScreenIntent = new Intent(Intent.ACTION_VIEW);
            String placesSearchUrl = "payments://profile-engine.example/places-autocomplete?" +
                    "address=";

            detailScreenIntent.setData(Uri.parse(placesSearchUrl));
            // The result returns to onActivityResult under the PLACES_AUTOCOMPLETE request code,
            // which is how it is told apart from other results.
            startActivityForResult(detailScreenIntent, RequestCodes.PLACES_AUTOCOMPLETE.intValue());
        } catch (ActivityNotFoundException e) {
            // no activity can handle the places search link
        }
    }

    private void onMoreInfoClicked(View v) {
        showHelperDialog();
    }

    private void showHelperDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View dialogView = this.getLayoutInflater().inflate(Layout2.dialog_address_helper, null);
        dialogBuilder.setView(dialogView);

        ImageView closeDialog = (ImageView) dialogView.findViewById(Id.address_close_dialog);

        AlertDialog helperDialog = dialogBuilder.create();
        helperDialog.setCancelable(true);
        // A transparent window background leaves only the inflated layout's own drawing visible.
        helperDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        helperDialog.show();

        // The close icon dismisses the dialog, and because the dialog is cancelable it can also be
        // dismissed the usual way.
        closeDialog.setOnClickListener(v -> dismissDialog(helperDialog, v));
    }

    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    private void bindViews() {
        layout = (ConstraintLayout) findViewById(Id.store_address_layout);
        addressInput = (EditText) findViewById(Id.address_edittext);
        continueButton = (MeliButton) findViewById(Id.address_continue_btn);
        moreInfoButton = (ImageView) findViewById(Id.more_info_btn);
        skipButton = (MeliButton) findViewById(Id.address_skip_button);
        // The map is a fragment rather than a view, so it is looked up through the fragment
        // manager.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(Id.address_map);

        // Runs after skipButton is found, because updateSkipButton changes it.
        updateSkipButton();
    }

    private void updateSkipButton() {
        // The skip button is offered only when the navigator allows skipping and the presenter
        // still has attempts; each time it is offered the count drops by one. For example, 2
        // attempts shows it and stores 1, the next call shows it and stores 0, and after that it
        // is hidden.
        if (FlowNavigator.from(getApplicationContext()).isSkipEnabled()
                && ((AddressPresenter) getPresenter()).getSkipAttempts() > 0) {
            // every time the skip button is offered one attempt is consumed
            int attempt = ((AddressPresenter) getPresenter()).getSkipAttempts();
            ((AddressPresenter) getPresenter()).setSkipAttempts(--attempt);

            skipButton.setVisibility(View.VISIBLE);
            skipButton.setEnabled(true);
            skipButton.setOnClickListener(view -> onSkipClicked(view));
        } else {
            // GONE also removes the button's space from the layout.
            skipButton.setVisibility(View.GONE);
            skipButton.setEnabled(false);
        }
    }

    private void onSkipClicked(View v) {
        goToNextStep();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        LatLng coordinates;
        // With no store the camera centres on DEFAULT_LOCATION with no marker; otherwise it
        // centres on the store's coordinates and adds the store marker.
        if (store == null) {
            coordinates = DEFAULT_LOCATION;
        } else {
            double latitude = store.getLocation().getLatitude();
            double longitude = store.getLocation().getLongitude();
            coordinates = new LatLng(latitude, longitude);

            showStoreMarker();
        }

        map.c().b(false);

        // Zoom 14 is the same level that updateSelectedLocation uses, so both views match.
        map.b(CameraUpdateFactory.newLatLngZoom(coordinates, 14));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both checks must pass, so cancelled or unrelated results are ignored.
        if (resultCode == RESULT_OK && requestCode == RequestCodes.PLACES_AUTOCOMPLETE.intValue()) {
            // When data is null, selectedLocation keeps its earlier value and that value is passed
            // on again.
            if (data != null) {
                selectedLocation = (Location) data.getSerializableExtra("location");
            }
            updateSelectedLocation(selectedLocation);
        }
    }

    public void updateSelectedLocation(Location location) {
        // Before the map is ready the call does nothing, so Continue stays disabled.
        if (googleMap == null) {
            return;
        }

        // A null location leaves the field, the marker and the button unchanged.
        if (location != null) {
            continueButton.setEnabled(true);

            // Without an address line, whatever text the field already holds is kept.
            if (location.getAddressLine() != null) {
                addressInput.setText(location.getAddressLine());
            }

            if (marker != null) {
                marker.a();
            }

            LatLng coordinates = new LatLng(location.getLatitude(), location.getLongitude());
            // The new marker is stored so the next selection can act on it before adding its own.
            marker = googleMap.addMarker(new MarkerOptions()
                    .a(location.getName())
                    .b(location.getAddressLine())
                    .position(coordinates));
            googleMap.b(CameraUpdateFactory.newLatLngZoom(coordinates, 14));
        }
    }

    private void showStoreMarker() {
        double latitude = store.getLocation().getLatitude();
        double longitude = store.getLocation().getLongitude();
        LatLng coordinates = new LatLng(latitude, longitude);

        marker = googleMap.addMarker(new MarkerOptions()
                .position(coordinates)
                .a(store.getDescription())
                .b(store.getLocation().getAddressLine()));
    }

    @Override
    public void goToNextStep() {
        // Builds the next screen's intent through FlowNavigator and passes along the current flow
        // state.
        Intent intent = FlowNavigator.getInstance().createIntent(getApplicationContext(), 118);
        intent.putExtra("PaymentFlowState", getPaymentFlowState());
        PaymentData paymentData = PaymentDataExtractor.extract(getIntent().getExtras());
        // Payment data is forwarded only when it can be taken from this activity's own extras.
        if (paymentData != null) {
            intent.putExtras(paymentData.toBundle());
        }
        startActivity(intent);
        // Finishing removes this screen, so going back does not return to it.
        finish();
    }

    /**
     * Retry, skip and close each go straight to the matching handler of the base activity.
     */
    @Override
    public void onRetry() {
        handleRetry();
    }

    @Override
    public void onSkip() {
        handleSkip();
    }

    @Override
    public void onClose() {
        handleClose();
    }

    @Override
    public String getScreenId() {
        // Fixed identifiers that mark this screen and its flow.
        return "ADDRESS_SELECTION";
    }

    @Override
    public String getTrackingFlow() {
        return "pos_seller";
    }

    /**
     * Returns this activity, which createView then hands to the MVP base as its view.
     */
    public AddressView asView() {
        return this;
    }
}
