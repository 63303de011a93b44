/*
 * Turns the result of a dynamic module install into InstallCallback calls. On success it reduces
 * each DynamicModuleCatalog entry to its moduleName and passes that list on. Errors are passed
 * through unchanged.
 */
package com.mercadopago.android.isp.point.mpoc.tte.feature.install;

import com.quanerex.android.dynamic.callbacks.ResultCallback;
import com.quanerex.android.dynamic.models.DynamicModuleCatalog;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Callback for handling the success and failure of dynamic module installations.
 */
public final class DynamicInstallCallback implements ResultCallback {

    public final InstallCallback callback;

    public DynamicInstallCallback(final InstallCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(List modules) {
        // A null modules list reaches onModulesReady as null rather than as an empty list.
        List moduleNames = null;
        if (modules != null) {
            final Iterable<DynamicModuleCatalog> modulesIterable = (Iterable<DynamicModuleCatalog>) modules;
            // Sizes the list from the collection's size, or 10 when the iterable is not a
            // Collection.
            final List<Object> moduleNamesCollection = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(modulesIterable, 10));
            for (final DynamicModuleCatalog item : modulesIterable) {
                moduleNamesCollection.add(item.moduleName);
            }
            moduleNames = moduleNamesCollection;
        }
        this.callback.onModulesReady(moduleNames);
    }

    @Override
    public void onError(Throwable throwable) {
        this.callback.onError(throwable);
    }
}
