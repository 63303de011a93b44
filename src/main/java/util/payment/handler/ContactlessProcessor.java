package util.payment.handler;

import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import util.payment.card.PaymentStateChecker;

/**
 * Contactless APDU processor implementation.
 * 
 */
public final class ContactlessProcessor extends BaseProcessor {

    /**
     * Processes contactless APDU command.
     */
    @Override
    public byte[] process(byte[] apdu) throws InternalComponentException {
        PaymentStateChecker validator = new PaymentStateChecker();
        validator.verify(PaymentType.CONTACTLESS);
        return super.process(apdu);
    }
}
