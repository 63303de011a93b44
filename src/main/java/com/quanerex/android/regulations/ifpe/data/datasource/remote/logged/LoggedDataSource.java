/*
 * Empty interface that declares no methods, so implementers need provide nothing.
 */
package com.quanerex.android.regulations.ifpe.data.datasource.remote.logged;

public interface LoggedDataSource {}
