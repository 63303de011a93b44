/*
 * Hook that lets a specialization create transactions: createTransaction takes the same parameters
 * as the Transaction2 constructor, and getSpecFactory supplies the ServerSpecFactory that
 * Transaction2 stores and uses in getSession.
 */
package ccm.spirtech.calypsocardmanager.back.cardprocessing;

import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;

public interface TransactionFactory
{
    Transaction2 createTransaction(int requestType, BaseConfiguration configuration, CardSpecialization specialization,
                                   ResultCallback listener, NfcDiscoveryWatcherBase nfcDiscoveryWatchers, Object... args);

    ServerSpecFactory getSpecFactory();

}
