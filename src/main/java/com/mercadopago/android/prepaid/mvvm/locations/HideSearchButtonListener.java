/*
 * Map refresh hook tied to a NewLocationsActivity. Each refresh hides the map view's
 * search-in-this-area button by passing false through the activity's view binding, cast to
 * LocationsActivityBinding.
 */
package com.mercadopago.android.prepaid.mvvm.locations;

import com.quanerex.android.maps.Refreshable;
import com.quanerex.android.singleplayer.prepaid.databinding.LocationsActivityBinding;

public final class HideSearchButtonListener implements Refreshable {

    public final NewLocationsActivity activity;

    public HideSearchButtonListener(NewLocationsActivity newLocationsActivity) {
        activity = newLocationsActivity;
    }

    @Override // com.quanerex.android.maps.Refreshable
    public final void refresh() {
        NewLocationsActivity newLocationsActivity = this.activity;
        ((LocationsActivityBinding) newLocationsActivity.getViewBinding()).mapView.showSearchInThisAreaButton(false);
    }
}
