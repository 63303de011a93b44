/*
 * Sets the view's location-enabled flag from a permission result. The flag is true only when
 * permission is granted and the state's GPS checker also reports location enabled.
 */
package com.quanerex.android.instore.core.permissions.location;

import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionResultListener;

public final class LocationPermissionListener implements PermissionResultListener {
    public final LocationPermissionView view;
    public final LocationPermissionCheckerImpl state;

    public LocationPermissionListener(LocationPermissionView view, LocationPermissionCheckerImpl state) {
        super();
        this.view = view;
        this.state = state;
    }

    @Override
    public final void onPermissionResult(boolean granted) {
        // The GPS check is skipped when permission is denied, and gpsStatusChecker must be a
        // GpsStatusCheckerImpl.
        boolean locationEnabled = (granted && ((GpsStatusCheckerImpl) this.state.gpsStatusChecker).isLocationEnabled());
        this.view.setLocationEnabled(locationEnabled);
    }
}
