/*
 * Link to a discovered card: connect, reset and close it, and exchange data through transceive.
 */
package ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers;

import java.io.IOException;

public interface NfcCardConnection {

	public abstract void close() throws IOException;

	public abstract void connect();

	public abstract void reset();

	public abstract byte[] transceive( String targetType );
}
