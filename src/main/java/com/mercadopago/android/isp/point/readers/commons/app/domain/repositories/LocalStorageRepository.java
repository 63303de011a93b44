package com.mercadopago.android.isp.point.readers.commons.app.domain.repositories;

import com.quanerex.android.local.storage.catalog.CatalogItem;

/**
 * Adds nothing to CatalogItem; implementers take on only that type's members.
 */
public interface LocalStorageRepository extends CatalogItem {
}
