/*
 * Holds the outcome of choosing a verification method: whether verification is possible, the
 * chosen handler or method, and an optional message. It implements the payment SDK's verification
 * interface, whose a() returns the value. Each construction and each read through a() writes a log
 * entry.
 */
package util.cvm;

import util.codec.StringTable;

public final class CvmResult implements com.welrotec.mfs.mwsdk.payment.chverification.a {

    public final boolean verified;

    public final Object value;

    public final String message;

    public CvmResult(boolean verified, Object value, String message) {
        com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(StringTable.LOG_PREFIX),
                StringTable.RESULT_CREATED_MESSAGE, StringTable.LOG_TAG);
        this.value = value;
        this.verified = verified;
        this.message = message;
    }

    public final Object a() {
        com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(StringTable.LOG_PREFIX),
                StringTable.RESULT_READ_MESSAGE, StringTable.LOG_TAG);
        return value;
    }
}
