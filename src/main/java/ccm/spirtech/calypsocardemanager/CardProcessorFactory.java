/*
 * Maps a numeric transaction id to the class that handles it. Every created object receives the
 * same id, configuration, specialization, result callback, NFC watcher and extra parameters. Any
 * id not listed produces a StubCardProcessingStep instead of an exception. getSpecFactory returns
 * a new ServerSpecFactory on every call.
 */
package ccm.spirtech.calypsocardemanager;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.ServerSpecFactory;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.Transaction2;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.TransactionFactory;
import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;

public class CardProcessorFactory implements TransactionFactory
{
   @Override
   public final ServerSpecFactory getSpecFactory()
   {
      // A fresh instance per call, so callers never share factory state through this method.
      return new ServerSpecFactory();
   }

   @Override
   public final Transaction2 createTransaction(final int id, final BaseConfiguration configuration,
   final CardSpecialization specialization, final ResultCallback resultListener, final NfcDiscoveryWatcherBase nfcWatcher,
   final Object... params)
   {
      // The ids are not contiguous (986, 990 to 995, and 1000 to 1008), and the case order has no
      // effect. A new id needs its own case, or it silently falls to the default.
      switch (id)
      {
         case 990:
            // The id passed in is handed on unchanged, so the created object can read which case
            // produced it.
            return new ClientIdCheckCommand(id, configuration, specialization, resultListener, nfcWatcher, params);
         case 991:
            return new PurchasePaymentCommand(id, configuration, specialization, resultListener, nfcWatcher, params);
         case 992:
            return new ContentReadingStep(id, configuration, specialization, resultListener, nfcWatcher, params);
         case 993:
            return new SerialNumberCheckCommand(id, configuration, specialization, resultListener, nfcWatcher, params);
         case 994:
            return new DateRangeCommand(id, configuration, specialization, resultListener, nfcWatcher, params);
         case 995:
            return new BareCommandOne(id, configuration, specialization, resultListener, nfcWatcher, params);
         case 1001:
            return new BareCommandTwo(id, configuration, specialization, resultListener, nfcWatcher, params);
         case 986:
            return new ContentLoadTask(id, configuration, specialization, resultListener, nfcWatcher, params);
         case 1002:
            return new ClientIdGuardedCommand(id, configuration, specialization, resultListener, nfcWatcher, params);
         case 1003:
            return new ClientIdVerifiedCommand(id, configuration, specialization, resultListener, nfcWatcher, params);
         case 1004:
            return new CachedSerialNumberCommand(id, configuration, specialization, resultListener, nfcWatcher, params);
         case 1005:
            return new SerialOrPurchaseIdCheckCommand(id, configuration, specialization, resultListener, nfcWatcher, params);
         case 1006:
            return new CardNameValidationCommand(id, configuration, specialization, resultListener, nfcWatcher, params);
         case 1000:
            // Id 1000 creates the authentication task, which needs a session object that is an
            // RsaKeyHolder.KeyPairHolder.
            return new AuthenticationTask(id, configuration, specialization, resultListener, nfcWatcher, params);
         case 1007:
            return new AuthConfirmCommand(id, configuration, specialization, resultListener, nfcWatcher, params);
         case 1008:
            return new SelectApplicationCommand(id, configuration, specialization, resultListener, nfcWatcher, params);
         default:
            // Unknown ids, including negative ones, all end up here, and the caller gets no sign
            // that the id was unrecognized.
            return new StubCardProcessingStep(id, configuration, specialization, resultListener, nfcWatcher, params);
      }
   }
}
