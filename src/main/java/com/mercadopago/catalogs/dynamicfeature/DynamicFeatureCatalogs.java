/*
 * Supplies the list of dynamic module catalogs, two entries named "mpoc" and "meliphone", through
 * a static factory.
 */
package com.mercadopago.catalogs.dynamicfeature;

import com.quanerex.android.dynamic.models.DynamicModuleCatalog;

import java.util.ArrayList;

public final class DynamicFeatureCatalogs {
    public static final DynamicFeatureCatalogs INSTANCE = new DynamicFeatureCatalogs();

    private DynamicFeatureCatalogs() {
    }

    /**
     * Returns a new mutable list on each call, in that fixed order, with the other three
     * constructor arguments null.
     */
    public static ArrayList<DynamicModuleCatalog> createCatalogs() {
        ArrayList<DynamicModuleCatalog> arrayList = new ArrayList<>();
        arrayList.add(new DynamicModuleCatalog("mpoc", null, null, null));
        arrayList.add(new DynamicModuleCatalog("meliphone", null, null, null));
        return arrayList;
    }
}
