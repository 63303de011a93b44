/*
 * Builds a map from place URI strings to arrays of PlaceHandler, creating a fresh map and handlers
 * on each get call.
 */
package com.quanerex.android.dogfooding.configure.configurer;

import com.quanerex.android.place.PlaceHandler;
import com.quanerex.android.place.PlaceRegistrable;

import java.util.HashMap;
import java.util.Map;

public final class GeneratedPlaces implements PlaceRegistrable {
    @Override // com.quanerex.android.place.PlaceRegistrable
    public Map get() {
        HashMap hashMap = new HashMap();
        // One handler instance is shared, so both URIs route to the same HomePlaceHandler object.
        HomePlaceHandler homeHandler = new HomePlaceHandler();
        hashMap.put("meli://home", new PlaceHandler[]{homeHandler});
        hashMap.put("mercadopago://home_default", new PlaceHandler[]{homeHandler});
        return hashMap;
    }
}
