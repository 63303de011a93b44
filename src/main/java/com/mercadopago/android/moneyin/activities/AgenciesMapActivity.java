/*
 * Shows agency locations on a map and forwards user input to a MoneyInPresenter backed by an
 * AgencyMapDataSource. onCreate configures the MapView once, onStart asks the presenter to load
 * content, and the presenter replies through the AgenciesMapView callbacks here: points to draw,
 * regions to fit, the user's location, search suggestions, messages and prompts. The mapPoints
 * list is shared with a lazily created MapPointAdapter, so later loads refill that list in place
 * and notify the map rather than creating a new adapter. Permission and GPS-settings results come
 * back under matching request codes and are passed on to the presenter.
 */
package com.mercadopago.android.moneyin.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.maps.MapPoint;
import com.quanerex.android.maps.SearchResultMapPoint;
import com.quanerex.android.maps.SimpleSearchInterface;
import com.quanerex.android.maps.provider.CustomViewProvider;
import com.quanerex.android.maps.views.MapView;
import com.quanerex.android.permission.PermissionComponent;
import com.quanerex.android.permission.permissions.PermissionsResultEvent;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.android.moneyin.R;
import com.mercadopago.android.moneyin.adapters.MapPointAdapter;
import com.mercadopago.android.moneyin.adapters.MapPointAdapter.MoneyInMapPoint;
import com.mercadopago.android.moneyin.dto.SearchSuggestionMapPoint;
import com.mercadopago.android.moneyin.presenters.MoneyInPresenter;
import com.mercadopago.android.moneyin.utils.MoneyInIconUtils;
import com.mercadopago.android.moneyin.utils.MoneyInTextUtils;
import com.mercadopago.android.moneyin.utils.map.agencies.data.AgencyMapDataSource;
import com.mercadopago.android.moneyin.utils.map.agencies.data.SearchSuggestion;
import com.mercadopago.android.moneyin.view.AgenciesMapView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Activity that shows the agencies on a map.
 */
public class AgenciesMapActivity extends BaseMoneyInActivity implements AgenciesMapView {

    /**
     * Zoom level used for both the camera move and the map zoom once the user's location is known.
     */
    private static final float MAP_ZOOM = 5.0F;
    /**
     * Created once, over the mapPoints list, on the first non-empty load; null until then.
     */
    MapPointAdapter mapPointAdapter;
    private MapView mapView;
    /**
     * Guards initMap so the map is configured only once.
     */
    private boolean mapInitialized;
    /**
     * Final so the adapter keeps pointing at this same list: its contents are replaced, but the
     * list itself never is.
     */
    private final List<MoneyInMapPoint> mapPoints = new LinkedList<>();

