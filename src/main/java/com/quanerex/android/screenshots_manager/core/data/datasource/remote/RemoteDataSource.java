/*
 * Declares an empty interface; implementing classes need provide no methods.
 */
package com.quanerex.android.screenshots_manager.core.data.datasource.remote;

public interface RemoteDataSource {}
