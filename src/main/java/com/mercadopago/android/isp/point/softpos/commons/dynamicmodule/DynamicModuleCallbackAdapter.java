/*
 * Bridges the library's ResultCallback to DynamicModuleCallback: a success list of
 * DynamicModuleCatalog entries is reduced to their module names, and errors pass straight through.
 */
package com.mercadopago.android.isp.point.softpos.commons.dynamicmodule;

import com.quanerex.android.dynamic.callbacks.ResultCallback;
import com.quanerex.android.dynamic.models.DynamicModuleCatalog;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DynamicModuleCallbackAdapter implements ResultCallback {
    public final DynamicModuleCallback callback;

    public DynamicModuleCallbackAdapter(DynamicModuleCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(List catalogs) {
        ArrayList moduleNames;
        // A null catalog list is forwarded as a null name list, not an empty one.
        if (catalogs != null) {
            // Capacity is the list's size; 10 is only the fallback for non-Collection iterables.
            moduleNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(catalogs, 10));
            for (DynamicModuleCatalog catalog : (Iterable<DynamicModuleCatalog>) catalogs) {
                moduleNames.add(catalog.moduleName);
            }
        } else {
            moduleNames = null;
        }
        callback.onSuccess(moduleNames);
    }

    @Override
    public final void onError(Throwable error) {
        callback.onError(error);
    }
}
