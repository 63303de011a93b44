/*
 * Contract for a table-based local store. Each operation takes a StoreRequest plus, for row
 * operations, a String argument; insert and update take Android ContentValues, and query returns a
 * map from String to byte arrays.
 */
package util.h.xy.database;

import android.content.ContentValues;

import java.util.Map;

public interface LocalStore {
    boolean contains(StoreRequest storeRequest, String str) throws StoreException;

    void createTable(StoreRequest storeRequest) throws StoreException;

    boolean delete(StoreRequest storeRequest, String str) throws StoreException;

    void dropTable(StoreRequest storeRequest) throws StoreException;

    void insert(StoreRequest storeRequest, String str, ContentValues contentValues) throws StoreException;

    Map<String, byte[]> query(StoreRequest storeRequest, String str) throws StoreException;

    void update(StoreRequest storeRequest, String str, ContentValues contentValues) throws StoreException;
}
