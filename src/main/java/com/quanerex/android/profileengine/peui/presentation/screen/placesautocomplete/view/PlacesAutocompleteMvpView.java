/*
 * Callbacks the autocomplete presenter uses to hand itself and its results to the screen.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.placesautocomplete.view;

import com.quanerex.android.profileengine.peui.core.dto.Location;
import com.quanerex.android.profileengine.peui.core.dto.PlaceHint;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpView;
import com.quanerex.android.profileengine.peui.presentation.screen.placesautocomplete.presenter.PlacesAutocompleteMvpPresenter;

import java.util.List;

public interface PlacesAutocompleteMvpView extends MvpView {

    void setPresenter(PlacesAutocompleteMvpPresenter presenter);

    /**
     * The presenter passes either the payload with a null error, or a null payload with the error.
     */
    void onSearchCompleted(final List<PlaceHint> payload, final Throwable error);

    void onLocationReceived(Location payload, Throwable error);

}
