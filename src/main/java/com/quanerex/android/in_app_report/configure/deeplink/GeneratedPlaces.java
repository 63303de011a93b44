/*
 * Builds a new map on each get() call from two URI strings to one-element PlaceItem arrays, with
 * both arrays holding the same DeeplinkHandler.
 */
package com.quanerex.android.in_app_report.configure.deeplink;

import com.quanerex.android.place.PlaceItem;
import com.quanerex.android.place.PlaceRegistrable;

import java.util.HashMap;
import java.util.Map;

public final class GeneratedPlaces implements PlaceRegistrable {

    @Override
    public Map get() {
        PlaceItem[] arrayOfPlaceItem = new PlaceItem[1];
        DeeplinkHandler deeplinkHandler = new DeeplinkHandler();
        arrayOfPlaceItem[0] = deeplinkHandler;
        Map map = new HashMap();
        map.put("meli://home", arrayOfPlaceItem);
        // A separate array is made for each key, so changing one key's array leaves the other
        // entry untouched.
        PlaceItem[] arrayOfPlaceItem1 = new PlaceItem[1];
        arrayOfPlaceItem1[0] = deeplinkHandler;
        map.put("mercadopago://home_default", arrayOfPlaceItem1);
        return map;
    }
}
