package util.payment.handler;

/**
 * Factory for creating APDU processors.
 * 
 */
public class ProcessorFactory {
    
    public static int state1 = 1;
    public static int state2 = (1 + 93) % 128;
    
    /**
     * Creates appropriate APDU processor based on command bytes.
     */
    public static ApduProcessor createProcessor(byte[] apdu) {
        state2 = (state1 ^ 11) + ((state1 & 11) << 1);
        state2 = state2 % 128;
        if (apdu[1] == -88) {
            // Contactless payment
            ApduProcessor p = (new ContactlessSelector()).createContactlessProcessor(apdu);
            state1 = (((state2 | 59) << 1) - (state2 ^ 59)) % 128;
            return p;
        } else {
            // Plain payment
            ApduProcessor p = (new PlainSelector()).createPlainProcessor(apdu);
            state2 = ((state1 & 1) + (state1 | 1)) % 128;
            if (state2 % 2 != 0) {
                int d = 97 / 0;
            }
            return p;
        }
    }
}
