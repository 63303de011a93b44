package util.payment.handler;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

/**
 * Plain APDU processor implementation.
 * 
 */
public final class PlainProcessor extends BaseProcessor {

    /**
     * Processes plain APDU command.
     */
    @Override
    public byte[] process(byte[] apdu) throws InternalComponentException {
        return super.process(apdu);
    }
}
