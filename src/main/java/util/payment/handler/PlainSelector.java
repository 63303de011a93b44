package util.payment.handler;

/**
 * Factory for creating plain processors.
 * 
 */
public final class PlainSelector extends BaseSelector {

    /**
     * Creates plain processor instance.
     */
    public ApduProcessor createPlainProcessor(byte[] apdu) {
        return new PlainProcessor();
    }
}
