/*
 * Final class implementing IdDataSource; it has no fields or methods.
 */
package com.quanerex.android.regulations.ifpe.data.datasource.remote.id;

public final class IdDataSourceImpl implements IdDataSource {}
