/*
 * Declares the two requests the autocomplete screen can make of its presenter: search for place
 * hints matching typed text, and resolve a chosen hint into coordinates.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.placesautocomplete.presenter;

import com.quanerex.android.profileengine.peui.core.dto.Location;
import com.quanerex.android.profileengine.peui.core.dto.PlaceHint;
import com.quanerex.android.profileengine.peui.presentation.mvp.IMvpPresenter;
import com.quanerex.android.profileengine.peui.presentation.screen.placesautocomplete.view.PlacesAutocompleteMvpView;

public interface PlacesAutocompleteMvpPresenter extends IMvpPresenter<PlacesAutocompleteMvpView> {

    void searchSuggestions(String query);


    void getPlaceById(PlaceHint placeId, Location location);

}
