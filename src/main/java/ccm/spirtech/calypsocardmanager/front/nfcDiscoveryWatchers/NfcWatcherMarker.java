/*
 * Empty marker type passed to card descriptor constructors.
 */
package ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers;

public interface NfcWatcherMarker{}
