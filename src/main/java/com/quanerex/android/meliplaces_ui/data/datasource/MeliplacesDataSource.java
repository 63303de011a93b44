/*
 * Declares coroutine-based fetches: one place by id, or places by filter, location and query.
 */
package com.quanerex.android.meliplaces_ui.data.datasource;

import kotlin.coroutines.Continuation;

public interface MeliplacesDataSource {
    Object fetchPlaceById(String placeId, Continuation continuation);

    Object fetchPlaces(String filter, String location, String query, Continuation continuation);
}
