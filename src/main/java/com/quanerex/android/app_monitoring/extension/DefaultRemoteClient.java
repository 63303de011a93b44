/*
 * A RemoteClient with no members of its own; ActivatorsFactory passes one to the replay signal
 * configuration.
 */
package com.quanerex.android.app_monitoring.extension;

import com.quanerex.android.app_monitoring.setup.infra.data.remote.client.RemoteClient;

public final class DefaultRemoteClient implements RemoteClient {
}
