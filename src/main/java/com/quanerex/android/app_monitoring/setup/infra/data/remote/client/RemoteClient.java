package com.quanerex.android.app_monitoring.setup.infra.data.remote.client;

/**
 * Contract for a remote client.
 * */
public interface RemoteClient {
}
