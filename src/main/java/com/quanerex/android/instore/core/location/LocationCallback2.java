/*
 * Callback with one method for a resolved geolocation and one for a geolocation error.
 */
package com.quanerex.android.instore.core.location;

import com.quanerex.android.location.core.model.Geolocation;
import com.quanerex.android.location.core.model.GeolocationError;

public interface LocationCallback2 {
    void onSuccess(Geolocation geolocation);

    void onError(GeolocationError geolocationError);
}
