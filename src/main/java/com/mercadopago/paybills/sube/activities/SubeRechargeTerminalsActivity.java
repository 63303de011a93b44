/*
 * Shows a map of recharge agencies when location permission is granted, and a permission panel
 * otherwise. onResume makes that choice each time the activity resumes. When the map is ready,
 * onMapReady centres it on DEFAULT_LOCATION and asks SubeTerminalsPresenter for the agencies,
 * which come back through showAgencies as markers kept in the markers list. updateMapBounds then
 * frames the camera from the inherited bounds or currentLocation, and falls back to the default
 * view. Permission answers arrive in onRequestPermissionsResult under request code 123, the same
 * code the panel's button sends.
 */
package com.mercadopago.paybills.sube.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quanerex.android.collaborators.CollaboratorScopes;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.PaybillsResources;
import com.mercadopago.paybills.sube.dto.AgencyLocation;
import com.mercadopago.paybills.sube.dto.AgencyLocationResponse;
import com.mercadopago.paybills.sube.presenters.SubeTerminalsPresenter;
import com.mercadopago.paybills.sube.terminals.SubeTerminalsView;
import com.mercadopago.sdk.SdkResources;
import com.mercadopago.sdk.maps.BaseMapActivity;
import com.mercadopago.sdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that displays where to recharge Sube.
 */
public class SubeRechargeTerminalsActivity extends BaseMapActivity implements SubeTerminalsView {

    /**
     * Camera target used at zoom 4.5 by onMapReady and by both fallback branches of
     * updateMapBounds.
     */
    private static final LatLng DEFAULT_LOCATION = new LatLng(-40.5534307, -64.8086793);
    /**
     * Filled by showAgencies and searched by updateMapBounds for the marker nearest the user.
     * Nothing in this class clears it, so markers from repeated showAgencies calls accumulate.
     */
    private final List<Marker> markers = new ArrayList<>();

    private View permissionLayout;

    @Override
    protected MvpBasePresenter createPresenter() {
        return providePresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return provideMvpView();
    }

    public SubeRechargeTerminalsActivity() {
        super(4);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setRetainInstance(true);
        setTitle(PaybillsResources.String.sube_nearby_recharge_stations);
        findViewById(PaybillsResources.Id.location_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLocation();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so coming back from the permission dialog or the system
        // settings switches the screen to the map once permission exists.
        if (hasLocationPermission()) {
            showMap();
        } else {
            showPermissionRequest(getString(PaybillsResources.String.sube_permission_description));
        }
    }

    @Override
    public void showFailureSnackbar() {
        // Called through SubeTerminalsView when agencies fail to load; the snackbar is anchored to
        // root_view and given a colored background before it is shown.
        final Snackbar snackbar = Snackbar.make(findViewById(PaybillsResources.Id.root_view),
                getResources().getString(PaybillsResources.String.failure_message), Snackbar.LENGTH_LONG);
        final View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(SubeRechargeTerminalsActivity.this,
                PaybillsResources.Color.design_watermelon));
        snackbar.e(ContextCompat.getColor(SubeRechargeTerminalsActivity.this, PaybillsResources.Color.white));
        snackbar.f();
    }

    @Override
    public void showAgencies(AgencyLocationResponse sites) {
        // Returns without adding markers while the inherited map is still null; the sites are not
        // kept for later.
        if (map == null) {
            return;
        }
        for (AgencyLocation site : sites.getResults()) {
            markers.add(map.addMarker(new MarkerOptions().position(site.getLatLng()).
                    a(site.descriptionFormatted)));
        }
        // The icon is set on every marker in the list, including ones added by earlier calls.
        for (Marker marker : markers) {
            marker.setIcon(BitmapDescriptorFactory.fromResource(PaybillsResources.Drawable.sube_totem));
        }
        // Framing runs after the markers exist, so the closest-marker search in updateMapBounds
        // has data to work with.
        updateMapBounds();
    }

