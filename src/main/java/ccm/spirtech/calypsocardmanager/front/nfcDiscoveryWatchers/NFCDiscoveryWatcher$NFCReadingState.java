/*
 * Lists NFC reader states: active, not activated, or not available.
 */
package ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers;

public enum NFCDiscoveryWatcher$NFCReadingState
{
    kNfcActive,
    kNfcNotActivated,
    kNfcNotAvailable
}
