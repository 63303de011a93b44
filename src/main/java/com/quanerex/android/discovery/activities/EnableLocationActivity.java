/*
 * Asks the user for location permission and then for the location settings, and on success opens
 * the stores map with the launching URI. onCreate reads filter and tracking parameters from the
 * intent data into a LocationPresenter. The activate button requests permissions, and a matching
 * PermissionsResultEvent either starts a settings check or reports denial. The check answers
 * through onLocationEnabled or onLocationUnavailable, and the result of the settings resolution
 * arrives in onActivityResult. The flags firstResume, userCancelled and permissionGranted decide
 * whether returning to the screen runs the check again.
 */
package com.quanerex.android.discovery.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.discovery.R;
import com.quanerex.android.discovery.activities.base.DiscoveryBaseActivity;
import com.quanerex.android.discovery.maps.location.LocationSettingsChecker;
import com.quanerex.android.discovery.maps.location.LocationSettingsListener;
import com.quanerex.android.discovery.presentation.location.DiscoveryTracker;
import com.quanerex.android.discovery.presentation.location.LocationPresenter;
import com.quanerex.android.discovery.utils.PermissionUtils2;
import com.quanerex.android.permission.PermissionComponent;
import com.quanerex.android.permission.permissions.PermissionsResultEvent;
import com.quanerex.android.ui.widgets.MeliButton;

import java.util.List;

public class EnableLocationActivity extends DiscoveryBaseActivity implements LocationSettingsListener {

    /**
     * The request code and the request id together identify this screen's permission request, and
     * onEvent ignores results that do not match both.
     */
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 1218;
    private static final String REQUEST_ID_PERMISSION_LOCATION = "discovery_";

    private LocationPresenter presenter;
    private Uri locationUri;
    private boolean firstResume = true;
    private boolean userCancelled;
    private boolean permissionGranted;

    /**
     * Attaches the URI as intent data only when it is non-null. onCreate reads it back both as
     * locationUri and as the source of the query parameters.
     */
    public static Intent newIntent(Context context, Uri uri) {
        Intent intent = new Intent(context, EnableLocationActivity.class);
        if (uri != null) {
            intent.setData(uri);
        }

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.discovery_activity_enable_location);
        this.locationUri = getIntent().getData();
        readIntentParameters();

        setupToolbar();
        bindActivateButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-runs the settings check when the user comes back already holding both permissions,
        // for example after granting them in system settings. It skips the first resume, a
        // settings dialog the user cancelled, and a grant already handled by onEvent, which starts
        // its own check.
        if (hasLocationPermissions() && !firstResume && !userCancelled && !permissionGranted) {
            checkLocationSettings();
        }
        firstResume = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Detaches the presenter on every pause.
        detachPresenter();
    }

    @Override
    public void onLocationEnabled() {
        // Tells the presenter first, then opens the map, which finishes this activity.
        presenter.onLocationEnabled();
        openStoresMap();
    }

    @Override
    public void onLocationUnavailable() {
        presenter.onLocationDenied();
    }

    void requestLocationPermissions() {
        getComponent(PermissionComponent.class).doRequestPermissions(
                new String[] {
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                },
                REQUEST_CODE_PERMISSION_LOCATION,
                REQUEST_ID_PERMISSION_LOCATION
        );
    }

    public void onEvent(PermissionsResultEvent event) {
        if (event.getRequestCode() == REQUEST_CODE_PERMISSION_LOCATION
                && REQUEST_ID_PERMISSION_LOCATION.equals(event.getRequestId())) {
            // Only fine location decides the outcome; coarse location is requested alongside it
            // but not checked here.
            if (event.arePermissionsGranted(new String[] {Manifest.permission.ACCESS_FINE_LOCATION})) {
                permissionGranted = true;
                checkLocationSettings();
            } else {
                // On denial the presenter is told, and the permission dialog is shown with this
                // screen's own title and message strings.
                presenter.onLocationDenied();
                getComponent(PermissionComponent.class).askPermissions(
                        new String[] {
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        },
                        getString(R.string.discovery_permission_dialog_location_title),
                        getString(R.string.discovery_permission_dialog_location_msg)
                );
            }
        }
    }

    void openStoresMap() {
        // Adds locationServicesEnabled=true to the original URI, so a URI carrying type=food
        // passes both type=food and locationServicesEnabled=true to the map.
        locationUri = locationUri.buildUpon().appendQueryParameter("locationServicesEnabled", String.valueOf(true)).build();
        startActivity(StoresMapActivity.newIntent(this, locationUri));
        // Uses the same animation resource for entering and leaving. finish then closes this
        // screen, so going back from the map does not return here.
        overridePendingTransition(R.anim.discovery_no_change_animation, R.anim.discovery_no_change_animation);
        finish();
    }

    @Override
    public void onStoresMapClosed() {
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    private boolean hasLocationPermissions() {
        // Both fine and coarse permission must be held. This result is also handed to the
        // presenter at startup.
        return PermissionUtils2.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) && PermissionUtils2.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void bindActivateButton() {
        MeliButton activateButton = (MeliButton) findViewById(R.id.discoveryActivatePermissionsButton);
        activateButton.setOnClickListener(this::onActivateClicked);
    }

    private void onActivateClicked(View view) {
        requestLocationPermissions();
    }

    private void setupToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().d();
        }
        NavigationComponent navigationComponent = getComponent(NavigationComponent.class);
        if (navigationComponent != null) {
            navigationComponent.goBack();
        }
    }

    public void onBackClicked(View view) {
        onBackPressed();
    }

    private void checkLocationSettings() {
        new LocationSettingsChecker(this).check(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code of the location settings resolution
        if (requestCode == 1) {
            // A cancelled resolution sets userCancelled so that onResume stops re-checking; any
            // other result code is ignored.
            switch (resultCode) {
                case Activity.RESULT_OK:
                    openStoresMap();
                    break;
                case Activity.RESULT_CANCELED:
                    userCancelled = true;
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void readIntentParameters() {
        String type = null;
        List<String> tags = null;
        String session_id = null;
        String from = null;
        String displayAtLeastOneStore = null;
        Uri uri = getIntent().getData();
        // Without intent data, type, tags, from, session id and the store flag all reach the
        // presenter as null or false.
        if (uri != null) {
            tags = uri.getQueryParameters("tags");
            type = uri.getQueryParameter("type");
            from = uri.getQueryParameter("from");
            session_id = uri.getQueryParameter("session_id");
            displayAtLeastOneStore = uri.getQueryParameter("display_at_least_one_store");
        }
        String bodyMessage = getResources().getString(R.string.discovery_activate_location_permissions_details);

        presenter = new LocationPresenter(session_id, from, new DiscoveryTracker());
        // A missing or non-boolean display_at_least_one_store value parses as false; only "true",
        // in any letter case, gives true.
        presenter.initialize(type, tags, hasLocationPermissions(), bodyMessage, Boolean.parseBoolean(displayAtLeastOneStore));
    }

    private void detachPresenter() {
        presenter.detach();
    }
}