    /**
     * Centers the map on the default location and loads the recharge agencies.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
        // Starts on the default view; loadAgencies then leads to showAgencies and updateMapBounds,
        // which may move the camera again.
        map.a(CameraUpdateFactory.newLatLngZoom(DEFAULT_LOCATION, 4.5f));
        ((SubeTerminalsPresenter) getPresenter()).loadAgencies(getSiteId(), "sube");
    }

    @Override
    public void updateMapBounds() {
        // Explicit bounds take priority over the user's location when both are present.
        if (bounds != null) {
            map.b(CameraUpdateFactory.a(bounds));
        } else if (currentLocation != null) {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            Marker closest = null;
            // Any finite distance replaces Float.MAX_VALUE, so closest stays null only when
            // markers is empty.
            float closestDistance = Float.MAX_VALUE;
            for (Marker marker : markers) {
                // Each marker position is copied into a Location because distanceTo compares two
                // Location objects; the provider name does not affect the distance.
                Location location = new Location("");
                location.setLatitude(marker.getPosition().latitude);
                location.setLongitude(marker.getPosition().longitude);
                float distance = currentLocation.distanceTo(location);
                if (distance < closestDistance) {
                    closest = marker;
                    closestDistance = distance;
                }
            }
            if (closest != null) {
                // Mirror the closest terminal around the user so both end up inside the bounds
                LatLng oppositePosition = new LatLng(currentLocation.getLatitude() * 2.f - closest.getPosition().latitude,
                        currentLocation.getLongitude() * 2.f - closest.getPosition().longitude);
                // Including both points puts the user at the center of the bounds. For example,
                // with the user at latitude -34.6 and the closest marker at -34.5, the mirrored
                // latitude is -34.6 * 2 - (-34.5) = -34.7, so the bounds span -34.7 to -34.5
                // around -34.6.
                boundsBuilder.include(closest.getPosition()).include(oppositePosition);
                // Screen size in pixels
                int width = getResources().getDisplayMetrics().widthPixels;
                int height = getResources().getDisplayMetrics().heightPixels;
                // Padding is 12% of the screen width on every side; a 1080-pixel-wide screen gives
                // (int) 129.6 = 129 pixels. The animation lasts 1000 ms and has no callback.
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(),
                        width, height, (int) (width * 0.12)), 1000, null);
            } else {
                // A location is known but no markers are loaded, so there is nothing to frame and
                // the default view is used.
                map.a(CameraUpdateFactory.newLatLngZoom(DEFAULT_LOCATION, 4.5f));
            }
        } else {
            // There are neither bounds nor a location, so the default view is used.
            map.a(CameraUpdateFactory.newLatLngZoom(DEFAULT_LOCATION, 4.5f));
        }

    }

    @Override
    public void showMap() {
        super.showMap();
        // The button row is shown together with the map, and showPermissionRequest hides it again.
        findViewById(PaybillsResources.Id.layout_buttons).setVisibility(View.VISIBLE);
    }

    @Override
    public void showPermissionRequest(String description) {
        findViewById(SdkResources.Id.map_layout).setVisibility(View.GONE);
        findViewById(PaybillsResources.Id.layout_buttons).setVisibility(View.GONE);
        // The panel is looked up again on each call and replaces the map and the buttons while
        // permission is missing.
        permissionLayout = findViewById(SdkResources.Id.location_permission_layout);
        permissionLayout.setVisibility(View.VISIBLE);
        ((TextView) permissionLayout.findViewById(SdkResources.Id.permission_description))
                .setText(StringUtils.orEmpty(description));
        // The description view is hidden when the description is empty, so no blank line is left
        // in the panel.
        permissionLayout.findViewById(SdkResources.Id.permission_description)
                .setVisibility(StringUtils.isEmpty(description) ? View.GONE : View.VISIBLE);

        permissionLayout.findViewById(PaybillsResources.Id.button_dismiss_permission)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Requests coarse and fine location together under code 123, which
                        // onRequestPermissionsResult matches. The listener is set again on each
                        // showPermissionRequest call and replaces the earlier one.
                        ActivityCompat.requestPermissions(SubeRechargeTerminalsActivity.this, new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        }, 123);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 123:
                // An empty or null result array, which Android delivers when the request is
                // interrupted, goes to the else branch rather than being treated as a denial.
                if (grantResults != null && grantResults.length > 0) {
                    // Result indexes follow the request order: 0 is coarse and 1 is fine location.
                    // Both must be granted to show the map; otherwise the permission panel stays.
                    boolean hasLocationPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
                            && grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (hasLocationPermission) {
                        showMap();
                    }
                } else {
                    // When the system will no longer show a rationale for fine location, the user
                    // is sent to the location source settings. Returning triggers onResume, which
                    // checks permission again.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(SubeRechargeTerminalsActivity.this,
                            Manifest.permission.ACCESS_FINE_LOCATION)) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                }
                break;
        }
    }

    protected SubeTerminalsPresenter providePresenter() {
        return new SubeTerminalsPresenter();
    }

    @Override
    protected int getLayoutResourceId() {
        return PaybillsResources.Layout.activity_sube_recharge_map;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public boolean showShield() {
        // The shield depends on whether CollaboratorScopes reports the "pay" scope as missing.
        return CollaboratorScopes.hasMissingScope(new String[]{"pay"});
    }

    public SubeTerminalsView provideMvpView() {
        return this;
    }

}
