/*
 * Base class for card commands that need a key holder. It passes every constructor argument
 * unchanged to Transaction2. It creates a RsaKeyHolder.KeyPairHolder on the first getSession2 call
 * and keeps it in the public session field, so later calls return the same instance. Subclasses
 * cast the returned TransactionMarker back to KeyPairHolder.
 */
package ccm.spirtech.calypsocardemanager;

import ccm.spirtech.calypsocardmanager.back.cardprocessing.Transaction2;
import ccm.spirtech.calypsocardmanager.back.cardprocessing.TransactionMarker;
import ccm.spirtech.calypsocardmanager.back.configuration.BaseConfiguration;
import ccm.spirtech.calypsocardmanager.front.ResultCallback;
import ccm.spirtech.calypsocardmanager.front.nfcDiscoveryWatchers.NfcDiscoveryWatcherBase;
import ccm.spirtech.calypsocardmanager.specialization.CardSpecialization;

// mother class for all Calypso Card specific commands
public abstract class CardCommand extends Transaction2 {

    /**
     * This field stays null until getSession2 runs. Because it is public, it can also be assigned
     * directly, and getSession2 then returns that instance.
     */
    public RsaKeyHolder.KeyPairHolder session;

    public final TransactionMarker getSession2(){
        if(this.session == null) { // created on first use
            RsaKeyHolder keyHolder = new RsaKeyHolder();
            // KeyPairHolder is an inner class, so it needs an enclosing RsaKeyHolder instance,
            // which is created just for this purpose.
            this.session = keyHolder.new KeyPairHolder(null);
        }
        return this.session;
    }

    public CardCommand(
            int requestCode,
            BaseConfiguration baseConfiguration,
            CardSpecialization cardSpecialization,
            ResultCallback resultCallback,
            NfcDiscoveryWatcherBase nfcDiscoveryWatcher,
            Object... args
    ){
        // generic datas
        super(requestCode, baseConfiguration, cardSpecialization, resultCallback, nfcDiscoveryWatcher, args);


    }

}
