package util.payment.handler;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

/**
 * Interface for processing APDU commands.
 * 
 */
public interface ApduProcessor {
    /**
     * Processes the APDU command.
     */
    byte[] process(byte[] apdu) throws InternalComponentException;
}
