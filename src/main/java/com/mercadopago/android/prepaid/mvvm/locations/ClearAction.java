/*
 * Rx action that empties the bitmap cache of the MapPointsCallback it was built with, each time it
 * runs.
 */
package com.mercadopago.android.prepaid.mvvm.locations;

import io.reactivex.functions.Action;

public final class ClearAction implements Action {

    public final MapPointsCallback owner;

    public ClearAction(MapPointsCallback mapPointsCallback) {
        this.owner = mapPointsCallback;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        this.owner.bitmapCache.clear();
    }
}
