/*
 * Final class implementing LoggedDataSource; it has no fields or methods.
 */
package com.quanerex.android.regulations.ifpe.data.datasource.remote.logged;

public final class LoggedDataSourceImpl implements LoggedDataSource {}
