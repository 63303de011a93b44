package com.quanerex.android.local.storage.catalog

/**
 * The type of a value kept in SharedPreferences, to read it back when migrating it.
 */
enum class DataType {
    INT,
    LONG,
    FLOAT,
    STRING,
    BOOLEAN,
}
