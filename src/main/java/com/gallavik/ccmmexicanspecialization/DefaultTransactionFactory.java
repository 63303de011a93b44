/*
 * Builds card transactions by request type for the Mexican specialization. Types 800 and 973 get
 * their own transaction classes. For type 986 the wrapped underlying factory builds the
 * transaction, and this class wraps the result. Any other type is logged and yields null. The spec
 * factory it hands out is tied back to this factory instance.
 */
package com.gallavik.ccmmexicanspecialization;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.ServerSpecFactory;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.Transaction2;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.TransactionFactory;
import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;
import com.gallavik.toolbox.spirtechmodule.utils.ErrorLogger;

public class DefaultTransactionFactory implements TransactionFactory {
    /**
     * Underlying factory; only request type 986 is delegated to it.
     */
    public final TransactionFactory transactionFactory;

    @Override
    public final ServerSpecFactory getSpecFactory() {
        // Each call creates a new config bound to this factory, so callers never share one
        // instance.
        return new MexicanCardConfig(this);
    }

    public DefaultTransactionFactory(TransactionFactory transactionFactory) {
        this.transactionFactory = transactionFactory;
    }

    @Override
    public final Transaction2 createTransaction(
            int requestType,
            BaseConfiguration configuration,
            CardSpecialization specialization,
            ResultCallback resultCallback,
            NfcDiscoveryWatcherBase watcherPopup,
            Object... args
    ) {

        switch (requestType) {
            case 800:
                return new ReloadSigningTask(requestType, configuration, specialization, resultCallback, watcherPopup, args);
            case 973:
                return new OtherTransaction(requestType, configuration, specialization, resultCallback, watcherPopup, args);
            case 986: {
                // The wrapped transaction is created by the underlying factory
                Transaction2 transaction = transactionFactory.createTransaction(986, configuration, specialization, resultCallback, watcherPopup, args);
                // The wrapper receives the inner transaction in place of the caller's args, which
                // went only to the inner creation call.
                return new WrappedTransaction(986, configuration, specialization, resultCallback, watcherPopup, transaction);
            }
            default:
                ErrorLogger.logError("create", this.getClass(), new Exception("unknown transaction type " + requestType + " "), "");
                // Callers must handle a null transaction for any unlisted request type; the
                // failure is only logged, never thrown.
                return null;
        }
    }
}
