package util.payment.handler;

/**
 * Factory for creating contactless processors.
 * 
 */
public final class ContactlessSelector extends BaseSelector {

    /**
     * Creates contactless processor instance.
     */
    public ApduProcessor createContactlessProcessor(byte[] apdu) {
        return new ContactlessProcessor();
    }
}
