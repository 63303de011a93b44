/*
 * Empty interface with no methods, implemented by DefaultRemoteDataSource.
 */
package com.quanerex.theme_manager.core.data.datasource.remote;

public interface RemoteDataSource {
}
