/*
 * A checked exception that carries a DCMErrorCodes value, a message and a map of extra values; the
 * message and the map can be read through getMessage and getExtras.
 */
package util.aid.tlv;

import com.welrotec.mfs.mwsdk.dcm.DCMErrorCodes;

import java.util.HashMap;

public final class DcmException extends Exception {

    public static int stateCounter;
    public static int stateSeed = 1;

    private DCMErrorCodes errorCode;
    private HashMap<String, Object> extras = new HashMap<String, Object>();

    public DcmException(DCMErrorCodes errorCode, String message, HashMap<String, Object> extras){
        super(message);
        this.errorCode = errorCode;
        // A null extras argument keeps the empty map created by the field initializer; a non-null
        // one is stored as that same map object, not a copy.
        if(extras != null){
            this.extras = extras;
        }
    }

    @Override
    public String getMessage() {
        stateSeed = (stateCounter + 83) % 128;
        String state = super.getMessage();
        stateSeed = (stateCounter + 77) % 128;
        return state;
    }
    
    public HashMap<String, Object> getExtras() {
        HashMap<String, Object> map = this.extras;
        int next = stateSeed + 21;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return map;
    }
}
