/*
 * Builds a LocationInteractor from the shared dependency container: the dispatcher provider comes
 * from the container, LocationUtils and a LocationCallbackHandler are created on every call, and
 * the LocationTracker is created on first use and then reused. The container given to the
 * constructor must be a DependencyComponent, or the cast in provideInteractor throws
 * ClassCastException.
 */
package com.quanerex.android.discounts.payers.location.di;

import android.content.Context;

import com.quanerex.android.discounts.payers.core.coroutines.DispatcherProvider;
import com.quanerex.android.discounts.payers.core.di.CommonsContainer;
import com.quanerex.android.discounts.payers.core.di.DependencyComponent;
import com.quanerex.android.discounts.payers.core.tracking.Tracker2;
import com.quanerex.android.discounts.payers.core.utils.LocationUtils;
import com.quanerex.android.discounts.payers.location.interactor.LocationInteractor;
import com.quanerex.android.discounts.payers.location.interactor.provider.LocationCallbackHandler;
import com.quanerex.android.discounts.payers.location.tracking.LocationTracker;
import com.quanerex.android.discounts.payers.location.tracking.LocationTracker2;

public class LocationDiModule {

    public LocationTracker2 tracker;

    /** The dependency container that provides the location dependencies. */
    public final CommonsContainer coreComponent;

    public LocationDiModule(final CommonsContainer coreComponent) {
        this.coreComponent = coreComponent;
    }

    /**
     * Provides the interactor for location.
     * @param context the context used to build the dependencies
     * @return the object of type LocationInteractor
     */
    public final LocationInteractor provideInteractor(final Context context) {
        final DependencyComponent component = (DependencyComponent) coreComponent;
        final DispatcherProvider dispatcherProvider = component.getDispatcherProvider();
        // LocationUtils receives the context as passed, while the callback handler and the tracker
        // get the application context.
        final LocationUtils locationUtils = new LocationUtils(context);
        final Context providerContext = context.getApplicationContext();
        final LocationCallbackHandler geolocationProvider = new LocationCallbackHandler(providerContext);
        final Context trackerContext = context.getApplicationContext();
        // The location tracker is created once and cached in the component.
        if (component.locationTracker == null) {
            // Because the tracker stays on the component beyond this call, it is built from the
            // application context rather than the caller's context.
            final Tracker2 baseTracker = component.provideTracker(trackerContext.getApplicationContext());
            component.locationTracker = new LocationTracker(baseTracker);
        }
        // Read back from the component so the first call and every later call hand the same cached
        // instance to the interactor.
        final LocationTracker locationTracker = component.locationTracker;
        return new LocationInteractor(dispatcherProvider, locationUtils, geolocationProvider, locationTracker);
    }
}
