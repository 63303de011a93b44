/*
 * Runs the autocomplete and place-location actions for the bound view, subscribing on the io
 * scheduler and delivering results through the ui scheduler. Each request first reads the current
 * view, and if none is bound the request is dropped without running the action. Results and
 * failures both go back through a single view callback whose unused argument is null, and each
 * subscription is handed to addDisposable.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.placesautocomplete.presenter;

import com.quanerex.android.profileengine.peui.common.schedulers.SchedulersProvider;
import com.quanerex.android.profileengine.peui.core.action.GetProfileEnginePlaceLocation;
import com.quanerex.android.profileengine.peui.core.action.GetProfileEnginePlacesAutocomplete;
import com.quanerex.android.profileengine.peui.core.dto.Location;
import com.quanerex.android.profileengine.peui.core.dto.PlaceHint;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpRxPresenter;
import com.quanerex.android.profileengine.peui.presentation.screen.placesautocomplete.view.PlacesAutocompleteMvpView;

public class PlacesAutocompleteMvpPresenterImpl extends
    MvpRxPresenter<PlacesAutocompleteMvpView> implements PlacesAutocompleteMvpPresenter {

    final private GetProfileEnginePlacesAutocomplete getPlacesAutocompleteAction;
    final private GetProfileEnginePlaceLocation getProfileEnginePlaceLocationAction;

    public PlacesAutocompleteMvpPresenterImpl(final SchedulersProvider schedulersProvider,
        final GetProfileEnginePlacesAutocomplete getPlacesAutocompleteAction,
        final GetProfileEnginePlaceLocation getProfileEnginePlaceLocationAction) {
        super(schedulersProvider);
        this.getPlacesAutocompleteAction = getPlacesAutocompleteAction;
        this.getProfileEnginePlaceLocationAction = getProfileEnginePlaceLocationAction;
    }

    /**
     * Gives the view a reference back to this presenter; the activity needs this to have a
     * presenter by the time its search timer fires.
     */
    @Override
    protected void onBind(final PlacesAutocompleteMvpView view) {
        super.onBind(view);
        if (view != null) {
            view.setPresenter(this);
        }
    }

    private GetProfileEnginePlacesAutocomplete.ActionData buildActionData(final String query) {

        return new GetProfileEnginePlacesAutocomplete.ActionData(query);
    }

    private GetProfileEnginePlaceLocation.ActionData buildLocationActionData(final String placeId) {

        return new GetProfileEnginePlaceLocation.ActionData(placeId);
    }

    /**
     * The view is captured before subscribing, so the result goes to that same view even if
     * another one is bound later. The query is passed to the action as given, including an empty
     * string.
     */
    @Override
    public void searchSuggestions(String query) {
        final PlacesAutocompleteMvpView view = getView();
        if (view != null) {
            final GetProfileEnginePlacesAutocomplete.ActionData actionData = buildActionData(query);
            addDisposable(
                getPlacesAutocompleteAction.buildWith(actionData).subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe(
                                response -> view.onSearchCompleted(response.getPayload(), null),
                                throwable -> view.onSearchCompleted(null, throwable)
                        )
            );
        }
    }

    @Override
    public void getPlaceById(PlaceHint placeHint, Location location) {

        final PlacesAutocompleteMvpView view = getView();
        if (view != null) {
            // placeHint is dereferenced here, so it must not be null; only its place id is sent to
            // the action.
            final GetProfileEnginePlaceLocation.ActionData actionData = buildLocationActionData(placeHint.getPlaceId());
            addDisposable(
                getProfileEnginePlaceLocationAction.buildWith(actionData).subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.ui())
                        .subscribe(
                                response -> {

                                    // The hint's description serves as both address line and name,
                                    // and the coordinates come from the payload. The caller's
                                    // location object is filled in and passed back, so the view
                                    // receives the same instance the activity created.
                                    location.setAddressLine(placeHint.getDescription());
                                    location.setLatitude(response.getPayload().getLatitude());
                                    location.setLongitude(response.getPayload().getLongitude());
                                    location.setName(placeHint.getDescription());

                                    view.onLocationReceived(location, null);
                                },
                                throwable -> view.onLocationReceived(null, throwable)
                        )
            );
        }
    }


}