    @Override
    protected MvpBasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    public MvpBaseView provideView() {
        return getView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moneyin_activity_closest_agencies_map);
        mapView = (MapView) findViewById(R.id.map_view);
        initMap();
    }

    @Override
    protected void onStart() {
        // Content is requested on every start, not only when the activity is created.
        super.onStart();
        ((MoneyInPresenter) getPresenter()).loadContent();
    }

    protected MoneyInPresenter createPresenter() {
        return new MoneyInPresenter(new AgencyMapDataSource(this));
    }

    private void initMap() {
        if (!mapInitialized) {
            // The chain sets the search interface and the card view provider before calling init
            // last.
            mapView.setMapItemsType(2)
                .showUserLocation()
                .setClusteringStatus(0)
                .setSearchInterface(createSearchInterface())
                .setCustomViewProvider(createCustomViewProvider())
                .init(getSupportFragmentManager());
            mapInitialized = true;
        }
    }

    @Override
    public void onLocationReady(final LatLng userLocation) {
        // A null location is ignored.
        if (userLocation != null) {
            // A location the map already holds is kept. The new one is stored only when the map
            // has none, and the camera then moves to whatever location the map holds.
            if (mapView.getUserLocation() == null) {
                mapView.setUserLocation(userLocation.latitude,
                    userLocation.longitude);
                mapView.showUserLocation();
                mapView.notifyDataSetChanged();
            }
            mapView.moveCameraToLocation(mapView.getUserLocation(), MAP_ZOOM);
            mapView.setZoom(MAP_ZOOM);
        }
    }

    @Override
    public void showVisibleRegion(final LatLng... latLngs) {
        mapView.setVisibleRegion(latLngs);
    }

    @Override
    public void showMapPoints(final List<MoneyInMapPoint> points) {
        // Icons are set on the incoming points before they reach the map.
        applyMarkerIcons(points);
        // First load: fill the shared list and hand the adapter to the map. If this first list is
        // empty, getMapPointAdapter returns null, and the next call takes this branch again.
        if (mapPoints.isEmpty()) {
            mapPoints.addAll(points);
            mapView.setMapPointAdapter(getMapPointAdapter());
        } else {
            if (mapView.getUserLocation() != null) {
                mapView.showUserLocation();
            }
            // Later loads clear and refill the same list the adapter reads, then tell the map to
            // redraw.
            mapPoints.clear();
            mapPoints.addAll(points);
            mapView.notifyDataSetChanged();
        }
    }

    private void applyMarkerIcons(final List<MoneyInMapPoint> points) {
        // The default, disabled and disabled-selected states share the payment method's normal
        // marker; only the selected state uses the separate selected marker.
        for (final MoneyInMapPoint mapPoint : points) {
            final int selectedIconId =
                MoneyInIconUtils.getSelectedMarkerIcon(mapPoint.getPaymentMethodId(), this);
            final int iconId =
                MoneyInIconUtils.getMarkerIcon(mapPoint.getPaymentMethodId(), this);
            mapPoint.setDefaultIcon(iconId)
                .setDisabledIcon(iconId)
                .setSelectedIcon(selectedIconId)
                .setDisabledSelectedIcon(iconId);

            mapPoint.setImage(
                ResourcesCompat.a(getResources(), MoneyInIconUtils.getIconResource(
                    mapPoint.getPaymentMethodId(), this), null));
        }
    }

    @Override
    public void showSearchResults(final List<SearchSuggestion> searchSuggestions) {
        // A null list is ignored, while an empty one is passed on as an empty result list.
        if (searchSuggestions != null) {
            // A local list, separate from the mapPoints field.
            final List<SearchResultMapPoint> mapPoints = new ArrayList<>();

            for (final SearchSuggestion searchSuggestion : searchSuggestions) {
                // Suggestions carry no coordinates here, so each point uses 0,0. Its id is stored
                // so that onSearchResultClick can send it back to the presenter.
                final SearchSuggestionMapPoint mapPoint = new SearchSuggestionMapPoint(
                    0.0, 0.0, searchSuggestion.getTitle(), searchSuggestion.getSubtitle(), 0, null);
                mapPoint.setPointId(searchSuggestion.getId());
                mapPoints.add(mapPoint);
            }

            mapView.onSearchResultsReady(mapPoints);
        }
    }

    @Override
    public void fitMapPoints(final List<MoneyInMapPoint> points) {
        // Null or empty input leaves the map unchanged. For three points, a three-element LatLng
        // array is built in list order and set as the visible region.
        if (points != null && !points.isEmpty()) {
            final LatLng[] latLngs = new LatLng[points.size()];
            for (int i = 0; i < points.size(); i++) {
                final MoneyInMapPoint mapPoint = points.get(i);
                latLngs[i] = new LatLng(mapPoint.getLatitude(), mapPoint.getLongitude());
            }
            mapView.setVisibleRegion(latLngs);
        }
    }

    @Override
    public void showGpsRequestDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled, so the user must choose. Yes opens the system location
        // settings under request code 14, which onActivityResult handles; no closes this screen.
        builder.setMessage(R.string.moneyin_gps_request_popup_message)
            .setCancelable(false)
            .setPositiveButton(
                R.string.moneyin_gps_request_popup_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        startActivityForResult(
                            new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                            14);
                    }
                })
            .setNegativeButton(
                R.string.moneyin_gps_request_popup_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        finish();
                    }
                });
        builder.create().show();
    }

    @Override
    public void requestLocationPermission() {
        // Skipped when no permission component is present. Request code 999 is matched again in
        // onEvent.
        final PermissionComponent permissionComponent = getComponent(PermissionComponent.class);
        if (permissionComponent != null) {
            permissionComponent.doRequestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION"},
                999);
        }
    }

    @Override
    public void setActionBarTitle(final Map<String, String> texts) {
        // Expects a non-null map. Its map_title value is passed to the action bar when there is
        // one.
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.a(texts.get("map_title"));
        }
    }

    @Override
    public void showSnackbar(final String message) {
        // Anchored to the map view.
        MeliSnackbar.make(mapView, message, 6000, 2)
            .show();
    }

    public void onEvent(final PermissionsResultEvent event) {
        // Responds only to request code 999, and only when coarse location was granted; a denial
        // does nothing here.
        if (event.getRequestCode() == 999) {
            if (event.arePermissionsGranted(new String[]{"android.permission.ACCESS_COARSE_LOCATION"})) {
                ((MoneyInPresenter) getPresenter()).requestLocation();
            }
        }
    }

    /**
     * Returns null while mapPoints is empty. Otherwise it builds the adapter once, over the shared
     * list with its first point as the second argument, and reuses it from then on.
     */
    private MapPointAdapter getMapPointAdapter() {
        if (!mapPoints.isEmpty()) {
            if (mapPointAdapter == null) {
                mapPointAdapter = new MapPointAdapter(mapPoints, mapPoints.get(0));
            }

            return mapPointAdapter;
        } else {
            return null;
        }
    }

    private CustomViewProvider createCustomViewProvider() {
        // Each card view is built on demand for the requested position.
        return position -> createCustomView(position);
    }

    private View createCustomView(final int position) {
        // Inflated against mapView for its layout parameters but not attached, so attaching is
        // left to the map.
        final View customView =
            getLayoutInflater().inflate(R.layout.moneyin_map_card_custom_view, mapView, false);
        final TextView titleView = (TextView) customView.findViewById(R.id.title);
        // Reads the point from the adapter, so the adapter must already exist when a card is
        // requested.
        final MoneyInMapPoint mapPoint = mapPointAdapter.getMapPointAt(position);

        // The title and description are converted to strings and passed through formatText before
        // display.
        titleView.setText(MoneyInTextUtils.formatText(mapPoint.getTitle().toString()));
        final TextView subTitleView = (TextView) customView.findViewById(R.id.subtitle);
        subTitleView.setText(MoneyInTextUtils.formatText(mapPoint.getDescription().toString()));
        final ImageView icon = (ImageView) customView.findViewById(R.id.icon);
        icon.setImageResource(MoneyInIconUtils.getIconResource(mapPoint.getPaymentMethodId(), this));
        return customView;
    }

    private SimpleSearchInterface createSearchInterface() {
        return new SimpleSearchInterface() {
            // Text queries go straight to the presenter.
            @Override
            public void onNewQuery(final String query) {
                ((MoneyInPresenter) getPresenter()).search(query);
            }

            // The center of the visible bounds becomes both the adapter's map center and the
            // location for the presenter's area search.
            @Override
            public void onNewAreaSearch(final LatLngBounds bounds) {
                final LatLng mapCenter = bounds.getCenter();
                getMapPointAdapter().setMapCenter(new MapPoint(mapCenter.latitude, mapCenter.longitude));
                ((MoneyInPresenter) getPresenter()).searchInArea(bounds.getCenter());
            }

            @Override
            public void onMyLocationClick() {
                ((MoneyInPresenter) getPresenter()).requestLocation();
            }

            // Only the suggestion points built in showSearchResults are handled; other result
            // types are ignored.
            @Override
            public void onSearchResultClick(final SearchResultMapPoint searchResultMapPoint) {
                if (searchResultMapPoint instanceof SearchSuggestionMapPoint) {
                    final SearchSuggestionMapPoint mapPoint =
                        (SearchSuggestionMapPoint) searchResultMapPoint;
                    ((MoneyInPresenter) getPresenter()).selectSearchResult(mapPoint.getPointId());
                }
            }
        };
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Code 14 is the GPS settings request from showGpsRequestDialog, and the result code is
        // not checked. If the presenter has no view, it is reattached to this activity first, then
        // told that the settings screen returned.
        if (requestCode == 14) {
            if (((MoneyInPresenter) getPresenter()).getView() == null) {
                ((MoneyInPresenter) getPresenter()).attachView(this);
            }
            ((MoneyInPresenter) getPresenter()).onGpsSettingsResult();
        } else {
            // Other request codes keep the default handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onBehavioursCreated(final BehaviourCollection behaviourCollection) {
        super.onBehavioursCreated(behaviourCollection);
        // Adds an action bar with a back action.
        final ActionBarBehaviour actionBarBehaviour = ((ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder()
            .withAction(ActionBarComponent.Action.BACK))
            .build();
        behaviourCollection.add(actionBarBehaviour);
    }

    @Override
    protected String getScreenPath() {
        // Fixed screen path for this activity.
        return "/account_fund/agencies_map";
    }

    /**
     * Returns this activity as the presenter's view.
     */
    public AgenciesMapView getView() {
        return this;
    }
}
