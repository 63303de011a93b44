/*
 * Registers deeplink handlers: each call to get builds a fresh map from two home URI strings to
 * one-element PlaceHandler arrays, and both arrays share a single HomeDeeplinkPlace instance.
 */
package com.quanerex.android.dogfooding.configure.configurer.deeplink;

import com.quanerex.android.place.PlaceHandler;
import com.quanerex.android.place.PlaceRegistrable;

import java.util.HashMap;
import java.util.Map;

public final class GeneratedPlaces implements PlaceRegistrable {
    @Override
    public Map get() {
        HashMap map = new HashMap();
        HomeDeeplinkPlace homeDeeplinkPlace = new HomeDeeplinkPlace();
        map.put("meli://home", new PlaceHandler[]{homeDeeplinkPlace});
        map.put("mercadopago://home_default", new PlaceHandler[]{homeDeeplinkPlace});
        return map;
    }
}
