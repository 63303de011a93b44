package com.mercadopago.android.isp.point.readers.commons.app.data.repositories.tables;

/**
 * Tables repository.
 */
public interface TablesRepository {
}
