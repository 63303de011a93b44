/*
 * Base for a discovered-card descriptor that keeps its discovery id, target type and connection,
 * while subclasses supply start and stop. The session stores each accepted card's descriptor in
 * discoveredPos under discoveryId, and execute looks it up there.
 */
package ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers;

import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;

/**
 * A discovered card: its discovery id, target type and connection.
 */

public abstract class NfcDiscoveryWatcherBase
{
	public final NfcCardConnection connection;
	public final int targetType;
	public final String discoveryId;

	public NfcDiscoveryWatcherBase( String discoveryId, int targetType, NfcCardConnection connection, NfcWatcherMarker specializationMarker, BaseConfiguration configuration )
	{
		this.connection = connection;
		this.targetType = targetType;
		this.discoveryId = discoveryId;
	}

	public abstract void start();
	public abstract void stop();
}
