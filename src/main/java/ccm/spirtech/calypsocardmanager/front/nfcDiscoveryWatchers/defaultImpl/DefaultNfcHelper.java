/*
 * Empty class with no members; CcmSession instantiates it without keeping it.
 */
package ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.defaultImpl;

public class DefaultNfcHelper
{
}
