/*
 * An empty mapper class with only a public no-argument constructor and no state.
 */
package com.quanerex.android.cash_rails.commons.presentation.location.mapper;

public final class GeolocationMapper {

    public GeolocationMapper() {
        super();
    }

}
