package com.mercadopago.android.isp.point.readers.commons.app.data.database;

/**
 * Database interface.
 */
public interface LocalDatabase {
}
