package com.mercadopago.android.isp.point.readers.commons.app.domain.repositories;

import com.quanerex.android.local.storage.catalog.CatalogItem2;

/**
 * Adds nothing to CatalogItem2; implementers take on only that type's members.
 */
public interface LocalStorageRepository extends CatalogItem2 {
}
