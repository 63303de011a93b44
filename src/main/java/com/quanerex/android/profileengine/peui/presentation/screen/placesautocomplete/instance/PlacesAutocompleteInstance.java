/*
 * Assembles the places-autocomplete presenter from a default schedulers provider and the
 * autocomplete and place-location actions taken from ProfileEngineInstance, then wraps it in an
 * MvpDelegate for the activity to use.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.placesautocomplete.instance;

import com.quanerex.android.profileengine.peui.common.schedulers.DefaultSchedulersProvider;
import com.quanerex.android.profileengine.peui.core.infraestructure.instance.backend.ProfileEngineInstance;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpDelegate;
import com.quanerex.android.profileengine.peui.presentation.screen.placesautocomplete.presenter.PlacesAutocompleteMvpPresenter;
import com.quanerex.android.profileengine.peui.presentation.screen.placesautocomplete.presenter.PlacesAutocompleteMvpPresenterImpl;
import com.quanerex.android.profileengine.peui.presentation.screen.placesautocomplete.view.PlacesAutocompleteMvpView;

public final class PlacesAutocompleteInstance {

    /**
     * Private so the class is used only through its static factory.
     */
    private PlacesAutocompleteInstance() {
    }

    /**
     * Each call builds a new presenter and a new delegate; nothing is cached between calls.
     */
    public static MvpDelegate<PlacesAutocompleteMvpView, PlacesAutocompleteMvpPresenter> buildMvpDelegate() {

        PlacesAutocompleteMvpPresenter presenter = buildPresenter();
        return new MvpDelegate<>(presenter);
    }

    private static PlacesAutocompleteMvpPresenter buildPresenter() {

        return new PlacesAutocompleteMvpPresenterImpl(
                new DefaultSchedulersProvider(),
                ProfileEngineInstance.getPlacesAutocomplete(),
                ProfileEngineInstance.getPlaceLocation()
        );
    }
}
