/*
 * Decides how a payment session dispatches its result after cardholder verification. The
 * constructor records the wallet mode and whether the card has an auxiliary scheme, taken from the
 * given card or, when none is given, from the registry's current card. process reads the
 * verification source and method from PaymentState2 and, for biometric or keyguard verification,
 * picks two dispatch flags from the card profile, the mode and LockState. dispatch then hands
 * those flags to Dispatcher together with the stored auxiliary-scheme flag.
 */
package util.wallet.payment.session;

import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;

import util.payment.PaymentConfig2;
import util.payment.ResultFactory;
import util.codec.LockState;
import util.card2.CardContext;
import util.card2.CvmSource;
import util.wallet.payment.model.CardRecord;
import util.wallet.payment.model.DigitalCardImpl;
import util.biometric.auth.CardProfile;
import util.wallet.payment.reader.CardReader;
import util.payment.parse.CardRegistry;
import util.payment.holder.ModeProvider;
import util.payment.holder.ServiceKey;
import util.wallet.payment.state.Dispatcher;
import util.wallet.payment.state.PaymentState2;

public class PaymentSession {
    public Wallet.WalletMode mode;
    public boolean hasAuxiliaryScheme;

    public PaymentSession(PaymentType paymentType, com.welrotec.mfs.mwsdk.dcm.d digitalCard, Wallet.WalletMode walletMode, Listener listener) {
        this.mode = Wallet.WalletMode.DEFAULT;
        this.hasAuxiliaryScheme = false;
        // Only the app's own card implementation is accepted here.
        DigitalCardImpl cardImpl = (DigitalCardImpl) digitalCard;
        this.mode = walletMode;
        // Casting null succeeds, so a null card reaches this branch and the registry's current
        // card is used instead.
        if (digitalCard == null) {
            try {
                CardRecord record = CardRegistry.INSTANCE.getCurrentCard();
                // The scheme counts as present only when a current card exists and has a detail; a
                // failed lookup counts as absent.
                this.hasAuxiliaryScheme = record != null && record.getDetail() != null;
            } catch (InternalComponentException e) {
                this.hasAuxiliaryScheme = false;
            }
        } else {
            this.hasAuxiliaryScheme = digitalCard.hasAuxiliaryScheme();
        }
    }

    /**
     * The auxiliary-scheme flag fixed at construction is always passed as the third argument.
     */
    public final void dispatch(boolean firstFlag, boolean secondFlag) {
        Dispatcher.INSTANCE.dispatch(firstFlag, secondFlag, this.hasAuxiliaryScheme);
    }

    public void process() {
        CvmSource source = PaymentState2.INSTANCE.getCvmSource();
        // Any other source leaves the session untouched, with nothing dispatched.
        if (source != CvmSource.PRIMARY && source != CvmSource.SECONDARY) {
            return;
        }
        CHVerificationMethod method = PaymentState2.INSTANCE.getVerificationMethod();
        // Only biometric and device keyguard verification are handled here.
        switch (method) {
            case BIOMETRICS:
            case DEVICE_KEYGUARD:
                // The card context comes from the current mode's CARD_CONTEXT entry; the cast
                // requires that entry to hold a CardContext.
                CardContext cardContext = (CardContext) ModeProvider.getMode().get(ServiceKey.CARD_CONTEXT).getValue();
                int i;
                if (cardContext.getProfile() == CardProfile.PRIMARY) {
                    // i is 1 for DEFAULT or ALTERNATE mode and 0 for any other mode.
                    if (this.mode == Wallet.WalletMode.DEFAULT) {
                        i = 1;
                    } else {
                        if (this.mode == Wallet.WalletMode.ALTERNATE) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                    }
                    // For other modes the reader is switched off and (true, true) is dispatched
                    // before LockState is turned off and the enabled settings are persisted
                    // through commit.
                    if (i == 0) {
                        CardReader.INSTANCE.setActive(false);
                        dispatch(true, true);
                        LockState.setEnabled(false);
                        PaymentConfig2 paymentConfig = PaymentConfig2.INSTANCE;
                        paymentConfig.getSettings().setEnabled(true);
                        paymentConfig.getSettings().commit();
                    } else if (!LockState.isEnabled()) {
                        dispatch(true, ResultFactory.isSupported());
                    } else {
                        dispatch(false, false);
                    }
                } else if (cardContext.getProfile() == CardProfile.SECONDARY) {
                    // For a SECONDARY profile, DEFAULT and ALTERNATE modes dispatch (false, false)
                    // and any other mode dispatches nothing; other profiles dispatch nothing
                    // either.
                    if (this.mode == Wallet.WalletMode.DEFAULT) {
                        dispatch(false, false);
                    } else {
                        if (this.mode == Wallet.WalletMode.ALTERNATE) {
                            dispatch(false, false);
                        }
                    }
                }
                return;
            // WALLET_PIN and every other method return without dispatching.
            case WALLET_PIN:
            default:
                return;
        }
    }
}
