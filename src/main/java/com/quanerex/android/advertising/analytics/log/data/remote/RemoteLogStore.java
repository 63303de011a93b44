/*
 * Empty interface that declares no methods, so any class can implement it.
 */
package com.quanerex.android.advertising.analytics.log.data.remote;

public interface RemoteLogStore {
}
