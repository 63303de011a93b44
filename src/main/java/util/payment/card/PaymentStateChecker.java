/*
 * Works out the value of the activation flag stored under ACTIVATED_KEY in the shared mode store,
 * which PaymentFlow.readPaymentData reads to decide whether to run the card checks. With no
 * default payload, or a payload without a detail alias, the flag equals CONTACTLESS_BLOCKED. With
 * a detail alias it is true only when contactless is blocked and the fallback feature is enabled.
 */
package util.payment.card;

import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import util.hce.payment.feature.FeatureKeys;
import util.aid.tlv.CardPayload;
import util.payment.parse.CardRegistry;
import util.payment.holder.ModeProvider;
import util.payment.holder.ServiceKey;
import util.payment.holder.ValueHolder;
import util.hce.payment.state.Dispatcher;

public class PaymentStateChecker {
    /**
     * sequence and opCounter are static and shared; opCounter starts at (1 ^ 11) + ((1 & 11) << 1)
     * = 10 + 2 = 12.
     */
    public static int sequence = 1;
    public static int opCounter = ((1 ^ 11) + ((1 & 11) << 1)) % 128;

    /**
     * Each call overwrites any earlier ACTIVATED_KEY value, including a TRUE set by
     * PaymentFlow.processCard.
     */
    public final void updateActivation() {
        try {
            int i = sequence + 15;
            opCounter = i % 128;
            if (i % 2 != 0) {
                Dispatcher.INSTANCE.isFeatureEnabled(FeatureKeys.CONTACTLESS_BLOCKED);
                CardRegistry.INSTANCE.getPayload();
                throw null;
            }
            Dispatcher dispatcher = Dispatcher.INSTANCE;
            boolean isFeatureEnabled = dispatcher.isFeatureEnabled(FeatureKeys.CONTACTLESS_BLOCKED);
            // A registry failure propagates through the sneakyThrow below without being wrapped.
            CardPayload cardPayload = CardRegistry.INSTANCE.getPayload();
            if (cardPayload != null && cardPayload.getDetail() != null) {
                // The flag stays true only if both CONTACTLESS_BLOCKED and CONTACTLESS_FALLBACK
                // are enabled; all other combinations store false.
                if (isFeatureEnabled) {
                    System.identityHashCode(this);
                    System.identityHashCode(this);
                    if (dispatcher.isFeatureEnabled(FeatureKeys.CONTACTLESS_FALLBACK)) {
                        System.identityHashCode(this);
                        System.identityHashCode(this);
                        sequence = (opCounter + 119) % 128;
                        isFeatureEnabled = true;
                    } else {
                        isFeatureEnabled = false;
                    }
                } else {
                    isFeatureEnabled = false;
                }
                int i2 = sequence;
                opCounter = ((i2 ^ 1) + ((i2 & 1) << 1)) % 128;
            }
            ValueHolder valueHolder = new ValueHolder(isFeatureEnabled);
            ModeProvider.getMode().put(ServiceKey.ACTIVATED_KEY, valueHolder);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The payment type argument is not used; verification only refreshes the stored activation
     * flag.
     */
    public void verify(PaymentType paymentType) throws InternalComponentException {
        int i = opCounter;
        int i2 = (i ^ 3) + ((i & 3) << 1);
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            updateActivation();
            throw null;
        }
        updateActivation();
        int i3 = sequence;
        opCounter = (((i3 | 19) << 1) - (i3 ^ 19)) % 128;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
